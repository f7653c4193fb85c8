/*
 * Lets Dagger build the presenter. get() pulls a context, a transformer and a view from their
 * providers and hands them to the module's providePresenter, which rejects a null result.
 */
package com.prisavo.mobile.activity.contactEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactEmailActivityModule_ProvidePresenterFactory implements Factory<ContactEmailActivityContract.Presenter> {
  /**
   * The module instance is kept because providePresenter is an instance method of the module.
   */
  private final ContactEmailActivityModule module;

  private final Provider<ContactEmailActivityContract.Context> contextProvider;

  private final Provider<ContactEmailActivityContract.Transformer> transformerProvider;

  private final Provider<ContactEmailActivityContract.View> viewProvider;

  public ContactEmailActivityModule_ProvidePresenterFactory(ContactEmailActivityModule module,
      Provider<ContactEmailActivityContract.Context> contextProvider,
      Provider<ContactEmailActivityContract.Transformer> transformerProvider,
      Provider<ContactEmailActivityContract.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContactEmailActivityContract.Presenter get() {
    // The providers are asked in the order context, transformer, view, on every get(), and the
    // result is not cached here.
    return providePresenter(module, contextProvider.get(), transformerProvider.get(), viewProvider.get());
  }

  public static ContactEmailActivityModule_ProvidePresenterFactory create(
      ContactEmailActivityModule module,
      Provider<ContactEmailActivityContract.Context> contextProvider,
      Provider<ContactEmailActivityContract.Transformer> transformerProvider,
      Provider<ContactEmailActivityContract.View> viewProvider) {
    // The static create method only wires the providers, and no provider is consulted until get()
    // is called.
    return new ContactEmailActivityModule_ProvidePresenterFactory(module, contextProvider, transformerProvider, viewProvider);
  }

  public static ContactEmailActivityContract.Presenter providePresenter(
      ContactEmailActivityModule instance, ContactEmailActivityContract.Context context,
      ContactEmailActivityContract.Transformer transformer, ContactEmailActivityContract.View view) {
    // A null presenter from the module fails here with a NullPointerException rather than reaching
    // the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, transformer, view));
  }
}
