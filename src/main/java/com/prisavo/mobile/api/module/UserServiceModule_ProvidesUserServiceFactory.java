/*
 * Supplies UserService. get() resolves a CampaignsInteractor and a PrisaVoRoomRepo from two
 * providers and passes both to UserServiceModule.providesUserService, which draws five
 * repositories from that one repo. The result is checked for null. create and the static
 * providesUserService expose the same wiring, with or without a factory instance.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.interactor.campaigns.CampaignsInteractor;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.service.user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserServiceModule_ProvidesUserServiceFactory implements Factory<UserService> {
  private final UserServiceModule module;

  private final Provider<CampaignsInteractor> campaignsInteractorProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public UserServiceModule_ProvidesUserServiceFactory(UserServiceModule module,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.module = module;
    this.campaignsInteractorProvider = campaignsInteractorProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  @Override
  public UserService get() {
    // Both providers are called on every get(), left to right in argument order, before the module
    // runs, and each call yields a new UserServiceImpl.
    return providesUserService(module, campaignsInteractorProvider.get(), prisaVoRoomRepoProvider.get());
  }

  public static UserServiceModule_ProvidesUserServiceFactory create(UserServiceModule module,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new UserServiceModule_ProvidesUserServiceFactory(module, campaignsInteractorProvider, prisaVoRoomRepoProvider);
  }

  public static UserService providesUserService(UserServiceModule instance,
      CampaignsInteractor campaignsInteractor, PrisaVoRoomRepo prisaVoRoomRepo) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserService(campaignsInteractor, prisaVoRoomRepo));
  }
}
