/*
 * Concrete Room database for the app. It creates, drops, validates and clears a fixed SQLite
 * schema of 23 tables, and it hands out one lazily built DAO object for each of its 20 DAO
 * accessors. Room's open helper drives the lifecycle through the delegate built in
 * createOpenHelper. createAllTables runs for a new file, onValidateSchema compares every table
 * with the live file after migrations, and onOpen turns on foreign key enforcement and starts
 * invalidation tracking. The table list is repeated in create, drop, validate, the invalidation
 * tracker and clearAllTables, so a schema change has to be made in all five places, together with
 * the identity hash and the schema version.
 */
package com.prisavo.mobile.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.prisavo.mobile.database.dao.AnalyticsDao;
import com.prisavo.mobile.database.dao.AnalyticsDao_Impl;
import com.prisavo.mobile.database.dao.CampaignDao;
import com.prisavo.mobile.database.dao.CampaignDao_Impl;
import com.prisavo.mobile.database.dao.CaptureCodeDao;
import com.prisavo.mobile.database.dao.CaptureCodeDao_Impl;
import com.prisavo.mobile.database.dao.CaptureEmailDao;
import com.prisavo.mobile.database.dao.CaptureEmailDao_Impl;
import com.prisavo.mobile.database.dao.CaptureMobileDao;
import com.prisavo.mobile.database.dao.CaptureMobileDao_Impl;
import com.prisavo.mobile.database.dao.CaptureModeDao;
import com.prisavo.mobile.database.dao.CaptureModeDao_Impl;
import com.prisavo.mobile.database.dao.CaptureScanDao;
import com.prisavo.mobile.database.dao.CaptureScanDao_Impl;
import com.prisavo.mobile.database.dao.MediaDao;
import com.prisavo.mobile.database.dao.MediaDao_Impl;
import com.prisavo.mobile.database.dao.MediaPathDao;
import com.prisavo.mobile.database.dao.MediaPathDao_Impl;
import com.prisavo.mobile.database.dao.MediaTypeDao;
import com.prisavo.mobile.database.dao.MediaTypeDao_Impl;
import com.prisavo.mobile.database.dao.SessionDao;
import com.prisavo.mobile.database.dao.SessionDao_Impl;
import com.prisavo.mobile.database.dao.SurveyDao;
import com.prisavo.mobile.database.dao.SurveyDao_Impl;
import com.prisavo.mobile.database.dao.UploadCodeDao;
import com.prisavo.mobile.database.dao.UploadCodeDao_Impl;
import com.prisavo.mobile.database.dao.UploadEmailDao;
import com.prisavo.mobile.database.dao.UploadEmailDao_Impl;
import com.prisavo.mobile.database.dao.UploadMediaDao;
import com.prisavo.mobile.database.dao.UploadMediaDao_Impl;
import com.prisavo.mobile.database.dao.UploadMobileDao;
import com.prisavo.mobile.database.dao.UploadMobileDao_Impl;
import com.prisavo.mobile.database.dao.UploadQueueDao;
import com.prisavo.mobile.database.dao.UploadQueueDao_Impl;
import com.prisavo.mobile.database.dao.UploadScanDao;
import com.prisavo.mobile.database.dao.UploadScanDao_Impl;
import com.prisavo.mobile.database.dao.UploadSessionDao;
import com.prisavo.mobile.database.dao.UploadSessionDao_Impl;
import com.prisavo.mobile.database.dao.UserDao;
import com.prisavo.mobile.database.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of PrisaVoRoom that supplies the hooks Room calls: the open helper, the invalidation
 * tracker, table clearing, converter and auto-migration metadata, and the 20 DAO accessors it
 * overrides.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrisaVoRoom_Impl extends PrisaVoRoom {
  // Cached DAO instances, one per accessor below. Each field stays null until its accessor first
  // runs and is never replaced after that. volatile lets the unlocked null check in an accessor
  // see a fully constructed object that another thread wrote under the lock.
  private volatile CampaignDao _campaignDao;

  private volatile CaptureModeDao _captureModeDao;

  private volatile MediaTypeDao _mediaTypeDao;

  private volatile SessionDao _sessionDao;

  private volatile UserDao _userDao;

  private volatile CaptureEmailDao _captureEmailDao;

  private volatile CaptureMobileDao _captureMobileDao;

  private volatile CaptureCodeDao _captureCodeDao;

  private volatile CaptureScanDao _captureScanDao;

  private volatile MediaDao _mediaDao;

  private volatile MediaPathDao _mediaPathDao;

  private volatile UploadSessionDao _uploadSessionDao;

  private volatile UploadQueueDao _uploadQueueDao;

  private volatile UploadMediaDao _uploadMediaDao;

  private volatile UploadEmailDao _uploadEmailDao;

  private volatile UploadMobileDao _uploadMobileDao;

  private volatile UploadCodeDao _uploadCodeDao;

  private volatile UploadScanDao _uploadScanDao;

  private volatile AnalyticsDao _analyticsDao;

  private volatile SurveyDao _surveyDao;

  // Builds the SQLite open helper that Room uses for every connection. The RoomOpenHelper callback
  // carries the schema version, the create, drop and validate logic, and two identity hashes. The
  // first hash must equal the value that createAllTables writes into room_master_table; if neither
  // hash matches what an existing file stores, Room refuses to open that file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(12) declares schema version 12. A file stored at a lower version goes through the
    // builder's migrations, or through a destructive rebuild if that is allowed, before it is
    // used, and its stored version is then raised to 12.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Creates every table and index for a fresh database, then writes the identity hash into
      // room_master_table. RoomOpenHelper calls this for a brand-new file, and again right after
      // dropAllTables when a destructive migration happens. IF NOT EXISTS makes each statement do
      // nothing when the object is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Campaign settings. The key is id without AUTOINCREMENT, so SQLite may reuse the highest
        // deleted id. mode_id is nullable; a NULL mode_id is never checked, while a non-null one
        // must match a capture_modes id once enforcement is on. capture_modes and users are
        // created further down, which SQLite allows because FOREIGN KEY clauses are only checked
        // when rows are written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `campaigns` (`id` INTEGER NOT NULL, `title` TEXT, `user_id` INTEGER NOT NULL, `position` TEXT, `target_width` INTEGER, `url` TEXT, `etag` TEXT, `overlay_file_location` TEXT, `width` INTEGER, `height` INTEGER, `overlay_update_time` INTEGER, `qr_url` TEXT, `simple_url` TEXT, `microsite_title` TEXT, `email` INTEGER, `mobile` INTEGER, `facebook` INTEGER, `survey` INTEGER, `use_offline_survey` INTEGER, `survey_before_capture` INTEGER, `qr` INTEGER, `default_barcode` TEXT, `include_barcode_on_print` INTEGER, `save_to_roll` INTEGER, `show_campaign` INTEGER, `mode_id` INTEGER, `frames` INTEGER, `countdown` REAL, `forward_and_back_animations` INTEGER, `foregroundAnimationImages` TEXT, `photo_portrait_enabled` INTEGER, `photo_landscape_enabled` INTEGER, `video_portrait_enabled` INTEGER, `video_landscape_enabled` INTEGER, `animation_portrait_enabled` INTEGER, `animation_landscape_enabled` INTEGER, `photo_resolution` TEXT, `video_resolution` TEXT, `animation_resolution` TEXT, `photo_portrait_aspect` TEXT, `photo_landscape_aspect` TEXT, `video_portrait_aspect` TEXT, `video_landscape_aspect` TEXT, `animation_portrait_aspect` TEXT, `animation_landscape_aspect` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`mode_id`) REFERENCES `capture_modes`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexes on the two foreign key columns let SQLite find child campaigns without a full
        // scan when a user or capture mode row is deleted or re-keyed, a lookup that foreign key
        // enforcement performs.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_campaigns_mode_id` ON `campaigns` (`mode_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_campaigns_user_id` ON `campaigns` (`user_id`)");
        // Capture mode lookup table keyed by id without AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `capture_modes` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // A unique name means two modes named alike conflict on insert. Several NULL names are
        // still allowed, because SQLite treats NULLs as distinct in a unique index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_capture_modes_name` ON `capture_modes` (`name`)");
        // Orientation lookup with the same shape and unique name rule as capture_modes. No DAO
        // accessor in this class is tied to it, but it is still created, validated, tracked and
        // cleared like every other table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `orientations` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_orientations_name` ON `orientations` (`name`)");
        // Codes collected within a session. With AUTOINCREMENT an id is never handed out again,
        // even after its row is deleted. The DELETE in clearAllTables does not reset that counter,
        // so new ids keep climbing after a clear.
        db.execSQL("CREATE TABLE IF NOT EXISTS `captured_codes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `temp_code` TEXT, `full_code` TEXT, `date_created` INTEGER NOT NULL, FOREIGN KEY(`session_id`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_captured_codes_session_id` ON `captured_codes` (`session_id`)");
        // Unique pair (session_id, full_code): session 5 cannot store code X twice, but sessions 5
        // and 6 may each hold X. temp_code is not part of the key, so two rows that differ only in
        // temp_code still collide. Rows whose full_code is NULL never collide.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_captured_codes_session_id_full_code` ON `captured_codes` (`session_id`, `full_code`)");
        // Scans collected per session, with the same session foreign key and AUTOINCREMENT id as
        // captured_codes but one scan value per row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `captured_scans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `scan` TEXT, `date_created` INTEGER NOT NULL, FOREIGN KEY(`session_id`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_captured_scans_session_id` ON `captured_scans` (`session_id`)");
        // Rejects a repeated scan within one session; the same scan in another session, or a NULL
        // scan, is accepted.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_captured_scans_session_id_scan` ON `captured_scans` (`session_id`, `scan`)");
        // Emails collected per session. date_created is NOT NULL, so every insert must supply a
        // timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `captured_emails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `email` TEXT, `date_created` INTEGER NOT NULL, FOREIGN KEY(`session_id`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Declared here before the plain session_id index, unlike the other capture tables. The
        // order has no effect on validation, which compares indexes as a set.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_captured_emails_session_id_email` ON `captured_emails` (`session_id`, `email`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_captured_emails_session_id` ON `captured_emails` (`session_id`)");
        // Mobile numbers collected per session, with the same layout and uniqueness rules as
        // captured_emails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `captured_mobiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `mobile` TEXT, `date_created` INTEGER NOT NULL, FOREIGN KEY(`session_id`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_captured_mobiles_session_id` ON `captured_mobiles` (`session_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_captured_mobiles_session_id_mobile` ON `captured_mobiles` (`session_id`, `mobile`)");
        // Media items. Both session_id and type_id are NOT NULL foreign keys, so with enforcement
        // on each media row needs an existing session and an existing media type. That makes
        // media_types rows a precondition for any insert here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, FOREIGN KEY(`session_id`) REFERENCES `sessions`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`type_id`) REFERENCES `media_types`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_session_id` ON `media` (`session_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_type_id` ON `media` (`type_id`)");
        // File paths attached to a media row. media_entity_id is indexed but not unique, so one
        // media row can own several paths.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_paths` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_entity_id` INTEGER NOT NULL, `media_path` TEXT, FOREIGN KEY(`media_entity_id`) REFERENCES `media`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_paths_media_entity_id` ON `media_paths` (`media_entity_id`)");
        // Media type lookup keyed by id without AUTOINCREMENT, with a unique name under the same
        // NULL rule as capture_modes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_types` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_types_name` ON `media_types` (`name`)");
        // Capture sessions. user_id and mode_id are enforced foreign keys, while campaign_id is a
        // plain column with no constraint, so SQLite does not check it against campaigns. The flag
        // columns such as show_photo_review and is_active are INTEGER NOT NULL and hold 0 or 1 in
        // the usual SQLite way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `campaign_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mode_id` INTEGER NOT NULL, `flash_mode` TEXT, `show_photo_review` INTEGER NOT NULL, `capture_camera_id` INTEGER NOT NULL, `qr_camera_id` INTEGER NOT NULL, `last_selected_guest_tab` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`mode_id`) REFERENCES `capture_modes`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_mode_id` ON `sessions` (`mode_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_user_id` ON `sessions` (`user_id`)");
        // User rows holding login state, account fields and two feature flags stored as INTEGER
        // NOT NULL. id is AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT, `password` TEXT, `campaigns_update_date` INTEGER NOT NULL, `is_logged_in` INTEGER NOT NULL, `account` TEXT, `nickname` TEXT, `contact` TEXT, `promotion` TEXT, `promotion_id` TEXT, `wpsip` TEXT, `is_wps_enabled` INTEGER NOT NULL, `is_removebg_enabled` INTEGER NOT NULL)");
        // Besides keeping promotion_id unique, this index is the parent key for the foreign key in
        // survey_answers. SQLite requires a referenced column to be a primary key or covered by a
        // unique index, so removing it would make writes to survey_answers fail with a foreign key
        // mismatch error.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_promotion_id` ON `users` (`promotion_id`)");
        // Upload-side session record keyed directly by session_id, with no separate id. It has no
        // foreign keys, so a row here does not need a matching row in sessions.
        db.execSQL("CREATE TABLE IF NOT EXISTS `upload_sessions` (`session_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `campaign_id` INTEGER NOT NULL, `upload_status` INTEGER NOT NULL, PRIMARY KEY(`session_id`))");
        // Upload queue with attempt bookkeeping; date_uploaded, attempt_count and
        // date_of_last_attempt are all NOT NULL, so callers must write a number even before the
        // first attempt. session_id and type_id carry no foreign key constraints here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `upload_queues` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `name` TEXT, `media_path` TEXT, `date_uploaded` INTEGER NOT NULL, `attempt_count` INTEGER NOT NULL, `date_of_last_attempt` INTEGER NOT NULL, `uuid` TEXT)");
        // media_path is unique across the whole queue, not per session: queueing the same path
        // twice conflicts, while any number of rows with a NULL path are accepted.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_upload_queues_media_path` ON `upload_queues` (`media_path`)");
        // Paths that belong to one queue entry, linked to upload_queues by foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `upload_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `upload_queue_id` INTEGER NOT NULL, `media_path` TEXT, FOREIGN KEY(`upload_queue_id`) REFERENCES `upload_queues`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unique across the table, so one file path can be attached to only one queue entry.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_upload_media_media_path` ON `upload_media` (`media_path`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_upload_media_upload_queue_id` ON `upload_media` (`upload_queue_id`)");
        // Unlike captured_emails, id has no AUTOINCREMENT and session_id references
        // upload_sessions.session_id, which is that table's primary key. With enforcement on, the
        // upload session row must exist before its emails are inserted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `upload_emails` (`id` INTEGER NOT NULL, `session_id` INTEGER NOT NULL, `email` TEXT, `date_created` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`session_id`) REFERENCES `upload_sessions`(`session_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_upload_emails_session_id` ON `upload_emails` (`session_id`)");
        // At most one row per (session_id, email) pair, under the same NULL rule as the capture
        // tables.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_upload_emails_session_id_email` ON `upload_emails` (`session_id`, `email`)");
        // Mobile numbers waiting for upload, keyed and constrained like upload_emails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `upload_mobiles` (`id` INTEGER NOT NULL, `session_id` INTEGER NOT NULL, `mobile` TEXT, `date_created` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`session_id`) REFERENCES `upload_sessions`(`session_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_upload_mobiles_session_id` ON `upload_mobiles` (`session_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_upload_mobiles_session_id_mobile` ON `upload_mobiles` (`session_id`, `mobile`)");
        // Codes waiting for upload. Only full_code is kept here; the temp_code of captured_codes
        // has no column in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `upload_codes` (`id` INTEGER NOT NULL, `session_id` INTEGER NOT NULL, `full_code` TEXT, `date_created` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`session_id`) REFERENCES `upload_sessions`(`session_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_upload_codes_session_id` ON `upload_codes` (`session_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_upload_codes_session_id_full_code` ON `upload_codes` (`session_id`, `full_code`)");
        // Scans waiting for upload, with the same parent upload session rule as the other upload
        // tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `upload_scans` (`id` INTEGER NOT NULL, `session_id` INTEGER NOT NULL, `scan` TEXT, `date_created` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`session_id`) REFERENCES `upload_sessions`(`session_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_upload_scans_session_id` ON `upload_scans` (`session_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_upload_scans_session_id_scan` ON `upload_scans` (`session_id`, `scan`)");
        // Device and usage snapshots, tied to users by foreign key; campaign_id has no constraint.
        // latitude, longitude, upload_bandwidth and battery_level are REAL NOT NULL, so a missing
        // reading has to be stored as some number rather than NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_ping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `runId` TEXT, `app_description` TEXT, `hardware_description` TEXT, `device_serial` TEXT, `system_version` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `network_status` TEXT, `user_id` INTEGER NOT NULL, `campaign_id` INTEGER NOT NULL, `upload_bandwidth` REAL NOT NULL, `air_print_enabled` INTEGER NOT NULL, `starting_event` INTEGER NOT NULL, `printer_name` TEXT, `print_count` INTEGER NOT NULL, `failed_print_count` INTEGER NOT NULL, `media_queue` INTEGER NOT NULL, `failed_media_queue` INTEGER NOT NULL, `date_created` INTEGER NOT NULL, `status` INTEGER NOT NULL, `battery_level` REAL NOT NULL, `battery_state` TEXT, `white_balance` TEXT, `shutter_speed` TEXT, `iso_sensivity` TEXT, `aperture_priority` TEXT, `color_temperature` TEXT, `auto_focus_mode` TEXT, `setting_focus_point` TEXT, `setting_focus_rectangle` TEXT, `exposure_compensation` TEXT, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_analytics_ping_user_id` ON `analytics_ping` (`user_id`)");
        // Survey questions per campaign. `order` needs the backticks because ORDER is an SQL
        // keyword. enabled and required are nullable INTEGER, so besides 0 and 1 they can also be
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `survey_questions` (`id` INTEGER NOT NULL, `campaign_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `name` TEXT, `initial_value` TEXT, `label` TEXT, `type` TEXT, `enabled` INTEGER, `required` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`campaign_id`) REFERENCES `campaigns`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_survey_questions_campaign_id` ON `survey_questions` (`campaign_id`)");
        // Options per question, linked by question_id and sorted by their own `order` column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `survey_question_options` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `name` TEXT, `value` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `survey_questions`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_survey_question_options_question_id` ON `survey_question_options` (`question_id`)");
        // Stored survey answers. campaign_id is TEXT here, unlike the INTEGER campaign ids
        // elsewhere. The only foreign key links promotion_id to users.promotion_id, and a NULL
        // promotion_id is not checked. uploading is nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `survey_answers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcode` TEXT, `microsite` TEXT, `campaign` TEXT, `campaign_id` TEXT, `promotion` TEXT, `promotion_id` TEXT, `attributes_data` TEXT, `uploading` INTEGER, FOREIGN KEY(`promotion_id`) REFERENCES `users`(`promotion_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_survey_answers_promotion_id` ON `survey_answers` (`promotion_id`)");
        // room_master_table sits outside the entity tables and is not dropped, validated, tracked
        // or cleared by this class.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row has the fixed id 42, so INSERT OR REPLACE overwrites that one row rather than
        // adding another. The hash must stay identical to the first hash passed to RoomOpenHelper
        // below, since later opens read it back to confirm that the file matches this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '54de96863bf91d9ce9d43bb75de51c44')");
      }

      // Removes all 23 tables for a destructive migration, then notifies the builder callbacks. IF
      // EXISTS tolerates a file where some tables were never created, and each index disappears
      // with its table. RoomOpenHelper follows this with createAllTables, which rewrites the hash
      // row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `campaigns`");
        db.execSQL("DROP TABLE IF EXISTS `capture_modes`");
        db.execSQL("DROP TABLE IF EXISTS `orientations`");
        db.execSQL("DROP TABLE IF EXISTS `captured_codes`");
        db.execSQL("DROP TABLE IF EXISTS `captured_scans`");
        db.execSQL("DROP TABLE IF EXISTS `captured_emails`");
        db.execSQL("DROP TABLE IF EXISTS `captured_mobiles`");
        db.execSQL("DROP TABLE IF EXISTS `media`");
        db.execSQL("DROP TABLE IF EXISTS `media_paths`");
        db.execSQL("DROP TABLE IF EXISTS `media_types`");
        db.execSQL("DROP TABLE IF EXISTS `sessions`");
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `upload_sessions`");
        db.execSQL("DROP TABLE IF EXISTS `upload_queues`");
        db.execSQL("DROP TABLE IF EXISTS `upload_media`");
        db.execSQL("DROP TABLE IF EXISTS `upload_emails`");
        db.execSQL("DROP TABLE IF EXISTS `upload_mobiles`");
        db.execSQL("DROP TABLE IF EXISTS `upload_codes`");
        db.execSQL("DROP TABLE IF EXISTS `upload_scans`");
        db.execSQL("DROP TABLE IF EXISTS `analytics_ping`");
        db.execSQL("DROP TABLE IF EXISTS `survey_questions`");
        db.execSQL("DROP TABLE IF EXISTS `survey_question_options`");
        db.execSQL("DROP TABLE IF EXISTS `survey_answers`");
        // mCallbacks holds the callbacks registered on the builder and may be null when none were
        // added, hence the check before looping.
        if (mCallbacks != null) {
          // The size is read once, and callbacks run in list order, each receiving the now empty
          // database.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a brand-new file, after the tables have been created, so each builder
      // callback can seed or inspect the empty schema. An existing file never reaches this.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished. mDatabase is set first
      // so the base class can work with this connection before any callback uses it.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Installs change tracking for the tables named in createInvalidationTracker on this
        // connection, before the open callbacks run.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations and removes any FTS sync triggers that Room maintains. The shadow
      // table map in createInvalidationTracker is empty, so no table here is registered as FTS.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty: nothing extra runs after migrations. The schema check after a migration happens in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the live schema against what the entities expect, table by table in the same order
      // as createAllTables. For each table it builds a TableInfo from column, foreign key and
      // index descriptions and compares it with TableInfo.read on the file. It returns a failure
      // naming the first table that differs, with Expected and Found dumps, and Room turns a false
      // result into an exception. Any change to createAllTables must therefore be mirrored here.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map capacity, 45, equals the number of campaign columns. Column arguments are: name,
        // declared type, NOT NULL flag, 1-based primary key position (0 for non-key columns),
        // default value (null means none) and origin. For id, (true, 1) matches INTEGER NOT NULL
        // with PRIMARY KEY(`id`).
        final HashMap<String, TableInfo.Column> _columnsCampaigns = new HashMap<String, TableInfo.Column>(45);
        _columnsCampaigns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_id is NOT NULL (true) here because the CREATE statement declares it so; a campaign
        // row always needs a user.
        _columnsCampaigns.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("target_width", new TableInfo.Column("target_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("etag", new TableInfo.Column("etag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("overlay_file_location", new TableInfo.Column("overlay_file_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("overlay_update_time", new TableInfo.Column("overlay_update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("qr_url", new TableInfo.Column("qr_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("simple_url", new TableInfo.Column("simple_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("microsite_title", new TableInfo.Column("microsite_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("email", new TableInfo.Column("email", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("mobile", new TableInfo.Column("mobile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("facebook", new TableInfo.Column("facebook", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("survey", new TableInfo.Column("survey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("use_offline_survey", new TableInfo.Column("use_offline_survey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("survey_before_capture", new TableInfo.Column("survey_before_capture", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("qr", new TableInfo.Column("qr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("default_barcode", new TableInfo.Column("default_barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("include_barcode_on_print", new TableInfo.Column("include_barcode_on_print", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("save_to_roll", new TableInfo.Column("save_to_roll", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("show_campaign", new TableInfo.Column("show_campaign", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mode_id is expected nullable (false), matching the CREATE statement where it has no NOT
        // NULL; marking it true here alone would fail every existing file.
        _columnsCampaigns.put("mode_id", new TableInfo.Column("mode_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("frames", new TableInfo.Column("frames", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // countdown is the only REAL column in campaigns, so it may hold fractional values such as
        // 2.5.
        _columnsCampaigns.put("countdown", new TableInfo.Column("countdown", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("forward_and_back_animations", new TableInfo.Column("forward_and_back_animations", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("foregroundAnimationImages", new TableInfo.Column("foregroundAnimationImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("photo_portrait_enabled", new TableInfo.Column("photo_portrait_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("photo_landscape_enabled", new TableInfo.Column("photo_landscape_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("video_portrait_enabled", new TableInfo.Column("video_portrait_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("video_landscape_enabled", new TableInfo.Column("video_landscape_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("animation_portrait_enabled", new TableInfo.Column("animation_portrait_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("animation_landscape_enabled", new TableInfo.Column("animation_landscape_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("photo_resolution", new TableInfo.Column("photo_resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("video_resolution", new TableInfo.Column("video_resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("animation_resolution", new TableInfo.Column("animation_resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("photo_portrait_aspect", new TableInfo.Column("photo_portrait_aspect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("photo_landscape_aspect", new TableInfo.Column("photo_landscape_aspect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("video_portrait_aspect", new TableInfo.Column("video_portrait_aspect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("video_landscape_aspect", new TableInfo.Column("video_landscape_aspect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("animation_portrait_aspect", new TableInfo.Column("animation_portrait_aspect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("animation_landscape_aspect", new TableInfo.Column("animation_landscape_aspect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey arguments are: referenced table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns. Both actions must read NO ACTION to match the CREATE
        // statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaigns = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCampaigns.add(new TableInfo.ForeignKey("capture_modes", "NO ACTION", "NO ACTION", Arrays.asList("mode_id"), Arrays.asList("id")));
        _foreignKeysCampaigns.add(new TableInfo.ForeignKey("users", "NO ACTION", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        // Index arguments are: name, unique flag, columns in order and their sort orders. Column
        // order matters for composite indexes.
        final HashSet<TableInfo.Index> _indicesCampaigns = new HashSet<TableInfo.Index>(2);
        _indicesCampaigns.add(new TableInfo.Index("index_campaigns_mode_id", false, Arrays.asList("mode_id"), Arrays.asList("ASC")));
        _indicesCampaigns.add(new TableInfo.Index("index_campaigns_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoCampaigns = new TableInfo("campaigns", _columnsCampaigns, _foreignKeysCampaigns, _indicesCampaigns);
        // Reads the table as it exists in the file. A missing table comes back without columns and
        // therefore fails the comparison below.
        final TableInfo _existingCampaigns = TableInfo.read(db, "campaigns");
        // Returns on the first mismatch, so tables after campaigns are not checked in the same
        // call.
        if (!_infoCampaigns.equals(_existingCampaigns)) {
          return new RoomOpenHelper.ValidationResult(false, "campaigns(com.prisavo.mobile.database.entities.app.CampaignEntity).\n"
              + " Expected:\n" + _infoCampaigns + "\n"
              + " Found:\n" + _existingCampaigns);
        }
        // Two columns for capture_modes: id at key position 1 and a nullable name.
        final HashMap<String, TableInfo.Column> _columnsCaptureModes = new HashMap<String, TableInfo.Column>(2);
        _columnsCaptureModes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptureModes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty expected set: capture_modes declares no foreign keys, so any foreign key found in
        // the file would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaptureModes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaptureModes = new HashSet<TableInfo.Index>(1);
        // true marks index_capture_modes_name as unique, matching CREATE UNIQUE INDEX; a plain
        // index with this name would not match.
        _indicesCaptureModes.add(new TableInfo.Index("index_capture_modes_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoCaptureModes = new TableInfo("capture_modes", _columnsCaptureModes, _foreignKeysCaptureModes, _indicesCaptureModes);
        final TableInfo _existingCaptureModes = TableInfo.read(db, "capture_modes");
        if (!_infoCaptureModes.equals(_existingCaptureModes)) {
          return new RoomOpenHelper.ValidationResult(false, "capture_modes(com.prisavo.mobile.database.entities.app.CaptureModeEntity).\n"
              + " Expected:\n" + _infoCaptureModes + "\n"
              + " Found:\n" + _existingCaptureModes);
        }
        // orientations is checked exactly like capture_modes: two columns, no foreign keys, one
        // unique name index.
        final HashMap<String, TableInfo.Column> _columnsOrientations = new HashMap<String, TableInfo.Column>(2);
        _columnsOrientations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrientations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrientations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrientations = new HashSet<TableInfo.Index>(1);
        _indicesOrientations.add(new TableInfo.Index("index_orientations_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoOrientations = new TableInfo("orientations", _columnsOrientations, _foreignKeysOrientations, _indicesOrientations);
        final TableInfo _existingOrientations = TableInfo.read(db, "orientations");
        if (!_infoOrientations.equals(_existingOrientations)) {
          return new RoomOpenHelper.ValidationResult(false, "orientations(com.prisavo.mobile.database.entities.app.OrientationEntity).\n"
              + " Expected:\n" + _infoOrientations + "\n"
              + " Found:\n" + _existingOrientations);
        }
        // Five columns. id is expected at key position 1, but AUTOINCREMENT is not part of
        // TableInfo, so a file whose id lacked AUTOINCREMENT would still pass.
        final HashMap<String, TableInfo.Column> _columnsCapturedCodes = new HashMap<String, TableInfo.Column>(5);
        _columnsCapturedCodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedCodes.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedCodes.put("temp_code", new TableInfo.Column("temp_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedCodes.put("full_code", new TableInfo.Column("full_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedCodes.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapturedCodes = new HashSet<TableInfo.ForeignKey>(1);
        // The single foreign key runs from session_id to sessions.id.
        _foreignKeysCapturedCodes.add(new TableInfo.ForeignKey("sessions", "NO ACTION", "NO ACTION", Arrays.asList("session_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCapturedCodes = new HashSet<TableInfo.Index>(2);
        _indicesCapturedCodes.add(new TableInfo.Index("index_captured_codes_session_id", false, Arrays.asList("session_id"), Arrays.asList("ASC")));
        // Composite unique index listed as session_id then full_code, both ascending, mirroring
        // the CREATE order.
        _indicesCapturedCodes.add(new TableInfo.Index("index_captured_codes_session_id_full_code", true, Arrays.asList("session_id", "full_code"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCapturedCodes = new TableInfo("captured_codes", _columnsCapturedCodes, _foreignKeysCapturedCodes, _indicesCapturedCodes);
        final TableInfo _existingCapturedCodes = TableInfo.read(db, "captured_codes");
        if (!_infoCapturedCodes.equals(_existingCapturedCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "captured_codes(com.prisavo.mobile.database.entities.session.CapturedCodeEntity).\n"
              + " Expected:\n" + _infoCapturedCodes + "\n"
              + " Found:\n" + _existingCapturedCodes);
        }
        // captured_scans: four columns, with session_id and date_created NOT NULL and scan
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsCapturedScans = new HashMap<String, TableInfo.Column>(4);
        _columnsCapturedScans.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedScans.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedScans.put("scan", new TableInfo.Column("scan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedScans.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapturedScans = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCapturedScans.add(new TableInfo.ForeignKey("sessions", "NO ACTION", "NO ACTION", Arrays.asList("session_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCapturedScans = new HashSet<TableInfo.Index>(2);
        _indicesCapturedScans.add(new TableInfo.Index("index_captured_scans_session_id", false, Arrays.asList("session_id"), Arrays.asList("ASC")));
        // Composite unique index over (session_id, scan), in that column order.
        _indicesCapturedScans.add(new TableInfo.Index("index_captured_scans_session_id_scan", true, Arrays.asList("session_id", "scan"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCapturedScans = new TableInfo("captured_scans", _columnsCapturedScans, _foreignKeysCapturedScans, _indicesCapturedScans);
        final TableInfo _existingCapturedScans = TableInfo.read(db, "captured_scans");
        if (!_infoCapturedScans.equals(_existingCapturedScans)) {
          return new RoomOpenHelper.ValidationResult(false, "captured_scans(com.prisavo.mobile.database.entities.session.CapturedScanEntity).\n"
              + " Expected:\n" + _infoCapturedScans + "\n"
              + " Found:\n" + _existingCapturedScans);
        }
        // captured_emails follows the captured_scans pattern with an email column.
        final HashMap<String, TableInfo.Column> _columnsCapturedEmails = new HashMap<String, TableInfo.Column>(4);
        _columnsCapturedEmails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedEmails.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedEmails.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedEmails.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapturedEmails = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCapturedEmails.add(new TableInfo.ForeignKey("sessions", "NO ACTION", "NO ACTION", Arrays.asList("session_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCapturedEmails = new HashSet<TableInfo.Index>(2);
        // Listed before the plain index, as in createAllTables; the order of adds does not matter
        // in a HashSet.
        _indicesCapturedEmails.add(new TableInfo.Index("index_captured_emails_session_id_email", true, Arrays.asList("session_id", "email"), Arrays.asList("ASC", "ASC")));
        _indicesCapturedEmails.add(new TableInfo.Index("index_captured_emails_session_id", false, Arrays.asList("session_id"), Arrays.asList("ASC")));
        final TableInfo _infoCapturedEmails = new TableInfo("captured_emails", _columnsCapturedEmails, _foreignKeysCapturedEmails, _indicesCapturedEmails);
        final TableInfo _existingCapturedEmails = TableInfo.read(db, "captured_emails");
        if (!_infoCapturedEmails.equals(_existingCapturedEmails)) {
          return new RoomOpenHelper.ValidationResult(false, "captured_emails(com.prisavo.mobile.database.entities.session.CapturedEmailEntity).\n"
              + " Expected:\n" + _infoCapturedEmails + "\n"
              + " Found:\n" + _existingCapturedEmails);
        }
        // captured_mobiles mirrors captured_emails with a mobile column.
        final HashMap<String, TableInfo.Column> _columnsCapturedMobiles = new HashMap<String, TableInfo.Column>(4);
        _columnsCapturedMobiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedMobiles.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedMobiles.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCapturedMobiles.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapturedMobiles = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCapturedMobiles.add(new TableInfo.ForeignKey("sessions", "NO ACTION", "NO ACTION", Arrays.asList("session_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCapturedMobiles = new HashSet<TableInfo.Index>(2);
        _indicesCapturedMobiles.add(new TableInfo.Index("index_captured_mobiles_session_id", false, Arrays.asList("session_id"), Arrays.asList("ASC")));
        // Unique (session_id, mobile), matching index_captured_mobiles_session_id_mobile in the
        // CREATE block.
        _indicesCapturedMobiles.add(new TableInfo.Index("index_captured_mobiles_session_id_mobile", true, Arrays.asList("session_id", "mobile"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCapturedMobiles = new TableInfo("captured_mobiles", _columnsCapturedMobiles, _foreignKeysCapturedMobiles, _indicesCapturedMobiles);
        final TableInfo _existingCapturedMobiles = TableInfo.read(db, "captured_mobiles");
        if (!_infoCapturedMobiles.equals(_existingCapturedMobiles)) {
          return new RoomOpenHelper.ValidationResult(false, "captured_mobiles(com.prisavo.mobile.database.entities.session.CapturedMobileEntity).\n"
              + " Expected:\n" + _infoCapturedMobiles + "\n"
              + " Found:\n" + _existingCapturedMobiles);
        }
        // media: every column is NOT NULL (true), matching the CREATE statement, so status and
        // type_id can never be read as NULL.
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(5);
        _columnsMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedia.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys are expected, to sessions and to media_types; a file missing either one
        // fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMedia.add(new TableInfo.ForeignKey("sessions", "NO ACTION", "NO ACTION", Arrays.asList("session_id"), Arrays.asList("id")));
        _foreignKeysMedia.add(new TableInfo.ForeignKey("media_types", "NO ACTION", "NO ACTION", Arrays.asList("type_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(2);
        _indicesMedia.add(new TableInfo.Index("index_media_session_id", false, Arrays.asList("session_id"), Arrays.asList("ASC")));
        _indicesMedia.add(new TableInfo.Index("index_media_type_id", false, Arrays.asList("type_id"), Arrays.asList("ASC")));
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(db, "media");
        if (!_infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "media(com.prisavo.mobile.database.entities.session.MediaEntity).\n"
              + " Expected:\n" + _infoMedia + "\n"
              + " Found:\n" + _existingMedia);
        }
        // media_paths: media_path is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsMediaPaths = new HashMap<String, TableInfo.Column>(3);
        _columnsMediaPaths.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPaths.put("media_entity_id", new TableInfo.Column("media_entity_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPaths.put("media_path", new TableInfo.Column("media_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaPaths = new HashSet<TableInfo.ForeignKey>(1);
        // The parent column is media.id, reached through media_entity_id.
        _foreignKeysMediaPaths.add(new TableInfo.ForeignKey("media", "NO ACTION", "NO ACTION", Arrays.asList("media_entity_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMediaPaths = new HashSet<TableInfo.Index>(1);
        _indicesMediaPaths.add(new TableInfo.Index("index_media_paths_media_entity_id", false, Arrays.asList("media_entity_id"), Arrays.asList("ASC")));
        final TableInfo _infoMediaPaths = new TableInfo("media_paths", _columnsMediaPaths, _foreignKeysMediaPaths, _indicesMediaPaths);
        final TableInfo _existingMediaPaths = TableInfo.read(db, "media_paths");
        if (!_infoMediaPaths.equals(_existingMediaPaths)) {
          return new RoomOpenHelper.ValidationResult(false, "media_paths(com.prisavo.mobile.database.entities.session.MediaPathEntity).\n"
              + " Expected:\n" + _infoMediaPaths + "\n"
              + " Found:\n" + _existingMediaPaths);
        }
        // media_types: same two-column, one-unique-index shape as the other lookup tables.
        final HashMap<String, TableInfo.Column> _columnsMediaTypes = new HashMap<String, TableInfo.Column>(2);
        _columnsMediaTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaTypes = new HashSet<TableInfo.Index>(1);
        _indicesMediaTypes.add(new TableInfo.Index("index_media_types_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoMediaTypes = new TableInfo("media_types", _columnsMediaTypes, _foreignKeysMediaTypes, _indicesMediaTypes);
        final TableInfo _existingMediaTypes = TableInfo.read(db, "media_types");
        if (!_infoMediaTypes.equals(_existingMediaTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "media_types(com.prisavo.mobile.database.entities.session.MediaTypeEntity).\n"
              + " Expected:\n" + _infoMediaTypes + "\n"
              + " Found:\n" + _existingMediaTypes);
        }
        // sessions has ten columns; only flash_mode is nullable.
        final HashMap<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(10);
        _columnsSessions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("campaign_id", new TableInfo.Column("campaign_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("mode_id", new TableInfo.Column("mode_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("flash_mode", new TableInfo.Column("flash_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("show_photo_review", new TableInfo.Column("show_photo_review", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("capture_camera_id", new TableInfo.Column("capture_camera_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("qr_camera_id", new TableInfo.Column("qr_camera_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("last_selected_guest_tab", new TableInfo.Column("last_selected_guest_tab", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only user_id and mode_id appear as foreign keys, consistent with campaign_id being
        // unconstrained in the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSessions.add(new TableInfo.ForeignKey("users", "NO ACTION", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        _foreignKeysSessions.add(new TableInfo.ForeignKey("capture_modes", "NO ACTION", "NO ACTION", Arrays.asList("mode_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(2);
        _indicesSessions.add(new TableInfo.Index("index_sessions_mode_id", false, Arrays.asList("mode_id"), Arrays.asList("ASC")));
        _indicesSessions.add(new TableInfo.Index("index_sessions_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
        final TableInfo _existingSessions = TableInfo.read(db, "sessions");
        if (!_infoSessions.equals(_existingSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "sessions(com.prisavo.mobile.database.entities.session.SessionEntity).\n"
              + " Expected:\n" + _infoSessions + "\n"
              + " Found:\n" + _existingSessions);
        }
        // users has 13 columns; campaigns_update_date, is_logged_in and both feature flags are NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(13);
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("campaigns_update_date", new TableInfo.Column("campaigns_update_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_logged_in", new TableInfo.Column("is_logged_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("promotion", new TableInfo.Column("promotion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("promotion_id", new TableInfo.Column("promotion_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("wpsip", new TableInfo.Column("wpsip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_wps_enabled", new TableInfo.Column("is_wps_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_removebg_enabled", new TableInfo.Column("is_removebg_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(1);
        // Unique index on promotion_id, expected here because survey_answers references this
        // column.
        _indicesUsers.add(new TableInfo.Index("index_users_promotion_id", true, Arrays.asList("promotion_id"), Arrays.asList("ASC")));
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.prisavo.mobile.database.entities.session.UserEntity).\n"
              + " Expected:\n" + _infoUsers + "\n"
              + " Found:\n" + _existingUsers);
        }
        // upload_sessions: session_id is itself the primary key at position 1, with no separate id
        // column.
        final HashMap<String, TableInfo.Column> _columnsUploadSessions = new HashMap<String, TableInfo.Column>(4);
        _columnsUploadSessions.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadSessions.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadSessions.put("campaign_id", new TableInfo.Column("campaign_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadSessions.put("upload_status", new TableInfo.Column("upload_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty: upload_sessions has no foreign keys and no indexes beyond its
        // primary key.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadSessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadSessions = new TableInfo("upload_sessions", _columnsUploadSessions, _foreignKeysUploadSessions, _indicesUploadSessions);
        final TableInfo _existingUploadSessions = TableInfo.read(db, "upload_sessions");
        if (!_infoUploadSessions.equals(_existingUploadSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_sessions(com.prisavo.mobile.database.entities.upload.UploadSessionEntity).\n"
              + " Expected:\n" + _infoUploadSessions + "\n"
              + " Found:\n" + _existingUploadSessions);
        }
        // upload_queues: eleven columns; name, media_path and uuid are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsUploadQueues = new HashMap<String, TableInfo.Column>(11);
        _columnsUploadQueues.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadQueues.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadQueues.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadQueues.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadQueues.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadQueues.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadQueues.put("media_path", new TableInfo.Column("media_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadQueues.put("date_uploaded", new TableInfo.Column("date_uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadQueues.put("attempt_count", new TableInfo.Column("attempt_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadQueues.put("date_of_last_attempt", new TableInfo.Column("date_of_last_attempt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadQueues.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so session_id and type_id are unchecked here as in the
        // CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadQueues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadQueues = new HashSet<TableInfo.Index>(1);
        // The single unique index is on media_path alone, not combined with session_id.
        _indicesUploadQueues.add(new TableInfo.Index("index_upload_queues_media_path", true, Arrays.asList("media_path"), Arrays.asList("ASC")));
        final TableInfo _infoUploadQueues = new TableInfo("upload_queues", _columnsUploadQueues, _foreignKeysUploadQueues, _indicesUploadQueues);
        final TableInfo _existingUploadQueues = TableInfo.read(db, "upload_queues");
        if (!_infoUploadQueues.equals(_existingUploadQueues)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_queues(com.prisavo.mobile.database.entities.upload.UploadQueueEntity).\n"
              + " Expected:\n" + _infoUploadQueues + "\n"
              + " Found:\n" + _existingUploadQueues);
        }
        // upload_media: three columns, linked to upload_queues.id through upload_queue_id.
        final HashMap<String, TableInfo.Column> _columnsUploadMedia = new HashMap<String, TableInfo.Column>(3);
        _columnsUploadMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadMedia.put("upload_queue_id", new TableInfo.Column("upload_queue_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadMedia.put("media_path", new TableInfo.Column("media_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadMedia = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUploadMedia.add(new TableInfo.ForeignKey("upload_queues", "NO ACTION", "NO ACTION", Arrays.asList("upload_queue_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUploadMedia = new HashSet<TableInfo.Index>(2);
        // Two indexes are expected: a unique one on media_path and a plain one on upload_queue_id.
        _indicesUploadMedia.add(new TableInfo.Index("index_upload_media_media_path", true, Arrays.asList("media_path"), Arrays.asList("ASC")));
        _indicesUploadMedia.add(new TableInfo.Index("index_upload_media_upload_queue_id", false, Arrays.asList("upload_queue_id"), Arrays.asList("ASC")));
        final TableInfo _infoUploadMedia = new TableInfo("upload_media", _columnsUploadMedia, _foreignKeysUploadMedia, _indicesUploadMedia);
        final TableInfo _existingUploadMedia = TableInfo.read(db, "upload_media");
        if (!_infoUploadMedia.equals(_existingUploadMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_media(com.prisavo.mobile.database.entities.upload.UploadMediaEntity).\n"
              + " Expected:\n" + _infoUploadMedia + "\n"
              + " Found:\n" + _existingUploadMedia);
        }
        // upload_emails: id at key position 1 with no AUTOINCREMENT, which TableInfo does not
        // record in any case.
        final HashMap<String, TableInfo.Column> _columnsUploadEmails = new HashMap<String, TableInfo.Column>(4);
        _columnsUploadEmails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadEmails.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadEmails.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadEmails.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadEmails = new HashSet<TableInfo.ForeignKey>(1);
        // The parent column here is upload_sessions.session_id, not an id column; both column
        // lists must name session_id.
        _foreignKeysUploadEmails.add(new TableInfo.ForeignKey("upload_sessions", "NO ACTION", "NO ACTION", Arrays.asList("session_id"), Arrays.asList("session_id")));
        final HashSet<TableInfo.Index> _indicesUploadEmails = new HashSet<TableInfo.Index>(2);
        _indicesUploadEmails.add(new TableInfo.Index("index_upload_emails_session_id", false, Arrays.asList("session_id"), Arrays.asList("ASC")));
        _indicesUploadEmails.add(new TableInfo.Index("index_upload_emails_session_id_email", true, Arrays.asList("session_id", "email"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUploadEmails = new TableInfo("upload_emails", _columnsUploadEmails, _foreignKeysUploadEmails, _indicesUploadEmails);
        final TableInfo _existingUploadEmails = TableInfo.read(db, "upload_emails");
        if (!_infoUploadEmails.equals(_existingUploadEmails)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_emails(com.prisavo.mobile.database.entities.upload.UploadEmailEntity).\n"
              + " Expected:\n" + _infoUploadEmails + "\n"
              + " Found:\n" + _existingUploadEmails);
        }
        // upload_mobiles follows the upload_emails pattern with a mobile column.
        final HashMap<String, TableInfo.Column> _columnsUploadMobiles = new HashMap<String, TableInfo.Column>(4);
        _columnsUploadMobiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadMobiles.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadMobiles.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadMobiles.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadMobiles = new HashSet<TableInfo.ForeignKey>(1);
        // Parent key is upload_sessions.session_id, as for upload_emails.
        _foreignKeysUploadMobiles.add(new TableInfo.ForeignKey("upload_sessions", "NO ACTION", "NO ACTION", Arrays.asList("session_id"), Arrays.asList("session_id")));
        final HashSet<TableInfo.Index> _indicesUploadMobiles = new HashSet<TableInfo.Index>(2);
        _indicesUploadMobiles.add(new TableInfo.Index("index_upload_mobiles_session_id", false, Arrays.asList("session_id"), Arrays.asList("ASC")));
        _indicesUploadMobiles.add(new TableInfo.Index("index_upload_mobiles_session_id_mobile", true, Arrays.asList("session_id", "mobile"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUploadMobiles = new TableInfo("upload_mobiles", _columnsUploadMobiles, _foreignKeysUploadMobiles, _indicesUploadMobiles);
        final TableInfo _existingUploadMobiles = TableInfo.read(db, "upload_mobiles");
        if (!_infoUploadMobiles.equals(_existingUploadMobiles)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_mobiles(com.prisavo.mobile.database.entities.upload.UploadMobileEntity).\n"
              + " Expected:\n" + _infoUploadMobiles + "\n"
              + " Found:\n" + _existingUploadMobiles);
        }
        // upload_codes: four columns with full_code nullable.
        final HashMap<String, TableInfo.Column> _columnsUploadCodes = new HashMap<String, TableInfo.Column>(4);
        _columnsUploadCodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCodes.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCodes.put("full_code", new TableInfo.Column("full_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadCodes.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadCodes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUploadCodes.add(new TableInfo.ForeignKey("upload_sessions", "NO ACTION", "NO ACTION", Arrays.asList("session_id"), Arrays.asList("session_id")));
        final HashSet<TableInfo.Index> _indicesUploadCodes = new HashSet<TableInfo.Index>(2);
        _indicesUploadCodes.add(new TableInfo.Index("index_upload_codes_session_id", false, Arrays.asList("session_id"), Arrays.asList("ASC")));
        // Unique (session_id, full_code), in that column order.
        _indicesUploadCodes.add(new TableInfo.Index("index_upload_codes_session_id_full_code", true, Arrays.asList("session_id", "full_code"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUploadCodes = new TableInfo("upload_codes", _columnsUploadCodes, _foreignKeysUploadCodes, _indicesUploadCodes);
        final TableInfo _existingUploadCodes = TableInfo.read(db, "upload_codes");
        if (!_infoUploadCodes.equals(_existingUploadCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_codes(com.prisavo.mobile.database.entities.upload.UploadCodeEntity).\n"
              + " Expected:\n" + _infoUploadCodes + "\n"
              + " Found:\n" + _existingUploadCodes);
        }
        // upload_scans: four columns with scan nullable.
        final HashMap<String, TableInfo.Column> _columnsUploadScans = new HashMap<String, TableInfo.Column>(4);
        _columnsUploadScans.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadScans.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadScans.put("scan", new TableInfo.Column("scan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadScans.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadScans = new HashSet<TableInfo.ForeignKey>(1);
        // Parent key is upload_sessions.session_id, as for the other upload tables.
        _foreignKeysUploadScans.add(new TableInfo.ForeignKey("upload_sessions", "NO ACTION", "NO ACTION", Arrays.asList("session_id"), Arrays.asList("session_id")));
        final HashSet<TableInfo.Index> _indicesUploadScans = new HashSet<TableInfo.Index>(2);
        _indicesUploadScans.add(new TableInfo.Index("index_upload_scans_session_id", false, Arrays.asList("session_id"), Arrays.asList("ASC")));
        _indicesUploadScans.add(new TableInfo.Index("index_upload_scans_session_id_scan", true, Arrays.asList("session_id", "scan"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUploadScans = new TableInfo("upload_scans", _columnsUploadScans, _foreignKeysUploadScans, _indicesUploadScans);
        final TableInfo _existingUploadScans = TableInfo.read(db, "upload_scans");
        if (!_infoUploadScans.equals(_existingUploadScans)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_scans(com.prisavo.mobile.database.entities.upload.UploadScanEntity).\n"
              + " Expected:\n" + _infoUploadScans + "\n"
              + " Found:\n" + _existingUploadScans);
        }
        // Capacity 32 matches the 32 analytics_ping columns. The four REAL readings and all
        // counters are NOT NULL, and every text field is nullable.
        final HashMap<String, TableInfo.Column> _columnsAnalyticsPing = new HashMap<String, TableInfo.Column>(32);
        _columnsAnalyticsPing.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("runId", new TableInfo.Column("runId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("app_description", new TableInfo.Column("app_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("hardware_description", new TableInfo.Column("hardware_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("device_serial", new TableInfo.Column("device_serial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("system_version", new TableInfo.Column("system_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("network_status", new TableInfo.Column("network_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("campaign_id", new TableInfo.Column("campaign_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("upload_bandwidth", new TableInfo.Column("upload_bandwidth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("air_print_enabled", new TableInfo.Column("air_print_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("starting_event", new TableInfo.Column("starting_event", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("printer_name", new TableInfo.Column("printer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("print_count", new TableInfo.Column("print_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("failed_print_count", new TableInfo.Column("failed_print_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("media_queue", new TableInfo.Column("media_queue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("failed_media_queue", new TableInfo.Column("failed_media_queue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("battery_level", new TableInfo.Column("battery_level", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("battery_state", new TableInfo.Column("battery_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("white_balance", new TableInfo.Column("white_balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("shutter_speed", new TableInfo.Column("shutter_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column name is checked exactly as spelled in the CREATE statement; renaming it in
        // only one of the two places would fail validation.
        _columnsAnalyticsPing.put("iso_sensivity", new TableInfo.Column("iso_sensivity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("aperture_priority", new TableInfo.Column("aperture_priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("color_temperature", new TableInfo.Column("color_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("auto_focus_mode", new TableInfo.Column("auto_focus_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("setting_focus_point", new TableInfo.Column("setting_focus_point", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("setting_focus_rectangle", new TableInfo.Column("setting_focus_rectangle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsPing.put("exposure_compensation", new TableInfo.Column("exposure_compensation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key, from user_id to users.id; campaign_id is not constrained.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticsPing = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAnalyticsPing.add(new TableInfo.ForeignKey("users", "NO ACTION", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAnalyticsPing = new HashSet<TableInfo.Index>(1);
        _indicesAnalyticsPing.add(new TableInfo.Index("index_analytics_ping_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoAnalyticsPing = new TableInfo("analytics_ping", _columnsAnalyticsPing, _foreignKeysAnalyticsPing, _indicesAnalyticsPing);
        final TableInfo _existingAnalyticsPing = TableInfo.read(db, "analytics_ping");
        if (!_infoAnalyticsPing.equals(_existingAnalyticsPing)) {
          return new RoomOpenHelper.ValidationResult(false, "analytics_ping(com.prisavo.mobile.database.entities.analytics.AnalyticsPingEntity).\n"
              + " Expected:\n" + _infoAnalyticsPing + "\n"
              + " Found:\n" + _existingAnalyticsPing);
        }
        // survey_questions: nine columns, with enabled and required expected nullable (false).
        final HashMap<String, TableInfo.Column> _columnsSurveyQuestions = new HashMap<String, TableInfo.Column>(9);
        _columnsSurveyQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("campaign_id", new TableInfo.Column("campaign_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key is the bare word order; the backticks belong only to the SQL text.
        _columnsSurveyQuestions.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("initial_value", new TableInfo.Column("initial_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestions.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyQuestions = new HashSet<TableInfo.ForeignKey>(1);
        // Questions reference campaigns.id through campaign_id.
        _foreignKeysSurveyQuestions.add(new TableInfo.ForeignKey("campaigns", "NO ACTION", "NO ACTION", Arrays.asList("campaign_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyQuestions = new HashSet<TableInfo.Index>(1);
        _indicesSurveyQuestions.add(new TableInfo.Index("index_survey_questions_campaign_id", false, Arrays.asList("campaign_id"), Arrays.asList("ASC")));
        final TableInfo _infoSurveyQuestions = new TableInfo("survey_questions", _columnsSurveyQuestions, _foreignKeysSurveyQuestions, _indicesSurveyQuestions);
        final TableInfo _existingSurveyQuestions = TableInfo.read(db, "survey_questions");
        if (!_infoSurveyQuestions.equals(_existingSurveyQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "survey_questions(com.prisavo.mobile.database.entities.app.SurveyQuestionEntity).\n"
              + " Expected:\n" + _infoSurveyQuestions + "\n"
              + " Found:\n" + _existingSurveyQuestions);
        }
        // survey_question_options: five columns linked to survey_questions through question_id.
        final HashMap<String, TableInfo.Column> _columnsSurveyQuestionOptions = new HashMap<String, TableInfo.Column>(5);
        _columnsSurveyQuestionOptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestionOptions.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestionOptions.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestionOptions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyQuestionOptions.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyQuestionOptions = new HashSet<TableInfo.ForeignKey>(1);
        // Parent column is survey_questions.id.
        _foreignKeysSurveyQuestionOptions.add(new TableInfo.ForeignKey("survey_questions", "NO ACTION", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurveyQuestionOptions = new HashSet<TableInfo.Index>(1);
        _indicesSurveyQuestionOptions.add(new TableInfo.Index("index_survey_question_options_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoSurveyQuestionOptions = new TableInfo("survey_question_options", _columnsSurveyQuestionOptions, _foreignKeysSurveyQuestionOptions, _indicesSurveyQuestionOptions);
        final TableInfo _existingSurveyQuestionOptions = TableInfo.read(db, "survey_question_options");
        if (!_infoSurveyQuestionOptions.equals(_existingSurveyQuestionOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "survey_question_options(com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity).\n"
              + " Expected:\n" + _infoSurveyQuestionOptions + "\n"
              + " Found:\n" + _existingSurveyQuestionOptions);
        }
        // survey_answers: nine columns; every column except id is nullable.
        final HashMap<String, TableInfo.Column> _columnsSurveyAnswers = new HashMap<String, TableInfo.Column>(9);
        _columnsSurveyAnswers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyAnswers.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyAnswers.put("microsite", new TableInfo.Column("microsite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyAnswers.put("campaign", new TableInfo.Column("campaign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // campaign_id is expected as TEXT here, matching the CREATE statement rather than the
        // INTEGER campaign ids in other tables.
        _columnsSurveyAnswers.put("campaign_id", new TableInfo.Column("campaign_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyAnswers.put("promotion", new TableInfo.Column("promotion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyAnswers.put("promotion_id", new TableInfo.Column("promotion_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyAnswers.put("attributes_data", new TableInfo.Column("attributes_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyAnswers.put("uploading", new TableInfo.Column("uploading", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyAnswers = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key runs from promotion_id to users.promotion_id. It is valid only because
        // index_users_promotion_id is unique.
        _foreignKeysSurveyAnswers.add(new TableInfo.ForeignKey("users", "NO ACTION", "NO ACTION", Arrays.asList("promotion_id"), Arrays.asList("promotion_id")));
        final HashSet<TableInfo.Index> _indicesSurveyAnswers = new HashSet<TableInfo.Index>(1);
        _indicesSurveyAnswers.add(new TableInfo.Index("index_survey_answers_promotion_id", false, Arrays.asList("promotion_id"), Arrays.asList("ASC")));
        final TableInfo _infoSurveyAnswers = new TableInfo("survey_answers", _columnsSurveyAnswers, _foreignKeysSurveyAnswers, _indicesSurveyAnswers);
        final TableInfo _existingSurveyAnswers = TableInfo.read(db, "survey_answers");
        if (!_infoSurveyAnswers.equals(_existingSurveyAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "survey_answers(com.prisavo.mobile.database.entities.app.SurveyAnswerEntity).\n"
              + " Expected:\n" + _infoSurveyAnswers + "\n"
              + " Found:\n" + _existingSurveyAnswers);
        }
        // Reached only when all 23 tables match; the null message means there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "54de96863bf91d9ce9d43bb75de51c44", "a8d1d22e9266d2385beedde3cae0f677");
    // Wraps the callback in a SupportSQLite configuration with the app context and the database
    // name taken from the builder configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder, so the same callback works with whatever
    // SupportSQLiteOpenHelper implementation the app configured.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers all 23 entity tables with the tracker, so Room can tell observers which tables a
  // write changed. A table left out of this list would never trigger invalidation for queries that
  // read it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: the schema has no FTS shadow tables and no views that would need mapping to base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "campaigns","capture_modes","orientations","captured_codes","captured_scans","captured_emails","captured_mobiles","media","media_paths","media_types","sessions","users","upload_sessions","upload_queues","upload_media","upload_emails","upload_mobiles","upload_codes","upload_scans","analytics_ping","survey_questions","survey_question_options","survey_answers");
  }

  // Deletes every row from every table in one transaction while keeping the schema, then
  // checkpoints and vacuums so the file gives the space back. Ids from AUTOINCREMENT tables are
  // not reset.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because this
    // blocks on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Lollipop (API 21) and later use deferred foreign key checks; older devices turn enforcement
    // off for the whole operation instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys resets when a transaction ends, so it is set just after
      // beginTransaction. Violations are then checked only at commit, when every table is empty
      // and none can remain.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With checks deferred or off, the delete order need not put children first. For example,
      // campaigns is emptied while survey_questions still references it, and
      // survey_question_options is emptied after its parent survey_questions.
      _db.execSQL("DELETE FROM `campaigns`");
      _db.execSQL("DELETE FROM `capture_modes`");
      _db.execSQL("DELETE FROM `orientations`");
      _db.execSQL("DELETE FROM `captured_codes`");
      _db.execSQL("DELETE FROM `captured_scans`");
      _db.execSQL("DELETE FROM `captured_emails`");
      _db.execSQL("DELETE FROM `captured_mobiles`");
      _db.execSQL("DELETE FROM `media_paths`");
      _db.execSQL("DELETE FROM `media`");
      _db.execSQL("DELETE FROM `media_types`");
      _db.execSQL("DELETE FROM `sessions`");
      _db.execSQL("DELETE FROM `survey_answers`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `upload_mobiles`");
      _db.execSQL("DELETE FROM `upload_codes`");
      _db.execSQL("DELETE FROM `upload_scans`");
      _db.execSQL("DELETE FROM `upload_sessions`");
      _db.execSQL("DELETE FROM `upload_media`");
      _db.execSQL("DELETE FROM `upload_queues`");
      _db.execSQL("DELETE FROM `upload_emails`");
      _db.execSQL("DELETE FROM `analytics_ping`");
      _db.execSQL("DELETE FROM `survey_question_options`");
      _db.execSQL("DELETE FROM `survey_questions`");
      // Marks the work for commit. If any DELETE throws, this line is skipped and endTransaction
      // rolls every table back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back, and the cleanup below runs either way because it
      // sits in finally.
      super.endTransaction();
      // Restores enforcement on older devices whether the deletes succeeded or not; leaving it off
      // would let later writes skip every foreign key check.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint copies logged pages into the main file. The cursor is closed at
      // once, since only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it runs only when none is active. If
      // clearAllTables was called inside an outer transaction, the nested end above leaves that
      // transaction open and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 20 DAO interfaces to the converter classes its implementation reports, which
  // Room uses to match converters supplied on the builder. orientations has no DAO, so it has no
  // entry.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CampaignDao.class, CampaignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaptureModeDao.class, CaptureModeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaTypeDao.class, MediaTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaptureEmailDao.class, CaptureEmailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaptureMobileDao.class, CaptureMobileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaptureCodeDao.class, CaptureCodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaptureScanDao.class, CaptureScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaPathDao.class, MediaPathDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadSessionDao.class, UploadSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadQueueDao.class, UploadQueueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadMediaDao.class, UploadMediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadEmailDao.class, UploadEmailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadMobileDao.class, UploadMobileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadCodeDao.class, UploadCodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadScanDao.class, UploadScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnalyticsDao.class, AnalyticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyDao.class, SurveyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so Room receives an empty set.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty fixed-size list, so no automatic migrations run and upgrades depend on what
  // the builder provides. The list from Arrays.asList cannot grow; adding to it throws
  // UnsupportedOperationException.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation. After the first call the unlocked read returns the cached DAO;
  // only callers that see null take the lock. The second null check inside the lock stops two
  // threads that both saw null from building two instances. The DAO receives this database, so its
  // queries run through the shared open helper.
  @Override
  public CampaignDao campaignDao() {
    if (_campaignDao != null) {
      return _campaignDao;
    } else {
      // Locks on the database instance itself, the same monitor that every DAO accessor here uses
      // and that anything else synchronizing on this object shares.
      synchronized(this) {
        if(_campaignDao == null) {
          _campaignDao = new CampaignDao_Impl(this);
        }
        return _campaignDao;
      }
    }
  }

  // Same once-only creation as campaignDao; every later caller gets the same CaptureModeDao_Impl.
  @Override
  public CaptureModeDao captureModeDao() {
    if (_captureModeDao != null) {
      return _captureModeDao;
    } else {
      synchronized(this) {
        if(_captureModeDao == null) {
          _captureModeDao = new CaptureModeDao_Impl(this);
        }
        return _captureModeDao;
      }
    }
  }

  // Same double-checked pattern for the media type DAO; the instance lives as long as this
  // database object.
  @Override
  public MediaTypeDao mediaTypeDao() {
    if (_mediaTypeDao != null) {
      return _mediaTypeDao;
    } else {
      synchronized(this) {
        if(_mediaTypeDao == null) {
          _mediaTypeDao = new MediaTypeDao_Impl(this);
        }
        return _mediaTypeDao;
      }
    }
  }

  // Same lazy creation for the session DAO; before the first call _sessionDao is null and no
  // object exists.
  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  // Same double-checked creation for the user DAO, holding the lock only during the first
  // construction.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same once-only creation for the captured email DAO.
  @Override
  public CaptureEmailDao captureEmailDao() {
    if (_captureEmailDao != null) {
      return _captureEmailDao;
    } else {
      synchronized(this) {
        if(_captureEmailDao == null) {
          _captureEmailDao = new CaptureEmailDao_Impl(this);
        }
        return _captureEmailDao;
      }
    }
  }

  // Same once-only creation for the captured mobile DAO.
  @Override
  public CaptureMobileDao captureMobileDao() {
    if (_captureMobileDao != null) {
      return _captureMobileDao;
    } else {
      synchronized(this) {
        if(_captureMobileDao == null) {
          _captureMobileDao = new CaptureMobileDao_Impl(this);
        }
        return _captureMobileDao;
      }
    }
  }

  // Same once-only creation for the captured code DAO.
  @Override
  public CaptureCodeDao captureCodeDao() {
    if (_captureCodeDao != null) {
      return _captureCodeDao;
    } else {
      synchronized(this) {
        if(_captureCodeDao == null) {
          _captureCodeDao = new CaptureCodeDao_Impl(this);
        }
        return _captureCodeDao;
      }
    }
  }

  // Same once-only creation for the captured scan DAO.
  @Override
  public CaptureScanDao captureScanDao() {
    if (_captureScanDao != null) {
      return _captureScanDao;
    } else {
      synchronized(this) {
        if(_captureScanDao == null) {
          _captureScanDao = new CaptureScanDao_Impl(this);
        }
        return _captureScanDao;
      }
    }
  }

  // Same lazy creation for the media DAO; concurrent first calls still yield a single
  // MediaDao_Impl.
  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  // Same lazy creation for the media path DAO.
  @Override
  public MediaPathDao mediaPathDao() {
    if (_mediaPathDao != null) {
      return _mediaPathDao;
    } else {
      synchronized(this) {
        if(_mediaPathDao == null) {
          _mediaPathDao = new MediaPathDao_Impl(this);
        }
        return _mediaPathDao;
      }
    }
  }

  // Same double-checked creation for the upload session DAO.
  @Override
  public UploadSessionDao uploadSessionDao() {
    if (_uploadSessionDao != null) {
      return _uploadSessionDao;
    } else {
      synchronized(this) {
        if(_uploadSessionDao == null) {
          _uploadSessionDao = new UploadSessionDao_Impl(this);
        }
        return _uploadSessionDao;
      }
    }
  }

  // Same double-checked creation for the upload queue DAO.
  @Override
  public UploadQueueDao uploadQueueDao() {
    if (_uploadQueueDao != null) {
      return _uploadQueueDao;
    } else {
      synchronized(this) {
        if(_uploadQueueDao == null) {
          _uploadQueueDao = new UploadQueueDao_Impl(this);
        }
        return _uploadQueueDao;
      }
    }
  }

  // Same double-checked creation for the upload media DAO.
  @Override
  public UploadMediaDao uploadMediaDao() {
    if (_uploadMediaDao != null) {
      return _uploadMediaDao;
    } else {
      synchronized(this) {
        if(_uploadMediaDao == null) {
          _uploadMediaDao = new UploadMediaDao_Impl(this);
        }
        return _uploadMediaDao;
      }
    }
  }

  // Same double-checked creation for the upload email DAO.
  @Override
  public UploadEmailDao uploadEmailDao() {
    if (_uploadEmailDao != null) {
      return _uploadEmailDao;
    } else {
      synchronized(this) {
        if(_uploadEmailDao == null) {
          _uploadEmailDao = new UploadEmailDao_Impl(this);
        }
        return _uploadEmailDao;
      }
    }
  }

  // Same double-checked creation for the upload mobile DAO.
  @Override
  public UploadMobileDao uploadMobileDao() {
    if (_uploadMobileDao != null) {
      return _uploadMobileDao;
    } else {
      synchronized(this) {
        if(_uploadMobileDao == null) {
          _uploadMobileDao = new UploadMobileDao_Impl(this);
        }
        return _uploadMobileDao;
      }
    }
  }

  // Same double-checked creation for the upload code DAO.
  @Override
  public UploadCodeDao uploadCodeDao() {
    if (_uploadCodeDao != null) {
      return _uploadCodeDao;
    } else {
      synchronized(this) {
        if(_uploadCodeDao == null) {
          _uploadCodeDao = new UploadCodeDao_Impl(this);
        }
        return _uploadCodeDao;
      }
    }
  }

  // Same double-checked creation for the upload scan DAO.
  @Override
  public UploadScanDao uploadScanDao() {
    if (_uploadScanDao != null) {
      return _uploadScanDao;
    } else {
      synchronized(this) {
        if(_uploadScanDao == null) {
          _uploadScanDao = new UploadScanDao_Impl(this);
        }
        return _uploadScanDao;
      }
    }
  }

  // Same double-checked creation for the analytics DAO, built with this database like the others.
  @Override
  public AnalyticsDao analyticsDao() {
    if (_analyticsDao != null) {
      return _analyticsDao;
    } else {
      synchronized(this) {
        if(_analyticsDao == null) {
          _analyticsDao = new AnalyticsDao_Impl(this);
        }
        return _analyticsDao;
      }
    }
  }

  // Same double-checked creation for the survey DAO, the last of the 20 accessors; each one keeps
  // its own field but they all share the lock on this.
  @Override
  public SurveyDao surveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao_Impl(this);
        }
        return _surveyDao;
      }
    }
  }
}
