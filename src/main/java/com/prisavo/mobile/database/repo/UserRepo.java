/*
 * Declares the store for user accounts: basic writes, lookups of one user or of the logged-in user
 * in several reactive forms, logout, and moving upload sessions between users who share a
 * promotion.
 */
package com.prisavo.mobile.database.repo;

import com.prisavo.mobile.database.entities.session.UserEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface UserRepo {
	 
	long insertUser(UserEntity userEntity);

    void updateUser(UserEntity userEntity);

    void deleteUser(UserEntity userEntity);

    void cleanupUser(UserEntity userEntity);

    Maybe<UserEntity> getUserById(long id);

    Maybe<UserEntity> getLoggedInUser();

    Single<List<UserEntity>> getLoggedInUserOptional();

	Flowable<UserEntity> getLoggedInUserFlow();

	void deleteUserById(long userId);

	void logoutUsers();

	void mergeUserUploads(UploadSessionRepo uploadSessionRepo);
}
