/*
 * Dagger factory for the QueueCountModel binding. get takes the repository from its provider and
 * passes it to the module's provideModel through the static helper.
 */
package com.prisavo.mobile.view.queueView;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.view.queueView.mvi.QueueCountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueCountViewModule_ProvideModelFactory implements Factory<QueueCountModel> {
  private final QueueCountViewModule module;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public QueueCountViewModule_ProvideModelFactory(QueueCountViewModule module,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.module = module;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public QueueCountModel get() {
    // Each get does a fresh provider lookup and a fresh module call. The factory keeps no instance
    // of its own.
    return provideModel(module, prisaVoRoomRepoProvider.get());
  }

  public static QueueCountViewModule_ProvideModelFactory create(QueueCountViewModule module,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new QueueCountViewModule_ProvideModelFactory(module, prisaVoRoomRepoProvider);
  }

  public static QueueCountModel provideModel(QueueCountViewModule instance,
      PrisaVoRoomRepo prisaVoRoomRepo) {
    // If the module method returns null, checkNotNullFromProvides throws rather than letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(prisaVoRoomRepo));
  }
}
