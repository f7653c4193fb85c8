/*
 * Dagger module that supplies AnalyticsInteractor as a new AnalyticsInteractorImpl built on the
 * RestInterface from the graph.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.analytics.AnalyticsInteractor;
import com.prisavo.mobile.api.interactor.analytics.AnalyticsInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class AnalyticsInteractorModule {

    /**
     * There is no scope annotation, so Dagger calls this method again each time an
     * AnalyticsInteractor is injected.
     */
    @Provides
    AnalyticsInteractor provideAnalyticsInteractor(RestInterface restInterface) {
        return new AnalyticsInteractorImpl(restInterface);
    }
}
