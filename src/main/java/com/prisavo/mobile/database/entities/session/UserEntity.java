/*
 * Room entity for the users table: one row per account, with its credentials, profile strings,
 * feature switches and the time its campaigns were last updated. promotion_id carries a unique
 * index, so no two rows share a non-null promotion id.
 */
package com.prisavo.mobile.database.entities.session;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * An account that signed in on this device; loggedIn marks the current one.
 */
@Getter
@Setter
@Entity(tableName = "users", indices = {@Index(value = "promotion_id", unique = true)})
public class UserEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String email;
    private String password;
    @ColumnInfo(name = "campaigns_update_date")
    private long campaignsUpdateDate;
    @ColumnInfo(name = "is_logged_in")
    private boolean loggedIn;
    private String account;
    private String nickname;
    private String contact;
    private String promotion;
    @ColumnInfo(name = "promotion_id")
    private String promotionId;
    // Lombok accessors are turned off for wpsIp and wpsEnabled, which leaves the hand-written WPS
    // methods below as the only getters and setters for these two fields.
    @Getter(lombok.AccessLevel.NONE)
    @Setter(lombok.AccessLevel.NONE)
    @ColumnInfo(name = "wpsip")
    private String wpsIp;
    @Getter(lombok.AccessLevel.NONE)
    @Setter(lombok.AccessLevel.NONE)
    @ColumnInfo(name = "is_wps_enabled")
    private boolean wpsEnabled;
    @ColumnInfo(name = "is_removebg_enabled")
    private boolean removeBgEnabled;

    public String getWPSIP() {
        return wpsIp;
    }

    public void setWPSIP(String wpsIp) {
        this.wpsIp = wpsIp;
    }

    public boolean isWPSEnabled() {
        return wpsEnabled;
    }

    public void setWPSEnabled(boolean wpsEnabled) {
        this.wpsEnabled = wpsEnabled;
    }
}
