/*
 * Fills the activity's presenter and view fields from two providers, asking each provider for an
 * instance on every injectMembers call. The static helpers assign one field directly, without a
 * provider.
 */
package com.prisavo.mobile.activity.contactEmail.mvp;

import com.prisavo.mobile.activity.contactEmail.ContactEmailActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactEmailActivity_MembersInjector implements MembersInjector<ContactEmailActivity> {
  private final Provider<ContactEmailActivityContract.Presenter> presenterProvider;

  private final Provider<ContactEmailActivityContract.View> viewProvider;

  public ContactEmailActivity_MembersInjector(
      Provider<ContactEmailActivityContract.Presenter> presenterProvider,
      Provider<ContactEmailActivityContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ContactEmailActivity> create(
      Provider<ContactEmailActivityContract.Presenter> presenterProvider,
      Provider<ContactEmailActivityContract.View> viewProvider) {
    return new ContactEmailActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(ContactEmailActivity instance) {
    // The presenter is fetched and assigned before the view, and each get may or may not return a
    // new instance depending on the provider.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(ContactEmailActivity instance,
      ContactEmailActivityContract.Presenter presenter) {
    // Assigns the package-private field directly, which only works because this class is in the
    // activity's package.
    instance.presenter = presenter;
  }

  public static void injectView(ContactEmailActivity instance,
      ContactEmailActivityContract.View view) {
    instance.view = view;
  }
}
