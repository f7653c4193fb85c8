/*
 * Implements AnalyticsDao over a RoomDatabase with two statement adapters built once in the
 * constructor. One writes a ping with INSERT OR REPLACE; the other rewrites every column of the
 * row matched by id. Both adapters bind the same 32 columns in the same order, turning null
 * strings into SQL NULL and booleans into 1 or 0. getPending reads those columns back by name and
 * reverses the boolean mapping. Writes run synchronously, each inside its own transaction, while
 * the read is deferred into a Single that queries when subscribed.
 */
package com.prisavo.mobile.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavo.mobile.database.entities.analytics.AnalyticsPingEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDao_Impl implements AnalyticsDao {
  // Database that every statement and transaction in this class goes through; both adapters are
  // also constructed against it.
  private final RoomDatabase __db;

  // Built once and reused for each insertPing call, so its bind order must stay in step with the
  // column list in its createQuery.
  private final EntityInsertionAdapter<AnalyticsPingEntity> __insertionAdapterOfAnalyticsPingEntity;

  // Update counterpart of the insertion adapter; it binds one more parameter than there are
  // columns, the id used in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<AnalyticsPingEntity> __updateAdapterOfAnalyticsPingEntity;

  // Creating both adapters here rather than on each call lets each one reuse its prepared
  // statement across calls.
  public AnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind together define one INSERT; insertAndReturnId runs it for a given
    // entity.
    this.__insertionAdapterOfAnalyticsPingEntity = new EntityInsertionAdapter<AnalyticsPingEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are numbered left to right, 1 to 32, matching the column list. nullif(?, 0)
        // turns an id of 0 into NULL, so for an integer primary key SQLite picks a fresh key
        // instead of writing row 0. OR REPLACE deletes any row that clashes on a unique key, such
        // as an existing id, and stores the new one in its place, so inserting a ping with a known
        // id overwrites that row.
        return "INSERT OR REPLACE INTO `analytics_ping` (`id`,`runId`,`app_description`,`hardware_description`,`device_serial`,`system_version`,`latitude`,`longitude`,`network_status`,`user_id`,`campaign_id`,`upload_bandwidth`,`air_print_enabled`,`starting_event`,`printer_name`,`print_count`,`failed_print_count`,`media_queue`,`failed_media_queue`,`date_created`,`status`,`battery_level`,`battery_state`,`white_balance`,`shutter_speed`,`iso_sensivity`,`aperture_priority`,`color_temperature`,`auto_focus_mode`,`setting_focus_point`,`setting_focus_rectangle`,`exposure_compensation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsPingEntity value) {
        // Binding order must match the column list above, position for position; adding or
        // removing a column means renumbering every later index. Example: an id of 0 bound here
        // becomes NULL through nullif and gets a new key, while an id of 15 replaces row 15.
        stmt.bindLong(1, value.getId());
        // Each nullable String is checked first because a null has to be bound with bindNull; the
        // same pattern repeats for every text column down to parameter 32.
        if (value.getRunId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRunId());
        }
        if (value.getApp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApp());
        }
        if (value.getHardware() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHardware());
        }
        if (value.getDeviceSerial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceSerial());
        }
        if (value.getSystemVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSystemVersion());
        }
        // Latitude and longitude go through bindDouble with no null check, so this path never
        // writes NULL into either column.
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        if (value.getNetworkStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNetworkStatus());
        }
        // User and campaign ids are bound as plain longs; getPending later filters on the user_id
        // value written here.
        stmt.bindLong(10, value.getUserId());
        stmt.bindLong(11, value.getCampaignId());
        stmt.bindDouble(12, value.getUploadBandwidth());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getPending maps any non-zero value back to true.
        _tmp = value.isAirPrintEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isStartingEvent() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getPrinterName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrinterName());
        }
        // Counts, date_created and status are bound as integers with no range check. Status is the
        // column getPending compares against 2, so the value written here decides whether the row
        // is later returned.
        stmt.bindLong(16, value.getPrintCount());
        stmt.bindLong(17, value.getFailedPrintCount());
        stmt.bindLong(18, value.getMediaInQueue());
        stmt.bindLong(19, value.getFailedMediaInQueue());
        stmt.bindLong(20, value.getDateCreated());
        stmt.bindLong(21, value.getStatus());
        // Battery level goes in as a floating value, while battery state, like the camera settings
        // that follow, is text that may be NULL.
        stmt.bindDouble(22, value.getBatteryLevel());
        if (value.getBatteryState() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBatteryState());
        }
        if (value.getDslrWhiteBalance() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDslrWhiteBalance());
        }
        if (value.getDslrShutterSpeed() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDslrShutterSpeed());
        }
        if (value.getDslrIsoSensivity() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDslrIsoSensivity());
        }
        if (value.getDslrAperturePriority() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDslrAperturePriority());
        }
        if (value.getDslrColorTemperature() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDslrColorTemperature());
        }
        if (value.getDslrAutoFocusMeteringMode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDslrAutoFocusMeteringMode());
        }
        if (value.getDslrSettingFocusPoint() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDslrSettingFocusPoint());
        }
        if (value.getDslrSettingFocusRectangle() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDslrSettingFocusRectangle());
        }
        // Index 32 is the last placeholder in createQuery; a new column needs both a new
        // placeholder there and a new bind here.
        if (value.getDslrExposureCompensation() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDslrExposureCompensation());
        }
      }
    };
    // Same binding pattern as the insertion adapter, but handle runs an UPDATE keyed on the
    // entity's id.
    this.__updateAdapterOfAnalyticsPingEntity = new EntityDeletionOrUpdateAdapter<AnalyticsPingEntity>(__db) {
      @Override
      public String createQuery() {
        // SET lists every column, id included, and WHERE id = ? picks the row, so the whole stored
        // row is overwritten from the entity. A ping whose id matches no row updates nothing and
        // raises no error. OR ABORT makes a unique-key conflict undo this statement and throw.
        return "UPDATE OR ABORT `analytics_ping` SET `id` = ?,`runId` = ?,`app_description` = ?,`hardware_description` = ?,`device_serial` = ?,`system_version` = ?,`latitude` = ?,`longitude` = ?,`network_status` = ?,`user_id` = ?,`campaign_id` = ?,`upload_bandwidth` = ?,`air_print_enabled` = ?,`starting_event` = ?,`printer_name` = ?,`print_count` = ?,`failed_print_count` = ?,`media_queue` = ?,`failed_media_queue` = ?,`date_created` = ?,`status` = ?,`battery_level` = ?,`battery_state` = ?,`white_balance` = ?,`shutter_speed` = ?,`iso_sensivity` = ?,`aperture_priority` = ?,`color_temperature` = ?,`auto_focus_mode` = ?,`setting_focus_point` = ?,`setting_focus_rectangle` = ?,`exposure_compensation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsPingEntity value) {
        // Parameters 1 to 32 follow the SET list in the same order as the insert adapter; setting
        // id to its own value leaves the key unchanged.
        stmt.bindLong(1, value.getId());
        if (value.getRunId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRunId());
        }
        if (value.getApp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApp());
        }
        if (value.getHardware() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHardware());
        }
        if (value.getDeviceSerial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceSerial());
        }
        if (value.getSystemVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSystemVersion());
        }
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        if (value.getNetworkStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNetworkStatus());
        }
        stmt.bindLong(10, value.getUserId());
        stmt.bindLong(11, value.getCampaignId());
        stmt.bindDouble(12, value.getUploadBandwidth());
        final int _tmp;
        _tmp = value.isAirPrintEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isStartingEvent() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getPrinterName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrinterName());
        }
        stmt.bindLong(16, value.getPrintCount());
        stmt.bindLong(17, value.getFailedPrintCount());
        stmt.bindLong(18, value.getMediaInQueue());
        stmt.bindLong(19, value.getFailedMediaInQueue());
        stmt.bindLong(20, value.getDateCreated());
        stmt.bindLong(21, value.getStatus());
        stmt.bindDouble(22, value.getBatteryLevel());
        if (value.getBatteryState() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBatteryState());
        }
        if (value.getDslrWhiteBalance() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDslrWhiteBalance());
        }
        if (value.getDslrShutterSpeed() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDslrShutterSpeed());
        }
        if (value.getDslrIsoSensivity() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDslrIsoSensivity());
        }
        if (value.getDslrAperturePriority() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDslrAperturePriority());
        }
        if (value.getDslrColorTemperature() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDslrColorTemperature());
        }
        if (value.getDslrAutoFocusMeteringMode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDslrAutoFocusMeteringMode());
        }
        if (value.getDslrSettingFocusPoint() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDslrSettingFocusPoint());
        }
        if (value.getDslrSettingFocusRectangle() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDslrSettingFocusRectangle());
        }
        if (value.getDslrExposureCompensation() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDslrExposureCompensation());
        }
        // Parameter 33 fills the WHERE clause from the same getId as parameter 1, so an update
        // cannot move a row to a different id.
        stmt.bindLong(33, value.getId());
      }
    };
  }

  // Runs the insert in its own transaction. setTransactionSuccessful is reached only if the insert
  // returns, so a throwing insert reaches endTransaction unmarked and is rolled back. The result
  // is the row id SQLite reports for the written row; for an id of 0 this is the freshly chosen
  // key.
  @Override
  public long insertPing(final AnalyticsPingEntity analyticsPingEntity) {
    // Fails fast when called inside a suspending transaction, which this blocking call must not
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAnalyticsPingEntity.insertAndReturnId(analyticsPingEntity);
      // Must come after the insert and before endTransaction; without it the finally block would
      // roll back even a successful insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction shape as insertPing. handle reports how many rows changed, but that count is
  // not returned, so callers cannot tell whether a row matched.
  @Override
  public void updatePing(final AnalyticsPingEntity analyticsPingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity to the shared UPDATE and executes it.
      __updateAdapterOfAnalyticsPingEntity.handle(analyticsPingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The query text and userId are bound once, when getPending is called. Every subscription to the
  // returned Single reruns the same query for that user and sees the table as it is at
  // subscription time.
  @Override
  public Single<List<AnalyticsPingEntity>> getPending(final long userId) {
    final String _sql = "SELECT * FROM analytics_ping WHERE user_id = ? AND status != 2";
    // Takes a statement with one argument slot from a shared pool; it is handed back only in
    // finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // RxRoom.createSingle runs call on subscription and emits the returned list, or signals an
    // error if call throws.
    return RxRoom.createSingle(new Callable<List<AnalyticsPingEntity>>() {
      @Override
      public List<AnalyticsPingEntity> call() throws Exception {
        // The cursor is opened on whichever thread subscribes; false and null request no cursor
        // copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so the column order of SELECT * does not
          // matter. A missing column makes this throw, and the Single signals an error instead of
          // a list.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRunId = CursorUtil.getColumnIndexOrThrow(_cursor, "runId");
          final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app_description");
          final int _cursorIndexOfHardware = CursorUtil.getColumnIndexOrThrow(_cursor, "hardware_description");
          final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "device_serial");
          final int _cursorIndexOfSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "system_version");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfNetworkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "network_status");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfUploadBandwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_bandwidth");
          final int _cursorIndexOfAirPrintEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "air_print_enabled");
          final int _cursorIndexOfStartingEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_event");
          final int _cursorIndexOfPrinterName = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_name");
          final int _cursorIndexOfPrintCount = CursorUtil.getColumnIndexOrThrow(_cursor, "print_count");
          final int _cursorIndexOfFailedPrintCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failed_print_count");
          final int _cursorIndexOfMediaInQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "media_queue");
          final int _cursorIndexOfFailedMediaInQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "failed_media_queue");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_level");
          final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_state");
          final int _cursorIndexOfDslrWhiteBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "white_balance");
          final int _cursorIndexOfDslrShutterSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "shutter_speed");
          final int _cursorIndexOfDslrIsoSensivity = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_sensivity");
          final int _cursorIndexOfDslrAperturePriority = CursorUtil.getColumnIndexOrThrow(_cursor, "aperture_priority");
          final int _cursorIndexOfDslrColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "color_temperature");
          final int _cursorIndexOfDslrAutoFocusMeteringMode = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_focus_mode");
          final int _cursorIndexOfDslrSettingFocusPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_focus_point");
          final int _cursorIndexOfDslrSettingFocusRectangle = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_focus_rectangle");
          final int _cursorIndexOfDslrExposureCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "exposure_compensation");
          // Sized from the row count; a user with no matching rows yields an empty list, not an
          // error.
          final List<AnalyticsPingEntity> _result = new ArrayList<AnalyticsPingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnalyticsPingEntity _item;
            // Each row becomes a new entity, filled through its setters in column-list order.
            _item = new AnalyticsPingEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRunId;
            // A NULL text column becomes a null field, mirroring bindNull in the adapters.
            if (_cursor.isNull(_cursorIndexOfRunId)) {
              _tmpRunId = null;
            } else {
              _tmpRunId = _cursor.getString(_cursorIndexOfRunId);
            }
            _item.setRunId(_tmpRunId);
            final String _tmpApp;
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
            } else {
              _tmpApp = _cursor.getString(_cursorIndexOfApp);
            }
            _item.setApp(_tmpApp);
            final String _tmpHardware;
            if (_cursor.isNull(_cursorIndexOfHardware)) {
              _tmpHardware = null;
            } else {
              _tmpHardware = _cursor.getString(_cursorIndexOfHardware);
            }
            _item.setHardware(_tmpHardware);
            final String _tmpDeviceSerial;
            if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
              _tmpDeviceSerial = null;
            } else {
              _tmpDeviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
            }
            _item.setDeviceSerial(_tmpDeviceSerial);
            final String _tmpSystemVersion;
            if (_cursor.isNull(_cursorIndexOfSystemVersion)) {
              _tmpSystemVersion = null;
            } else {
              _tmpSystemVersion = _cursor.getString(_cursorIndexOfSystemVersion);
            }
            _item.setSystemVersion(_tmpSystemVersion);
            final double _tmpLatitude;
            // Numeric columns are read with getDouble, getLong or getInt and no null check,
            // matching the way the adapters bind them.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpNetworkStatus;
            if (_cursor.isNull(_cursorIndexOfNetworkStatus)) {
              _tmpNetworkStatus = null;
            } else {
              _tmpNetworkStatus = _cursor.getString(_cursorIndexOfNetworkStatus);
            }
            _item.setNetworkStatus(_tmpNetworkStatus);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final long _tmpCampaignId;
            _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
            _item.setCampaignId(_tmpCampaignId);
            final double _tmpUploadBandwidth;
            _tmpUploadBandwidth = _cursor.getDouble(_cursorIndexOfUploadBandwidth);
            _item.setUploadBandwidth(_tmpUploadBandwidth);
            final boolean _tmpAirPrintEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAirPrintEnabled);
            // Reverses the 1/0 mapping from bind: any non-zero value, not only 1, reads as true.
            _tmpAirPrintEnabled = _tmp != 0;
            _item.setAirPrintEnabled(_tmpAirPrintEnabled);
            final boolean _tmpStartingEvent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStartingEvent);
            _tmpStartingEvent = _tmp_1 != 0;
            _item.setStartingEvent(_tmpStartingEvent);
            final String _tmpPrinterName;
            if (_cursor.isNull(_cursorIndexOfPrinterName)) {
              _tmpPrinterName = null;
            } else {
              _tmpPrinterName = _cursor.getString(_cursorIndexOfPrinterName);
            }
            _item.setPrinterName(_tmpPrinterName);
            // Counts and status are read as ints, matching the int values their setters take.
            final int _tmpPrintCount;
            _tmpPrintCount = _cursor.getInt(_cursorIndexOfPrintCount);
            _item.setPrintCount(_tmpPrintCount);
            final int _tmpFailedPrintCount;
            _tmpFailedPrintCount = _cursor.getInt(_cursorIndexOfFailedPrintCount);
            _item.setFailedPrintCount(_tmpFailedPrintCount);
            final int _tmpMediaInQueue;
            _tmpMediaInQueue = _cursor.getInt(_cursorIndexOfMediaInQueue);
            _item.setMediaInQueue(_tmpMediaInQueue);
            final int _tmpFailedMediaInQueue;
            _tmpFailedMediaInQueue = _cursor.getInt(_cursorIndexOfFailedMediaInQueue);
            _item.setFailedMediaInQueue(_tmpFailedMediaInQueue);
            // date_created is read as a long, the same width it was bound with.
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            _item.setDateCreated(_tmpDateCreated);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final double _tmpBatteryLevel;
            _tmpBatteryLevel = _cursor.getDouble(_cursorIndexOfBatteryLevel);
            _item.setBatteryLevel(_tmpBatteryLevel);
            final String _tmpBatteryState;
            if (_cursor.isNull(_cursorIndexOfBatteryState)) {
              _tmpBatteryState = null;
            } else {
              _tmpBatteryState = _cursor.getString(_cursorIndexOfBatteryState);
            }
            _item.setBatteryState(_tmpBatteryState);
            final String _tmpDslrWhiteBalance;
            if (_cursor.isNull(_cursorIndexOfDslrWhiteBalance)) {
              _tmpDslrWhiteBalance = null;
            } else {
              _tmpDslrWhiteBalance = _cursor.getString(_cursorIndexOfDslrWhiteBalance);
            }
            _item.setDslrWhiteBalance(_tmpDslrWhiteBalance);
            final String _tmpDslrShutterSpeed;
            if (_cursor.isNull(_cursorIndexOfDslrShutterSpeed)) {
              _tmpDslrShutterSpeed = null;
            } else {
              _tmpDslrShutterSpeed = _cursor.getString(_cursorIndexOfDslrShutterSpeed);
            }
            _item.setDslrShutterSpeed(_tmpDslrShutterSpeed);
            final String _tmpDslrIsoSensivity;
            if (_cursor.isNull(_cursorIndexOfDslrIsoSensivity)) {
              _tmpDslrIsoSensivity = null;
            } else {
              _tmpDslrIsoSensivity = _cursor.getString(_cursorIndexOfDslrIsoSensivity);
            }
            _item.setDslrIsoSensivity(_tmpDslrIsoSensivity);
            final String _tmpDslrAperturePriority;
            if (_cursor.isNull(_cursorIndexOfDslrAperturePriority)) {
              _tmpDslrAperturePriority = null;
            } else {
              _tmpDslrAperturePriority = _cursor.getString(_cursorIndexOfDslrAperturePriority);
            }
            _item.setDslrAperturePriority(_tmpDslrAperturePriority);
            final String _tmpDslrColorTemperature;
            if (_cursor.isNull(_cursorIndexOfDslrColorTemperature)) {
              _tmpDslrColorTemperature = null;
            } else {
              _tmpDslrColorTemperature = _cursor.getString(_cursorIndexOfDslrColorTemperature);
            }
            _item.setDslrColorTemperature(_tmpDslrColorTemperature);
            final String _tmpDslrAutoFocusMeteringMode;
            if (_cursor.isNull(_cursorIndexOfDslrAutoFocusMeteringMode)) {
              _tmpDslrAutoFocusMeteringMode = null;
            } else {
              _tmpDslrAutoFocusMeteringMode = _cursor.getString(_cursorIndexOfDslrAutoFocusMeteringMode);
            }
            _item.setDslrAutoFocusMeteringMode(_tmpDslrAutoFocusMeteringMode);
            final String _tmpDslrSettingFocusPoint;
            if (_cursor.isNull(_cursorIndexOfDslrSettingFocusPoint)) {
              _tmpDslrSettingFocusPoint = null;
            } else {
              _tmpDslrSettingFocusPoint = _cursor.getString(_cursorIndexOfDslrSettingFocusPoint);
            }
            _item.setDslrSettingFocusPoint(_tmpDslrSettingFocusPoint);
            final String _tmpDslrSettingFocusRectangle;
            if (_cursor.isNull(_cursorIndexOfDslrSettingFocusRectangle)) {
              _tmpDslrSettingFocusRectangle = null;
            } else {
              _tmpDslrSettingFocusRectangle = _cursor.getString(_cursorIndexOfDslrSettingFocusRectangle);
            }
            _item.setDslrSettingFocusRectangle(_tmpDslrSettingFocusRectangle);
            final String _tmpDslrExposureCompensation;
            if (_cursor.isNull(_cursorIndexOfDslrExposureCompensation)) {
              _tmpDslrExposureCompensation = null;
            } else {
              _tmpDslrExposureCompensation = _cursor.getString(_cursorIndexOfDslrExposureCompensation);
            }
            _item.setDslrExposureCompensation(_tmpDslrExposureCompensation);
            _result.add(_item);
          }
          // The list is returned only after every row is read; the finally block closes the cursor
          // whether reading succeeds or throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement only when this callable is collected, because later
      // subscriptions to the same Single run the same bound statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no column of this DAO needs a type converter; every field maps to a plain SQLite
  // type through the binds and reads above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
