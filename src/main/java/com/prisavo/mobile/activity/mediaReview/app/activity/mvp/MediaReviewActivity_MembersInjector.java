/*
 * Injects four dependencies into MediaReviewActivity fields: the external-scanner transformer, the
 * fragment injector, the presenter and the view. injectMembers pulls a fresh value from each
 * provider on every call and sets the fields in a fixed order, starting with the transformer
 * through ExternalScannerActivity_MembersInjector. The static inject methods assign the fields
 * directly, so they can also be called on their own.
 */
package com.prisavo.mobile.activity.mediaReview.app.activity.mvp;

import com.prisavo.mobile.activity.mediaReview.app.activity.MediaReviewActivityContract;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivity_MembersInjector;
import com.prisavo.mobile.base.externalScanner.ExternalScannerContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MediaReviewActivity_MembersInjector
    implements MembersInjector<MediaReviewActivity> {
  /**
   * Typed to the external-scanner contract rather than the media-review one, because its field is
   * set through the external-scanner injector.
   */
  private final Provider<ExternalScannerContract.Transformer> transformerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingFragmentInjectorProvider;

  private final Provider<MediaReviewActivityContract.Presenter> presenterProvider;

  private final Provider<MediaReviewActivityContract.View> viewProvider;

  public MediaReviewActivity_MembersInjector(
      Provider<ExternalScannerContract.Transformer> transformerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingFragmentInjectorProvider,
      Provider<MediaReviewActivityContract.Presenter> presenterProvider,
      Provider<MediaReviewActivityContract.View> viewProvider) {
    this.transformerProvider = transformerProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static MembersInjector<MediaReviewActivity> create(
      Provider<ExternalScannerContract.Transformer> transformerProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingFragmentInjectorProvider,
      Provider<MediaReviewActivityContract.Presenter> presenterProvider,
      Provider<MediaReviewActivityContract.View> viewProvider) {
    return new MediaReviewActivity_MembersInjector(
        transformerProvider, dispatchingFragmentInjectorProvider, presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(MediaReviewActivity instance) {
    // The external-scanner field is set first, then this activity's own three fields.
    ExternalScannerActivity_MembersInjector.injectTransformer(
        instance, transformerProvider.get());
    MediaReviewActivity_MembersInjector.injectDispatchingFragmentInjector(
        instance, dispatchingFragmentInjectorProvider.get());
    MediaReviewActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MediaReviewActivity_MembersInjector.injectView(instance, viewProvider.get());
  }

  public static void injectDispatchingFragmentInjector(
      MediaReviewActivity instance, DispatchingAndroidInjector<Object> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }

  public static void injectPresenter(
      MediaReviewActivity instance, MediaReviewActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(MediaReviewActivity instance, MediaReviewActivityContract.View view) {
    // Plain field write; the stored value is whatever the provider returned.
    instance.view = view;
  }
}
