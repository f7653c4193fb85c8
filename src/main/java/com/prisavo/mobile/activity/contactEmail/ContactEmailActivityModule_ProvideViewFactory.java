/*
 * Supplies the contact email screen's view for Dagger by passing the activity from its provider to
 * the module's provideView method. This happens either through get at injection time or through
 * the static provideView when an activity is already at hand.
 */
package com.prisavo.mobile.activity.contactEmail;

import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the view, built from the activity.
 */
public final class ContactEmailActivityModule_ProvideViewFactory implements Factory<ContactEmailActivityContract.View> {
  private final ContactEmailActivityModule module;

  private final Provider<ContactEmailActivity> activityProvider;

  public ContactEmailActivityModule_ProvideViewFactory(ContactEmailActivityModule module,
      Provider<ContactEmailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ContactEmailActivityContract.View get() {
    // The activity provider is read again on every call.
    return provideView(module, activityProvider.get());
  }

  public static ContactEmailActivityModule_ProvideViewFactory create(
      ContactEmailActivityModule module, Provider<ContactEmailActivity> activityProvider) {
    return new ContactEmailActivityModule_ProvideViewFactory(module, activityProvider);
  }

  public static ContactEmailActivityContract.View provideView(ContactEmailActivityModule instance,
      ContactEmailActivity activity) {
    // Throws a NullPointerException instead of returning null when the module yields no view.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
