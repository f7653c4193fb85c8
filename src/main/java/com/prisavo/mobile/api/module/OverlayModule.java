/*
 * Dagger module that binds the overlay interfaces to classes Dagger builds itself.
 * OverlayCacheStrategy is bound to DefaultOverlayCacheStrategy and scoped per activity, and
 * OverlayInteractor is bound to OverlayInteractorImpl.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.interactor.overlay.OverlayInteractor;
import com.prisavo.mobile.api.interactor.overlay.OverlayInteractorImpl;
import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.manager.overlay.cacheStrategy.DefaultOverlayCacheStrategy;
import com.prisavo.mobile.manager.overlay.cacheStrategy.OverlayCacheStrategy;

import dagger.Module;
import dagger.Provides;

@Module
public class OverlayModule {

    @PerActivity
    @Provides
    OverlayCacheStrategy provideOverlayCacheStrategy(DefaultOverlayCacheStrategy defaultOverlayCacheStrategy) {
        return defaultOverlayCacheStrategy;
    }

    /**
     * Unscoped here. Whether instances are shared depends on how OverlayInteractorImpl itself is
     * annotated.
     */
    @Provides
    OverlayInteractor provideOverlayInteractor(OverlayInteractorImpl overlayInteractor) {
        return overlayInteractor;
    }
}
