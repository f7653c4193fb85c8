/*
 * Binds the contract roles: the activity serves as the Context, and OfflineSurveyModel serves as
 * the Model.
 */
package com.prisavo.mobile.activity.guest.activity.offline;

import dagger.Module;
import dagger.Provides;

@Module
public class OfflineSurveyModule {
    @Provides
    OfflineSurveyContract.Context provideSurveyContext(OfflineSurveyActivity activity){
        return activity;
    }

    @Provides
    OfflineSurveyContract.Model provideSurveyModel(OfflineSurveyModel model){
        return model;
    }
}
