/*
 * Fills the activity's view and presenter fields from their providers. The static setters write
 * straight to the fields, so those fields must stay non-private for this to work.
 */
package com.prisavo.mobile.activity.gifViewer.mvp;

import com.prisavo.mobile.activity.gifViewer.ZipViewerActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZipViewerActivity_MembersInjector implements MembersInjector<ZipViewerActivity> {
  private final Provider<ZipViewerActivityContract.View> viewProvider;

  private final Provider<ZipViewerActivityContract.Presenter> presenterProvider;

  public ZipViewerActivity_MembersInjector(
      Provider<ZipViewerActivityContract.View> viewProvider,
      Provider<ZipViewerActivityContract.Presenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZipViewerActivity> create(
      Provider<ZipViewerActivityContract.View> viewProvider,
      Provider<ZipViewerActivityContract.Presenter> presenterProvider) {
    return new ZipViewerActivity_MembersInjector(viewProvider, presenterProvider);
  }

  /**
   * The view is set before the presenter. Building the presenter also asks for the view, and the
   * scoped provider returns the same instance for both.
   */
  @Override
  public void injectMembers(ZipViewerActivity instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static form sets a single field, so callers can inject one member without a provider.
   */
  public static void injectView(
      ZipViewerActivity instance, ZipViewerActivityContract.View view) {
    instance.view = view;
  }

  public static void injectPresenter(
      ZipViewerActivity instance, ZipViewerActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
