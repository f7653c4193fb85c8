/*
 * Supplies the WifiManager by handing the provided application to the module's provideWifiManager,
 * which asks the application for the Wi-Fi system service.
 */
package com.prisavo.mobile.service.print;

import android.net.wifi.WifiManager;

import com.prisavo.mobile.app.PrisaVoApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintServiceModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final PrintServiceModule module;

  private final Provider<PrisaVoApplication> appProvider;

  public PrintServiceModule_ProvideWifiManagerFactory(PrintServiceModule module,
      Provider<PrisaVoApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public WifiManager get() {
    // The application is fetched from its provider on each call, so every call made through this
    // method repeats the system-service lookup.
    return provideWifiManager(module, appProvider.get());
  }

  public static PrintServiceModule_ProvideWifiManagerFactory create(PrintServiceModule module,
      Provider<PrisaVoApplication> appProvider) {
    return new PrintServiceModule_ProvideWifiManagerFactory(module, appProvider);
  }

  public static WifiManager provideWifiManager(PrintServiceModule instance,
      PrisaVoApplication app) {
    // If the system-service lookup yields null, checkNotNullFromProvides throws instead of passing
    // a null WifiManager on to its dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiManager(app));
  }
}
