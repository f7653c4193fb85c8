/*
 * Supplies SurveyInteractor. get() resolves RestInterface from its provider and runs
 * SurveyInteractorModule.provideAnalyticsInteractor, whose result is checked for null before it is
 * returned. The static create and provideAnalyticsInteractor call the module method by name, so
 * renaming it in the module means renaming the call here too.
 */
package com.prisavo.mobile.api.module;

import com.prisavo.mobile.api.RestInterface;
import com.prisavo.mobile.api.interactor.survey.SurveyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyInteractorModule_ProvideAnalyticsInteractorFactory implements Factory<SurveyInteractor> {
  private final SurveyInteractorModule module;

  private final Provider<RestInterface> restInterfaceProvider;

  public SurveyInteractorModule_ProvideAnalyticsInteractorFactory(SurveyInteractorModule module,
      Provider<RestInterface> restInterfaceProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override
  public SurveyInteractor get() {
    // Every get() yields a new SurveyInteractorImpl, because the module constructs one per call.
    return provideAnalyticsInteractor(module, restInterfaceProvider.get());
  }

  public static SurveyInteractorModule_ProvideAnalyticsInteractorFactory create(
      SurveyInteractorModule module, Provider<RestInterface> restInterfaceProvider) {
    return new SurveyInteractorModule_ProvideAnalyticsInteractorFactory(module, restInterfaceProvider);
  }

  public static SurveyInteractor provideAnalyticsInteractor(SurveyInteractorModule instance,
      RestInterface restInterface) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInteractor(restInterface));
  }
}
