/*
 * Lets Dagger obtain the Context binding: get() takes the activity from its provider and runs it
 * through the module's provideContext.
 */
package com.prisavo.mobile.activity.contactEmail;

import com.prisavo.mobile.activity.contactEmail.mvp.ContactEmailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies ContactEmailActivity as the Context binding.
 */
public final class ContactEmailActivityModule_ProvideContextFactory implements Factory<ContactEmailActivityContract.Context> {
  private final ContactEmailActivityModule module;

  private final Provider<ContactEmailActivity> activityProvider;

  public ContactEmailActivityModule_ProvideContextFactory(ContactEmailActivityModule module,
      Provider<ContactEmailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ContactEmailActivityContract.Context get() {
    // The provider is asked on every get(), and nothing is cached in this factory.
    return provideContext(module, activityProvider.get());
  }

  public static ContactEmailActivityModule_ProvideContextFactory create(
      ContactEmailActivityModule module, Provider<ContactEmailActivity> activityProvider) {
    return new ContactEmailActivityModule_ProvideContextFactory(module, activityProvider);
  }

  public static ContactEmailActivityContract.Context provideContext(
      ContactEmailActivityModule instance, ContactEmailActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
