/*
 * Dagger factory for Retrofit. It holds the module and providers for the application, Gson and
 * OkHttpClient. get fetches one value from each and passes them to the module's provideRetrofit,
 * while create only stores the arguments.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for Retrofit, built from the application, the shared Gson and the HTTP client.
 */
public final class ServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ServiceModule module;

  private final Provider<PrisaVoApplication> appProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ServiceModule_ProvideRetrofitFactory(ServiceModule module,
      Provider<PrisaVoApplication> appProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in application, Gson, client order on every get; any caching comes from
    // how they are scoped, not from this factory.
    return provideRetrofit(module, appProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ServiceModule_ProvideRetrofitFactory create(ServiceModule module,
      Provider<PrisaVoApplication> appProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ServiceModule_ProvideRetrofitFactory(module, appProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(ServiceModule instance, PrisaVoApplication app, Gson gson,
      OkHttpClient okHttpClient) {
    // Throws if the module returns null, so a Retrofit obtained from this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(app, gson, okHttpClient));
  }
}
