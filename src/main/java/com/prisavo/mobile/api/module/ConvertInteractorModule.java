/*
 * Dagger module that builds ConvertInteractorImpl from the RestInterface, the Retrofit instance
 * and the application's Resources.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.convert.ConvertInteractor;
import com.prisavo.mobile.api.interactor.convert.ConvertInteractorImpl;
import com.prisavo.mobile.app.PrisaVoApplication;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ConvertInteractorModule {
    /**
     * Only the Resources are passed on, not the application, so the interactor depends on
     * resources alone. Unscoped, so each injection builds a new one.
     */
    @Provides
    ConvertInteractor provideConvertInteractor(RestInterface restInterface, Retrofit retrofit, PrisaVoApplication application) {
        return new ConvertInteractorImpl(restInterface, retrofit, application.getResources());
    }
}
