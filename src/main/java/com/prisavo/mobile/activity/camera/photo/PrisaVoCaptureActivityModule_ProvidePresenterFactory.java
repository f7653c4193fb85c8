/*
 * Supplies the CaptureActivityContract.Presenter binding by asking its provider for the concrete
 * PrisaVoCapturePresenter and passing it through the module's providePresenter, which returns it
 * as the interface type.
 */
package com.prisavo.mobile.activity.camera.photo;

import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCapturePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrisaVoCaptureActivityModule_ProvidePresenterFactory implements Factory<CaptureActivityContract.Presenter> {
  private final PrisaVoCaptureActivityModule module;

  private final Provider<PrisaVoCapturePresenter> prisaVoCapturePresenterProvider;

  public PrisaVoCaptureActivityModule_ProvidePresenterFactory(
      PrisaVoCaptureActivityModule module,
      Provider<PrisaVoCapturePresenter> prisaVoCapturePresenterProvider) {
    this.module = module;
    this.prisaVoCapturePresenterProvider = prisaVoCapturePresenterProvider;
  }

  /**
   * The presenter is obtained from the provider on each call, so whether callers share one
   * presenter depends on what that provider returns.
   */
  @Override
  public CaptureActivityContract.Presenter get() {
    return providePresenter(module, prisaVoCapturePresenterProvider.get());
  }

  public static PrisaVoCaptureActivityModule_ProvidePresenterFactory create(
      PrisaVoCaptureActivityModule module,
      Provider<PrisaVoCapturePresenter> prisaVoCapturePresenterProvider) {
    return new PrisaVoCaptureActivityModule_ProvidePresenterFactory(module, prisaVoCapturePresenterProvider);
  }

  public static CaptureActivityContract.Presenter providePresenter(
      PrisaVoCaptureActivityModule instance, PrisaVoCapturePresenter presenter) {
    // The module method only widens the type, so the null check fails only when the provider
    // itself yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
