/*
 * Declares a toast method whose duration must be one of the Toast duration constants.
 */
package com.prisavo.mobile.base.view;

import android.widget.Toast;

public interface BaseContext {

    void showToast(String message, @Toast.Duration int duration);

}
