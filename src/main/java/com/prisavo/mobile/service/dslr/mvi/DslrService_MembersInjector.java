/*
 * Field injector for DslrService. It pulls a presenter, notification manager, Gson and location
 * request from providers and assigns them straight to the service's fields, which therefore cannot
 * be private. The service must be injected before it uses any of these fields, since they stay
 * null until then.
 */
package com.prisavo.mobile.service.dslr.mvi;

import android.app.NotificationManager;

import com.prisavo.mobile.service.dslr.DslrServiceContract;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DslrService_MembersInjector implements MembersInjector<DslrService> {
  private final Provider<DslrServiceContract.Presenter> presenterProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  public DslrService_MembersInjector(Provider<DslrServiceContract.Presenter> presenterProvider,
      Provider<NotificationManager> notificationManagerProvider, Provider<Gson> gsonProvider,
      Provider<LocationRequest> locationRequestProvider) {
    this.presenterProvider = presenterProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.locationRequestProvider = locationRequestProvider;
  }

  /**
   * Returns a fresh injector bound to the four providers; nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<DslrService> create(
      Provider<DslrServiceContract.Presenter> presenterProvider,
      Provider<NotificationManager> notificationManagerProvider, Provider<Gson> gsonProvider,
      Provider<LocationRequest> locationRequestProvider) {
    return new DslrService_MembersInjector(
        presenterProvider, notificationManagerProvider, gsonProvider, locationRequestProvider);
  }

  @Override
  public void injectMembers(DslrService instance) {
    // Each provider is asked once per injection, in this fixed order. If a provider throws, the
    // remaining fields are left unset.
    injectPresenter(instance, presenterProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectLocationRequest(instance, locationRequestProvider.get());
  }

  /**
   * The static injectors let a component set a single field without a full injector instance; each
   * one overwrites its field unconditionally.
   */
  public static void injectPresenter(
      DslrService instance, DslrServiceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNotificationManager(
      DslrService instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectGson(DslrService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLocationRequest(
      DslrService instance, LocationRequest locationRequest) {
    instance.locationRequest = locationRequest;
  }
}
