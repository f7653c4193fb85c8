/*
 * Tells Dagger that the activity itself satisfies the view contract and that the concrete
 * implementation satisfies the presenter contract, so classes can depend on the interfaces alone.
 */
package com.prisavo.mobile.activity.guest.activity.web;

import com.prisavo.mobile.activity.guest.activity.web.presenter.GuestWebViewActivityPresenter;
import com.prisavo.mobile.activity.guest.activity.web.presenter.GuestWebViewActivityPresenterImpl;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebContextActivity;
import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebViewActivityContext;

import dagger.Module;
import dagger.Provides;

@Module
public class GuestWebViewActivityModule {

    /**
     * Returns the same activity instance it receives; no separate view object is made.
     */
    @Provides
    GuestWebViewActivityContext provideGuestWebViewActivityView(GuestWebContextActivity guestWebViewActivity) {
        return guestWebViewActivity;
    }

    @Provides
    GuestWebViewActivityPresenter provideGuestWebViewActivityPresenter(GuestWebViewActivityPresenterImpl guestWebViewActivityPresenterImpl) {
        return guestWebViewActivityPresenterImpl;
    }
}
