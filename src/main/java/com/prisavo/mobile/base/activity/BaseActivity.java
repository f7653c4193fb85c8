package com.prisavo.mobile.base.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prisavo.mobile.R;
import com.prisavo.mobile.base.view.BaseContext;

/**
 * Base of the app's activities: an AppCompat activity that shows toasts in the app's toast layout.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseContext {

    @Override
    public void showToast(String message, @Toast.Duration int duration) {
        showToast(this, message, duration);
    }

    /**
     * Shared with BaseFragment, so both show the same centred toast.
     */
    public static void showToast(android.content.Context context, String message, int duration) {
        View view = View.inflate(context, R.layout.toast, null);
        ((TextView) view.findViewById(R.id.text)).setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }
}
