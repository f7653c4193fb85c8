package com.prisavo.mobile.database.entities.app;

import androidx.room.ColumnInfo;

import lombok.Getter;
import lombok.Setter;

/**
 * The campaign's overlay, stored in the campaigns row. overlayFileLocation and overlayUpdateTime
 * describe the downloaded copy and stay unset until it is fetched.
 */
@Getter
@Setter
public class OverlayEmbedded {
    private String position;
    @ColumnInfo(name = "target_width")
    private int targetWidth;
    /**
     * Fields without ColumnInfo use their own name as the column, so renaming position, url, etag,
     * width or height renames a campaigns column.
     */
    private String url;
    private String etag;
    @ColumnInfo(name = "overlay_file_location")
    private String overlayFileLocation;
    private int width;
    private int height;
    @ColumnInfo(name = "overlay_update_time")
    private long overlayUpdateTime;
}
