/*
 * Supplies the Transformer binding. It fetches the activity from its provider and passes it to the
 * module, which builds a transformer bound to that activity's launch intent.
 */
package com.prisavo.mobile.activity.gifViewer;

import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZipViewerActivityModule_ProvideTransformerFactory
    implements Factory<ZipViewerActivityContract.Transformer> {
  private final ZipViewerActivityModule module;

  private final Provider<ZipViewerActivity> zipViewerActivityProvider;

  public ZipViewerActivityModule_ProvideTransformerFactory(
      ZipViewerActivityModule module, Provider<ZipViewerActivity> zipViewerActivityProvider) {
    this.module = module;
    this.zipViewerActivityProvider = zipViewerActivityProvider;
  }

  /**
   * Each call fetches the activity anew and delegates. Building a transformer this way reads the
   * intent's media extra at that moment.
   */
  @Override
  public ZipViewerActivityContract.Transformer get() {
    return provideTransformer(module, zipViewerActivityProvider.get());
  }

  public static ZipViewerActivityModule_ProvideTransformerFactory create(
      ZipViewerActivityModule module, Provider<ZipViewerActivity> zipViewerActivityProvider) {
    return new ZipViewerActivityModule_ProvideTransformerFactory(
        module, zipViewerActivityProvider);
  }

  /**
   * The module's result is null-checked and a NullPointerException is thrown instead of returning
   * null from a provides method.
   */
  public static ZipViewerActivityContract.Transformer provideTransformer(
      ZipViewerActivityModule instance, ZipViewerActivity zipViewerActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(zipViewerActivity));
  }
}
