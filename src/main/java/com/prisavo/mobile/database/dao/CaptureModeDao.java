package com.prisavo.mobile.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prisavo.mobile.database.entities.app.CaptureModeEntity;

import io.reactivex.Maybe;

/**
 * Room DAO for the capture mode lookup rows.
 */
@Dao
public interface CaptureModeDao {

    /**
     * Empty when no mode has this name.
     */
    @Query("SELECT * FROM capture_modes WHERE name = :name")
    Maybe<CaptureModeEntity> getCaptureModeByName(String name);
}
