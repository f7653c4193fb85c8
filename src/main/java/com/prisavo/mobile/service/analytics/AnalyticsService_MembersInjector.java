/*
 * Fills AnalyticsService's two injected fields from providers: injectMembers fetches the
 * interactor and then the repo, and assigns each through a static method that can also be called
 * directly with a ready instance.
 */
package com.prisavo.mobile.service.analytics;

import com.prisavo.mobile.api.interactor.analytics.AnalyticsInteractor;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsService_MembersInjector implements MembersInjector<AnalyticsService> {
  private final Provider<AnalyticsInteractor> interactorProvider;

  private final Provider<PrisaVoRoomRepo> repoProvider;

  public AnalyticsService_MembersInjector(Provider<AnalyticsInteractor> interactorProvider,
      Provider<PrisaVoRoomRepo> repoProvider) {
    this.interactorProvider = interactorProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<AnalyticsService> create(Provider<AnalyticsInteractor> interactorProvider, Provider<PrisaVoRoomRepo> repoProvider) {
    return new AnalyticsService_MembersInjector(interactorProvider, repoProvider);
  }

  @Override
  public void injectMembers(AnalyticsService instance) {
    // Each injection asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    injectInteractor(instance, interactorProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  public static void injectInteractor(AnalyticsService instance, AnalyticsInteractor interactor) {
    // Works because the target fields are package-private and this class is in the same package.
    instance.interactor = interactor;
  }

  public static void injectRepo(AnalyticsService instance, PrisaVoRoomRepo repo) {
    instance.repo = repo;
  }
}
