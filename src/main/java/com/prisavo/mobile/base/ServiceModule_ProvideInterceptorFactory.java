/*
 * Supplies the request-header Interceptor to Dagger. get() first resolves
 * SharedPreferenceRepository and UserAgentCreator from their providers, then passes both to
 * ServiceModule.provideInterceptor. The interceptor it returns captures those exact instances for
 * every request it handles. The class holds no cached result, so each get() call asks the module
 * again and builds a new interceptor.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.api.UserAgentCreator;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ServiceModule_ProvideInterceptorFactory
    implements Factory<Interceptor> {
  private final ServiceModule module;

  private final Provider<SharedPreferenceRepository> prisaVoPreferencesProvider;

  private final Provider<UserAgentCreator> userAgentCreatorProvider;

  public ServiceModule_ProvideInterceptorFactory(ServiceModule module,
      Provider<SharedPreferenceRepository> prisaVoPreferencesProvider,
      Provider<UserAgentCreator> userAgentCreatorProvider) {
    this.module = module;
    this.prisaVoPreferencesProvider = prisaVoPreferencesProvider;
    this.userAgentCreatorProvider = userAgentCreatorProvider;
  }

  @Override
  public Interceptor get() {
    // Both providers are called before the module method, so a failure resolving either dependency
    // surfaces here, before any interceptor exists.
    return provideInterceptor(module, prisaVoPreferencesProvider.get(), userAgentCreatorProvider.get());
  }

  public static ServiceModule_ProvideInterceptorFactory create(ServiceModule module,
      Provider<SharedPreferenceRepository> prisaVoPreferencesProvider,
      Provider<UserAgentCreator> userAgentCreatorProvider) {
    return new ServiceModule_ProvideInterceptorFactory(module, prisaVoPreferencesProvider, userAgentCreatorProvider);
  }

  public static Interceptor provideInterceptor(ServiceModule instance,
      SharedPreferenceRepository prisaVoPreferences, UserAgentCreator userAgentCreator) {
    // A null from the module method becomes an immediate NullPointerException instead of a null
    // interceptor added to the client.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor(prisaVoPreferences, userAgentCreator));
  }
}
