/*
 * Fills the injectable fields of a SessionReviewActivity with Dagger. The constructor stores three
 * providers, and injectMembers() pulls one value from each and writes it into the activity. The
 * scanner transformer is set through the injector for ExternalScanner activities. The queue count
 * model and the presenter are assigned directly by the static helpers, which requires those two
 * fields to be visible within this package.
 */
package com.prisavo.mobile.activity.sessionReview.mvp;

import com.prisavo.mobile.activity.sessionReview.SessionReviewActivityContract;
import com.prisavo.mobile.base.externalScanner.ExternalScannerActivity_MembersInjector;
import com.prisavo.mobile.base.externalScanner.ExternalScannerContract;
import com.prisavo.mobile.view.queueView.mvi.QueueCountModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionReviewActivity_MembersInjector implements MembersInjector<SessionReviewActivity> {
  private final Provider<ExternalScannerContract.Transformer> transformerProvider;

  private final Provider<QueueCountModel> queueCountModelProvider;

  private final Provider<SessionReviewActivityContract.MviPresenter> presenterProvider;

  public SessionReviewActivity_MembersInjector(
      Provider<ExternalScannerContract.Transformer> transformerProvider,
      Provider<QueueCountModel> queueCountModelProvider,
      Provider<SessionReviewActivityContract.MviPresenter> presenterProvider) {
    this.transformerProvider = transformerProvider;
    this.queueCountModelProvider = queueCountModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SessionReviewActivity> create(
      Provider<ExternalScannerContract.Transformer> transformerProvider,
      Provider<QueueCountModel> queueCountModelProvider,
      Provider<SessionReviewActivityContract.MviPresenter> presenterProvider) {
    return new SessionReviewActivity_MembersInjector(transformerProvider, queueCountModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SessionReviewActivity instance) {
    // The order is transformer, then queue count model, then presenter. Each provider is queried
    // once per injection.
    ExternalScannerActivity_MembersInjector.injectTransformer(instance, transformerProvider.get());
    injectQueueCountModel(instance, queueCountModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectQueueCountModel(SessionReviewActivity instance,
      QueueCountModel queueCountModel) {
    // A plain field write with no null check; presenter injection below works the same way.
    instance.queueCountModel = queueCountModel;
  }

  public static void injectPresenter(SessionReviewActivity instance,
      SessionReviewActivityContract.MviPresenter presenter) {
    instance.presenter = presenter;
  }
}
