/*
 * Supplies PrisaVoDBHelper by resolving the application from its provider and handing it to
 * AppModule.providePrisaVoDBHelper. Nothing is cached here, so each get call makes the module
 * build a new helper.
 */
package com.prisavo.mobile.base;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.database.PrisaVoRoom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrisaVoDBHelperFactory implements Factory<PrisaVoRoom.PrisaVoDBHelper> {
  private final AppModule module;

  private final Provider<PrisaVoApplication> appProvider;

  public AppModule_ProvidePrisaVoDBHelperFactory(
      AppModule module, Provider<PrisaVoApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PrisaVoRoom.PrisaVoDBHelper get() {
    return providePrisaVoDBHelper(module, appProvider.get());
  }

  public static AppModule_ProvidePrisaVoDBHelperFactory create(
      AppModule module, Provider<PrisaVoApplication> appProvider) {
    return new AppModule_ProvidePrisaVoDBHelperFactory(module, appProvider);
  }

  public static PrisaVoRoom.PrisaVoDBHelper providePrisaVoDBHelper(
      AppModule instance, PrisaVoApplication application) {
    // A null result from the module method throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providePrisaVoDBHelper(application));
  }
}
