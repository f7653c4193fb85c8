/*
 * Dagger module for the guest activity scope. It binds each contract interface to its concrete
 * class by returning the injected instance unchanged, and builds BundleData from the launching
 * Intent. Every binding is @PerActivity, so one activity component shares a single instance per
 * type.
 */
package com.prisavo.mobile.activity.guest.activity.main;

import android.content.Intent;

import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivity;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivityPresenter;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestActivityTransformer;
import com.prisavo.mobile.activity.guest.activity.main.mvi.GuestModel;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Provides;

@dagger.Module
public class GuestActivityModule {

    @PerActivity
    @Provides
    GuestActivityContract.MviPresenter providePresenter(GuestActivityPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    GuestActivityContract.MviTransformer provideTransformer(GuestActivityTransformer transformer) {
        return transformer;
    }

    @PerActivity
    @Provides
    GuestActivityContract.MviView provideContext(GuestActivity guestActivity) {
        return guestActivity;
    }

    @PerActivity
    @Provides
    GuestActivityContract.MviModel provideModel(GuestModel guestModel) {
        return guestModel;
    }

    @PerActivity
    @Provides
    BundleData provideBundleData(GuestActivity activity) {
        Intent intent = activity.getIntent();
        // getStringExtra yields null when the "tag" extra is absent, so BundleData can be built
        // with a null tag.
        return new BundleData(intent.getStringExtra("tag"));
    }
}
