/*
 * Sets CampaignsActivity's presenter and view fields from two providers. injectMembers asks each
 * provider once per call, presenter first, while the static inject methods let a caller set either
 * field directly.
 */
package com.prisavo.mobile.activity.campaign.mvp;

import com.prisavo.mobile.activity.campaign.CampaignsActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that fills CampaignsActivity's presenter and view fields.
 */
public final class CampaignsActivity_MembersInjector implements MembersInjector<CampaignsActivity> {
  private final Provider<CampaignsActivityContract.Presenter> presenterProvider;

  private final Provider<CampaignsActivityContract.View> viewProvider;

  public CampaignsActivity_MembersInjector(Provider<CampaignsActivityContract.Presenter> presenterProvider,
      Provider<CampaignsActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CampaignsActivity> create(
      Provider<CampaignsActivityContract.Presenter> presenterProvider,
      Provider<CampaignsActivityContract.View> viewProvider) {
    return new CampaignsActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(CampaignsActivity instance) {
    // The presenter is fetched and assigned before the view provider is asked.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(CampaignsActivity instance,
      CampaignsActivityContract.Presenter presenter) {
    // The field is written directly, so it must not be private in CampaignsActivity.
    instance.presenter = presenter;
  }

  public static void injectView(CampaignsActivity instance, CampaignsActivityContract.View view) {
    instance.view = view;
  }
}
