/*
 * Builds GuestFacebookModel instances for Dagger from a provider of PrisaVoRoomRepo.
 */
package com.prisavo.mobile.activity.guest.fragment.guestFacebook.mvi;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestFacebookModel_Factory implements Factory<GuestFacebookModel> {
    private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

    public GuestFacebookModel_Factory(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
        this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
    }

    @Override
    public GuestFacebookModel get() {
        // Reads the provider on every call, so each get builds a new model, which fetches its
        // three repositories again.
        return newInstance(prisaVoRoomRepoProvider.get());
    }

    public static GuestFacebookModel_Factory create(Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider) {
        return new GuestFacebookModel_Factory(prisaVoRoomRepoProvider);
    }

    /**
     * Direct construction from a ready repo; get delegates here.
     */
    public static GuestFacebookModel newInstance(PrisaVoRoomRepo prisaVoRoomRepo) {
        return new GuestFacebookModel(prisaVoRoomRepo);
    }
}
