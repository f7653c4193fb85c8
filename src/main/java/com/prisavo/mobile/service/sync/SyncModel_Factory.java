/*
 * Dagger factory for SyncModel: get asks the provider for the room repo and builds a new SyncModel
 * on every call, and newInstance does the same from a repo passed in. The SyncModel constructor
 * subscribes to the database flows immediately, so every instance made here starts its own
 * subscription.
 */
package com.prisavo.mobile.service.sync;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncModel_Factory implements Factory<SyncModel> {
    private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

    public SyncModel_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
        this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
    }

    @Override
    public SyncModel get() {
        return newInstance(prisaVoRoomRepoProvider.get());
    }

    public static SyncModel_Factory create(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
        return new SyncModel_Factory(prisaVoRoomRepoProvider);
    }

    public static SyncModel newInstance(PrisaVoRoomRepo prisaVoRoomRepo) {
        return new SyncModel(prisaVoRoomRepo);
    }
}
