/*
 * Dagger factory for QueueCountModel's injected constructor. get builds a new model from the
 * repository provider on each call, and newInstance builds one from a repository passed in
 * directly.
 */
package com.prisavo.mobile.view.queueView.mvi;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueCountModel_Factory implements Factory<QueueCountModel> {
  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public QueueCountModel_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public QueueCountModel get() {
    return newInstance(prisaVoRoomRepoProvider.get());
  }

  public static QueueCountModel_Factory create(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new QueueCountModel_Factory(prisaVoRoomRepoProvider);
  }

  public static QueueCountModel newInstance(PrisaVoRoomRepo prisaVoRoomRepo) {
    return new QueueCountModel(prisaVoRoomRepo);
  }
}
