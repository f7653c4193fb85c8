/*
 * Adds a barcode-taking initialize step to the event-listener presenter contract.
 */
package com.prisavo.mobile.activity.guest.activity.web.presenter;

import com.prisavo.mobile.base.presenter.EventsListener;

public interface GuestWebViewActivityPresenter extends EventsListener {
    void initialize(String barcode);
}
