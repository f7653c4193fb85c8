/*
 * Factory that assembles the ScanQRActivityContract.Presenter from three dependencies held as
 * providers. Each get() resolves the context, transformer and view, then calls the module's
 * providePresenter, which builds a new ScanQRActivityPresenter. The static create and
 * providePresenter methods let callers build the factory, or a presenter from resolved objects,
 * without an existing factory.
 */
package com.prisavo.mobile.activity.credentials.qrLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanQRActivityModule_ProvidePresenterFactory implements Factory<ScanQRActivityContract.Presenter> {
  private final ScanQRActivityModule module;

  private final Provider<ScanQRActivityContract.Context> contextProvider;

  private final Provider<ScanQRActivityContract.Transformer> transformerProvider;

  private final Provider<ScanQRActivityContract.View> viewProvider;

  public ScanQRActivityModule_ProvidePresenterFactory(ScanQRActivityModule module,
      Provider<ScanQRActivityContract.Context> contextProvider,
      Provider<ScanQRActivityContract.Transformer> transformerProvider,
      Provider<ScanQRActivityContract.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ScanQRActivityContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are called in the order context,
    // transformer, view. If one of them throws, the later ones are never called and no presenter
    // is built.
    return providePresenter(module, contextProvider.get(), transformerProvider.get(), viewProvider.get());
  }

  public static ScanQRActivityModule_ProvidePresenterFactory create(
      ScanQRActivityModule module, Provider<ScanQRActivityContract.Context> contextProvider,
      Provider<ScanQRActivityContract.Transformer> transformerProvider,
      Provider<ScanQRActivityContract.View> viewProvider) {
    return new ScanQRActivityModule_ProvidePresenterFactory(module, contextProvider, transformerProvider, viewProvider);
  }

  public static ScanQRActivityContract.Presenter providePresenter(ScanQRActivityModule instance,
      ScanQRActivityContract.Context context, ScanQRActivityContract.Transformer transformer,
      ScanQRActivityContract.View view) {
    // A null presenter from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, transformer, view));
  }
}
