/*
 * Dagger members injector that sets the fzSyncAdapter field of FzSyncService from a provider,
 * taking a fresh provider value on each injectMembers call.
 */
package com.prisavo.mobile.service.sync;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FzSyncService_MembersInjector implements MembersInjector<FzSyncService> {
  private final Provider<FzSyncAdapter> fzSyncAdapterProvider;

  public FzSyncService_MembersInjector(Provider<FzSyncAdapter> fzSyncAdapterProvider) {
    this.fzSyncAdapterProvider = fzSyncAdapterProvider;
  }

  public static MembersInjector<FzSyncService> create(
      Provider<FzSyncAdapter> fzSyncAdapterProvider) {
    return new FzSyncService_MembersInjector(fzSyncAdapterProvider);
  }

  @Override
  public void injectMembers(FzSyncService instance) {
    injectFzSyncAdapter(instance, fzSyncAdapterProvider.get());
  }

  public static void injectFzSyncAdapter(FzSyncService instance, FzSyncAdapter fzSyncAdapter) {
    // Writes the field directly, so the field must be visible within this package.
    instance.fzSyncAdapter = fzSyncAdapter;
  }
}
