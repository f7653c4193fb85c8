/*
 * Dagger Factory for the View binding. get fetches the PermissionsActivity from its provider and
 * passes it to the module's provideView, which builds a new PermissionsActivityView around it. The
 * static provideView runs the same module call and throws if it returns null.
 */
package com.prisavo.mobile.activity.permissions;

import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for generating instances of {@link PermissionsActivityContract.View}.
 *
 * @see dagger.Provides @Provides
 */
@SuppressWarnings(value = {"unchecked"})
public final class PermissionsActivityModule_ProvideViewFactory implements Factory<PermissionsActivityContract.View> {
  private final PermissionsActivityModule module;
  private final Provider<PermissionsActivity> permissionsActivityProvider;

  public PermissionsActivityModule_ProvideViewFactory(PermissionsActivityModule module, Provider<PermissionsActivity> permissionsActivityProvider) {
    this.module = module;
    this.permissionsActivityProvider = permissionsActivityProvider;
  }

  @Override
  public PermissionsActivityContract.View get() {
    // This factory does no caching. Each get calls provideView, which constructs a new
    // PermissionsActivityView for whatever activity the provider supplies at that moment.
    return provideView(module, permissionsActivityProvider.get());
  }

  /** Creates a factory for {@link PermissionsActivityContract.View}. */
  public static PermissionsActivityModule_ProvideViewFactory create(PermissionsActivityModule module, Provider<PermissionsActivity> permissionsActivityProvider) {
    return new PermissionsActivityModule_ProvideViewFactory(module, permissionsActivityProvider);
  }

  public static PermissionsActivityContract.View provideView(PermissionsActivityModule instance, PermissionsActivity permissionsActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(permissionsActivity));
  }
}
