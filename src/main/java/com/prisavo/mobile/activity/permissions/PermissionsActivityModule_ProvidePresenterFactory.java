/*
 * Dagger Factory that builds the Presenter from three providers. get resolves the Context,
 * Transformer and View providers and calls the module's providePresenter through the static
 * helper, which rejects a null result. The constructor and create only store the providers, and
 * nothing is resolved until get.
 */
package com.prisavo.mobile.activity.permissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for generating instances of {@link PermissionsActivityContract.Presenter}.
 *
 * @see dagger.Provides @Provides
 */
@SuppressWarnings(value = {"unchecked"})
public final class PermissionsActivityModule_ProvidePresenterFactory implements Factory<PermissionsActivityContract.Presenter> {
  private final PermissionsActivityModule module;
  // Providers are held rather than values, so each get resolves its dependencies at call time.
  private final Provider<PermissionsActivityContract.Context> contextProvider;
  private final Provider<PermissionsActivityContract.Transformer> transformerProvider;
  private final Provider<PermissionsActivityContract.View> viewProvider;

  public PermissionsActivityModule_ProvidePresenterFactory(
      PermissionsActivityModule module,
      Provider<PermissionsActivityContract.Context> contextProvider,
      Provider<PermissionsActivityContract.Transformer> transformerProvider,
      Provider<PermissionsActivityContract.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PermissionsActivityContract.Presenter get() {
    // Java evaluates arguments left to right, so the Context is resolved before the Transformer,
    // and the Transformer before the View. That order decides when their own factories run.
    return providePresenter(module, contextProvider.get(), transformerProvider.get(), viewProvider.get());
  }

  /** Creates a factory for {@link PermissionsActivityContract.Presenter}. */
  public static PermissionsActivityModule_ProvidePresenterFactory create(
      PermissionsActivityModule module,
      Provider<PermissionsActivityContract.Context> contextProvider,
      Provider<PermissionsActivityContract.Transformer> transformerProvider,
      Provider<PermissionsActivityContract.View> viewProvider) {
    return new PermissionsActivityModule_ProvidePresenterFactory(module, contextProvider, transformerProvider, viewProvider);
  }

  // Public static entry for callers that already hold resolved dependencies. It builds the
  // Presenter without any provider and applies the same null check.
  public static PermissionsActivityContract.Presenter providePresenter(
      PermissionsActivityModule instance,
      PermissionsActivityContract.Context context,
      PermissionsActivityContract.Transformer transformer,
      PermissionsActivityContract.View view) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, transformer, view));
  }
}
