/*
 * Dagger module wiring the splash screen's MVP parts per activity. The transformer is built with
 * no arguments, the view and context both come from the injected SplashActivity, and the presenter
 * receives the scoped transformer and view.
 */
package com.prisavo.mobile.activity.splash;

import com.prisavo.mobile.activity.splash.mvp.SplashActivity;
import com.prisavo.mobile.activity.splash.mvp.SplashActivityPresenter;
import com.prisavo.mobile.activity.splash.mvp.SplashActivityTransformer;
import com.prisavo.mobile.activity.splash.mvp.SplashActivityView;
import com.prisavo.mobile.base.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashActivityModule {

    @PerActivity
    @Provides
    SplashActivityContract.Presenter providePresenter(SplashActivityContract.Transformer transformer, SplashActivityContract.View view) {
        return new SplashActivityPresenter(transformer, view);
    }

    @PerActivity
    @Provides
    SplashActivityContract.Transformer provideTransformer() {
        return new SplashActivityTransformer();
    }

    @PerActivity
    @Provides
    SplashActivityContract.View provideView(SplashActivity splashActivity) {
        return new SplashActivityView(splashActivity);
    }

    @PerActivity
    @Provides
    SplashActivityContract.Context provideContext(SplashActivity splashActivity) {
        return splashActivity;
    }

}
