/*
 * Declares the view contract: release bindings, show a toast, and return the root ViewGroup.
 */
package com.prisavo.mobile.base.view;

import android.view.ViewGroup;

public interface NewBaseView {


    void unbindView();

    void showToast(String message, int duration);

    ViewGroup bindView();

}
