/*
 * Supplies the OkHttpClient to Dagger by calling ServiceModule.provideHttpClient with an
 * Interceptor taken from its provider. The interceptor is resolved only when get() runs. The
 * static helpers let callers create the factory or invoke the provision directly. Each get()
 * builds a new client, since nothing is cached here.
 */
package com.prisavo.mobile.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ServiceModule module;

  private final Provider<Interceptor> headersInterceptorProvider;

  public ServiceModule_ProvideHttpClientFactory(ServiceModule module,
      Provider<Interceptor> headersInterceptorProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, headersInterceptorProvider.get());
  }

  public static ServiceModule_ProvideHttpClientFactory create(ServiceModule module,
      Provider<Interceptor> headersInterceptorProvider) {
    return new ServiceModule_ProvideHttpClientFactory(module, headersInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(ServiceModule instance,
      Interceptor headersInterceptor) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(headersInterceptor));
  }
}
