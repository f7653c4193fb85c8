/*
 * Creates LegalActivityPresenter objects directly through its constructor, without going through
 * the module. get fetches Context, View and Resources from the providers and passes them to
 * newInstance, which calls the constructor. Each get call yields a new presenter. The static
 * newInstance lets a caller build one from values it already holds.
 */
package com.prisavo.mobile.activity.legal.mvp;

import android.content.res.Resources;

import com.prisavo.mobile.activity.legal.LegalActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalActivityPresenter_Factory implements Factory<LegalActivityPresenter> {
  private final Provider<LegalActivityContract.Context> contextProvider;

  private final Provider<LegalActivityContract.View> viewProvider;

  private final Provider<Resources> resourcesProvider;

  public LegalActivityPresenter_Factory(
      Provider<LegalActivityContract.Context> contextProvider,
      Provider<LegalActivityContract.View> viewProvider,
      Provider<Resources> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LegalActivityPresenter get() {
    // Arguments are taken from the providers in constructor order: context, view, then resources.
    return newInstance(contextProvider.get(), viewProvider.get(), resourcesProvider.get());
  }

  public static LegalActivityPresenter_Factory create(
      Provider<LegalActivityContract.Context> contextProvider,
      Provider<LegalActivityContract.View> viewProvider,
      Provider<Resources> resourcesProvider) {
    return new LegalActivityPresenter_Factory(contextProvider, viewProvider, resourcesProvider);
  }

  public static LegalActivityPresenter newInstance(
      LegalActivityContract.Context context, LegalActivityContract.View view, Resources resources) {
    return new LegalActivityPresenter(context, view, resources);
  }
}
