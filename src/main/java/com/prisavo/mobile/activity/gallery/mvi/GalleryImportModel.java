/*
 * Gives the transformer access to the session, media and media path repositories taken from the
 * Room repo. It also caches the active session once a lookup succeeds, so later session lookups on
 * the same instance skip the repository.
 */
package com.prisavo.mobile.activity.gallery.mvi;

import com.prisavo.mobile.activity.gallery.GalleryImportContract;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaPathEntity;
import com.prisavo.mobile.database.entities.session.SessionEntity;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.MediaPathRepo;
import com.prisavo.mobile.database.repo.MediaRepo;
import com.prisavo.mobile.database.repo.SessionRepo;

import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

public class GalleryImportModel implements GalleryImportContract.MviModel {

    private SessionRepo sessionRepo;
    private MediaRepo mediaRepo;
    private MediaPathRepo mediaPathRepo;
    /**
     * Cached active session. It stays null until a repo lookup succeeds and is never cleared, so
     * this instance keeps reusing it.
     */
    private SessionEntity mSessionEntity;

    @Inject
    public GalleryImportModel(final PrisaVoRoomRepo prisaVoRoomRepo) {
        sessionRepo = prisaVoRoomRepo.sessionRepo();
        mediaRepo = prisaVoRoomRepo.mediaRepo();
        mediaPathRepo = prisaVoRoomRepo.mediaPathRepo();
    }

    @Override
    public Maybe<SessionEntity> getActiveSession() {
        // The cache is checked when this method is called, not when the Maybe is subscribed. A
        // call made while the field is null returns the repo Maybe, which stores the session on
        // success. If the repo finds no session, the Maybe completes empty and nothing is cached.
        return mSessionEntity != null ? Maybe.just(mSessionEntity) : sessionRepo.getActiveSession().doOnSuccess(sessionEntity -> this.mSessionEntity = sessionEntity);
    }

    @Override
    public long insertMediaEntity(final MediaEntity mediaEntity) {
        // The transformer stores the returned value as the path row's media id.
        return mediaRepo.insertMedia(mediaEntity);
    }

    @Override
    public Single<Integer> getMediaCountByStatus(final long sessionId, final int statusId) {
        return mediaRepo.getMediaCountByStatus(sessionId, statusId);
    }

    @Override
    public void insertMediaPathEntity(final MediaPathEntity mediaPathEntity) {
        mediaPathRepo.insertMediaPath(mediaPathEntity);
    }
}
