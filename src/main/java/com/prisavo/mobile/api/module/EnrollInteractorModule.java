/*
 * Dagger module that supplies EnrollInteractor as an EnrollInteractorImpl on the graph's
 * RestInterface.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.enroll.EnrollInteractor;
import com.prisavo.mobile.api.interactor.enroll.EnrollInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class EnrollInteractorModule {
    /**
     * The method name says Convert, but it returns EnrollInteractor, and Dagger binds it by that
     * return type. Unscoped, so one new instance per injection.
     */
    @Provides
    EnrollInteractor provideConvertInteractor(RestInterface restInterface) {
        return new EnrollInteractorImpl(restInterface);
    }
}
