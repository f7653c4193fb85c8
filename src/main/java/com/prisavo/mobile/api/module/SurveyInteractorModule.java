/*
 * Binds SurveyInteractor to a new SurveyInteractorImpl wrapping the injected RestInterface. Its
 * single provider method is named provideAnalyticsInteractor.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.survey.SurveyInteractor;
import com.prisavo.mobile.api.interactor.survey.SurveyInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SurveyInteractorModule {

    @Provides
    SurveyInteractor provideAnalyticsInteractor(RestInterface restInterface){
        return new SurveyInteractorImpl(restInterface);
    }
}
