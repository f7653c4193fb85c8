/*
 * Fills the injected fields of DslrMediaReviewActivity for Dagger from three providers. The
 * external-scanner transformer is handed to ExternalScannerActivity_MembersInjector, which sets
 * that field. The presenter and view are assigned directly by this class's static methods. Each
 * call to injectMembers asks every provider for a value, so scoping decides whether instances are
 * shared. The static inject methods also let a caller set the presenter or view alone.
 */
package com.prisavo.mobile.activity.mediaReview.dslr.activity.mvp;

import com.prisavo.mobile.activity.mediaReview.dslr.activity.DslrMediaReviewActivityContract;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivity_MembersInjector;
import com.prisavo.mobile.base.externalScanner.ExternalScannerContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DslrMediaReviewActivity_MembersInjector implements MembersInjector<DslrMediaReviewActivity> {
  private final Provider<ExternalScannerContract.Transformer> transformerProvider;

  private final Provider<DslrMediaReviewActivityContract.Presenter> presenterProvider;

  private final Provider<DslrMediaReviewActivityContract.View> viewProvider;

  public DslrMediaReviewActivity_MembersInjector(
      Provider<ExternalScannerContract.Transformer> transformerProvider,
      Provider<DslrMediaReviewActivityContract.Presenter> presenterProvider,
      Provider<DslrMediaReviewActivityContract.View> viewProvider) {
    this.transformerProvider = transformerProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<DslrMediaReviewActivity> create(
      Provider<ExternalScannerContract.Transformer> transformerProvider,
      Provider<DslrMediaReviewActivityContract.Presenter> presenterProvider,
      Provider<DslrMediaReviewActivityContract.View> viewProvider) {
    return new DslrMediaReviewActivity_MembersInjector(transformerProvider, presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(DslrMediaReviewActivity instance) {
    // The inherited transformer field is filled first, then the presenter, then the view.
    ExternalScannerActivity_MembersInjector.injectTransformer(instance, transformerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(DslrMediaReviewActivity instance,
      DslrMediaReviewActivityContract.Presenter presenter) {
    // The field is assigned directly, so it must be visible from this package.
    instance.presenter = presenter;
  }

  public static void injectView(DslrMediaReviewActivity instance, DslrMediaReviewActivityContract.View view) {
    instance.view = view;
  }
}
