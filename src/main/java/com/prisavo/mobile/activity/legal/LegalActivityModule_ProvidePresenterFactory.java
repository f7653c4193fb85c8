/*
 * Builds the presenter on demand by fetching Context, View and Resources from three providers and
 * handing them to the module's providePresenter. The module method constructs a new presenter, so
 * each get call yields a separate object. The static create and providePresenter methods let a
 * caller build the factory or run the provision without holding an instance.
 */
package com.prisavo.mobile.activity.legal;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalActivityModule_ProvidePresenterFactory implements Factory<LegalActivityContract.Presenter> {
  private final LegalActivityModule module;

  private final Provider<LegalActivityContract.Context> contextProvider;

  private final Provider<LegalActivityContract.View> viewProvider;

  private final Provider<Resources> resourcesProvider;

  public LegalActivityModule_ProvidePresenterFactory(
      LegalActivityModule module,
      Provider<LegalActivityContract.Context> contextProvider,
      Provider<LegalActivityContract.View> viewProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LegalActivityContract.Presenter get() {
    // Providers are queried in parameter order: context, then view, then resources. A failure in
    // any of them stops presenter creation before the module is called.
    return providePresenter(module, contextProvider.get(), viewProvider.get(), resourcesProvider.get());
  }

  public static LegalActivityModule_ProvidePresenterFactory create(
      LegalActivityModule module,
      Provider<LegalActivityContract.Context> contextProvider,
      Provider<LegalActivityContract.View> viewProvider,
      Provider<Resources> resourcesProvider) {
    return new LegalActivityModule_ProvidePresenterFactory(module, contextProvider, viewProvider, resourcesProvider);
  }

  public static LegalActivityContract.Presenter providePresenter(
      LegalActivityModule instance, LegalActivityContract.Context context, LegalActivityContract.View view,
      Resources resources) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // handed out as the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, view, resources));
  }
}
