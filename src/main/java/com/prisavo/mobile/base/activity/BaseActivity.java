package com.prisavo.mobile.base.activity;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prisavo.mobile.base.view.BaseContext;
import com.prisavo.mobile.base.view.BaseViewImpl;

/**
 * Base of the app's activities: an AppCompat activity that shows toasts in the app's toast layout.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseContext {

    /**
     * Toasts from any activity go through BaseViewImpl.showToast, so they all share its layout.
     * The duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    @Override
    public void showToast(String message, @Toast.Duration int duration) {
        BaseViewImpl.showToast(this, message, duration);
    }
}
