/*
 * Fills PrepareUploadService's two @Inject fields from providers: injectMembers asks each provider
 * for a value and writes it into the package-visible field through the static helpers. These are
 * the fields the service's onCreate reads right after AndroidInjection.inject.
 */
package com.prisavo.mobile.service.sync;

import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepareUploadService_MembersInjector
        implements MembersInjector<PrepareUploadService> {

    /**
     * Each provider is asked for a value on every injectMembers call; whether that returns a
     * shared instance depends on how the binding is scoped.
     */
    private final Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider;

    private final Provider<SyncModel> syncModelProvider;

    public PrepareUploadService_MembersInjector(
            Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider, Provider<SyncModel> syncModelProvider) {
        this.prisaVoRoomRepoProvider = prisaVoRoomRepoProvider;
        this.syncModelProvider = syncModelProvider;
    }

    public static MembersInjector<PrepareUploadService> create(
            Provider<PrisaVoRoomRepo> prisaVoRoomRepoProvider, Provider<SyncModel> syncModelProvider) {
        return new PrepareUploadService_MembersInjector(prisaVoRoomRepoProvider, syncModelProvider);
    }

    @Override
    public void injectMembers(PrepareUploadService instance) {
        // Both fields must be set before onCreate reads prisaVoRoomRepo.
        injectPrisaVoRoomRepo(instance, prisaVoRoomRepoProvider.get());
        injectSyncModel(instance, syncModelProvider.get());
    }

    /**
     * A direct field write, which works because the field is package-private and this class lives
     * in the same package.
     */
    public static void injectPrisaVoRoomRepo(PrepareUploadService instance, PrisaVoRoomRepo
            prisaVoRoomRepo) {
        instance.prisaVoRoomRepo = prisaVoRoomRepo;
    }

    public static void injectSyncModel(PrepareUploadService instance, SyncModel syncModel) {
        instance.syncModel = syncModel;
    }
}
