/*
 * Gives Dagger the RestInterface by taking the Retrofit instance from its provider and asking
 * ServiceModule to create the interface from it. Resolving Retrofit at get() time also pulls in
 * its client and interceptor chain. No instance is cached in this class.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.api.RestInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideRestInterfaceFactory
    implements Factory<RestInterface> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideRestInterfaceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestInterface get() {
    return provideRestInterface(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideRestInterfaceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideRestInterfaceFactory(module, retrofitProvider);
  }

  public static RestInterface provideRestInterface(ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from provideRestInterface into a NullPointerException
    // at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideRestInterface(retrofit));
  }
}
