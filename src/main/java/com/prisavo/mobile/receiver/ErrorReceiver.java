package com.prisavo.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.Toast;

import com.prisavo.mobile.base.view.BaseContext;
import com.prisavo.mobile.base.view.NewBaseView;

/**
 * Shows the message of each error broadcast (DslrService.handleError) while its screen lives.
 * It registers itself on construction; the screen unregisters it when destroyed.
 */
public class ErrorReceiver extends BroadcastReceiver {
    public static final String ACTION_ERROR = "com.prisavo.mobile.action.ERROR";
    public static final String EXTRA_MESSAGE = "MESSAGE";

    private final NewBaseView view;
    private final BaseContext baseContext;

    public ErrorReceiver(NewBaseView view, Context context) {
        this(view, null, context);
    }

    public ErrorReceiver(BaseContext baseContext, Context context) {
        this(null, baseContext, context);
    }

    private ErrorReceiver(NewBaseView view, BaseContext baseContext, Context context) {
        this.view = view;
        this.baseContext = baseContext;
        IntentFilter filter = new IntentFilter(ACTION_ERROR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        if (view != null) {
            view.showToast(message, Toast.LENGTH_LONG);
        } else {
            baseContext.showToast(message, Toast.LENGTH_LONG);
        }
    }
}
