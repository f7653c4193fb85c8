/*
 * Builds the presenter in two steps: constructor injection with the view taken from one provider,
 * then field injection of Resources through the members injector. Each get() returns a new
 * presenter.
 */
package com.prisavo.mobile.activity.guest.activity.web.presenter;

import android.content.res.Resources;

import com.prisavo.mobile.activity.guest.activity.web.view.GuestWebViewActivityContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestWebViewActivityPresenterImpl_Factory
    implements Factory<GuestWebViewActivityPresenterImpl> {
  private final Provider<GuestWebViewActivityContext> mViewProvider;

  private final Provider<Resources> resourcesProvider;

  public GuestWebViewActivityPresenterImpl_Factory(
      Provider<GuestWebViewActivityContext> mViewProvider, Provider<Resources> resourcesProvider) {
    this.mViewProvider = mViewProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GuestWebViewActivityPresenterImpl get() {
    // Resources is still null while the constructor runs; the constructor only stores the view and
    // never reads that field.
    GuestWebViewActivityPresenterImpl instance = newInstance(mViewProvider.get());
    GuestWebViewActivityPresenterImpl_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static GuestWebViewActivityPresenterImpl_Factory create(
      Provider<GuestWebViewActivityContext> mViewProvider, Provider<Resources> resourcesProvider) {
    return new GuestWebViewActivityPresenterImpl_Factory(mViewProvider, resourcesProvider);
  }

  public static GuestWebViewActivityPresenterImpl newInstance(GuestWebViewActivityContext mView) {
    // Creates a presenter without providers; filling the Resources field is left to the caller.
    return new GuestWebViewActivityPresenterImpl(mView);
  }
}
