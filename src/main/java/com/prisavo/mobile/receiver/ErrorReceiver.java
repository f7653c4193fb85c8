package com.prisavo.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import com.prisavo.mobile.base.view.BaseContext;
import com.prisavo.mobile.base.view.NewBaseView;
import com.prisavo.mobile.util.Intents;
import com.prisavo.mobile.util.rx.broadcast.RxBroadcastReceiver;

/**
 * Shows the message of each error broadcast (DslrService.handleError) while its screen lives.
 * It registers itself on construction; the screen unregisters it when destroyed.
 */
public class ErrorReceiver extends BroadcastReceiver {
    private final BaseContext baseContext;

    public ErrorReceiver(NewBaseView view, Context context) {
        // The cast turns the method reference into a BaseContext and selects the other
        // constructor.
        this((BaseContext) view::showToast, context);
    }

    public ErrorReceiver(BaseContext baseContext, Context context) {
        this.baseContext = baseContext;
        // Registration happens here, so each new receiver starts listening at once. Only
        // ErrorUpdate broadcasts match.
        RxBroadcastReceiver.register(context, this, new IntentFilter(Intents.ErrorUpdate.ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the message extra passes null as it is.
        baseContext.showToast(intent.getStringExtra(Intents.ErrorUpdate.EXTRA_MESSAGE), Toast.LENGTH_LONG);
    }
}
