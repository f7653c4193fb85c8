/*
 * Callbacks that SimpleDialogFragment makes for the yes, no and cancel outcomes.
 */
package com.prisavo.mobile.activity.dialog;

public interface SimpleDialogFragmentListener<T> {

    void onPositiveButtonClick(T result);

    void onNegativeButtonClick();

    void onDialogCanceled();
}
