/*
 * Supplies the login Transformer and holds one provider per dependency. Each get() pulls a value
 * from the convert-interactor, preference-repository and user-service providers before calling the
 * module's provideTransformer.
 */
package com.prisavo.mobile.activity.credentials.login;

import com.prisavo.mobile.api.interactor.convert.ConvertInteractor;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.service.user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideTransformerFactory implements Factory<LoginActivityContract.Transformer> {
  private final LoginActivityModule module;

  private final Provider<ConvertInteractor> convertInteractorProvider;

  private final Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  public LoginActivityModule_ProvideTransformerFactory(
      LoginActivityModule module, Provider<ConvertInteractor> convertInteractorProvider,
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.convertInteractorProvider = convertInteractorProvider;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoginActivityContract.Transformer get() {
    // All three providers are queried on every call, and the module method receives their values
    // in its parameter order: interactor, repository, service.
    return provideTransformer(module, convertInteractorProvider.get(), sharedPreferenceRepositoryProvider.get(), userServiceProvider.get());
  }

  /**
   * create only stores the providers, so no dependency is resolved until get() is called.
   */
  public static LoginActivityModule_ProvideTransformerFactory create(
      LoginActivityModule module, Provider<ConvertInteractor> convertInteractorProvider,
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider,
      Provider<UserService> userServiceProvider) {
    return new LoginActivityModule_ProvideTransformerFactory(module, convertInteractorProvider, sharedPreferenceRepositoryProvider, userServiceProvider);
  }

  /**
   * Callers that already hold the three dependencies can skip the providers with this static
   * method. It still rejects a null return from the module with a NullPointerException.
   */
  public static LoginActivityContract.Transformer provideTransformer(LoginActivityModule instance,
      ConvertInteractor convertInteractor, SharedPreferenceRepository sharedPreferenceRepository,
      UserService userService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(convertInteractor, sharedPreferenceRepository, userService));
  }
}
