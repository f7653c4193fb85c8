/*
 * Holds the Room schema migrations, one Migration constant per version step, and a one-time
 * conversion from a legacy SQLite database into the Room schema. migrateToRoom first calls
 * prefillRoom to seed the lookup tables. It then copies users, hashing each stored password with
 * Sha1Util.SHA1, and copies campaigns by parsing each row's JSON contents through Gson. If a
 * username is stored in the default SharedPreferences, it marks that user as logged in, opens a
 * session for the active campaign, copies queued uploads with their emails, mobiles and codes, and
 * copies captures not tied to any media. Multi-file media are physically moved into a "main"
 * folder named after their last file. The legacy database file is deleted only when nothing has
 * thrown.
 */
package com.prisavo.mobile.database;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.database.entities.app.CaptureModeEntity;
import com.prisavo.mobile.database.entities.app.OrientationEntity;
import com.prisavo.mobile.database.entities.session.MediaEntity;
import com.prisavo.mobile.database.entities.session.MediaTypeEntity;
import com.prisavo.mobile.models.domain.campaigns.AllowedModes;
import com.prisavo.mobile.models.domain.campaigns.Aspect;
import com.prisavo.mobile.models.domain.campaigns.Capture;
import com.prisavo.mobile.models.domain.campaigns.Resolution;
import com.prisavo.mobile.models.dto.FeaturesDTO;
import com.prisavo.mobile.models.dto.PrisavoDTO;
import com.prisavo.mobile.util.Sha1Util;
import com.prisavo.mobile.util.Validator;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

/**
 * All members are static. Each Migration constant moves the schema forward by exactly one version,
 * from 1 up to 12, so Room can chain them for a database at any version in that range.
 */
public class Migrations
{

    /************************************* ROOM MIGRATIONS *****************************************/
    /**
     * Fills the lookup tables of the Room database
     */
    public static void prefillRoom(SupportSQLiteDatabase database)
    {
        // Each lookup row stores the enum constant's ordinal as its id and the constant's name as
        // its name. Reordering or inserting constants in CaptureModeEntity.TYPE therefore changes
        // which id means which mode. migrateToRoom also writes ordinals as mode_id, so both places
        // must agree.
        database.execSQL("INSERT INTO capture_modes (id, name) VALUES (" + CaptureModeEntity.TYPE.photo.ordinal() + ",'" + CaptureModeEntity.TYPE.photo.name() + "')");
        database.execSQL("INSERT INTO capture_modes (id, name) VALUES (" + CaptureModeEntity.TYPE.video.ordinal() + ",'" + CaptureModeEntity.TYPE.video.name() + "')");
        database.execSQL("INSERT INTO capture_modes (id, name) VALUES (" + CaptureModeEntity.TYPE.animation.ordinal() + ",'" + CaptureModeEntity.TYPE.animation.name() + "')");

        // Rows are inserted in the order photo, gif, zip, video, but each id is the constant's
        // ordinal in MediaTypeEntity.TYPE, not its insertion position.
        database.execSQL("INSERT INTO media_types (id, name) VALUES (" + MediaTypeEntity.TYPE.photo.ordinal() + ",'" + MediaTypeEntity.TYPE.photo.name() + "')");
        database.execSQL("INSERT INTO media_types (id, name) VALUES (" + MediaTypeEntity.TYPE.gif.ordinal() + ",'" + MediaTypeEntity.TYPE.gif.name() + "')");
        database.execSQL("INSERT INTO media_types (id, name) VALUES (" + MediaTypeEntity.TYPE.zip.ordinal() + ",'" + MediaTypeEntity.TYPE.zip.name() + "')");
        database.execSQL("INSERT INTO media_types (id, name) VALUES (" + MediaTypeEntity.TYPE.video.ordinal() + ",'" + MediaTypeEntity.TYPE.video.name() + "')");

        // Orientation rows use the same scheme. migrateToRoom compares allowed-mode strings
        // against these same names, portrait and landscape.
        database.execSQL("INSERT INTO orientations (id, name) VALUES (" + OrientationEntity.TYPE.portrait.ordinal() + ",'" + OrientationEntity.TYPE.portrait.name() + "')");
        database.execSQL("INSERT INTO orientations (id, name) VALUES (" + OrientationEntity.TYPE.landscape.ordinal() + ",'" + OrientationEntity.TYPE.landscape.name() + "')");
    }

    /**
     * Version 1 to 2 only adds a unique index on upload_queues.media_path. If existing rows
     * already share a media_path, the CREATE fails and the migration throws. NULL paths do not
     * collide, because SQLite treats each NULL in a unique index as distinct.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // add the index to the upload queue
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_upload_queues_media_path ON upload_queues (media_path)");

        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The old table is renamed aside and a new one with an added name column is created.
            // Rows are then copied over, with name filled from each row's media_path, and the old
            // table is dropped. The id column is not copied, so AUTOINCREMENT assigns fresh ids to
            // the copied rows.
            database.execSQL("BEGIN TRANSACTION");

            // rename the current table and then drop the index
            database.execSQL("ALTER TABLE upload_queues RENAME TO tmp_upload_queues;");
            // After the rename, the index keeps its name and stays attached to tmp_upload_queues.
            // If it were not dropped, the CREATE UNIQUE INDEX IF NOT EXISTS that follows would
            // find the name taken and silently skip indexing the new table.
            database.execSQL("DROP INDEX index_upload_queues_media_path");

            // create the new upload queue table
            database.execSQL("CREATE TABLE upload_queues" +
                    "(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "session_id INTEGER NOT NULL, " +
                    "status INTEGER NOT NULL, " +
                    "creation_date INTEGER NOT NULL, " +
                    "type_id INTEGER NOT NULL, " +
                    "name TEXT, " +
                    "media_path TEXT, " +
                    "date_uploaded INTEGER  NOT NULL, " +
                    "attempt_count INTEGER NOT NULL, " +
                    "date_of_last_attempt INTEGER NOT NULL, " +
                    "uuid TEXT)");

            // re-add the unique index
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_upload_queues_media_path ON upload_queues (media_path)");

            // copy the data over
            database.execSQL("INSERT INTO upload_queues" +
                    " (session_id, status, creation_date, type_id, name, media_path, date_uploaded, attempt_count, date_of_last_attempt, uuid)" +
                    " SELECT session_id, status, creation_date, type_id, media_path, media_path, date_uploaded, attempt_count, date_of_last_attempt, uuid" +
                    " FROM tmp_upload_queues");

            // drop the temp table
            database.execSQL("DROP TABLE tmp_upload_queues");

            // add the upload media table
            database.execSQL("CREATE TABLE upload_media (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "upload_queue_id INTEGER NOT NULL, " +
                    "media_path TEXT, " +
                    "FOREIGN KEY (upload_queue_id) REFERENCES upload_queues (id))");
            // Each media_path may appear only once across all of upload_media, while any number of
            // rows may point at the same upload_queues entry through upload_queue_id.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_upload_media_media_path ON upload_media (media_path)");
            // This is a plain, non-unique index on the foreign key, so one queue entry can own
            // many upload_media rows and still be looked up quickly.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_upload_media_upload_queue_id ON upload_media (upload_queue_id)");

            // add unique indices to the upload_* tables
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_upload_emails_session_id_email ON upload_emails (session_id, email)");
            // These composite unique indexes allow one row per value per session, for example one
            // row per (session_id, mobile) pair. If existing data already holds such duplicates,
            // creating the index fails and the whole migration throws.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_upload_mobiles_session_id_mobile ON upload_mobiles (session_id, mobile)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_upload_codes_session_id_full_code ON upload_codes (session_id, full_code)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_upload_scans_session_id_scan ON upload_scans (session_id, scan)");

            // Ends the transaction opened at the start of this migration. Every statement in
            // between becomes visible together.
            database.execSQL("COMMIT");

        }
    };

    /**
     * Adds four nullable TEXT columns, so existing users rows receive NULL in each of them.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // add new columns to users table
            database.execSQL("ALTER TABLE users ADD COLUMN account TEXT");
            database.execSQL("ALTER TABLE users ADD COLUMN nickname TEXT");
            database.execSQL("ALTER TABLE users ADD COLUMN contact TEXT");
            database.execSQL("ALTER TABLE users ADD COLUMN promotion TEXT");
        }
    };

    /**
     * Creates analytics_ping with a foreign key to users.id. No rows are copied into it; it starts
     * empty.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `analytics_ping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`runId` TEXT, `app_description` TEXT, `hardware_description` TEXT, `device_serial` TEXT, `system_version` TEXT, " +
                    "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, " +
                    "`network_status` TEXT, `user_id` INTEGER NOT NULL, `campaign_id` INTEGER NOT NULL, `upload_bandwidth` REAL NOT NULL, " +
                    "`air_print_enabled` INTEGER NOT NULL, `starting_event` INTEGER NOT NULL, `printer_name` TEXT, `print_count` INTEGER NOT NULL, " +
                    "`failed_print_count` INTEGER NOT NULL, `media_queue` INTEGER NOT NULL, `failed_media_queue` INTEGER NOT NULL, " +
                    "`date_created` INTEGER NOT NULL, `status` INTEGER NOT NULL, `battery_level` REAL NOT NULL, `battery_state` TEXT, " +
                    "FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            // Indexes the foreign-key column user_id, so pings can be looked up by user without a
            // full table scan.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_analytics_ping_user_id` ON `analytics_ping` (`user_id`)");
        }
    };

    /**
     * All nine added columns are nullable TEXT, so existing ping rows receive NULL in each of
     * them.
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // add new columns to analytics_ping
            database.execSQL("ALTER TABLE analytics_ping ADD COLUMN exposure_compensation TEXT");
            database.execSQL("ALTER TABLE analytics_ping ADD COLUMN setting_focus_rectangle TEXT");
            database.execSQL("ALTER TABLE analytics_ping ADD COLUMN setting_focus_point TEXT");
            database.execSQL("ALTER TABLE analytics_ping ADD COLUMN auto_focus_mode TEXT");
            database.execSQL("ALTER TABLE analytics_ping ADD COLUMN color_temperature TEXT");
            database.execSQL("ALTER TABLE analytics_ping ADD COLUMN aperture_priority TEXT");
            database.execSQL("ALTER TABLE analytics_ping ADD COLUMN iso_sensivity TEXT");
            database.execSQL("ALTER TABLE analytics_ping ADD COLUMN shutter_speed TEXT");
            database.execSQL("ALTER TABLE analytics_ping ADD COLUMN white_balance TEXT");
        }
    };

    /**
     * Version 6 to 7 adds two columns to users.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // add new columns to users
            database.execSQL("ALTER TABLE users ADD COLUMN wpsip TEXT");
            // SQLite only accepts ADD COLUMN with NOT NULL when a non-null DEFAULT is given.
            // Existing users therefore receive 0 here.
            database.execSQL("ALTER TABLE users ADD COLUMN is_wps_enabled INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Version 7 to 8 indexes sessions by user, adds a promotion_id to users, adds two columns to
     * campaigns, and creates the three survey tables with their indexes.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Session indexes
            database.execSQL("CREATE  INDEX `index_sessions_user_id`" +
                    " ON `sessions` (`user_id`)");

            // User changes
            database.execSQL("ALTER TABLE users ADD COLUMN promotion_id TEXT");
            // Right after the ADD COLUMN, every existing user has a NULL promotion_id. SQLite
            // treats NULLs as distinct in a unique index, so this index can be built on existing
            // data. It also gives survey_answers a unique parent key to reference.
            database.execSQL("CREATE UNIQUE INDEX `index_users_promotion_id` ON `users` (`promotion_id`)");

            // Campaign changes
            final String sqlAddUseOfflineSurveyToCampaign = "ALTER TABLE campaigns ADD COLUMN use_offline_survey INTEGER DEFAULT 0";
            // This column is nullable with a default of 0, so existing campaign rows read 0.
            database.execSQL(sqlAddUseOfflineSurveyToCampaign);
            final String sqlAddMicrositeToCampaign = "ALTER TABLE campaigns ADD COLUMN microsite_title TEXT";
            database.execSQL(sqlAddMicrositeToCampaign);

            // Add SurveyQuestionEntity
            final String sqlCreateSurveyQuestions = "CREATE TABLE IF NOT EXISTS `survey_questions` " +
                    "(`id` INTEGER NOT NULL, `campaign_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, " +
                    "`name` TEXT, `initial_value` TEXT, `label` TEXT, `type` TEXT, `enabled` INTEGER, " +
                    "`required` INTEGER, PRIMARY KEY(`id`), " +
                    "FOREIGN KEY(`campaign_id`) REFERENCES `campaigns`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )";
            // survey_questions takes explicit ids rather than AUTOINCREMENT ones, and each row
            // references campaigns.id.
            database.execSQL(sqlCreateSurveyQuestions);
            // Add an index to the column `campaign_id`
            final String sqlIndexSurveyQuestions = "CREATE  INDEX `index_survey_questions_campaign_id` " +
                    "ON `survey_questions` (`campaign_id`)";
            // Indexes campaign_id, so a campaign's questions can be found without a full scan.
            database.execSQL(sqlIndexSurveyQuestions);

            // Add SurveyAnswerEntity
            final String sqlCreateSurveyAnswer = "CREATE TABLE IF NOT EXISTS `survey_answers` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcode` TEXT, `microsite` TEXT, `campaign` TEXT, `campaign_id` TEXT, " +
                    "`promotion` TEXT, `promotion_id` TEXT, `attributes_data` TEXT, `uploading` INTEGER, " +
                    "FOREIGN KEY(`promotion_id`) REFERENCES `users`(`promotion_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )";
            // survey_answers stores campaign_id as TEXT and links to users through promotion_id
            // rather than through users.id.
            database.execSQL(sqlCreateSurveyAnswer);
            // Add an index to the column `promotion_id`
            final String sqlIndexSurveyAnswer = "CREATE  INDEX `index_survey_answers_promotion_id`" +
                    " ON `survey_answers` (`promotion_id`)";
            // Indexes promotion_id on survey_answers, the column used by the foreign key to users.
            database.execSQL(sqlIndexSurveyAnswer);

            // Add SurveyQuestionOptionEntity
            final String sqlCreateSurveyQuestionOption = "CREATE TABLE IF NOT EXISTS `survey_question_options` " +
                    "(`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, " +
                    "`name` TEXT, `value` TEXT, PRIMARY KEY(`id`), " +
                    "FOREIGN KEY(`question_id`) REFERENCES `survey_questions`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )";
            // Options take explicit ids and belong to a survey question through question_id.
            database.execSQL(sqlCreateSurveyQuestionOption);
            // Add an index to the column `question_id`
            final String sqlIndexSurveyQuestionOption = "CREATE  INDEX `index_survey_question_options_question_id`" +
                    " ON `survey_question_options` (`question_id`)";
            // Indexes question_id, so a question's options can be fetched together.
            database.execSQL(sqlIndexSurveyQuestionOption);
        }
    };

    /**
     * Version 8 to 9 adds one campaign flag.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Add the use survey before capture option
            final String sqlUpdateCampaignTable = "ALTER TABLE campaigns ADD COLUMN survey_before_capture INTEGER DEFAULT 0";
            // The column is nullable with a default of 0, so existing campaigns read 0.
            database.execSQL(sqlUpdateCampaignTable);
        }
    };

    /**
     * Version 9 to 10 adds one nullable TEXT column to campaigns, left NULL for existing rows.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Add the animation images to the campaign
            database.execSQL("ALTER TABLE campaigns ADD COLUMN `foregroundAnimationImages` TEXT");
        }
    };

    /**
     * Version 10 to 11 adds one users flag.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // NOT NULL with a default of 0, so every existing user reads 0.
            database.execSQL("ALTER TABLE users ADD COLUMN is_removebg_enabled INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Version 11 to 12 adds one campaigns column.
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column is nullable TEXT, so existing campaigns receive NULL.
            database.execSQL("ALTER TABLE campaigns ADD COLUMN default_barcode TEXT");
        }
    };

    /************************************ LEGACY MIGRATION *****************************************/

    /**
     * Migrates the old prisavo SQLite database to the new Room database
     * @param oldDatabase the legacy SQLite database instance
     * @param newDatabase the new Room database instance
     */
    @SuppressWarnings("ConstantConditions")
    public static void migrateToRoom(PrisaVoApplication app, SQLiteDatabase oldDatabase, SupportSQLiteDatabase newDatabase, Gson gson) {

        // The whole migration runs inside one try block. Only NoSuchAlgorithmException and
        // IOException are caught. This method opens no transaction, so rows inserted before an
        // exception remain in the new database.
        try {

            // prefill the new tables
            prefillRoom(newDatabase);

            // capture the time of the migration
            long currentTime = new Date().getTime();

            // associate the users
            Cursor rawUsers = oldDatabase.rawQuery("SELECT * FROM user", null);
            // Legacy user columns are read by position: column 0 is stored as email and column 1
            // is passed through Sha1Util.SHA1. No id is inserted, so new ids are assigned.
            // Campaigns and preferences later find users by email.
            while(rawUsers.moveToNext()) {

                // get the data
                final String email = rawUsers.getString(0);

                // The password column is replaced by the SHA1 result before insertion. A
                // NoSuchAlgorithmException from this call jumps straight to the catch, skipping
                // all later steps.
                final String password = Sha1Util.SHA1(rawUsers.getString(1));

                // add the User
                newDatabase.execSQL("INSERT INTO users (email, password, campaigns_update_date, is_logged_in, is_wps_enabled, is_removebg_enabled) " +
                        "VALUES (?,?," + currentTime + ", 0, 0, 0)", new Object[] { email, password });
            }
            // The cursor is closed once every legacy user has been inserted.
            rawUsers.close();

            // associate the campaigns
            Cursor rawCampaigns = oldDatabase.rawQuery("SELECT * FROM campaign_info", null);
            // Campaign columns are read by position: 0 is the id, 1 the title, 8 and 9 the two
            // URLs, and 10 the JSON contents. The legacy id is reused as the new campaigns.id, so
            // ids stay stable.
            while (rawCampaigns.moveToNext())
            {

                // capture the data to import to the campaign entities
                long campaignId = rawCampaigns.getLong(0);
                String title = rawCampaigns.getString(1);

                String qrUrl = rawCampaigns.getString(8);
                String simpleUrl = rawCampaigns.getString(9);

                // Convert the data contained in the contents column
                String dataJson = rawCampaigns.getString(10);
                // prisavoDTO and its features object are dereferenced without a null check, so a
                // row whose contents are null or lack features throws NullPointerException, which
                // the catch below does not handle. The same applies to captureDTO.
                PrisavoDTO prisavoDTO = gson.fromJson(dataJson, PrisavoDTO.class);
                FeaturesDTO featuresDTO = prisavoDTO.getFeaturesDTO();

                // get Capture properties from DTO
                Capture captureDTO = featuresDTO.getCaptureDTO();
                AllowedModes allowedModesDTO = captureDTO.getAllowedModes();
                Resolution resolutionDTO = captureDTO.getResolution();
                Aspect aspectDTO = captureDTO.getAspect();

                // The mode string must match a CaptureModeEntity.TYPE constant name exactly, or
                // valueOf throws IllegalArgumentException, which the catch below does not handle.
                // The stored id is the ordinal, matching the ids prefillRoom gives capture_modes.
                int modeId = CaptureModeEntity.TYPE.valueOf(captureDTO.getMode()).ordinal();
                // frames and countdown come straight from the capture DTO. countdown is a float,
                // so it is concatenated into the SQL in Java's float format, for example 3.0.
                int frames = captureDTO.getFrames();
                float countdown = captureDTO.getCountdown();
                // The boolean becomes 1 or 0, the integer form used for every flag in the INSERT
                // below.
                int forwardAndBackAnimations = captureDTO.isForwardAndBackAnimations() ? 1 : 0;

                // defaults everything to true for when allowedModes is missing
                // if allowedModesDTO is present, these are changed by the block further down
                int allowedModePhotoPortrait = 1;
                int allowedModePhotoLandscape = 1;
                int allowedModeVideoPortrait = 1;
                int allowedModeVideoLandscape = 1;
                int allowedModeAnimationPortrait = 1;
                int allowedModeAnimationLandscape = 1;

                // These defaults are written when the DTO has no resolution or aspect block.
                String photoResolution = "standard";
                String videoResolution = "standard";
                String animationResolution = "standard";

                // Portrait aspects default to 3x4 and landscape aspects to 4x3.
                String photoPortraitAspect = "3x4";
                String videoPortraitAspect = "3x4";
                String animationPortraitAspect = "3x4";

                String photoLandscapeAspect = "4x3";
                String videoLandscapeAspect = "4x3";
                String animationLandscapeAspect = "4x3";


                // check for null in all of the objects
                int emailEnabled = 1;
                if(featuresDTO.getEmailDTO() != null) {
                    emailEnabled = featuresDTO.getEmailDTO().getEnabled() ? 1 : 0;
                }

                int mobileEnabled = 1;
                if(featuresDTO.getMobileDTO() != null) {
                    mobileEnabled = featuresDTO.getMobileDTO().getEnabled() ? 1 : 0;
                }

                int facebookEnabled = 0;
                if(featuresDTO.getFacebookDTO() != null) {
                    facebookEnabled = featuresDTO.getFacebookDTO().getEnabled() ? 1 : 0;
                }

                int surveyEnabled = 0;
                if(featuresDTO.getSurveyDTO() != null) {
                    surveyEnabled = featuresDTO.getSurveyDTO().getEnabled() ? 1 : 0;
                }

                int qrEnabled = 1;
                if(featuresDTO.getQrDTO() != null) {
                    qrEnabled = featuresDTO.getQrDTO().isEnabled() ? 1 : 0;
                }

                int barcodeEnabled = 0;
                if(featuresDTO.getIncludeBarcodeOnPrintDTO() != null) {
                    barcodeEnabled = featuresDTO.getIncludeBarcodeOnPrintDTO().getEnabled() ? 1 : 0;
                }

                int rollEnabled = 1;
                if(featuresDTO.getSaveToRollDTO() != null) {
                    rollEnabled = featuresDTO.getSaveToRollDTO().getEnabled() ? 1 : 0;
                }

                // showCampaign comes from the selection DTO, not from captureDTO
                int showCampaign = 1; //defaults to true
                if(prisavoDTO.getSelectionDTO() != null)
                {
                    showCampaign = prisavoDTO.getSelectionDTO().getShowCampaign() ? 1 : 0;
                }

                // allowedModes of captureDTO might be null
                if (allowedModesDTO != null)
                {

                    // modify the allowed mode from the assumption that all are allowed to the specific case
                    allowedModePhotoPortrait = 0;
                    // Once allowedModes is present, each media kind is reset to 0 and only the
                    // listed orientations are turned back on. A null or empty list for that kind
                    // turns both orientations on. For example, photo ["landscape"] gives portrait
                    // 0 and landscape 1. A list holding only unrecognised strings leaves both at
                    // 0.
                    allowedModePhotoLandscape = 0;
                    if (allowedModesDTO.getPhoto() != null && !allowedModesDTO.getPhoto().isEmpty())
                    {

                        // Each entry is compared with the OrientationEntity.TYPE constant names.
                        // The match is case sensitive, so "Portrait" matches nothing.
                        for (String allowedMode : allowedModesDTO.getPhoto())
                        {
                            if(allowedMode.equals(OrientationEntity.TYPE.portrait.name())) {
                                allowedModePhotoPortrait = 1;
                            }

                            if(allowedMode.equals(OrientationEntity.TYPE.landscape.name())) {
                                allowedModePhotoLandscape = 1;
                            }
                        }

                    }
                    else {
                        allowedModePhotoPortrait = 1;
                        allowedModePhotoLandscape = 1;
                    }

                    // Video uses the same rule as photo. For example, ["portrait","landscape"]
                    // enables both, and [] also enables both.
                    allowedModeVideoPortrait = 0;
                    allowedModeVideoLandscape = 0;
                    if (allowedModesDTO.getVideo() != null && !allowedModesDTO.getVideo().isEmpty())
                    {

                        for (String allowedMode : allowedModesDTO.getVideo())
                        {
                            if(allowedMode.equals(OrientationEntity.TYPE.portrait.name())) {
                                allowedModeVideoPortrait = 1;
                            }

                            if(allowedMode.equals(OrientationEntity.TYPE.landscape.name())) {
                                allowedModeVideoLandscape = 1;
                            }
                        }

                    }
                    else {
                        allowedModeVideoPortrait = 1;
                        allowedModeVideoLandscape = 1;
                    }

                    // Animation uses the same rule as photo and video.
                    allowedModeAnimationPortrait = 0;
                    allowedModeAnimationLandscape = 0;
                    if (allowedModesDTO.getAnimation() != null && !allowedModesDTO.getAnimation().isEmpty())
                    {

                        for (String allowedMode : allowedModesDTO.getAnimation())
                        {
                            if(allowedMode.equals(OrientationEntity.TYPE.portrait.name())) {
                                allowedModeAnimationPortrait = 1;
                            }

                            if(allowedMode.equals(OrientationEntity.TYPE.landscape.name())) {
                                allowedModeAnimationLandscape = 1;
                            }
                        }

                    }
                    else {
                        allowedModeAnimationPortrait = 1;
                        allowedModeAnimationLandscape = 1;
                    }
                }

                // Get appropriate values based on DTO
                if (resolutionDTO != null)
                {
                    // Once a resolution block is present, all three values are taken from it, even
                    // those that are null. A partial block therefore replaces the standard
                    // defaults with NULL.
                    photoResolution = resolutionDTO.getPhoto();
                    videoResolution = resolutionDTO.getVideo();
                    animationResolution = resolutionDTO.getAnimation();
                }

                if (aspectDTO != null)
                {
                    // A present portrait block replaces all three portrait aspects at once,
                    // including with null values. The landscape block below works the same way.
                    if (aspectDTO.getPortrait() != null)
                    {
                        photoPortraitAspect = aspectDTO.getPortrait().getPhoto();
                        videoPortraitAspect = aspectDTO.getPortrait().getVideo();
                        animationPortraitAspect = aspectDTO.getPortrait().getAnimation();
                    }

                    if (aspectDTO.getLandscape() != null)
                    {
                        photoLandscapeAspect = aspectDTO.getLandscape().getPhoto();
                        videoLandscapeAspect = aspectDTO.getLandscape().getVideo();
                        animationLandscapeAspect = aspectDTO.getLandscape().getAnimation();
                    }
                }

                // find the user that owns the campaign
                Cursor rawUserHasCampaign = oldDatabase.rawQuery("SELECT name FROM user_has_campaign INNER JOIN user ON user_has_campaign.user_name = user.name" +
                        " WHERE campaign_id = ?", new String[] { String.valueOf(campaignId) });
                // Only the first owner row is used. If none is found, userName stays null. The
                // lookup by email then uses a NULL parameter, which never equals anything in SQL,
                // so userId stays -1.
                String userName = null;
                if(rawUserHasCampaign.moveToFirst()) {
                    userName = rawUserHasCampaign.getString(0);
                }
                rawUserHasCampaign.close();

                // attempt to locate user in the new database
                Cursor newUser = newDatabase.query("SELECT id FROM users WHERE email = ?", new Object[] { userName });
                // -1 is written as the campaign's user_id when no matching user exists in the new
                // database.
                long userId = -1;
                if(newUser.moveToFirst()) {
                    userId = newUser.getLong(0);
                }
                newUser.close();

                // add the entity to the campaigns table
                final String campaignsSQL = "INSERT INTO campaigns(id, title, user_id, overlay_update_time, qr_url, simple_url, email, mobile, facebook, survey, qr, " +
                        "include_barcode_on_print, save_to_roll, show_campaign, mode_id, frames, countdown, forward_and_back_animations, photo_portrait_enabled, " +
                        "photo_landscape_enabled, video_portrait_enabled, video_landscape_enabled, animation_portrait_enabled, animation_landscape_enabled, " +
                        "photo_resolution, video_resolution, animation_resolution, photo_portrait_aspect, photo_landscape_aspect, " +
                        "video_portrait_aspect, video_landscape_aspect, animation_portrait_aspect, animation_landscape_aspect) " +
                        "VALUES (" + campaignId + ",?," + userId + ",0,?,?," +
                        emailEnabled    + "," + mobileEnabled   + "," + facebookEnabled + "," + surveyEnabled + "," + qrEnabled + "," +
                        barcodeEnabled  + "," + rollEnabled     + "," + showCampaign + ", " + modeId + "," + frames + ", "+ countdown + "," + forwardAndBackAnimations +
                        "," + allowedModePhotoPortrait + "," + allowedModePhotoLandscape + "," + allowedModeVideoPortrait + "," + allowedModeVideoLandscape +
                        "," + allowedModeAnimationPortrait + "," + allowedModeAnimationLandscape + ",?,?,?,?,?,?,?,?,?)";
                // The twelve bound arguments fill the ? placeholders in order: title, the two
                // URLs, three resolutions, then aspects. The aspects follow the column order photo
                // portrait, photo landscape, video portrait, video landscape, animation portrait,
                // animation landscape. The column list and VALUES must stay in step when either
                // changes.
                newDatabase.execSQL(campaignsSQL, new Object[] { title, qrUrl, simpleUrl,
                        photoResolution, videoResolution, animationResolution, photoPortraitAspect, photoLandscapeAspect,
                        videoPortraitAspect, videoLandscapeAspect, animationPortraitAspect, animationLandscapeAspect });

            }
            // All campaigns are now copied. Everything below depends on the preferences.
            rawCampaigns.close();

            // Look for the username in the SharedPreferences and use that to update is_logged_in
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
            // The "username" and "active_campaign_id" keys are read from the default
            // SharedPreferences. If username is null, no session, upload or capture data is
            // migrated, and only the legacy database is deleted.
            String username = prefs.getString("username", null);
            String campaignIdString = prefs.getString("active_campaign_id", null);
            // Both ids stay -1 unless they are set below. sessionId later decides whether
            // unattached captures are copied.
            long loggedInUserId = -1;
            long sessionId = -1;

            if(username != null) {

                // set the active user
                newDatabase.execSQL("UPDATE users SET is_logged_in = 1 WHERE email = ?", new Object[] { username });

                // Reads back the id of the user just flagged. Only the first row with is_logged_in
                // = 1 is used.
                Cursor loggedInUser = newDatabase.query("SELECT id FROM users WHERE is_logged_in = 1");

                if(loggedInUser.moveToNext()) {
                    loggedInUserId = loggedInUser.getLong(0);
                }

                loggedInUser.close();

                // get the last campaign so we can start one up
                if(campaignIdString != null) {
                    // The stored id is parsed with Long.valueOf. A non-numeric value throws
                    // NumberFormatException, which the catch below does not handle.
                    Cursor lastCampaign = newDatabase.query("SELECT id, mode_id FROM campaigns WHERE id = " + Long.valueOf(campaignIdString));

                    // create a new session
                    if(lastCampaign.moveToNext()) {
                        // The session always gets id 2, photo as its mode, and the logged-in user.
                        // Concatenating the Java null produces the SQL literal null, so flash_mode
                        // is stored as NULL.
                        final String sessionSQL = "INSERT INTO sessions (id, campaign_id, user_id, mode_id, flash_mode, show_photo_review, capture_camera_id, qr_camera_id, last_selected_guest_tab, is_active) VALUES " +
                                "(2, " + lastCampaign.getLong(0) + "," + loggedInUserId + "," + CaptureModeEntity.TYPE.photo.ordinal() + "," + null + ",0,0,1,0,1)";
                        newDatabase.execSQL(sessionSQL);
                    }
                    // sessionId becomes 2 whenever active_campaign_id is set, even when no
                    // campaign row was found and no session was inserted.
                    lastCampaign.close();

                    // set the session id
                    sessionId = 2;

                }

                // add the media
                long emailIndex = 1, mobileIndex = 1, codeIndex = 1, scanIndex = 1;
                // Only queue rows whose upload_status is not "2" are copied. The four index
                // counters start at 1 and keep counting across every media item, so the explicit
                // ids they assign never repeat within this run.
                Cursor uploadQueues = oldDatabase.rawQuery("SELECT media_id FROM upload_queue WHERE upload_status != ?", new String[] {"2"});
                while(uploadQueues.moveToNext()) {

                    // update the upload queue
                    long mediaId = uploadQueues.getLong(0);

                    // Only the first media row with the queued id is used. If none is found, that
                    // queue entry is skipped.
                    Cursor media = oldDatabase.rawQuery("SELECT campaign_id, type, creation_date, file_location FROM media WHERE _id = ?", new String[] {String.valueOf(mediaId)});
                    if(media.moveToNext()) {

                        long campaignId = media.getLong(0);
                        int mediaType = media.getInt(1);
                        long creationDate = media.getLong(2);
                        String fileLocation = media.getString(3);

                        // add parent entity
                        ContentValues uploadSessionValues = new ContentValues();
                        // Each queued media gets an upload_sessions row with session_id 1, the
                        // logged-in user, the media's campaign and upload_status 4. newId is later
                        // overwritten by the queue insert.
                        uploadSessionValues.put("session_id", 1);

                        uploadSessionValues.put("user_id", loggedInUserId);
                        uploadSessionValues.put("campaign_id", campaignId);
                        uploadSessionValues.put("upload_status", 4);

                        long newId = newDatabase.insert("upload_sessions",
                                4, // replace
                                uploadSessionValues);

                        // detect the file type and make medias
                        if(mediaType == 0 || mediaType == 3) { // video or photo

                            // Types 0 and 3 each become a single upload_queues row. name and
                            // media_path both hold the original file location, and status,
                            // date_uploaded and attempt counters start at 0.
                            ContentValues mediaValues = new ContentValues();
                            mediaValues.put("session_id", 1);
                            mediaValues.put("status", 0); // new
                            mediaValues.put("creation_date", creationDate);
                            mediaValues.put("type_id", mediaType);
                            mediaValues.put("name", fileLocation); // stub
                            mediaValues.put("media_path", fileLocation);
                            mediaValues.put("date_uploaded", 0);
                            mediaValues.put("attempt_count", 0);
                            mediaValues.put("date_of_last_attempt", 0);
                            newId = newDatabase.insert("upload_queues",
                                    4, // replace
                                    mediaValues);


                        } else { // multi-file media

                            // The list starts with the media's own file, followed by its zip_media
                            // rows in cursor order.
                            List<String> zipFiles = new ArrayList<>();
                            zipFiles.add(fileLocation);
                            Cursor zipMedia = oldDatabase.rawQuery("SELECT file_location FROM zip_media WHERE media_id = ?", new String[] {String.valueOf(mediaId)});
                            while(zipMedia.moveToNext()) {
                                zipFiles.add(zipMedia.getString(0));
                            }

                            //use the last file to get a name for the folder
                            String lastFile = zipFiles.get(zipFiles.size() - 1);
                            String baseName = FilenameUtils.getBaseName(lastFile);

                            //create a zip name
                            String zipName = baseName + ".zip";

                            ContentValues child2MediaValues = new ContentValues();
                            child2MediaValues.put("session_id", 1);
                            child2MediaValues.put("status", 0);
                            child2MediaValues.put("creation_date", creationDate);
                            child2MediaValues.put("type_id", mediaType);
                            child2MediaValues.put("name", zipName);
                            child2MediaValues.put("date_uploaded", 0);
                            child2MediaValues.put("attempt_count", 0);
                            child2MediaValues.put("date_of_last_attempt", 0);
                            // This queue row has no media_path. Its files are linked through
                            // upload_media rows that carry this newId as upload_queue_id.
                            newId = newDatabase.insert("upload_queues",
                                    4, // replace
                                    child2MediaValues);

                            // move files to new folder
                            File file = new File(lastFile);
                            File parentFile = file.getParentFile();
                            File createdFolder = new File(parentFile, baseName);
                            File mainDir = new File(createdFolder, "main");

                            for(String nextZip : zipFiles) {
                                file = new File(nextZip);
                                // With createDestDir set to true, the main folder is created if
                                // needed. A missing source file or an existing file of the same
                                // name in main throws IOException. That aborts the whole
                                // migration, and files already moved stay moved.
                                FileUtils.moveFileToDirectory(file, mainDir, true);
                                // The path is rebuilt from the main folder and the original file
                                // name, for example /a/y/main/x.jpg.
                                String filePath = mainDir.getAbsolutePath() + File.separator + file.getName();
                                ContentValues childMediaValues = new ContentValues();
                                childMediaValues.put("upload_queue_id", newId);
                                childMediaValues.put("media_path", filePath);
                                newDatabase.insert("upload_media",
                                        4, // replace
                                        childMediaValues);
                            }
                            // The zip_media cursor is closed only after every file in the list has
                            // been moved.
                            zipMedia.close();

                        }

                        //
                        // Email
                        //

                        Cursor emailCapture = oldDatabase.rawQuery("SELECT email, date_captured FROM captured_email WHERE media_id = ?", new String[] {String.valueOf(mediaId)});
                        // Ids come from emailIndex rather than from AUTOINCREMENT, so every email
                        // in this run gets the next number. For example, two emails on the first
                        // media get ids 1 and 2.
                        while(emailCapture.moveToNext()) {
                            String email = emailCapture.getString(0);
                            long dateCaptured = emailCapture.getLong(1);
                            ContentValues capturedEmailValues = new ContentValues();
                            capturedEmailValues.put("id", emailIndex);
                            capturedEmailValues.put("session_id", 1);
                            capturedEmailValues.put("email", email);
                            capturedEmailValues.put("date_created", dateCaptured);
                            newId = newDatabase.insert("upload_emails",
                                    4,
                                    capturedEmailValues);
                            emailIndex++;

                        }
                        emailCapture.close();

                        // insert and remove a stub captured_emails row with the last used id
                        ContentValues forceOverwriteEmailValues = new ContentValues();
                        // The stub's id is the last one used for upload_emails: emailIndex 3 after
                        // two emails gives id 2, and no emails yet gives 0. The stub row is
                        // inserted into captured_emails and deleted again straight away, so no
                        // stub remains.
                        long id = emailIndex-1;
                        forceOverwriteEmailValues.put("id", id);
                        forceOverwriteEmailValues.put("session_id", sessionId);
                        forceOverwriteEmailValues.put("email", "stub");
                        forceOverwriteEmailValues.put("date_created", 0);
                        newDatabase.insert("captured_emails", 4, forceOverwriteEmailValues); // 4 = replace
                        newDatabase.delete("captured_emails", "id = ?", new String[] {String.valueOf(id)});

                        //
                        // Mobile
                        //

                        Cursor mobileCapture = oldDatabase.rawQuery("SELECT mobile, date_captured FROM captured_mobile WHERE media_id = ?", new String[] {String.valueOf(mediaId)});
                        // Mobiles follow the same scheme as emails, numbered from mobileIndex
                        // across all media in this run.
                        while(mobileCapture.moveToNext()) {
                            String mobile = mobileCapture.getString(0);
                            long dateCaptured = mobileCapture.getLong(1);
                            ContentValues capturedMobileValues = new ContentValues();
                            capturedMobileValues.put("id", mobileIndex);
                            capturedMobileValues.put("session_id", 1);
                            capturedMobileValues.put("mobile", mobile);
                            capturedMobileValues.put("date_created", dateCaptured);
                            newId = newDatabase.insert("upload_mobiles",
                                    4,
                                    capturedMobileValues);
                            mobileIndex++;
                        }

                        // insert and remove a stub captured_mobiles row with the last used id
                        ContentValues forceOverwriteMobileValues = new ContentValues();
                        // The stub id is the last mobile id used, or 0 if none has been used yet.
                        // The stub is deleted right after it is inserted.
                        id = mobileIndex-1;
                        forceOverwriteMobileValues.put("id", id);
                        forceOverwriteMobileValues.put("session_id", 1);
                        forceOverwriteMobileValues.put("mobile", "stub");
                        forceOverwriteMobileValues.put("date_created", 0);
                        newDatabase.insert("captured_mobiles", 4, forceOverwriteMobileValues); // 4 = replace
                        newDatabase.delete("captured_mobiles", "id = ?", new String[] {String.valueOf(id)});

                        // This cursor is closed after the stub step, not straight after its loop.
                        mobileCapture.close();

                        //
                        // Code
                        //

                        Cursor codeCapture = oldDatabase.rawQuery("SELECT full_code, date_captured FROM pickup_codes WHERE media_id = ?", new String[] { String.valueOf(mediaId)});
                        // Each code goes to one of two tables. A code that passes
                        // Validator.isValidBarcode becomes an upload_codes row. Otherwise a code
                        // of 8 to 64 characters becomes an upload_scans row. Any other code is
                        // dropped. For example, an invalid 10-character code becomes a scan, and
                        // an invalid 5-character code is skipped.
                        while(codeCapture.moveToNext()) {

                            String fullCode = codeCapture.getString(0);
                            long dateCaptured = codeCapture.getLong(1);

                            if(Validator.isValidBarcode(fullCode)) {
                                ContentValues capturedCodeValues = new ContentValues();
                                capturedCodeValues.put("id", codeIndex);
                                capturedCodeValues.put("session_id", 1);
                                capturedCodeValues.put("full_code", fullCode);
                                capturedCodeValues.put("date_created", dateCaptured);
                                newId = newDatabase.insert("upload_codes",
                                        4,
                                        capturedCodeValues);
                                codeIndex++;
                            } else if(fullCode.length() >= 8 && fullCode.length() <= 64) {
                                ContentValues capturedScanValues = new ContentValues();
                                capturedScanValues.put("id", scanIndex);
                                capturedScanValues.put("session_id", 1);
                                capturedScanValues.put("scan", fullCode);
                                capturedScanValues.put("date_created", dateCaptured);
                                newId = newDatabase.insert("upload_scans",
                                        4, // replace
                                        capturedScanValues);
                                scanIndex++;
                            }
                        }

                        // insert and remove a stub captured_codes row with the last used id
                        ContentValues forceOverwriteCodeValues = new ContentValues();
                        // The stub uses the last code id, or 0 if none has been used yet. It is
                        // inserted into captured_codes and removed right away.
                        id = codeIndex-1;
                        forceOverwriteCodeValues.put("id", id);
                        forceOverwriteCodeValues.put("session_id", 1);
                        forceOverwriteCodeValues.put("full_code", "stub");
                        forceOverwriteCodeValues.put("date_created", "");
                        newDatabase.insert("captured_codes", 4, forceOverwriteCodeValues); // 4 = replace
                        newDatabase.delete("captured_codes", "id = ?", new String[] {String.valueOf(id)});

                        // insert and remove a stub captured_scans row with the last used id
                        ContentValues forceOverwriteScanValues = new ContentValues();
                        // Scans follow the same pattern, using the last id taken from scanIndex.
                        id = scanIndex-1;
                        forceOverwriteScanValues.put("id", id);
                        forceOverwriteScanValues.put("session_id", 1);
                        forceOverwriteScanValues.put("scan", "stub");
                        forceOverwriteScanValues.put("date_created", 0);
                        newDatabase.insert("captured_scans", 4, forceOverwriteScanValues); // 4 = replace
                        newDatabase.delete("captured_scans", "id = ?", new String[] {String.valueOf(id)});

                        // The codes cursor is closed only after both stub steps have run.
                        codeCapture.close();

                    }
                    // The media cursor is closed whether or not a row was found.
                    media.close();

                }
                // All queued uploads are done. The section below copies captures that belong to no
                // media.
                uploadQueues.close();

                // This section runs only when sessionId was set to 2, so all rows it adds belong
                // to that session.
                if(sessionId > -1) {

                    // Only emails with no media_id are copied here. Emails linked to queued media
                    // were already copied above.
                    Cursor email = oldDatabase.rawQuery("SELECT email, date_captured FROM captured_email WHERE media_id IS NULL", null);
                    while (email.moveToNext()) {
                        String emailString = email.getString(0);
                        long dateCaptured = email.getLong(1);
                        ContentValues values = new ContentValues();
                        values.put("session_id", sessionId);
                        values.put("email", emailString);
                        values.put("date_created", dateCaptured);
                        newDatabase.insert("captured_emails", 4, values);
                    }
                    email.close();

                    // As with emails, only mobiles not linked to any media are copied.
                    Cursor mobile = oldDatabase.rawQuery("SELECT mobile, date_captured FROM captured_mobile WHERE media_id IS NULL", null);
                    while (mobile.moveToNext()) {
                        String mobileString = mobile.getString(0);
                        long dateCaptured = mobile.getLong(1);
                        ContentValues values = new ContentValues();
                        values.put("session_id", sessionId);
                        values.put("mobile", mobileString);
                        values.put("date_created", dateCaptured);
                        newDatabase.insert("captured_mobiles", 4, values);
                    }
                    mobile.close();

                    Cursor code = oldDatabase.rawQuery("SELECT code, full_code, date_captured FROM captured_code", null);
                    while (code.moveToNext()) {
                        String codeString = code.getString(0);
                        String fullCode = code.getString(1);
                        long dateCaptured = code.getLong(2);

                        if(Validator.isValidBarcode(Uri.parse(codeString).getLastPathSegment())) {
                            ContentValues values = new ContentValues();
                            values.put("session_id", sessionId);
                            values.put("temp_code", codeString);
                            values.put("full_code", fullCode);
                            values.put("date_created", dateCaptured);
                            newDatabase.insert("captured_codes", 4, values);
                        } else if(codeString.length() >= 8 && codeString.length() <= 64) {
                            ContentValues values = new ContentValues();
                            values.put("session_id", sessionId);
                            values.put("scan", codeString);
                            values.put("date_created", dateCaptured);
                            newDatabase.insert("captured_scans", 4, values);
                        }
                    }
                    code.close();

                    // Each captured media is copied according to its type. Types 0 and 3 become
                    // one media row plus one media_paths row. Type 2 becomes one media row with a
                    // path per file. Any other type is skipped.
                    Cursor unorderedMedia = oldDatabase.rawQuery("SELECT media_id, type, file_location FROM captured_media", null);
                    while (unorderedMedia.moveToNext()) {

                        int id = unorderedMedia.getInt(0);
                        int mediaType = unorderedMedia.getInt(1);
                        String fileLocation = unorderedMedia.getString(2);

                        if (mediaType == 0 || mediaType == 3) { // video or photo

                            // first we need to insert the media
                            ContentValues values = new ContentValues();
                            values.put("session_id", sessionId);
                            values.put("creation_date", currentTime);
                            values.put("type_id", mediaType);
                            // Copied media are stored with the complete status's ordinal and with
                            // the migration time as their creation date.
                            values.put("status", MediaEntity.STATUS.complete.ordinal());
                            // The insert returns the new row id, which links the media_paths row
                            // to this media row.
                            long newId = newDatabase.insert("media", 4, values); // 4 = replace

                            values = new ContentValues();
                            values.put("media_entity_id", newId);
                            values.put("media_path", fileLocation);
                            newDatabase.insert("media_paths", 4, values); // 4 = replace

                        } else if (mediaType == 2) { // zip

                            List<String> zipFiles = new ArrayList<>();
                            zipFiles.add(fileLocation);
                            // The zip list starts with the media's own file, then adds every
                            // captured_zip_media row for its id.
                            Cursor zipMedia = oldDatabase.rawQuery("SELECT file_location FROM captured_zip_media WHERE media_id = ?", new String[]{String.valueOf(id)});
                            while (zipMedia.moveToNext()) {
                                zipFiles.add(zipMedia.getString(0));
                            }
                            zipMedia.close();

                            //use the last file to get a name for the folder
                            File file = new File(zipFiles.get(zipFiles.size() - 1));

                            // For example, a last file of /d/clip_3.png gives the base name
                            // "clip_3" and the target folder /d/clip_3/main.
                            String baseName = FilenameUtils.getBaseName(zipFiles.get(zipFiles.size() - 1));

                            // move files to new folder
                            File parentFile = file.getParentFile();
                            File createdFolder = new File(parentFile, baseName);
                            File mainDir = new File(createdFolder, "main");

                            // first we need to insert the media
                            ContentValues values = new ContentValues();
                            values.put("session_id", sessionId);
                            values.put("creation_date", currentTime);
                            values.put("type_id", mediaType);
                            values.put("status", MediaEntity.STATUS.complete.ordinal());
                            // The media row is inserted before the paths, so each media_paths row
                            // can reference its id.
                            long newId = newDatabase.insert("media", 4, values); // 4 = replace

                            for (String nextZip : zipFiles) {

                                // move this file to the created folder "main"
                                file = new File(nextZip);
                                // Each file is moved before its path is recorded. An IOException
                                // partway through leaves the earlier files moved and their paths
                                // already inserted.
                                FileUtils.moveFileToDirectory(file, mainDir, true);
                                String filePath = mainDir.getAbsolutePath() + File.separator + file.getName();

                                values = new ContentValues();
                                values.put("media_entity_id", newId);
                                values.put("media_path", filePath);
                                newDatabase.insert("media_paths", 4, values);
                            }
                        }
                    }
                    // Closing this cursor completes the copy of all data that depends on the
                    // logged-in user.
                    unorderedMedia.close();
                }

            }

            // remove the legacy database
            app.deleteDatabase("prisavo.db");

        } catch (NoSuchAlgorithmException | IOException e) {
            // The exception is only printed. The method returns normally, the legacy database is
            // left in place, and the caller gets no sign that the migration stopped early.
            e.printStackTrace();
        }
    }

}
