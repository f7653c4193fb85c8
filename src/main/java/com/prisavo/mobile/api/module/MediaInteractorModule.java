/*
 * Dagger module that supplies MediaInteractor as a MediaInteractorImpl built from RestInterface
 * and the PrisaVoRoom database.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.media.MediaInteractor;
import com.prisavo.mobile.api.interactor.media.MediaInteractorImpl;
import com.prisavo.mobile.database.PrisaVoRoom;

import dagger.Module;
import dagger.Provides;

@Module
public class MediaInteractorModule {

    /**
     * Unscoped, so each injection builds a new interactor around whatever RestInterface and
     * database the graph provides.
     */
    @Provides
    MediaInteractor provideMediaInteractor(RestInterface restInterface, PrisaVoRoom prisaVoRoom) {
        return new MediaInteractorImpl(restInterface, prisaVoRoom);
    }
}
