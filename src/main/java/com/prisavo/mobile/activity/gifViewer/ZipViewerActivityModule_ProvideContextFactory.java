/*
 * Supplies the Context binding. On each get it takes the activity from its provider, passes it to
 * the module's provideContext and rejects a null result.
 */
package com.prisavo.mobile.activity.gifViewer;

import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZipViewerActivityModule_ProvideContextFactory implements Factory<ZipViewerActivityContract.Context> {
  private final ZipViewerActivityModule module;

  private final Provider<ZipViewerActivity> zipViewerActivityProvider;

  public ZipViewerActivityModule_ProvideContextFactory(
      ZipViewerActivityModule module, Provider<ZipViewerActivity> zipViewerActivityProvider) {
    this.module = module;
    this.zipViewerActivityProvider = zipViewerActivityProvider;
  }

  /**
   * The provider is asked for the activity on every call, so any reuse of one instance comes from
   * that provider, not from this class.
   */
  @Override
  public ZipViewerActivityContract.Context get() {
    return provideContext(module, zipViewerActivityProvider.get());
  }

  public static ZipViewerActivityModule_ProvideContextFactory create(
      ZipViewerActivityModule module, Provider<ZipViewerActivity> zipViewerActivityProvider) {
    return new ZipViewerActivityModule_ProvideContextFactory(module, zipViewerActivityProvider);
  }

  /**
   * Callers can use this without a factory object. checkNotNullFromProvides throws a
   * NullPointerException when the module returns null, and here that can happen only if the
   * activity passed in is null.
   */
  public static ZipViewerActivityContract.Context provideContext(
      ZipViewerActivityModule instance, ZipViewerActivity zipViewerActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(zipViewerActivity));
  }
}
