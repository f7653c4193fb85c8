/*
 * Fills the presenter's injected Resources field from a provider. The presenter factory calls the
 * same static setter, so both paths write the field the same way.
 */
package com.prisavo.mobile.activity.guest.activity.web.presenter;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestWebViewActivityPresenterImpl_MembersInjector
    implements MembersInjector<GuestWebViewActivityPresenterImpl> {
  private final Provider<Resources> resourcesProvider;

  public GuestWebViewActivityPresenterImpl_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<GuestWebViewActivityPresenterImpl> create(
      Provider<Resources> resourcesProvider) {
    return new GuestWebViewActivityPresenterImpl_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(GuestWebViewActivityPresenterImpl instance) {
    // Reads the provider on every call, so injecting the same presenter twice may replace its
    // Resources.
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectResources(GuestWebViewActivityPresenterImpl instance,
      Resources resources) {
    instance.resources = resources;
  }
}
