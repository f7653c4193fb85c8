/*
 * Supplies the CaptureActivityContract.Context binding by taking the activity from its provider
 * and passing it through the module's provideContext, which returns it unchanged.
 */
package com.prisavo.mobile.activity.camera.photo;

import com.prisavo.mobile.activity.camera.photo.mvi.PrisaVoCaptureActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrisaVoCaptureActivityModule_ProvideContextFactory implements Factory<CaptureActivityContract.Context> {
  private final PrisaVoCaptureActivityModule module;

  private final Provider<PrisaVoCaptureActivity> prisaVoCaptureActivityProvider;

  public PrisaVoCaptureActivityModule_ProvideContextFactory(
      PrisaVoCaptureActivityModule module,
      Provider<PrisaVoCaptureActivity> prisaVoCaptureActivityProvider) {
    this.module = module;
    this.prisaVoCaptureActivityProvider = prisaVoCaptureActivityProvider;
  }

  /**
   * Nothing is constructed here; the result is the object the activity provider yields, so two
   * calls return the same instance whenever that provider does.
   */
  @Override
  public CaptureActivityContract.Context get() {
    return provideContext(module, prisaVoCaptureActivityProvider.get());
  }

  public static PrisaVoCaptureActivityModule_ProvideContextFactory create(
      PrisaVoCaptureActivityModule module,
      Provider<PrisaVoCaptureActivity> prisaVoCaptureActivityProvider) {
    return new PrisaVoCaptureActivityModule_ProvideContextFactory(module, prisaVoCaptureActivityProvider);
  }

  public static CaptureActivityContract.Context provideContext(PrisaVoCaptureActivityModule instance,
      PrisaVoCaptureActivity prisaVoCaptureActivity) {
    // If the provider yielded null, the module would return null and this check would throw
    // instead of handing out a missing view.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(prisaVoCaptureActivity));
  }
}
