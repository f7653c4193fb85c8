/*
 * Assigns CampaignMediaDownloadService's interactor and repo fields through Dagger's
 * MembersInjector. create builds an injector from the two providers. injectMembers takes one value
 * from each provider, the interactor first, and hands it to a static setter. The setters write the
 * package-private fields directly, so a caller that already holds instances can use them without
 * going through providers.
 */
package com.prisavo.mobile.service.campaign;

import com.prisavo.mobile.api.interactor.foregroundAnimation.ForegroundAnimationInteractor;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignMediaDownloadService_MembersInjector implements MembersInjector<CampaignMediaDownloadService> {
  private final Provider<ForegroundAnimationInteractor> foregroundAnimationInteractorProvider;

  private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

  public CampaignMediaDownloadService_MembersInjector(
      Provider<ForegroundAnimationInteractor> foregroundAnimationInteractorProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    this.foregroundAnimationInteractorProvider = foregroundAnimationInteractorProvider;
    this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
  }

  public static MembersInjector<CampaignMediaDownloadService> create(
      Provider<ForegroundAnimationInteractor> foregroundAnimationInteractorProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
    return new CampaignMediaDownloadService_MembersInjector(foregroundAnimationInteractorProvider, prisaVoRoomRepoProvider);
  }

  @Override
  public void injectMembers(CampaignMediaDownloadService instance) {
    // Values come from the providers on each call, so one injector can fill several service
    // instances.
    injectForegroundAnimationInteractor(instance, foregroundAnimationInteractorProvider.get());
    injectPrisaVoRoomRepo(instance, prisaVoRoomRepoProvider.get());
  }

  public static void injectForegroundAnimationInteractor(CampaignMediaDownloadService instance,
      ForegroundAnimationInteractor foregroundAnimationInteractor) {
    // Direct field write, which is possible only because the field is package-private in this
    // package.
    instance.foregroundAnimationInteractor = foregroundAnimationInteractor;
  }

  public static void injectPrisaVoRoomRepo(CampaignMediaDownloadService instance,
      PrisaVoRoomRepo prisaVoRoomRepo) {
    instance.prisaVoRoomRepo = prisaVoRoomRepo;
  }
}
