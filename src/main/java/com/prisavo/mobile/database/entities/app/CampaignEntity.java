package com.prisavo.mobile.database.entities.app;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.prisavo.mobile.database.entities.session.UserEntity;

import lombok.Getter;
import lombok.Setter;

/**
 * A campaign of one user, with its overlay, microsite, app configuration and capture settings
 * spread over the columns of the same row. The id is the server's, never generated.
 */
@Getter
@Setter
@Entity(tableName = "campaigns",
        indices = {@Index("mode_id"), @Index("user_id")},
        foreignKeys = {
                @ForeignKey(entity = CaptureModeEntity.class, parentColumns = "id", childColumns = "mode_id"),
                @ForeignKey(entity = UserEntity.class, parentColumns = "id", childColumns = "user_id")
        })
public class CampaignEntity {
    // Without autoGenerate, every insert must carry an id, and a second insert with an id already
    // present conflicts instead of adding a row.
    @PrimaryKey
    private long id;
    private String title;
    // Must name an existing users row, so the user is stored before its campaigns.
    @ColumnInfo(name = "user_id")
    private long userId;
    // All four embedded classes share the campaigns row's columns, so one column name used in two
    // of them clashes unless renamed.
    @Embedded
    private OverlayEmbedded overlayEmbedded;
    @Embedded
    private MicrositeEmbedded micrositeEmbedded;
    @Embedded
    private AppConfigurationEmbedded appConfigurationEmbedded;
    @Embedded
    private CaptureEmbedded captureEmbedded;
}
