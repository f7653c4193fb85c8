/*
 * Implements the user store over UserDao, and most calls forward directly. Insertion falls back to
 * an existing row's id, and cleanup logs a user out in place. The logged-in flow is narrowed to
 * single users. Upload merging runs an asynchronous chain that moves the upload sessions of other
 * users with the same promotion onto the logged-in user.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.dao.UserDao;
import com.prisavo.mobile.database.entities.session.UserEntity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserRepoImpl implements UserRepo {

    private UserDao userDao;
    /**
     * Holds the subscription from the latest mergeUserUploads call; each call overwrites it.
     */
    private Disposable mergeDisposable;

    UserRepoImpl(final UserDao userDao) {
        this.userDao = userDao;
    }

    @Override
    public long insertUser(UserEntity userEntity) {
        long insertID = userDao.insertUser(userEntity);
        String promotionId = userEntity.getPromotionId();
        // A result of -1 means the DAO inserted no row, so the id of the row with the same
        // promotion id is fetched instead; this blocks the caller until that lookup finishes.
        if (insertID == -1) {
            insertID = userDao.getUserByPromotionId(promotionId).blockingGet().getId();
        }
        return insertID;
    }

    @Override
    public void updateUser(UserEntity userEntity) {
        userDao.updateUser(userEntity);
    }

    @Override
    public void deleteUser(UserEntity userEntity) {
        userDao.deleteUser(userEntity);
    }

    @Override
    public void cleanupUser(UserEntity userEntity) {
        // The row is kept, not deleted; only the logged-in flag and the stored password are
        // cleared before saving.
        userEntity.setLoggedIn(false);
        userEntity.setPassword(null);
        userDao.updateUser(userEntity);
    }

    @Override
    public Maybe<UserEntity> getUserById(long id) {
        return userDao.getUserById(id);
    }

    @Override
    public Maybe<UserEntity> getLoggedInUser() {
        return userDao.getLoggedInUser();
    }

    @Override
    public Single<List<UserEntity>> getLoggedInUserOptional() {
        return userDao.getLoggedInUserOptional();
    }

    @Override
    public Flowable<UserEntity> getLoggedInUserFlow() {
        // Each list the DAO emits becomes its first user, or nothing when the list is empty, so
        // the stream stays open and emits again on later changes.
        return userDao.getLoggedInUserFlow().flatMap(userEntities -> {
            if (!userEntities.isEmpty()) {
                return Flowable.just(userEntities.get(0));
            } else {
                return Flowable.empty();
            }
        });
    }

    @Override
    public void deleteUserById(long userId) {
        userDao.deleteUserById(userId);
    }

    @Override
    public void logoutUsers() {
        userDao.logoutUsers();
    }

    @Override
    public void mergeUserUploads(UploadSessionRepo uploadSessionRepo) {
        // Returns at once and does the work on an io thread, including the blocking session reads.
        // Example: logged-in user 7 shares a promotion with user 3, so user 3's sessions get
        // userId 7 and are saved in one batch, while user 7's own sessions are skipped. With no
        // logged-in user, nothing is updated.
        mergeDisposable = userDao.getLoggedInUser().subscribeOn(Schedulers.io())
                .toObservable()
                .flatMapSingle(entity ->
                userDao.getUsersByPromotion(entity.getPromotion())
                        .flatMap(userEntities -> Observable.fromIterable(userEntities)
                                .flatMap(userEntity -> Observable.fromIterable(userEntity.getId() != entity.getId() ?
                                        uploadSessionRepo.getUserSessions(userEntity.getId()).blockingGet() : new ArrayList<>()))
                                .doOnNext(uploadSession -> {
                                    uploadSession.setUserId(entity.getId());
                                })
                                .toList()))
                .subscribe(uploadSessions -> {
                    uploadSessionRepo.updateUploadSessions(uploadSessions);
                }, throwable -> {
                    throwable.printStackTrace();
                    // Failures are only printed and reported to Crashlytics; no error reaches the
                    // caller.
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }

}
