/*
 * Dagger factory that takes the application from its provider and hands it to the module, which
 * looks up the system notification manager.
 */
package com.prisavo.mobile.service.dslr;

import android.app.NotificationManager;

import com.prisavo.mobile.app.PrisaVoApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DslrServiceModule_ProvideNotificationManagerFactory
    implements Factory<NotificationManager> {
  private final DslrServiceModule module;

  private final Provider<PrisaVoApplication> appProvider;

  public DslrServiceModule_ProvideNotificationManagerFactory(
      DslrServiceModule module, Provider<PrisaVoApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NotificationManager get() {
    // The application is fetched from its provider on each call, then passed to the module method.
    return provideNotificationManager(module, appProvider.get());
  }

  public static DslrServiceModule_ProvideNotificationManagerFactory create(
      DslrServiceModule module, Provider<PrisaVoApplication> appProvider) {
    return new DslrServiceModule_ProvideNotificationManagerFactory(module, appProvider);
  }

  public static NotificationManager provideNotificationManager(
      DslrServiceModule instance, PrisaVoApplication application) {
    // getSystemService may return null; the precondition turns that into an immediate exception
    // instead of a null notification manager field in the service.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(application));
  }
}
