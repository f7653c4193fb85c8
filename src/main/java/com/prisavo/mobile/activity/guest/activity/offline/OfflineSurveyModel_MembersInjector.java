/*
 * Assigns a model's context field from a provider. injectMembers calls get on the provider once
 * per call and passes the result to the static injectContext. The model factory also calls
 * injectContext directly, right after constructing a model. A plain assignment works because the
 * field is package-private in this package.
 */
package com.prisavo.mobile.activity.guest.activity.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineSurveyModel_MembersInjector implements MembersInjector<OfflineSurveyModel> {
  private final Provider<OfflineSurveyContract.Context> contextProvider;

  public OfflineSurveyModel_MembersInjector(Provider<OfflineSurveyContract.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OfflineSurveyModel> create(
      Provider<OfflineSurveyContract.Context> contextProvider) {
    return new OfflineSurveyModel_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(OfflineSurveyModel instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(OfflineSurveyModel instance, OfflineSurveyContract.Context context) {
    instance.context = context;
  }
}
