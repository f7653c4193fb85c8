/*
 * Dagger module that builds ForegroundAnimationInteractorImpl from the Room repository and the
 * MediaManager.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.interactor.foregroundAnimation.ForegroundAnimationInteractor;
import com.prisavo.mobile.api.interactor.foregroundAnimation.ForegroundAnimationInteractorImpl;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.manager.MediaManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ForegroundAnimationInteractorModule {
    /**
     * Unscoped, so each injection gets a new interactor. Sharing of the repository and the
     * MediaManager depends on how those bindings are scoped.
     */
    @Provides
    ForegroundAnimationInteractor foregroundAnimationInteractor(PrisaVoRoomRepo prisaVoRoomRepo, MediaManager mediaManager) {
        return new ForegroundAnimationInteractorImpl(prisaVoRoomRepo,mediaManager);
    }
}
