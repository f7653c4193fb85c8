/*
 * Base ConstraintLayout for screen views. It returns itself as the view to attach and releases a
 * ButterKnife binding if a subclass stored one. It shows toasts through a shared static helper
 * that inflates a custom layout and centres it on screen.
 */
package com.prisavo.mobile.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.prisavo.mobile.R;

public class BaseViewImpl extends ConstraintLayout implements NewBaseView {


    /**
     * Null until a subclass binds; unbindView skips the call while it is still null.
     */
    protected Unbinder unbinder;

    public BaseViewImpl(Context context) {
        super(context);
    }

    public BaseViewImpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseViewImpl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty hook; none of the constructors call it, so subclasses must invoke it themselves.
     */
    protected void init() {
        //To Be Overriden
    }

    @Override
    public void unbindView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showToast(String message, @Toast.Duration int duration) {
        showToast(getContext(), message, duration);
    }

    /**
     * The app's centred toast; BaseActivity and BaseFragment show theirs through it too.
     */
    public static void showToast(Context context, String message, @Toast.Duration int duration) {
        // Inflated with no parent; the layout must contain a TextView with id text, or setText
        // fails on a null view.
        View view = LayoutInflater.from(context).inflate(R.layout.toast, null, false);
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        // Centred with zero x and y offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

    @Override
    public ViewGroup bindView() {
        return this;
    }

}
