package com.prisavo.mobile.base.fragment;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.prisavo.mobile.base.view.BaseContext;
import com.prisavo.mobile.base.view.BaseViewImpl;

/**
 * Base of the guest fragments; subclasses set unbinder when they bind views, and it is released
 * with the view.
 */
public abstract class BaseFragment extends Fragment implements BaseContext {

    /**
     * Set by subclasses when they bind views, and may stay null.
     */
    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a later onDestroyView, after a new view is made without rebinding,
            // does not unbind a second time.
            unbinder = null;
        }
    }

    @Override
    public void showToast(String message, @Toast.Duration int duration) {
        // getContext() is null once the fragment is detached, and the toast is then dropped.
        if (getContext() != null) {
            BaseViewImpl.showToast(getContext(), message, duration);
        }
    }
}
