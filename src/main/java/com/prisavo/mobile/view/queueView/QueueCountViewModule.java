/*
 * Dagger module that builds the queue count data model from the app's Room repository holder, once
 * per activity scope.
 */
package com.prisavo.mobile.view.queueView;

import com.prisavo.mobile.base.scope.PerActivity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.view.queueView.mvi.QueueCountModel;

import dagger.Provides;

@dagger.Module
public class QueueCountViewModule {

    @PerActivity
    @Provides
    QueueCountModel provideModel(PrisaVoRoomRepo prisaVoRoomRepo) {
        return new QueueCountModel(prisaVoRoomRepo);
    }
}
