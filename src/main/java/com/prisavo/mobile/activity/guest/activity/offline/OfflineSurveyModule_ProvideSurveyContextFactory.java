/*
 * Supplies the contract Context by passing the activity from its provider into the module's
 * provideSurveyContext. get and the static provideSurveyContext share one path.
 * Preconditions.checkNotNullFromProvides makes a null return from the module method throw instead
 * of being passed on.
 */
package com.prisavo.mobile.activity.guest.activity.offline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineSurveyModule_ProvideSurveyContextFactory implements Factory<OfflineSurveyContract.Context> {
  private final OfflineSurveyModule module;

  private final Provider<OfflineSurveyActivity> surveyActivityProvider;

  public OfflineSurveyModule_ProvideSurveyContextFactory(OfflineSurveyModule module,
      Provider<OfflineSurveyActivity> surveyActivityProvider) {
    this.module = module;
    this.surveyActivityProvider = surveyActivityProvider;
  }

  @Override
  public OfflineSurveyContract.Context get() {
    return provideSurveyContext(module, surveyActivityProvider.get());
  }

  public static OfflineSurveyModule_ProvideSurveyContextFactory create(OfflineSurveyModule module,
      Provider<OfflineSurveyActivity> surveyActivityProvider) {
    return new OfflineSurveyModule_ProvideSurveyContextFactory(module, surveyActivityProvider);
  }

  public static OfflineSurveyContract.Context provideSurveyContext(OfflineSurveyModule instance,
      OfflineSurveyActivity activity) {
    // The module returns the activity it was given, so the Context is that activity object.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyContext(activity));
  }
}
