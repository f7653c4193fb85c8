/*
 * Stores marked ids as keys in a private SharedPreferences file named after the interface, using
 * each id's decimal string as the key. hasId checks only whether a key is present and never reads
 * the stored value. Every method wraps its work in fromCallable or fromRunnable, so nothing
 * happens until the result is subscribed.
 */
package com.prisavo.mobile.database.repo;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisavo.mobile.database.entities.upload.UploadEntityMarkedToRemove;

import io.reactivex.Completable;
import io.reactivex.Single;

public class UploadEntityMarkedToRemoveRepoImpl implements UploadEntityMarkedToRemoveRepo {

    private final SharedPreferences sharedPreferences;

    public UploadEntityMarkedToRemoveRepoImpl(Context context) {
        sharedPreferences = context.getSharedPreferences(UploadEntityMarkedToRemoveRepo.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    @Override
    public Single<UploadEntityMarkedToRemove> save(long id) {
        return Single.fromCallable(() -> {
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // later hasId sees the id even before that write finishes.
            sharedPreferences.edit()
                    .putString(Long.toString(id), "")
                    .apply();
            return new UploadEntityMarkedToRemove(id);
        });
    }

    @Override
    public Single<Boolean> hasId(long id) {
        return Single.fromCallable(() -> sharedPreferences.contains(Long.toString(id)));
    }

    @Override
    public Completable remove(long id) {
        return Completable.fromRunnable(() -> sharedPreferences.edit()
                .remove(Long.toString(id))
                .apply());
    }

}
