/*
 * Supplies the Presenter binding by resolving a transformer and a view from their providers and
 * handing both to the module's providePresenter. Any null result is rejected. The presenter
 * depends on both other bindings, so building it also triggers their creation.
 */
package com.prisavo.mobile.activity.gifViewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZipViewerActivityModule_ProvidePresenterFactory
    implements Factory<ZipViewerActivityContract.Presenter> {
  private final ZipViewerActivityModule module;

  private final Provider<ZipViewerActivityContract.Transformer> transformerProvider;

  private final Provider<ZipViewerActivityContract.View> viewProvider;

  public ZipViewerActivityModule_ProvidePresenterFactory(
      ZipViewerActivityModule module,
      Provider<ZipViewerActivityContract.Transformer> transformerProvider,
      Provider<ZipViewerActivityContract.View> viewProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * The transformer is resolved before the view on every call. With scoped providers, repeated
   * calls yield the same instances.
   */
  @Override
  public ZipViewerActivityContract.Presenter get() {
    return providePresenter(module, transformerProvider.get(), viewProvider.get());
  }

  public static ZipViewerActivityModule_ProvidePresenterFactory create(
      ZipViewerActivityModule module,
      Provider<ZipViewerActivityContract.Transformer> transformerProvider,
      Provider<ZipViewerActivityContract.View> viewProvider) {
    return new ZipViewerActivityModule_ProvidePresenterFactory(
        module, transformerProvider, viewProvider);
  }

  /**
   * The static path does the same work without a factory. It throws a NullPointerException if the
   * module returns null, which cannot happen with a module that always constructs a new presenter.
   */
  public static ZipViewerActivityContract.Presenter providePresenter(
      ZipViewerActivityModule instance,
      ZipViewerActivityContract.Transformer transformer,
      ZipViewerActivityContract.View view) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(transformer, view));
  }
}
