/*
 * Supplies the View binding by passing the activity from its provider to the module's provideView,
 * which inflates and binds the screen layout.
 */
package com.prisavo.mobile.activity.gifViewer;

import com.prisavo.mobile.activity.gifViewer.mvp.ZipViewerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZipViewerActivityModule_ProvideViewFactory
    implements Factory<ZipViewerActivityContract.View> {
  private final ZipViewerActivityModule module;

  private final Provider<ZipViewerActivity> zipViewerActivityProvider;

  public ZipViewerActivityModule_ProvideViewFactory(
      ZipViewerActivityModule module, Provider<ZipViewerActivity> zipViewerActivityProvider) {
    this.module = module;
    this.zipViewerActivityProvider = zipViewerActivityProvider;
  }

  /**
   * Each unscoped call would inflate a fresh layout, so the scoped provider that wraps this
   * factory is what keeps one view per activity.
   */
  @Override
  public ZipViewerActivityContract.View get() {
    return provideView(module, zipViewerActivityProvider.get());
  }

  public static ZipViewerActivityModule_ProvideViewFactory create(
      ZipViewerActivityModule module, Provider<ZipViewerActivity> zipViewerActivityProvider) {
    return new ZipViewerActivityModule_ProvideViewFactory(module, zipViewerActivityProvider);
  }

  /**
   * Static entry point with the same null check, which throws a NullPointerException if the module
   * gives back null.
   */
  public static ZipViewerActivityContract.View provideView(
      ZipViewerActivityModule instance, ZipViewerActivity zipViewerActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(zipViewerActivity));
  }
}
