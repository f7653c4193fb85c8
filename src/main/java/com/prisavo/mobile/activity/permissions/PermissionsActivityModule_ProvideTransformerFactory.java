/*
 * Dagger Factory for the Transformer binding, holding one provider per dependency of the module's
 * provideTransformer. Each get resolves the activity, preferences, convert interactor and user
 * service immediately. The Room repo is instead handed over as a Lazy built by DoubleCheck.lazy,
 * so its provider runs only when the transformer first asks for it. The static provideTransformer
 * calls the module and throws if it returns null.
 */
package com.prisavo.mobile.activity.permissions;

import com.prisavo.mobile.activity.permissions.mvp.PermissionsActivity;
import com.prisavo.mobile.api.interactor.convert.ConvertInteractor;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.service.user.UserService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for generating instances of {@link PermissionsActivityContract.Transformer}.
 *
 * @see dagger.Provides @Provides
 */
@SuppressWarnings(value = {"unchecked"})
public final class PermissionsActivityModule_ProvideTransformerFactory implements Factory<PermissionsActivityContract.Transformer> {
  private final PermissionsActivityModule module;
  private final Provider<PermissionsActivity> permissionsActivityProvider;
  // Kept as a Provider, not a Lazy, so that each get can wrap it in its own Lazy.
  private final Provider<PrisaVoRoomRepo> prisaVoRoomProvider;
  private final Provider<SharedPreferenceRepository> prisaVoPreferencesProvider;
  private final Provider<ConvertInteractor> convertInteractorProvider;
  private final Provider<UserService> userServiceProvider;

  public PermissionsActivityModule_ProvideTransformerFactory(
      PermissionsActivityModule module,
      Provider<PermissionsActivity> permissionsActivityProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomProvider,
      Provider<SharedPreferenceRepository> prisaVoPreferencesProvider,
      Provider<ConvertInteractor> convertInteractorProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.permissionsActivityProvider = permissionsActivityProvider;
    this.prisaVoRoomProvider = prisaVoRoomProvider;
    this.prisaVoPreferencesProvider = prisaVoPreferencesProvider;
    this.convertInteractorProvider = convertInteractorProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public PermissionsActivityContract.Transformer get() {
    // DoubleCheck.lazy creates a new Lazy on every get call. Within one Lazy, the repo is fetched
    // at most once and cached under double-checked locking. Separate Lazies each call the provider
    // independently.
    return provideTransformer(module, permissionsActivityProvider.get(), DoubleCheck.lazy(prisaVoRoomProvider), prisaVoPreferencesProvider.get(), convertInteractorProvider.get(), userServiceProvider.get());
  }

  /** Creates a factory for {@link PermissionsActivityContract.Transformer}. */
  public static PermissionsActivityModule_ProvideTransformerFactory create(
      PermissionsActivityModule module,
      Provider<PermissionsActivity> permissionsActivityProvider,
      Provider<PrisaVoRoomRepo> prisaVoRoomProvider,
      Provider<SharedPreferenceRepository> prisaVoPreferencesProvider,
      Provider<ConvertInteractor> convertInteractorProvider,
      Provider<UserService> userServiceProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new PermissionsActivityModule_ProvideTransformerFactory(module, permissionsActivityProvider, prisaVoRoomProvider, prisaVoPreferencesProvider, convertInteractorProvider, userServiceProvider);
  }

  // Takes an already-built Lazy, so a direct caller decides how the repo is deferred. A null from
  // the module throws NullPointerException.
  public static PermissionsActivityContract.Transformer provideTransformer(
      PermissionsActivityModule instance,
      PermissionsActivity permissionsActivity,
      Lazy<PrisaVoRoomRepo> prisaVoRoom,
      SharedPreferenceRepository prisaVoPreferences,
      ConvertInteractor convertInteractor,
      UserService userService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(permissionsActivity, prisaVoRoom, prisaVoPreferences, convertInteractor, userService));
  }
}
