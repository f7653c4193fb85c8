/*
 * Sets the activity's model field from a provider. injectMembers calls get on the provider once
 * per call and passes the result to the static injectModel, which callers can also use with a
 * model they already hold. A plain assignment works because the field is package-private in this
 * package.
 */
package com.prisavo.mobile.activity.guest.activity.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineSurveyActivity_MembersInjector implements MembersInjector<OfflineSurveyActivity> {
  private final Provider<OfflineSurveyModel> modelProvider;

  public OfflineSurveyActivity_MembersInjector(Provider<OfflineSurveyModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<OfflineSurveyActivity> create(
      Provider<OfflineSurveyModel> modelProvider) {
    return new OfflineSurveyActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(OfflineSurveyActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(OfflineSurveyActivity instance, OfflineSurveyModel model) {
    instance.model = model;
  }
}
