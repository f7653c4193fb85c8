/*
 * Maps campaign rows in the `campaigns` table to and from `CampaignEntity` objects, and clears the
 * survey tables, using Room's statement adapters and RxJava wrappers. Writes flatten each entity
 * and its nested embedded objects into 45 positional columns. Reads rebuild those objects from the
 * same columns, treating an all-NULL group of columns as an absent embedded object. The insertion
 * and update adapters must bind columns in the same order as their SQL strings, and the two read
 * paths must mirror that layout. Every write runs inside a transaction on the shared `__db`. Reads
 * are deferred until the returned `Maybe` or `Single` is subscribed.
 */
package com.prisavo.mobile.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavo.mobile.database.converters.StringListConverter;
import com.prisavo.mobile.database.entities.app.AllowedModesEmbedded;
import com.prisavo.mobile.database.entities.app.AppConfigurationEmbedded;
import com.prisavo.mobile.database.entities.app.AspectRatiosEmbedded;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.database.entities.app.CaptureEmbedded;
import com.prisavo.mobile.database.entities.app.MicrositeEmbedded;
import com.prisavo.mobile.database.entities.app.OverlayEmbedded;
import com.prisavo.mobile.database.entities.app.ResolutionEmbedded;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete implementation of the abstract `CampaignDao`, built once per database. Each abstract
 * query, insert, update and delete gets its SQL and its binding or cursor-mapping logic here.
 * `refreshCampaigns` is the one method that defers its body to the superclass and only adds a
 * transaction around it.
 */
public final class CampaignDao_Impl extends CampaignDao {
    /**
     * Database that owns every transaction, prepared statement and cursor in this class. The
     * adapters below are constructed against the same instance, so their writes join transactions
     * begun on it.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole `CampaignEntity` rows with INSERT OR REPLACE. It is used only by
     * `insertCampaigns`, which supplies the surrounding transaction.
     */
    private final EntityInsertionAdapter<CampaignEntity> __insertionAdapterOfCampaignEntity;

    /**
     * Rewrites every column of an existing row, matched by id. `updateCampaign` uses it, and its
     * `handle` result is the number of rows changed.
     */
    private final EntityDeletionOrUpdateAdapter<CampaignEntity> __updateAdapterOfCampaignEntity;

    /**
     * Reusable compiled DELETE that takes one parameter, the user id. Callers must acquire it and
     * then release it after use so the next caller can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCampaignsByUserId;

    /**
     * Reusable compiled DELETE with no parameters that empties `survey_question_options`.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSurveyOptions;

    /**
     * Reusable compiled DELETE with no parameters that empties `survey_questions`.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSurveys;

    /**
     * Builds the adapters and shared statements but runs no SQL. Each one only records its query
     * text and binding rules against `__db` for later use.
     */
    public CampaignDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCampaignEntity = new EntityInsertionAdapter<CampaignEntity>(__db) {
            @Override
            public String createQuery() {
                // The 45 column names are listed in the exact order of the bind indexes in `bind`
                // below: 1–3 are the top-level fields, 4–11 overlay, 12–14 microsite, 15–25 app
                // configuration and 26–45 capture. Adding or moving a column means changing this
                // list, both `bind` methods and both cursor readers together. OR REPLACE deletes
                // any existing row that breaks a uniqueness constraint before writing the new one,
                // so re-inserting a campaign overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `campaigns` (`id`,`title`,`user_id`,`position`,`target_width`,`url`,`etag`,`overlay_file_location`,`width`,`height`,`overlay_update_time`,`qr_url`,`simple_url`,`microsite_title`,`email`,`mobile`,`facebook`,`survey`,`use_offline_survey`,`survey_before_capture`,`qr`,`default_barcode`,`include_barcode_on_print`,`save_to_roll`,`show_campaign`,`mode_id`,`frames`,`countdown`,`forward_and_back_animations`,`foregroundAnimationImages`,`photo_portrait_enabled`,`photo_landscape_enabled`,`video_portrait_enabled`,`video_landscape_enabled`,`animation_portrait_enabled`,`animation_landscape_enabled`,`photo_resolution`,`video_resolution`,`animation_resolution`,`photo_portrait_aspect`,`photo_landscape_aspect`,`video_portrait_aspect`,`video_landscape_aspect`,`animation_portrait_aspect`,`animation_landscape_aspect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CampaignEntity value) {
                // `id` and `userId` are primitives, so they are always bound. The columns never
                // receive NULL from this adapter.
                stmt.bindLong(1, value.getId());
                // Nullable strings are bound as SQL NULL rather than passed to `bindString`,
                // because that method does not take null.
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                stmt.bindLong(3, value.getUserId());
                // Overlay fields fill columns 4–11. When the whole overlay is null, all eight
                // columns are bound NULL, and the readers turn that all-NULL pattern back into a
                // null overlay.
                final OverlayEmbedded _tmpOverlayEmbedded = value.getOverlayEmbedded();
                if (_tmpOverlayEmbedded != null) {
                    if (_tmpOverlayEmbedded.getPosition() == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4, _tmpOverlayEmbedded.getPosition());
                    }
                    // `targetWidth`, `width`, `height` and `overlayUpdateTime` are bound
                    // unconditionally as numbers. A non-null overlay therefore always leaves
                    // non-NULL values in its group and always reads back as a non-null object.
                    stmt.bindLong(5, _tmpOverlayEmbedded.getTargetWidth());
                    if (_tmpOverlayEmbedded.getUrl() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpOverlayEmbedded.getUrl());
                    }
                    if (_tmpOverlayEmbedded.getEtag() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpOverlayEmbedded.getEtag());
                    }
                    if (_tmpOverlayEmbedded.getOverlayFileLocation() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpOverlayEmbedded.getOverlayFileLocation());
                    }
                    stmt.bindLong(9, _tmpOverlayEmbedded.getWidth());
                    stmt.bindLong(10, _tmpOverlayEmbedded.getHeight());
                    stmt.bindLong(11, _tmpOverlayEmbedded.getOverlayUpdateTime());
                } else {
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                }
                // Microsite fields fill columns 12–14, and all three are nullable strings. A
                // microsite object whose three fields are all null is stored exactly like a null
                // microsite, so it reads back as null rather than as an empty object.
                final MicrositeEmbedded _tmpMicrositeEmbedded = value.getMicrositeEmbedded();
                if (_tmpMicrositeEmbedded != null) {
                    if (_tmpMicrositeEmbedded.getQrUrl() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpMicrositeEmbedded.getQrUrl());
                    }
                    if (_tmpMicrositeEmbedded.getSimpleUrl() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpMicrositeEmbedded.getSimpleUrl());
                    }
                    if (_tmpMicrositeEmbedded.getMicrositeTitle() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpMicrositeEmbedded.getMicrositeTitle());
                    }
                } else {
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
                // App configuration fills columns 15–25. Each boolean is stored as 1 for true and
                // 0 for false. For example, email on, mobile off and facebook on bind 1, 0 and 1
                // to columns 15, 16 and 17.
                final AppConfigurationEmbedded _tmpAppConfigurationEmbedded = value.getAppConfigurationEmbedded();
                if (_tmpAppConfigurationEmbedded != null) {
                    final int _tmp;
                    _tmp = _tmpAppConfigurationEmbedded.isEmail() ? 1 : 0;
                    stmt.bindLong(15, _tmp);
                    final int _tmp_1;
                    _tmp_1 = _tmpAppConfigurationEmbedded.isMobile() ? 1 : 0;
                    stmt.bindLong(16, _tmp_1);
                    final int _tmp_2;
                    _tmp_2 = _tmpAppConfigurationEmbedded.isFacebook() ? 1 : 0;
                    stmt.bindLong(17, _tmp_2);
                    final int _tmp_3;
                    _tmp_3 = _tmpAppConfigurationEmbedded.isSurvey() ? 1 : 0;
                    stmt.bindLong(18, _tmp_3);
                    final int _tmp_4;
                    _tmp_4 = _tmpAppConfigurationEmbedded.isUseOfflineSurvey() ? 1 : 0;
                    stmt.bindLong(19, _tmp_4);
                    final int _tmp_5;
                    _tmp_5 = _tmpAppConfigurationEmbedded.isRunSurveyBeforeCapture() ? 1 : 0;
                    stmt.bindLong(20, _tmp_5);
                    final int _tmp_6;
                    _tmp_6 = _tmpAppConfigurationEmbedded.isQr() ? 1 : 0;
                    stmt.bindLong(21, _tmp_6);
                    // Column 22 is the only string in the app-configuration group. Because the
                    // boolean columns around it are always bound, a non-null configuration never
                    // turns into an all-NULL group.
                    if (_tmpAppConfigurationEmbedded.getDefaultBarcode() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpAppConfigurationEmbedded.getDefaultBarcode());
                    }
                    final int _tmp_7;
                    _tmp_7 = _tmpAppConfigurationEmbedded.isIncludeBarcodeOnPrint() ? 1 : 0;
                    stmt.bindLong(23, _tmp_7);
                    final int _tmp_8;
                    _tmp_8 = _tmpAppConfigurationEmbedded.isSaveToRoll() ? 1 : 0;
                    stmt.bindLong(24, _tmp_8);
                    final int _tmp_9;
                    _tmp_9 = _tmpAppConfigurationEmbedded.isShowCampaign() ? 1 : 0;
                    stmt.bindLong(25, _tmp_9);
                } else {
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                }
                // The capture group spans columns 26–45. Columns 26–30 hold capture's own fields,
                // and three nested groups follow: allowed modes at 31–36, resolution at 37–39 and
                // aspect ratios at 40–45.
                final CaptureEmbedded _tmpCaptureEmbedded = value.getCaptureEmbedded();
                if (_tmpCaptureEmbedded != null) {
                    stmt.bindLong(26, _tmpCaptureEmbedded.getModeId());
                    stmt.bindLong(27, _tmpCaptureEmbedded.getFrames());
                    // Countdown is written with `bindDouble`, while the readers fetch it with
                    // `getFloat`. Values keep only float precision on the way back.
                    stmt.bindDouble(28, _tmpCaptureEmbedded.getCountdown());
                    final int _tmp_10;
                    _tmp_10 = _tmpCaptureEmbedded.isForwardAndBackAnimations() ? 1 : 0;
                    stmt.bindLong(29, _tmp_10);
                    final String _tmp_11;
                    // The image list is turned into a single string by
                    // `StringListConverter.saveList`. When that returns null, the column is bound
                    // NULL. The readers pass the stored string, or null, to `restoreList` to
                    // rebuild the list.
                    _tmp_11 = StringListConverter.saveList(_tmpCaptureEmbedded.getForegroundAnimationImages());
                    if (_tmp_11 == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmp_11);
                    }
                    // Allowed modes fill columns 31–36 as six 1/0 flags. A null nested object
                    // binds six NULLs, so capture can be present while this group is absent.
                    final AllowedModesEmbedded _tmpAllowedModesEmbedded = _tmpCaptureEmbedded.getAllowedModesEmbedded();
                    if (_tmpAllowedModesEmbedded != null) {
                        final int _tmp_12;
                        _tmp_12 = _tmpAllowedModesEmbedded.isPhotoPortraitEnabled() ? 1 : 0;
                        stmt.bindLong(31, _tmp_12);
                        final int _tmp_13;
                        _tmp_13 = _tmpAllowedModesEmbedded.isPhotoLandscapeEnabled() ? 1 : 0;
                        stmt.bindLong(32, _tmp_13);
                        final int _tmp_14;
                        _tmp_14 = _tmpAllowedModesEmbedded.isVideoPortraitEnabled() ? 1 : 0;
                        stmt.bindLong(33, _tmp_14);
                        final int _tmp_15;
                        _tmp_15 = _tmpAllowedModesEmbedded.isVideoLandscapeEnabled() ? 1 : 0;
                        stmt.bindLong(34, _tmp_15);
                        final int _tmp_16;
                        _tmp_16 = _tmpAllowedModesEmbedded.isAnimationPortraitEnabled() ? 1 : 0;
                        stmt.bindLong(35, _tmp_16);
                        final int _tmp_17;
                        _tmp_17 = _tmpAllowedModesEmbedded.isAnimationLandscapeEnabled() ? 1 : 0;
                        stmt.bindLong(36, _tmp_17);
                    } else {
                        stmt.bindNull(31);
                        stmt.bindNull(32);
                        stmt.bindNull(33);
                        stmt.bindNull(34);
                        stmt.bindNull(35);
                        stmt.bindNull(36);
                    }
                    // Resolution fills columns 37–39 with nullable strings. As with microsite, an
                    // object whose three strings are all null reads back as a null resolution.
                    final ResolutionEmbedded _tmpResolutionEmbedded = _tmpCaptureEmbedded.getResolutionEmbedded();
                    if (_tmpResolutionEmbedded != null) {
                        if (_tmpResolutionEmbedded.getPhotoResolution() == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindString(37, _tmpResolutionEmbedded.getPhotoResolution());
                        }
                        if (_tmpResolutionEmbedded.getVideoResolution() == null) {
                            stmt.bindNull(38);
                        } else {
                            stmt.bindString(38, _tmpResolutionEmbedded.getVideoResolution());
                        }
                        if (_tmpResolutionEmbedded.getAnimationResolution() == null) {
                            stmt.bindNull(39);
                        } else {
                            stmt.bindString(39, _tmpResolutionEmbedded.getAnimationResolution());
                        }
                    } else {
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                    }
                    // Aspect ratios fill columns 40–45, all nullable strings. An object with all
                    // six fields null is indistinguishable in storage from a missing one.
                    final AspectRatiosEmbedded _tmpAspectRatiosEmbedded = _tmpCaptureEmbedded.getAspectRatiosEmbedded();
                    if (_tmpAspectRatiosEmbedded != null) {
                        if (_tmpAspectRatiosEmbedded.getPhotoPortraitAspect() == null) {
                            stmt.bindNull(40);
                        } else {
                            stmt.bindString(40, _tmpAspectRatiosEmbedded.getPhotoPortraitAspect());
                        }
                        if (_tmpAspectRatiosEmbedded.getPhotoLandscapeAspect() == null) {
                            stmt.bindNull(41);
                        } else {
                            stmt.bindString(41, _tmpAspectRatiosEmbedded.getPhotoLandscapeAspect());
                        }
                        if (_tmpAspectRatiosEmbedded.getVideoPortraitAspect() == null) {
                            stmt.bindNull(42);
                        } else {
                            stmt.bindString(42, _tmpAspectRatiosEmbedded.getVideoPortraitAspect());
                        }
                        if (_tmpAspectRatiosEmbedded.getVideoLandscapeAspect() == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindString(43, _tmpAspectRatiosEmbedded.getVideoLandscapeAspect());
                        }
                        if (_tmpAspectRatiosEmbedded.getAnimationPortraitAspect() == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindString(44, _tmpAspectRatiosEmbedded.getAnimationPortraitAspect());
                        }
                        if (_tmpAspectRatiosEmbedded.getAnimationLandscapeAspect() == null) {
                            stmt.bindNull(45);
                        } else {
                            stmt.bindString(45, _tmpAspectRatiosEmbedded.getAnimationLandscapeAspect());
                        }
                    } else {
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                        stmt.bindNull(42);
                        stmt.bindNull(43);
                        stmt.bindNull(44);
                        stmt.bindNull(45);
                    }
                } else {
                    // A null capture clears all twenty columns from 26 to 45, nested groups
                    // included. The readers then yield a null capture instead of a capture holding
                    // null parts.
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                    stmt.bindNull(45);
                }
            }
        };
        // Update adapter. Its `bind` repeats the insertion layout for indexes 1–45 and adds the
        // WHERE parameter at 46.
        this.__updateAdapterOfCampaignEntity = new EntityDeletionOrUpdateAdapter<CampaignEntity>(__db) {
            @Override
            public String createQuery() {
                // Every column is overwritten, `id` included, and the row is chosen by `WHERE id =
                // ?`. OR ABORT makes a constraint violation abort this statement with an
                // exception, which leaves the caller's transaction unmarked so it rolls back.
                return "UPDATE OR ABORT `campaigns` SET `id` = ?,`title` = ?,`user_id` = ?,`position` = ?,`target_width` = ?,`url` = ?,`etag` = ?,`overlay_file_location` = ?,`width` = ?,`height` = ?,`overlay_update_time` = ?,`qr_url` = ?,`simple_url` = ?,`microsite_title` = ?,`email` = ?,`mobile` = ?,`facebook` = ?,`survey` = ?,`use_offline_survey` = ?,`survey_before_capture` = ?,`qr` = ?,`default_barcode` = ?,`include_barcode_on_print` = ?,`save_to_roll` = ?,`show_campaign` = ?,`mode_id` = ?,`frames` = ?,`countdown` = ?,`forward_and_back_animations` = ?,`foregroundAnimationImages` = ?,`photo_portrait_enabled` = ?,`photo_landscape_enabled` = ?,`video_portrait_enabled` = ?,`video_landscape_enabled` = ?,`animation_portrait_enabled` = ?,`animation_landscape_enabled` = ?,`photo_resolution` = ?,`video_resolution` = ?,`animation_resolution` = ?,`photo_portrait_aspect` = ?,`photo_landscape_aspect` = ?,`video_portrait_aspect` = ?,`video_landscape_aspect` = ?,`animation_portrait_aspect` = ?,`animation_landscape_aspect` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CampaignEntity value) {
                // Indexes 1–45 must stay identical to the insertion adapter's `bind`. Column order
                // in the UPDATE string matches the INSERT string, so a change to one set of
                // indexes has to be copied to the other.
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                stmt.bindLong(3, value.getUserId());
                final OverlayEmbedded _tmpOverlayEmbedded = value.getOverlayEmbedded();
                if (_tmpOverlayEmbedded != null) {
                    if (_tmpOverlayEmbedded.getPosition() == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4, _tmpOverlayEmbedded.getPosition());
                    }
                    stmt.bindLong(5, _tmpOverlayEmbedded.getTargetWidth());
                    if (_tmpOverlayEmbedded.getUrl() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpOverlayEmbedded.getUrl());
                    }
                    if (_tmpOverlayEmbedded.getEtag() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpOverlayEmbedded.getEtag());
                    }
                    if (_tmpOverlayEmbedded.getOverlayFileLocation() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpOverlayEmbedded.getOverlayFileLocation());
                    }
                    stmt.bindLong(9, _tmpOverlayEmbedded.getWidth());
                    stmt.bindLong(10, _tmpOverlayEmbedded.getHeight());
                    stmt.bindLong(11, _tmpOverlayEmbedded.getOverlayUpdateTime());
                } else {
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                }
                final MicrositeEmbedded _tmpMicrositeEmbedded = value.getMicrositeEmbedded();
                if (_tmpMicrositeEmbedded != null) {
                    if (_tmpMicrositeEmbedded.getQrUrl() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpMicrositeEmbedded.getQrUrl());
                    }
                    if (_tmpMicrositeEmbedded.getSimpleUrl() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpMicrositeEmbedded.getSimpleUrl());
                    }
                    if (_tmpMicrositeEmbedded.getMicrositeTitle() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpMicrositeEmbedded.getMicrositeTitle());
                    }
                } else {
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
                final AppConfigurationEmbedded _tmpAppConfigurationEmbedded = value.getAppConfigurationEmbedded();
                if (_tmpAppConfigurationEmbedded != null) {
                    final int _tmp;
                    _tmp = _tmpAppConfigurationEmbedded.isEmail() ? 1 : 0;
                    stmt.bindLong(15, _tmp);
                    final int _tmp_1;
                    _tmp_1 = _tmpAppConfigurationEmbedded.isMobile() ? 1 : 0;
                    stmt.bindLong(16, _tmp_1);
                    final int _tmp_2;
                    _tmp_2 = _tmpAppConfigurationEmbedded.isFacebook() ? 1 : 0;
                    stmt.bindLong(17, _tmp_2);
                    final int _tmp_3;
                    _tmp_3 = _tmpAppConfigurationEmbedded.isSurvey() ? 1 : 0;
                    stmt.bindLong(18, _tmp_3);
                    final int _tmp_4;
                    _tmp_4 = _tmpAppConfigurationEmbedded.isUseOfflineSurvey() ? 1 : 0;
                    stmt.bindLong(19, _tmp_4);
                    final int _tmp_5;
                    _tmp_5 = _tmpAppConfigurationEmbedded.isRunSurveyBeforeCapture() ? 1 : 0;
                    stmt.bindLong(20, _tmp_5);
                    final int _tmp_6;
                    _tmp_6 = _tmpAppConfigurationEmbedded.isQr() ? 1 : 0;
                    stmt.bindLong(21, _tmp_6);
                    if (_tmpAppConfigurationEmbedded.getDefaultBarcode() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpAppConfigurationEmbedded.getDefaultBarcode());
                    }
                    final int _tmp_7;
                    _tmp_7 = _tmpAppConfigurationEmbedded.isIncludeBarcodeOnPrint() ? 1 : 0;
                    stmt.bindLong(23, _tmp_7);
                    final int _tmp_8;
                    _tmp_8 = _tmpAppConfigurationEmbedded.isSaveToRoll() ? 1 : 0;
                    stmt.bindLong(24, _tmp_8);
                    final int _tmp_9;
                    _tmp_9 = _tmpAppConfigurationEmbedded.isShowCampaign() ? 1 : 0;
                    stmt.bindLong(25, _tmp_9);
                } else {
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                }
                final CaptureEmbedded _tmpCaptureEmbedded = value.getCaptureEmbedded();
                if (_tmpCaptureEmbedded != null) {
                    stmt.bindLong(26, _tmpCaptureEmbedded.getModeId());
                    stmt.bindLong(27, _tmpCaptureEmbedded.getFrames());
                    stmt.bindDouble(28, _tmpCaptureEmbedded.getCountdown());
                    final int _tmp_10;
                    _tmp_10 = _tmpCaptureEmbedded.isForwardAndBackAnimations() ? 1 : 0;
                    stmt.bindLong(29, _tmp_10);
                    final String _tmp_11;
                    _tmp_11 = StringListConverter.saveList(_tmpCaptureEmbedded.getForegroundAnimationImages());
                    if (_tmp_11 == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmp_11);
                    }
                    final AllowedModesEmbedded _tmpAllowedModesEmbedded = _tmpCaptureEmbedded.getAllowedModesEmbedded();
                    if (_tmpAllowedModesEmbedded != null) {
                        final int _tmp_12;
                        _tmp_12 = _tmpAllowedModesEmbedded.isPhotoPortraitEnabled() ? 1 : 0;
                        stmt.bindLong(31, _tmp_12);
                        final int _tmp_13;
                        _tmp_13 = _tmpAllowedModesEmbedded.isPhotoLandscapeEnabled() ? 1 : 0;
                        stmt.bindLong(32, _tmp_13);
                        final int _tmp_14;
                        _tmp_14 = _tmpAllowedModesEmbedded.isVideoPortraitEnabled() ? 1 : 0;
                        stmt.bindLong(33, _tmp_14);
                        final int _tmp_15;
                        _tmp_15 = _tmpAllowedModesEmbedded.isVideoLandscapeEnabled() ? 1 : 0;
                        stmt.bindLong(34, _tmp_15);
                        final int _tmp_16;
                        _tmp_16 = _tmpAllowedModesEmbedded.isAnimationPortraitEnabled() ? 1 : 0;
                        stmt.bindLong(35, _tmp_16);
                        final int _tmp_17;
                        _tmp_17 = _tmpAllowedModesEmbedded.isAnimationLandscapeEnabled() ? 1 : 0;
                        stmt.bindLong(36, _tmp_17);
                    } else {
                        stmt.bindNull(31);
                        stmt.bindNull(32);
                        stmt.bindNull(33);
                        stmt.bindNull(34);
                        stmt.bindNull(35);
                        stmt.bindNull(36);
                    }
                    final ResolutionEmbedded _tmpResolutionEmbedded = _tmpCaptureEmbedded.getResolutionEmbedded();
                    if (_tmpResolutionEmbedded != null) {
                        if (_tmpResolutionEmbedded.getPhotoResolution() == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindString(37, _tmpResolutionEmbedded.getPhotoResolution());
                        }
                        if (_tmpResolutionEmbedded.getVideoResolution() == null) {
                            stmt.bindNull(38);
                        } else {
                            stmt.bindString(38, _tmpResolutionEmbedded.getVideoResolution());
                        }
                        if (_tmpResolutionEmbedded.getAnimationResolution() == null) {
                            stmt.bindNull(39);
                        } else {
                            stmt.bindString(39, _tmpResolutionEmbedded.getAnimationResolution());
                        }
                    } else {
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                    }
                    final AspectRatiosEmbedded _tmpAspectRatiosEmbedded = _tmpCaptureEmbedded.getAspectRatiosEmbedded();
                    if (_tmpAspectRatiosEmbedded != null) {
                        if (_tmpAspectRatiosEmbedded.getPhotoPortraitAspect() == null) {
                            stmt.bindNull(40);
                        } else {
                            stmt.bindString(40, _tmpAspectRatiosEmbedded.getPhotoPortraitAspect());
                        }
                        if (_tmpAspectRatiosEmbedded.getPhotoLandscapeAspect() == null) {
                            stmt.bindNull(41);
                        } else {
                            stmt.bindString(41, _tmpAspectRatiosEmbedded.getPhotoLandscapeAspect());
                        }
                        if (_tmpAspectRatiosEmbedded.getVideoPortraitAspect() == null) {
                            stmt.bindNull(42);
                        } else {
                            stmt.bindString(42, _tmpAspectRatiosEmbedded.getVideoPortraitAspect());
                        }
                        if (_tmpAspectRatiosEmbedded.getVideoLandscapeAspect() == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindString(43, _tmpAspectRatiosEmbedded.getVideoLandscapeAspect());
                        }
                        if (_tmpAspectRatiosEmbedded.getAnimationPortraitAspect() == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindString(44, _tmpAspectRatiosEmbedded.getAnimationPortraitAspect());
                        }
                        if (_tmpAspectRatiosEmbedded.getAnimationLandscapeAspect() == null) {
                            stmt.bindNull(45);
                        } else {
                            stmt.bindString(45, _tmpAspectRatiosEmbedded.getAnimationLandscapeAspect());
                        }
                    } else {
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                        stmt.bindNull(42);
                        stmt.bindNull(43);
                        stmt.bindNull(44);
                        stmt.bindNull(45);
                    }
                } else {
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                    stmt.bindNull(45);
                }
                // Parameter 46 is the WHERE key, taken from the same `getId()` as parameter 1. The
                // SET on `id` therefore writes the value the row already has. If no row carries
                // that id, nothing changes and `handle` reports 0.
                stmt.bindLong(46, value.getId());
            }
        };
        // Shared statement for deleting all campaigns of one user. Its single `?` is bound in
        // `deleteCampaignsByUserId` before execution.
        this.__preparedStmtOfDeleteCampaignsByUserId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM campaigns WHERE user_id = ?";
                return _query;
            }
        };
        // No WHERE clause, so executing it removes every row in `survey_question_options`,
        // whichever campaign or user the rows belong to.
        this.__preparedStmtOfDeleteSurveyOptions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM survey_question_options";
                return _query;
            }
        };
        // Likewise removes every row in `survey_questions` with no filter.
        this.__preparedStmtOfDeleteSurveys = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM survey_questions";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list as one transaction: either every entity is written or, if any row
     * throws, none are. An empty list opens and commits a transaction with no writes.
     */
    @Override
    public void insertCampaigns(final List<CampaignEntity> campaignEntities) {
        // Room raises an error if this blocking call is made inside a suspending transaction,
        // instead of letting it run there.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes the INSERT OR REPLACE once per list element, reusing
            // one compiled statement.
            __insertionAdapterOfCampaignEntity.insert(campaignEntities);
            // Marking success only after every insert has returned is what makes the batch atomic.
            // An exception skips this line, so `endTransaction` in the `finally` rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns how many rows the UPDATE changed: 1 when a campaign with the entity's id exists, 0
     * when none does.
     */
    @Override
    public int updateCampaign(final CampaignEntity campaignEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // `handle` binds the entity and executes the UPDATE. Its affected-row count is added
            // to `_total`, which starts at 0, so a missing id yields 0 rather than an error.
            _total += __updateAdapterOfCampaignEntity.handle(campaignEntity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the superclass's `refreshCampaigns` inside one transaction on `__db`, so the database
     * work it does in this call commits or rolls back as a unit. DAO methods called from it that
     * begin their own transactions nest inside this one and are committed only when this outer
     * transaction succeeds.
     */
    @Override
    public void refreshCampaigns(final long userId, final List<CampaignEntity> campaignEntities) {
        __db.beginTransaction();
        try {
            // If the superclass body throws, `setTransactionSuccessful` is skipped and the
            // `finally` block rolls back everything done since `beginTransaction`.
            super.refreshCampaigns(userId, campaignEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every campaign row whose `user_id` equals the argument. A user with no campaigns
     * simply deletes nothing.
     */
    @Override
    public void deleteCampaignsByUserId(final long userId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken from its holder here and returned in the `finally`. This
        // keeps it available for the next call even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCampaignsByUserId.acquire();
        int _argIndex = 1;
        // The user id goes into the statement's only parameter. Binding happens before the
        // transaction starts because it does not touch table data.
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
            // `executeUpdateDelete` returns the number of rows removed, but this method returns
            // void, so callers cannot learn how many campaigns were deleted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release follows `endTransaction`, so the statement is given back only after the
            // commit or rollback has finished.
            __preparedStmtOfDeleteCampaignsByUserId.release(_stmt);
        }
    }

    /**
     * Empties the survey options table in its own transaction and always releases the shared
     * statement afterwards.
     */
    @Override
    public void deleteSurveyOptions() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSurveyOptions.acquire();
        __db.beginTransaction();
        try {
            // The statement has no parameters, so nothing is bound; every row of
            // `survey_question_options` is deleted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSurveyOptions.release(_stmt);
        }
    }

    /**
     * Empties the survey questions table. It follows the same acquire, transaction and release
     * order as `deleteSurveyOptions`.
     */
    @Override
    public void deleteSurveys() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSurveys.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSurveys.release(_stmt);
        }
    }

    /**
     * Looks up one campaign by id and returns it as a `Maybe` that emits the entity, or completes
     * empty when no row matches.
     */
    @Override
    public Maybe<CampaignEntity> getCampaign(final long campaignId) {
        final String _sql = "SELECT * FROM campaigns WHERE id = ?";
        // The pooled query is acquired and its id bound when this method is called, not at
        // subscription. Each subscription reruns the query with this same bound id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, campaignId);
        // `Maybe.fromCallable` treats a null return from the callable as an empty completion and
        // an exception as an error signal. That is how "no such campaign" reaches subscribers
        // without an exception.
        return Maybe.fromCallable(new Callable<CampaignEntity>() {
            @Override
            public CampaignEntity call() throws Exception {
                // The query runs on whatever thread subscribes. The `false` argument skips copying
                // the cursor into memory, and `null` means no cancellation signal is given.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per call. A missing column
                    // throws at once instead of returning wrong values, so these names must track
                    // the schema and the INSERT column list.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfTargetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "target_width");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
                    final int _cursorIndexOfOverlayFileLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "overlay_file_location");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfOverlayUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overlay_update_time");
                    final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_url");
                    final int _cursorIndexOfSimpleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_url");
                    final int _cursorIndexOfMicrositeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "microsite_title");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
                    final int _cursorIndexOfSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "survey");
                    final int _cursorIndexOfUseOfflineSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "use_offline_survey");
                    final int _cursorIndexOfRunSurveyBeforeCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_before_capture");
                    final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
                    final int _cursorIndexOfDefaultBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "default_barcode");
                    final int _cursorIndexOfIncludeBarcodeOnPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "include_barcode_on_print");
                    final int _cursorIndexOfSaveToRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "save_to_roll");
                    final int _cursorIndexOfShowCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "show_campaign");
                    final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_id");
                    final int _cursorIndexOfFrames = CursorUtil.getColumnIndexOrThrow(_cursor, "frames");
                    final int _cursorIndexOfCountdown = CursorUtil.getColumnIndexOrThrow(_cursor, "countdown");
                    final int _cursorIndexOfForwardAndBackAnimations = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_and_back_animations");
                    final int _cursorIndexOfForegroundAnimationImages = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundAnimationImages");
                    final int _cursorIndexOfPhotoPortraitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_portrait_enabled");
                    final int _cursorIndexOfPhotoLandscapeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_landscape_enabled");
                    final int _cursorIndexOfVideoPortraitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_portrait_enabled");
                    final int _cursorIndexOfVideoLandscapeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_landscape_enabled");
                    final int _cursorIndexOfAnimationPortraitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_portrait_enabled");
                    final int _cursorIndexOfAnimationLandscapeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_landscape_enabled");
                    final int _cursorIndexOfPhotoResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_resolution");
                    final int _cursorIndexOfVideoResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "video_resolution");
                    final int _cursorIndexOfAnimationResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_resolution");
                    final int _cursorIndexOfPhotoPortraitAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_portrait_aspect");
                    final int _cursorIndexOfPhotoLandscapeAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_landscape_aspect");
                    final int _cursorIndexOfVideoPortraitAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "video_portrait_aspect");
                    final int _cursorIndexOfVideoLandscapeAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "video_landscape_aspect");
                    final int _cursorIndexOfAnimationPortraitAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_portrait_aspect");
                    final int _cursorIndexOfAnimationLandscapeAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_landscape_aspect");
                    final CampaignEntity _result;
                    // Only the first row is mapped. If several rows shared this id, the rest would
                    // be ignored.
                    if (_cursor.moveToFirst()) {
                        final OverlayEmbedded _tmpOverlayEmbedded;
                        // The overlay is treated as absent only when all eight of its columns are
                        // NULL, which matches how `bind` stores a null overlay. A single non-NULL
                        // column creates the object.
                        if (_cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfTargetWidth)
                                && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfEtag)
                                && _cursor.isNull(_cursorIndexOfOverlayFileLocation) && _cursor.isNull(_cursorIndexOfWidth)
                                && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfOverlayUpdateTime)) {
                            _tmpOverlayEmbedded = null;
                        } else {
                            _tmpOverlayEmbedded = new OverlayEmbedded();
                            _tmpOverlayEmbedded.setPosition(_cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getString(_cursorIndexOfPosition));
                            // SQLite cursors return 0 from `getInt` and `getLong` on a NULL
                            // column. A row whose `url` is set but whose `target_width` is NULL
                            // thus yields an overlay with target width 0 instead of failing.
                            _tmpOverlayEmbedded.setTargetWidth(_cursor.getInt(_cursorIndexOfTargetWidth));
                            _tmpOverlayEmbedded.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
                            _tmpOverlayEmbedded.setEtag(_cursor.isNull(_cursorIndexOfEtag) ? null : _cursor.getString(_cursorIndexOfEtag));
                            _tmpOverlayEmbedded.setOverlayFileLocation(_cursor.isNull(_cursorIndexOfOverlayFileLocation) ? null : _cursor.getString(_cursorIndexOfOverlayFileLocation));
                            _tmpOverlayEmbedded.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                            _tmpOverlayEmbedded.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                            _tmpOverlayEmbedded.setOverlayUpdateTime(_cursor.getLong(_cursorIndexOfOverlayUpdateTime));
                        }
                        final MicrositeEmbedded _tmpMicrositeEmbedded;
                        // Microsite is null when all three string columns are NULL. Otherwise each
                        // field is copied, with NULL columns mapped to null strings.
                        if (_cursor.isNull(_cursorIndexOfQrUrl) && _cursor.isNull(_cursorIndexOfSimpleUrl) && _cursor.isNull(_cursorIndexOfMicrositeTitle)) {
                            _tmpMicrositeEmbedded = null;
                        } else {
                            _tmpMicrositeEmbedded = new MicrositeEmbedded();
                            _tmpMicrositeEmbedded.setQrUrl(_cursor.isNull(_cursorIndexOfQrUrl) ? null : _cursor.getString(_cursorIndexOfQrUrl));
                            _tmpMicrositeEmbedded.setSimpleUrl(_cursor.isNull(_cursorIndexOfSimpleUrl) ? null : _cursor.getString(_cursorIndexOfSimpleUrl));
                            _tmpMicrositeEmbedded.setMicrositeTitle(_cursor.isNull(_cursorIndexOfMicrositeTitle) ? null : _cursor.getString(_cursorIndexOfMicrositeTitle));
                        }
                        final AppConfigurationEmbedded _tmpAppConfigurationEmbedded;
                        // The app configuration is skipped only when all eleven of its columns are
                        // NULL. A non-null configuration always writes its ten boolean columns, so
                        // those columns decide the outcome in practice.
                        if (_cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfSurvey) && _cursor.isNull(_cursorIndexOfUseOfflineSurvey) && _cursor.isNull(_cursorIndexOfRunSurveyBeforeCapture) && _cursor.isNull(_cursorIndexOfQr) && _cursor.isNull(_cursorIndexOfDefaultBarcode) && _cursor.isNull(_cursorIndexOfIncludeBarcodeOnPrint) && _cursor.isNull(_cursorIndexOfSaveToRoll) && _cursor.isNull(_cursorIndexOfShowCampaign)) {
                            _tmpAppConfigurationEmbedded = null;
                        } else {
                            _tmpAppConfigurationEmbedded = new AppConfigurationEmbedded();
                            final boolean _tmpEmail;
                            // Any non-zero stored value reads as true: 1 becomes true and 0
                            // becomes false, and a NULL column also becomes false through `getInt`
                            // returning 0.
                            _tmpEmail = _cursor.getInt(_cursorIndexOfEmail) != 0;
                            _tmpAppConfigurationEmbedded.setEmail(_tmpEmail);
                            final boolean _tmpMobile;
                            _tmpMobile = _cursor.getInt(_cursorIndexOfMobile) != 0;
                            _tmpAppConfigurationEmbedded.setMobile(_tmpMobile);
                            final boolean _tmpFacebook;
                            _tmpFacebook = _cursor.getInt(_cursorIndexOfFacebook) != 0;
                            _tmpAppConfigurationEmbedded.setFacebook(_tmpFacebook);
                            final boolean _tmpSurvey;
                            _tmpSurvey = _cursor.getInt(_cursorIndexOfSurvey) != 0;
                            _tmpAppConfigurationEmbedded.setSurvey(_tmpSurvey);
                            final boolean _tmpUseOfflineSurvey;
                            _tmpUseOfflineSurvey = _cursor.getInt(_cursorIndexOfUseOfflineSurvey) != 0;
                            _tmpAppConfigurationEmbedded.setUseOfflineSurvey(_tmpUseOfflineSurvey);
                            final boolean _tmpRunSurveyBeforeCapture;
                            _tmpRunSurveyBeforeCapture = _cursor.getInt(_cursorIndexOfRunSurveyBeforeCapture) != 0;
                            _tmpAppConfigurationEmbedded.setRunSurveyBeforeCapture(_tmpRunSurveyBeforeCapture);
                            final boolean _tmpQr;
                            _tmpQr = _cursor.getInt(_cursorIndexOfQr) != 0;
                            _tmpAppConfigurationEmbedded.setQr(_tmpQr);
                            _tmpAppConfigurationEmbedded.setDefaultBarcode(_cursor.isNull(_cursorIndexOfDefaultBarcode) ? null : _cursor.getString(_cursorIndexOfDefaultBarcode));
                            final boolean _tmpIncludeBarcodeOnPrint;
                            _tmpIncludeBarcodeOnPrint = _cursor.getInt(_cursorIndexOfIncludeBarcodeOnPrint) != 0;
                            _tmpAppConfigurationEmbedded.setIncludeBarcodeOnPrint(_tmpIncludeBarcodeOnPrint);
                            final boolean _tmpSaveToRoll;
                            _tmpSaveToRoll = _cursor.getInt(_cursorIndexOfSaveToRoll) != 0;
                            _tmpAppConfigurationEmbedded.setSaveToRoll(_tmpSaveToRoll);
                            final boolean _tmpShowCampaign;
                            _tmpShowCampaign = _cursor.getInt(_cursorIndexOfShowCampaign) != 0;
                            _tmpAppConfigurationEmbedded.setShowCampaign(_tmpShowCampaign);
                        }
                        final CaptureEmbedded _tmpCaptureEmbedded;
                        // Capture is null only when all twenty columns from `mode_id` to
                        // `animation_landscape_aspect` are NULL, nested groups included. Any
                        // single value brings capture back, while its nested groups may still come
                        // back null.
                        if (_cursor.isNull(_cursorIndexOfModeId) && _cursor.isNull(_cursorIndexOfFrames) && _cursor.isNull(_cursorIndexOfCountdown) && _cursor.isNull(_cursorIndexOfForwardAndBackAnimations) && _cursor.isNull(_cursorIndexOfForegroundAnimationImages) && _cursor.isNull(_cursorIndexOfPhotoPortraitEnabled) && _cursor.isNull(_cursorIndexOfPhotoLandscapeEnabled) && _cursor.isNull(_cursorIndexOfVideoPortraitEnabled) && _cursor.isNull(_cursorIndexOfVideoLandscapeEnabled) && _cursor.isNull(_cursorIndexOfAnimationPortraitEnabled) && _cursor.isNull(_cursorIndexOfAnimationLandscapeEnabled) && _cursor.isNull(_cursorIndexOfPhotoResolution) && _cursor.isNull(_cursorIndexOfVideoResolution) && _cursor.isNull(_cursorIndexOfAnimationResolution) && _cursor.isNull(_cursorIndexOfPhotoPortraitAspect) && _cursor.isNull(_cursorIndexOfPhotoLandscapeAspect) && _cursor.isNull(_cursorIndexOfVideoPortraitAspect) && _cursor.isNull(_cursorIndexOfVideoLandscapeAspect) && _cursor.isNull(_cursorIndexOfAnimationPortraitAspect) && _cursor.isNull(_cursorIndexOfAnimationLandscapeAspect)) {
                            _tmpCaptureEmbedded = null;
                        } else {
                            // The nested groups are decided first, each from its own columns
                            // alone, and then attached to the capture object built below.
                            final AllowedModesEmbedded _tmpAllowedModesEmbedded;
                            // Allowed modes become null only if all six flag columns are NULL.
                            // Otherwise each flag is read with the same `!= 0` rule as the other
                            // booleans.
                            if (_cursor.isNull(_cursorIndexOfPhotoPortraitEnabled) && _cursor.isNull(_cursorIndexOfPhotoLandscapeEnabled) && _cursor.isNull(_cursorIndexOfVideoPortraitEnabled) && _cursor.isNull(_cursorIndexOfVideoLandscapeEnabled) && _cursor.isNull(_cursorIndexOfAnimationPortraitEnabled) && _cursor.isNull(_cursorIndexOfAnimationLandscapeEnabled)) {
                                _tmpAllowedModesEmbedded = null;
                            } else {
                                _tmpAllowedModesEmbedded = new AllowedModesEmbedded();
                                final boolean _tmpPhotoPortraitEnabled;
                                _tmpPhotoPortraitEnabled = _cursor.getInt(_cursorIndexOfPhotoPortraitEnabled) != 0;
                                _tmpAllowedModesEmbedded.setPhotoPortraitEnabled(_tmpPhotoPortraitEnabled);
                                final boolean _tmpPhotoLandscapeEnabled;
                                _tmpPhotoLandscapeEnabled = _cursor.getInt(_cursorIndexOfPhotoLandscapeEnabled) != 0;
                                _tmpAllowedModesEmbedded.setPhotoLandscapeEnabled(_tmpPhotoLandscapeEnabled);
                                final boolean _tmpVideoPortraitEnabled;
                                _tmpVideoPortraitEnabled = _cursor.getInt(_cursorIndexOfVideoPortraitEnabled) != 0;
                                _tmpAllowedModesEmbedded.setVideoPortraitEnabled(_tmpVideoPortraitEnabled);
                                final boolean _tmpVideoLandscapeEnabled;
                                _tmpVideoLandscapeEnabled = _cursor.getInt(_cursorIndexOfVideoLandscapeEnabled) != 0;
                                _tmpAllowedModesEmbedded.setVideoLandscapeEnabled(_tmpVideoLandscapeEnabled);
                                final boolean _tmpAnimationPortraitEnabled;
                                _tmpAnimationPortraitEnabled = _cursor.getInt(_cursorIndexOfAnimationPortraitEnabled) != 0;
                                _tmpAllowedModesEmbedded.setAnimationPortraitEnabled(_tmpAnimationPortraitEnabled);
                                final boolean _tmpAnimationLandscapeEnabled;
                                _tmpAnimationLandscapeEnabled = _cursor.getInt(_cursorIndexOfAnimationLandscapeEnabled) != 0;
                                _tmpAllowedModesEmbedded.setAnimationLandscapeEnabled(_tmpAnimationLandscapeEnabled);
                            }
                            final ResolutionEmbedded _tmpResolutionEmbedded;
                            // Resolution is null when its three string columns are NULL, mirroring
                            // the three NULLs `bind` writes for a missing resolution.
                            if (_cursor.isNull(_cursorIndexOfPhotoResolution) && _cursor.isNull(_cursorIndexOfVideoResolution) && _cursor.isNull(_cursorIndexOfAnimationResolution)) {
                                _tmpResolutionEmbedded = null;
                            } else {
                                _tmpResolutionEmbedded = new ResolutionEmbedded();
                                _tmpResolutionEmbedded.setPhotoResolution(_cursor.isNull(_cursorIndexOfPhotoResolution) ? null : _cursor.getString(_cursorIndexOfPhotoResolution));
                                _tmpResolutionEmbedded.setVideoResolution(_cursor.isNull(_cursorIndexOfVideoResolution) ? null : _cursor.getString(_cursorIndexOfVideoResolution));
                                _tmpResolutionEmbedded.setAnimationResolution(_cursor.isNull(_cursorIndexOfAnimationResolution) ? null : _cursor.getString(_cursorIndexOfAnimationResolution));
                            }
                            final AspectRatiosEmbedded _tmpAspectRatiosEmbedded;
                            // Aspect ratios are null when all six aspect columns are NULL.
                            // Otherwise each field keeps its own null or string value.
                            if (_cursor.isNull(_cursorIndexOfPhotoPortraitAspect) && _cursor.isNull(_cursorIndexOfPhotoLandscapeAspect) && _cursor.isNull(_cursorIndexOfVideoPortraitAspect) && _cursor.isNull(_cursorIndexOfVideoLandscapeAspect) && _cursor.isNull(_cursorIndexOfAnimationPortraitAspect) && _cursor.isNull(_cursorIndexOfAnimationLandscapeAspect)) {
                                _tmpAspectRatiosEmbedded = null;
                            } else {
                                _tmpAspectRatiosEmbedded = new AspectRatiosEmbedded();
                                _tmpAspectRatiosEmbedded.setPhotoPortraitAspect(_cursor.isNull(_cursorIndexOfPhotoPortraitAspect) ? null : _cursor.getString(_cursorIndexOfPhotoPortraitAspect));
                                _tmpAspectRatiosEmbedded.setPhotoLandscapeAspect(_cursor.isNull(_cursorIndexOfPhotoLandscapeAspect) ? null : _cursor.getString(_cursorIndexOfPhotoLandscapeAspect));
                                _tmpAspectRatiosEmbedded.setVideoPortraitAspect(_cursor.isNull(_cursorIndexOfVideoPortraitAspect) ? null : _cursor.getString(_cursorIndexOfVideoPortraitAspect));
                                _tmpAspectRatiosEmbedded.setVideoLandscapeAspect(_cursor.isNull(_cursorIndexOfVideoLandscapeAspect) ? null : _cursor.getString(_cursorIndexOfVideoLandscapeAspect));
                                _tmpAspectRatiosEmbedded.setAnimationPortraitAspect(_cursor.isNull(_cursorIndexOfAnimationPortraitAspect) ? null : _cursor.getString(_cursorIndexOfAnimationPortraitAspect));
                                _tmpAspectRatiosEmbedded.setAnimationLandscapeAspect(_cursor.isNull(_cursorIndexOfAnimationLandscapeAspect) ? null : _cursor.getString(_cursorIndexOfAnimationLandscapeAspect));
                            }
                            _tmpCaptureEmbedded = new CaptureEmbedded();
                            // The primitive capture fields are read without NULL checks, so a NULL
                            // `mode_id`, `frames` or `countdown` comes back as 0.
                            _tmpCaptureEmbedded.setModeId(_cursor.getLong(_cursorIndexOfModeId));
                            _tmpCaptureEmbedded.setFrames(_cursor.getInt(_cursorIndexOfFrames));
                            // Countdown was written as a double but is read as a float, which can
                            // round the stored value to float precision.
                            _tmpCaptureEmbedded.setCountdown(_cursor.getFloat(_cursorIndexOfCountdown));
                            final boolean _tmpForwardAndBackAnimations;
                            _tmpForwardAndBackAnimations = _cursor.getInt(_cursorIndexOfForwardAndBackAnimations) != 0;
                            _tmpCaptureEmbedded.setForwardAndBackAnimations(_tmpForwardAndBackAnimations);
                            // `restoreList` receives null for a NULL column and otherwise the
                            // string `saveList` produced, so it handles both cases when rebuilding
                            // the list.
                            _tmpCaptureEmbedded.setForegroundAnimationImages(StringListConverter.restoreList(_cursor.isNull(_cursorIndexOfForegroundAnimationImages) ? null : _cursor.getString(_cursorIndexOfForegroundAnimationImages)));
                            _tmpCaptureEmbedded.setAllowedModesEmbedded(_tmpAllowedModesEmbedded);
                            _tmpCaptureEmbedded.setResolutionEmbedded(_tmpResolutionEmbedded);
                            _tmpCaptureEmbedded.setAspectRatiosEmbedded(_tmpAspectRatiosEmbedded);
                        }
                        // The entity is assembled last from the three top-level columns and the
                        // four embedded objects, any of which may be null.
                        _result = new CampaignEntity();
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        _result.setOverlayEmbedded(_tmpOverlayEmbedded);
                        _result.setMicrositeEmbedded(_tmpMicrositeEmbedded);
                        _result.setAppConfigurationEmbedded(_tmpAppConfigurationEmbedded);
                        _result.setCaptureEmbedded(_tmpCaptureEmbedded);
                    } else {
                        // No matching row leaves `_result` null, which `Maybe.fromCallable` turns
                        // into an empty completion.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both normal return and exception, so a failed
                    // mapping does not leak it.
                    _cursor.close();
                }
            }

            // Releases the pooled query when the callable is garbage-collected rather than after
            // each run. This lets repeated subscriptions reuse the bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Loads all campaigns for one user as a `Single` list. It emits an empty list, never null,
     * when the user has none.
     */
    @Override
    public Single<List<CampaignEntity>> getCampaigns(final long userId) {
        final String _sql = "SELECT * FROM campaigns WHERE user_id = ?";
        // The statement is acquired and bound at call time, as in `getCampaign`. Every
        // subscription runs the query afresh with the same user id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // `RxRoom.createSingle` runs the callable on subscription and emits its result. An
        // exception from the query or the mapping arrives as an error.
        return RxRoom.createSingle(new Callable<List<CampaignEntity>>() {
            @Override
            public List<CampaignEntity> call() throws Exception {
                // Opens a cursor over every matching row without copying it into memory first. The
                // cursor is closed in the `finally` below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfTargetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "target_width");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
                    final int _cursorIndexOfOverlayFileLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "overlay_file_location");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfOverlayUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overlay_update_time");
                    final int _cursorIndexOfQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_url");
                    final int _cursorIndexOfSimpleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_url");
                    final int _cursorIndexOfMicrositeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "microsite_title");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
                    final int _cursorIndexOfSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "survey");
                    final int _cursorIndexOfUseOfflineSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "use_offline_survey");
                    final int _cursorIndexOfRunSurveyBeforeCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_before_capture");
                    final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
                    final int _cursorIndexOfDefaultBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "default_barcode");
                    final int _cursorIndexOfIncludeBarcodeOnPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "include_barcode_on_print");
                    final int _cursorIndexOfSaveToRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "save_to_roll");
                    final int _cursorIndexOfShowCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "show_campaign");
                    final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_id");
                    final int _cursorIndexOfFrames = CursorUtil.getColumnIndexOrThrow(_cursor, "frames");
                    final int _cursorIndexOfCountdown = CursorUtil.getColumnIndexOrThrow(_cursor, "countdown");
                    final int _cursorIndexOfForwardAndBackAnimations = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_and_back_animations");
                    final int _cursorIndexOfForegroundAnimationImages = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundAnimationImages");
                    final int _cursorIndexOfPhotoPortraitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_portrait_enabled");
                    final int _cursorIndexOfPhotoLandscapeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_landscape_enabled");
                    final int _cursorIndexOfVideoPortraitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_portrait_enabled");
                    final int _cursorIndexOfVideoLandscapeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "video_landscape_enabled");
                    final int _cursorIndexOfAnimationPortraitEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_portrait_enabled");
                    final int _cursorIndexOfAnimationLandscapeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_landscape_enabled");
                    final int _cursorIndexOfPhotoResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_resolution");
                    final int _cursorIndexOfVideoResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "video_resolution");
                    final int _cursorIndexOfAnimationResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_resolution");
                    final int _cursorIndexOfPhotoPortraitAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_portrait_aspect");
                    final int _cursorIndexOfPhotoLandscapeAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_landscape_aspect");
                    final int _cursorIndexOfVideoPortraitAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "video_portrait_aspect");
                    final int _cursorIndexOfVideoLandscapeAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "video_landscape_aspect");
                    final int _cursorIndexOfAnimationPortraitAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_portrait_aspect");
                    final int _cursorIndexOfAnimationLandscapeAspect = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_landscape_aspect");
                    // The list is presized to the cursor's row count, so adding rows never
                    // triggers a resize. A zero count gives an empty list.
                    final List<CampaignEntity> _result = new ArrayList<CampaignEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so `moveToNext` visits each row once
                    // and stops after the last. An empty result skips the loop.
                    while (_cursor.moveToNext()) {
                        final CampaignEntity _item;
                        final OverlayEmbedded _tmpOverlayEmbedded;
                        // Each row is rebuilt with the same all-NULL grouping rules as
                        // `getCampaign`, so both readers must be changed together if the column
                        // layout changes.
                        if (_cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfTargetWidth)
                                && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfEtag)
                                && _cursor.isNull(_cursorIndexOfOverlayFileLocation) && _cursor.isNull(_cursorIndexOfWidth)
                                && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfOverlayUpdateTime)) {
                            _tmpOverlayEmbedded = null;
                        } else {
                            _tmpOverlayEmbedded = new OverlayEmbedded();
                            _tmpOverlayEmbedded.setPosition(_cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getString(_cursorIndexOfPosition));
                            _tmpOverlayEmbedded.setTargetWidth(_cursor.getInt(_cursorIndexOfTargetWidth));
                            _tmpOverlayEmbedded.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
                            _tmpOverlayEmbedded.setEtag(_cursor.isNull(_cursorIndexOfEtag) ? null : _cursor.getString(_cursorIndexOfEtag));
                            _tmpOverlayEmbedded.setOverlayFileLocation(_cursor.isNull(_cursorIndexOfOverlayFileLocation) ? null : _cursor.getString(_cursorIndexOfOverlayFileLocation));
                            _tmpOverlayEmbedded.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                            _tmpOverlayEmbedded.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                            _tmpOverlayEmbedded.setOverlayUpdateTime(_cursor.getLong(_cursorIndexOfOverlayUpdateTime));
                        }
                        final MicrositeEmbedded _tmpMicrositeEmbedded;
                        if (_cursor.isNull(_cursorIndexOfQrUrl) && _cursor.isNull(_cursorIndexOfSimpleUrl) && _cursor.isNull(_cursorIndexOfMicrositeTitle)) {
                            _tmpMicrositeEmbedded = null;
                        } else {
                            _tmpMicrositeEmbedded = new MicrositeEmbedded();
                            _tmpMicrositeEmbedded.setQrUrl(_cursor.isNull(_cursorIndexOfQrUrl) ? null : _cursor.getString(_cursorIndexOfQrUrl));
                            _tmpMicrositeEmbedded.setSimpleUrl(_cursor.isNull(_cursorIndexOfSimpleUrl) ? null : _cursor.getString(_cursorIndexOfSimpleUrl));
                            _tmpMicrositeEmbedded.setMicrositeTitle(_cursor.isNull(_cursorIndexOfMicrositeTitle) ? null : _cursor.getString(_cursorIndexOfMicrositeTitle));
                        }
                        final AppConfigurationEmbedded _tmpAppConfigurationEmbedded;
                        // The eleven app-configuration columns must all be NULL for the
                        // configuration to be null, matching the single-row reader.
                        if (_cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfSurvey) && _cursor.isNull(_cursorIndexOfUseOfflineSurvey) && _cursor.isNull(_cursorIndexOfRunSurveyBeforeCapture) && _cursor.isNull(_cursorIndexOfQr) && _cursor.isNull(_cursorIndexOfDefaultBarcode) && _cursor.isNull(_cursorIndexOfIncludeBarcodeOnPrint) && _cursor.isNull(_cursorIndexOfSaveToRoll) && _cursor.isNull(_cursorIndexOfShowCampaign)) {
                            _tmpAppConfigurationEmbedded = null;
                        } else {
                            _tmpAppConfigurationEmbedded = new AppConfigurationEmbedded();
                            final boolean _tmpEmail;
                            _tmpEmail = _cursor.getInt(_cursorIndexOfEmail) != 0;
                            _tmpAppConfigurationEmbedded.setEmail(_tmpEmail);
                            final boolean _tmpMobile;
                            _tmpMobile = _cursor.getInt(_cursorIndexOfMobile) != 0;
                            _tmpAppConfigurationEmbedded.setMobile(_tmpMobile);
                            final boolean _tmpFacebook;
                            _tmpFacebook = _cursor.getInt(_cursorIndexOfFacebook) != 0;
                            _tmpAppConfigurationEmbedded.setFacebook(_tmpFacebook);
                            final boolean _tmpSurvey;
                            _tmpSurvey = _cursor.getInt(_cursorIndexOfSurvey) != 0;
                            _tmpAppConfigurationEmbedded.setSurvey(_tmpSurvey);
                            final boolean _tmpUseOfflineSurvey;
                            _tmpUseOfflineSurvey = _cursor.getInt(_cursorIndexOfUseOfflineSurvey) != 0;
                            _tmpAppConfigurationEmbedded.setUseOfflineSurvey(_tmpUseOfflineSurvey);
                            final boolean _tmpRunSurveyBeforeCapture;
                            _tmpRunSurveyBeforeCapture = _cursor.getInt(_cursorIndexOfRunSurveyBeforeCapture) != 0;
                            _tmpAppConfigurationEmbedded.setRunSurveyBeforeCapture(_tmpRunSurveyBeforeCapture);
                            final boolean _tmpQr;
                            _tmpQr = _cursor.getInt(_cursorIndexOfQr) != 0;
                            _tmpAppConfigurationEmbedded.setQr(_tmpQr);
                            _tmpAppConfigurationEmbedded.setDefaultBarcode(_cursor.isNull(_cursorIndexOfDefaultBarcode) ? null : _cursor.getString(_cursorIndexOfDefaultBarcode));
                            final boolean _tmpIncludeBarcodeOnPrint;
                            _tmpIncludeBarcodeOnPrint = _cursor.getInt(_cursorIndexOfIncludeBarcodeOnPrint) != 0;
                            _tmpAppConfigurationEmbedded.setIncludeBarcodeOnPrint(_tmpIncludeBarcodeOnPrint);
                            final boolean _tmpSaveToRoll;
                            _tmpSaveToRoll = _cursor.getInt(_cursorIndexOfSaveToRoll) != 0;
                            _tmpAppConfigurationEmbedded.setSaveToRoll(_tmpSaveToRoll);
                            final boolean _tmpShowCampaign;
                            _tmpShowCampaign = _cursor.getInt(_cursorIndexOfShowCampaign) != 0;
                            _tmpAppConfigurationEmbedded.setShowCampaign(_tmpShowCampaign);
                        }
                        final CaptureEmbedded _tmpCaptureEmbedded;
                        // Capture presence depends on all twenty capture columns, as in
                        // `getCampaign`. A row with only aspect ratios set still yields a capture
                        // whose mode id, frames and countdown are 0.
                        if (_cursor.isNull(_cursorIndexOfModeId) && _cursor.isNull(_cursorIndexOfFrames) && _cursor.isNull(_cursorIndexOfCountdown) && _cursor.isNull(_cursorIndexOfForwardAndBackAnimations) && _cursor.isNull(_cursorIndexOfForegroundAnimationImages) && _cursor.isNull(_cursorIndexOfPhotoPortraitEnabled) && _cursor.isNull(_cursorIndexOfPhotoLandscapeEnabled) && _cursor.isNull(_cursorIndexOfVideoPortraitEnabled) && _cursor.isNull(_cursorIndexOfVideoLandscapeEnabled) && _cursor.isNull(_cursorIndexOfAnimationPortraitEnabled) && _cursor.isNull(_cursorIndexOfAnimationLandscapeEnabled) && _cursor.isNull(_cursorIndexOfPhotoResolution) && _cursor.isNull(_cursorIndexOfVideoResolution) && _cursor.isNull(_cursorIndexOfAnimationResolution) && _cursor.isNull(_cursorIndexOfPhotoPortraitAspect) && _cursor.isNull(_cursorIndexOfPhotoLandscapeAspect) && _cursor.isNull(_cursorIndexOfVideoPortraitAspect) && _cursor.isNull(_cursorIndexOfVideoLandscapeAspect) && _cursor.isNull(_cursorIndexOfAnimationPortraitAspect) && _cursor.isNull(_cursorIndexOfAnimationLandscapeAspect)) {
                            _tmpCaptureEmbedded = null;
                        } else {
                            final AllowedModesEmbedded _tmpAllowedModesEmbedded;
                            if (_cursor.isNull(_cursorIndexOfPhotoPortraitEnabled) && _cursor.isNull(_cursorIndexOfPhotoLandscapeEnabled) && _cursor.isNull(_cursorIndexOfVideoPortraitEnabled) && _cursor.isNull(_cursorIndexOfVideoLandscapeEnabled) && _cursor.isNull(_cursorIndexOfAnimationPortraitEnabled) && _cursor.isNull(_cursorIndexOfAnimationLandscapeEnabled)) {
                                _tmpAllowedModesEmbedded = null;
                            } else {
                                _tmpAllowedModesEmbedded = new AllowedModesEmbedded();
                                final boolean _tmpPhotoPortraitEnabled;
                                _tmpPhotoPortraitEnabled = _cursor.getInt(_cursorIndexOfPhotoPortraitEnabled) != 0;
                                _tmpAllowedModesEmbedded.setPhotoPortraitEnabled(_tmpPhotoPortraitEnabled);
                                final boolean _tmpPhotoLandscapeEnabled;
                                _tmpPhotoLandscapeEnabled = _cursor.getInt(_cursorIndexOfPhotoLandscapeEnabled) != 0;
                                _tmpAllowedModesEmbedded.setPhotoLandscapeEnabled(_tmpPhotoLandscapeEnabled);
                                final boolean _tmpVideoPortraitEnabled;
                                _tmpVideoPortraitEnabled = _cursor.getInt(_cursorIndexOfVideoPortraitEnabled) != 0;
                                _tmpAllowedModesEmbedded.setVideoPortraitEnabled(_tmpVideoPortraitEnabled);
                                final boolean _tmpVideoLandscapeEnabled;
                                _tmpVideoLandscapeEnabled = _cursor.getInt(_cursorIndexOfVideoLandscapeEnabled) != 0;
                                _tmpAllowedModesEmbedded.setVideoLandscapeEnabled(_tmpVideoLandscapeEnabled);
                                final boolean _tmpAnimationPortraitEnabled;
                                _tmpAnimationPortraitEnabled = _cursor.getInt(_cursorIndexOfAnimationPortraitEnabled) != 0;
                                _tmpAllowedModesEmbedded.setAnimationPortraitEnabled(_tmpAnimationPortraitEnabled);
                                final boolean _tmpAnimationLandscapeEnabled;
                                _tmpAnimationLandscapeEnabled = _cursor.getInt(_cursorIndexOfAnimationLandscapeEnabled) != 0;
                                _tmpAllowedModesEmbedded.setAnimationLandscapeEnabled(_tmpAnimationLandscapeEnabled);
                            }
                            final ResolutionEmbedded _tmpResolutionEmbedded;
                            if (_cursor.isNull(_cursorIndexOfPhotoResolution) && _cursor.isNull(_cursorIndexOfVideoResolution) && _cursor.isNull(_cursorIndexOfAnimationResolution)) {
                                _tmpResolutionEmbedded = null;
                            } else {
                                _tmpResolutionEmbedded = new ResolutionEmbedded();
                                _tmpResolutionEmbedded.setPhotoResolution(_cursor.isNull(_cursorIndexOfPhotoResolution) ? null : _cursor.getString(_cursorIndexOfPhotoResolution));
                                _tmpResolutionEmbedded.setVideoResolution(_cursor.isNull(_cursorIndexOfVideoResolution) ? null : _cursor.getString(_cursorIndexOfVideoResolution));
                                _tmpResolutionEmbedded.setAnimationResolution(_cursor.isNull(_cursorIndexOfAnimationResolution) ? null : _cursor.getString(_cursorIndexOfAnimationResolution));
                            }
                            final AspectRatiosEmbedded _tmpAspectRatiosEmbedded;
                            if (_cursor.isNull(_cursorIndexOfPhotoPortraitAspect) && _cursor.isNull(_cursorIndexOfPhotoLandscapeAspect) && _cursor.isNull(_cursorIndexOfVideoPortraitAspect) && _cursor.isNull(_cursorIndexOfVideoLandscapeAspect) && _cursor.isNull(_cursorIndexOfAnimationPortraitAspect) && _cursor.isNull(_cursorIndexOfAnimationLandscapeAspect)) {
                                _tmpAspectRatiosEmbedded = null;
                            } else {
                                _tmpAspectRatiosEmbedded = new AspectRatiosEmbedded();
                                _tmpAspectRatiosEmbedded.setPhotoPortraitAspect(_cursor.isNull(_cursorIndexOfPhotoPortraitAspect) ? null : _cursor.getString(_cursorIndexOfPhotoPortraitAspect));
                                _tmpAspectRatiosEmbedded.setPhotoLandscapeAspect(_cursor.isNull(_cursorIndexOfPhotoLandscapeAspect) ? null : _cursor.getString(_cursorIndexOfPhotoLandscapeAspect));
                                _tmpAspectRatiosEmbedded.setVideoPortraitAspect(_cursor.isNull(_cursorIndexOfVideoPortraitAspect) ? null : _cursor.getString(_cursorIndexOfVideoPortraitAspect));
                                _tmpAspectRatiosEmbedded.setVideoLandscapeAspect(_cursor.isNull(_cursorIndexOfVideoLandscapeAspect) ? null : _cursor.getString(_cursorIndexOfVideoLandscapeAspect));
                                _tmpAspectRatiosEmbedded.setAnimationPortraitAspect(_cursor.isNull(_cursorIndexOfAnimationPortraitAspect) ? null : _cursor.getString(_cursorIndexOfAnimationPortraitAspect));
                                _tmpAspectRatiosEmbedded.setAnimationLandscapeAspect(_cursor.isNull(_cursorIndexOfAnimationLandscapeAspect) ? null : _cursor.getString(_cursorIndexOfAnimationLandscapeAspect));
                            }
                            _tmpCaptureEmbedded = new CaptureEmbedded();
                            _tmpCaptureEmbedded.setModeId(_cursor.getLong(_cursorIndexOfModeId));
                            _tmpCaptureEmbedded.setFrames(_cursor.getInt(_cursorIndexOfFrames));
                            _tmpCaptureEmbedded.setCountdown(_cursor.getFloat(_cursorIndexOfCountdown));
                            final boolean _tmpForwardAndBackAnimations;
                            _tmpForwardAndBackAnimations = _cursor.getInt(_cursorIndexOfForwardAndBackAnimations) != 0;
                            _tmpCaptureEmbedded.setForwardAndBackAnimations(_tmpForwardAndBackAnimations);
                            // The stored image string, or null for a NULL column, is rebuilt into
                            // a list by `StringListConverter.restoreList`, as in the single-row
                            // path.
                            _tmpCaptureEmbedded.setForegroundAnimationImages(StringListConverter.restoreList(_cursor.isNull(_cursorIndexOfForegroundAnimationImages) ? null : _cursor.getString(_cursorIndexOfForegroundAnimationImages)));
                            _tmpCaptureEmbedded.setAllowedModesEmbedded(_tmpAllowedModesEmbedded);
                            _tmpCaptureEmbedded.setResolutionEmbedded(_tmpResolutionEmbedded);
                            _tmpCaptureEmbedded.setAspectRatiosEmbedded(_tmpAspectRatiosEmbedded);
                        }
                        // A fresh entity is created per row, so no two list elements share
                        // objects.
                        _item = new CampaignEntity();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        _item.setOverlayEmbedded(_tmpOverlayEmbedded);
                        _item.setMicrositeEmbedded(_tmpMicrositeEmbedded);
                        _item.setAppConfigurationEmbedded(_tmpAppConfigurationEmbedded);
                        _item.setCaptureEmbedded(_tmpCaptureEmbedded);
                        // Rows are appended in cursor order. The SQL has no ORDER BY, so callers
                        // should not rely on any particular order.
                        _result.add(_item);
                    }
                    // The list is returned to the callable's caller, and the cursor is closed in
                    // the `finally` either way.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Gives the pooled query back when the callable is collected, as in `getCampaign`,
            // instead of after each subscription.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an empty list because this class calls `StringListConverter` only through static
     * methods, so Room needs no converter instances supplied for it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
