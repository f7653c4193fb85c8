/*
 * Supplies the contract Model by passing the OfflineSurveyModel from its provider into the
 * module's provideSurveyModel. get and the static provideSurveyModel share one path.
 * Preconditions.checkNotNullFromProvides turns a null from the module into an exception.
 */
package com.prisavo.mobile.activity.guest.activity.offline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineSurveyModule_ProvideSurveyModelFactory implements Factory<OfflineSurveyContract.Model> {
  private final OfflineSurveyModule module;

  private final Provider<OfflineSurveyModel> surveyModelProvider;

  public OfflineSurveyModule_ProvideSurveyModelFactory(OfflineSurveyModule module,
      Provider<OfflineSurveyModel> surveyModelProvider) {
    this.module = module;
    this.surveyModelProvider = surveyModelProvider;
  }

  @Override
  public OfflineSurveyContract.Model get() {
    return provideSurveyModel(module, surveyModelProvider.get());
  }

  public static OfflineSurveyModule_ProvideSurveyModelFactory create(OfflineSurveyModule module,
      Provider<OfflineSurveyModel> surveyModelProvider) {
    return new OfflineSurveyModule_ProvideSurveyModelFactory(module, surveyModelProvider);
  }

  public static OfflineSurveyContract.Model provideSurveyModel(OfflineSurveyModule instance,
      OfflineSurveyModel model) {
    // The module returns the model unchanged, so each get yields what the model provider supplies,
    // typed as the contract Model.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyModel(model));
  }
}
