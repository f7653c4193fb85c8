/*
 * Lets the dependency graph fill in a CampaignsService that the platform created itself.
 * injectMembers pulls one presenter from the provider and writes it straight into the service's
 * presenter field.
 */
package com.prisavo.mobile.service.campaign.mvi;

import com.prisavo.mobile.service.campaign.CampaignsServiceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CampaignsService's presenter after the platform has created the service.
 */
public final class CampaignsService_MembersInjector implements MembersInjector<CampaignsService> {
  private final Provider<CampaignsServiceContract.Presenter> presenterProvider;

  public CampaignsService_MembersInjector(Provider<CampaignsServiceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampaignsService> create(
      Provider<CampaignsServiceContract.Presenter> presenterProvider) {
    return new CampaignsService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampaignsService instance) {
    // Each call makes a fresh get() on the provider, so whether two services share a presenter
    // depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CampaignsService instance,
      CampaignsServiceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
