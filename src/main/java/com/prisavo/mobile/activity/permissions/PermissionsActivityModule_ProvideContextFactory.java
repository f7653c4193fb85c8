/*
 * Dagger Factory for the Context binding. get pulls the current PermissionsActivity from its
 * provider and passes it through the module's provideContext. The static provideContext wraps the
 * module call in checkNotNullFromProvides, so a null return throws NullPointerException instead of
 * being injected.
 */
package com.prisavo.mobile.activity.permissions;

import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for generating instances of {@link PermissionsActivityContract.Context}.
 *
 * @see dagger.Provides @Provides
 */
@SuppressWarnings(value = {"unchecked"})
public final class PermissionsActivityModule_ProvideContextFactory implements Factory<PermissionsActivityContract.Context> {
  private final PermissionsActivityModule module;
  private final Provider<PermissionsActivity> permissionsActivityProvider;

  public PermissionsActivityModule_ProvideContextFactory(PermissionsActivityModule module, Provider<PermissionsActivity> permissionsActivityProvider) {
    this.module = module;
    this.permissionsActivityProvider = permissionsActivityProvider;
  }

  @Override
  public PermissionsActivityContract.Context get() {
    // The provider is asked for the activity on every get call. This factory itself does no
    // caching, so the result is whatever the provider and module return at that moment.
    return provideContext(module, permissionsActivityProvider.get());
  }

  /** Creates a factory for {@link PermissionsActivityContract.Context}. */
  public static PermissionsActivityModule_ProvideContextFactory create(PermissionsActivityModule module, Provider<PermissionsActivity> permissionsActivityProvider) {
    return new PermissionsActivityModule_ProvideContextFactory(module, permissionsActivityProvider);
  }

  public static PermissionsActivityContract.Context provideContext(PermissionsActivityModule instance, PermissionsActivity permissionsActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(permissionsActivity));
  }
}
