/*
 * Builds GuestActivityPresenter through Dagger's Factory interface. It holds providers for the
 * view, model and transformer, and each get call takes one value from every provider and passes
 * them to the presenter constructor. create wraps a set of providers, and newInstance is the plain
 * constructor call that get uses.
 */
package com.prisavo.mobile.activity.guest.activity.main.mvi;

import com.prisavo.mobile.activity.guest.activity.main.GuestActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestActivityPresenter_Factory implements Factory<GuestActivityPresenter> {
  private final Provider<GuestActivityContract.MviView> contextProvider;

  private final Provider<GuestActivityContract.MviModel> modelProvider;

  private final Provider<GuestActivityContract.MviTransformer> transformerProvider;

  public GuestActivityPresenter_Factory(
      Provider<GuestActivityContract.MviView> contextProvider,
      Provider<GuestActivityContract.MviModel> modelProvider,
      Provider<GuestActivityContract.MviTransformer> transformerProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public GuestActivityPresenter get() {
    // Whether repeated calls share a view, model or transformer depends on how each provider is
    // scoped, not on this factory.
    return newInstance(contextProvider.get(), modelProvider.get(), transformerProvider.get());
  }

  public static GuestActivityPresenter_Factory create(
      Provider<GuestActivityContract.MviView> contextProvider,
      Provider<GuestActivityContract.MviModel> modelProvider,
      Provider<GuestActivityContract.MviTransformer> transformerProvider) {
    return new GuestActivityPresenter_Factory(contextProvider, modelProvider, transformerProvider);
  }

  public static GuestActivityPresenter newInstance(GuestActivityContract.MviView context,
      GuestActivityContract.MviModel model, GuestActivityContract.MviTransformer transformer) {
    return new GuestActivityPresenter(context, model, transformer);
  }
}
