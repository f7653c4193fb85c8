package com.prisavo.mobile.database.dao;

import com.prisavo.mobile.database.entities.session.UserEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * DAO for the {@link UserEntity} table.
 */
public interface UserDao {

    /**
     * Inserts a single user.
     *
     * @return long (newly inserted row ID)
     */
    long insertUser(UserEntity userEntity);

    /**
     * Updates a single user.
     */
    void updateUser(UserEntity userEntity);

    /**
     * Deletes a single user.
     */
    void deleteUser(UserEntity userEntity);

    /**
     * Deletes a user with the given id.
     *
     * @param userId the user id to match
     */
    void deleteUserById(long userId);

    /**
     * Returns a user with the given user id.
     *
     * @param userId the user id to match
     * @return maybe of single user with given id (optional)
     */
    Maybe<UserEntity> getUserById(long userId);

    /**
     * Returns a user with the given promotion id.
     *
     * @param promotionId the promotion id to match
     * @return maybe of single user with given promotion id (optional)
     */
    Maybe<UserEntity> getUserByPromotionId(String promotionId);

    /**
     * Returns all users with the given promotion id.
     *
     * @param promotionId the promotion id to match
     * @return single of list of users with given promotion id
     */
    Single<List<UserEntity>> getUsersByPromotion(String promotionId);

    /**
     * Returns the logged in user.
     *
     * @return maybe of single user (optional)
     */
    Maybe<UserEntity> getLoggedInUser();

    /**
     * Returns a flowable that emits the list of logged in users.
     *
     * @return flowable list of users
     */
    Flowable<List<UserEntity>> getLoggedInUserFlow();

    /**
     * Returns a list that is either empty or contains the logged in user.
     *
     * @return single of list of users
     */
    Single<List<UserEntity>> getLoggedInUserOptional();

    /**
     * Logs out all users.
     */
    void logoutUsers();
}
