/*
 * Maps UserEntity objects to and from rows of a SQLite `users` table through Room, implementing
 * the UserDao interface. Writes run at once on the caller's thread inside a transaction on the
 * shared RoomDatabase. They go either through entity adapters that bind all thirteen columns, or
 * through reusable prepared statements that are acquired, bound, executed and released. Reads bind
 * their arguments when the method is called, but leave the query to a Callable that RxJava runs on
 * each subscription. One row comes back in a Maybe, a list in a Single, or a list in a Flowable
 * that re-queries when the table changes. Every read converts columns back by name, turning SQL
 * NULL into Java null for strings and any nonzero integer into true for flags.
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

import com.prisavo.mobile.database.entities.session.UserEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and five statement helpers built once in the constructor; the helpers are
 * shared by all calls on this instance, so the bind order inside each must match the placeholder
 * order of its SQL text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every adapter, statement and query runs against; each write opens its
  // transaction here.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR IGNORE, so a row that breaks a uniqueness constraint is
  // skipped instead of raising an error.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Removes the row whose id equals the entity's id; no other field takes part.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  // Cached delete-by-id statement, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserById;

  // Cached statement that clears the logged-in flag on all rows that have it set.
  private final SharedSQLiteStatement __preparedStmtOfLogoutUsers;

  // Only builds the helpers; none of them compiles or runs SQL until a DAO method first uses it.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding the default id 0
        // lets SQLite choose the key, while a nonzero id such as 42 is stored as given.
        return "INSERT OR IGNORE INTO `users` (`id`,`email`,`password`,`campaigns_update_date`,`is_logged_in`,`account`,`nickname`,`contact`,`promotion`,`promotion_id`,`wpsip`,`is_wps_enabled`,`is_removebg_enabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Bind indexes 1 to 13 follow the column list in the SQL text; reordering one without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Android's bindString rejects null, so each nullable string is bound as SQL NULL
        // explicitly.
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        // The date is a primitive long, so it is bound directly with no null check.
        stmt.bindLong(4, value.getCampaignsUpdateDate());
        final int _tmp;
        // SQLite has no boolean type; the flag is stored as 1 or 0 and read back as true for any
        // nonzero value.
        _tmp = value.isLoggedIn() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getAccount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccount());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickname());
        }
        if (value.getContact() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContact());
        }
        if (value.getPromotion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPromotion());
        }
        // A NULL promotion_id written here can never be found again by getUserByPromotionId,
        // because its equality test is never true for NULL.
        if (value.getPromotionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPromotionId());
        }
        if (value.getWPSIP() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWPSIP());
        }
        final int _tmp_1;
        // Same 1/0 encoding as the logged-in flag.
        _tmp_1 = value.isWPSEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRemoveBgEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw; the id is set to
        // itself because the same value is bound to the SET and WHERE positions.
        return "UPDATE OR ABORT `users` SET `id` = ?,`email` = ?,`password` = ?,`campaigns_update_date` = ?,`is_logged_in` = ?,`account` = ?,`nickname` = ?,`contact` = ?,`promotion` = ?,`promotion_id` = ?,`wpsip` = ?,`is_wps_enabled` = ?,`is_removebg_enabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Positions 1 to 13 are bound exactly as the insert binds them, so both statements write
        // identical column values.
        stmt.bindLong(1, value.getId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        stmt.bindLong(4, value.getCampaignsUpdateDate());
        final int _tmp;
        _tmp = value.isLoggedIn() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getAccount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccount());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickname());
        }
        if (value.getContact() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContact());
        }
        if (value.getPromotion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPromotion());
        }
        if (value.getPromotionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPromotionId());
        }
        if (value.getWPSIP() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWPSIP());
        }
        final int _tmp_1;
        _tmp_1 = value.isWPSEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRemoveBgEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // Position 14 feeds the WHERE clause: with an id of 7 the statement rewrites row 7 and
        // leaves its id at 7, and an id that matches no row updates nothing and raises no error.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Only the primary key is bound, so the entity's other fields may hold any values; an id
        // with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUserById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter but keyed by a bare id, so callers need no entity.
        final String _query = "DELETE FROM users WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfLogoutUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause limits the update to rows currently flagged, so rows already at 0 are
        // not rewritten.
        final String _query = "UPDATE users SET is_logged_in = 0 WHERE is_logged_in = 1";
        return _query;
      }
    };
  }

  // Inserts one entity and returns the new rowid, or -1 when INSERT OR IGNORE skipped the row.
  @Override
  public long insertUser(final UserEntity userEntity) {
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction, nested into the caller's if one is open;
    // endTransaction in the finally block commits only when setTransactionSuccessful was reached,
    // so an exception while binding or inserting rolls back.
    __db.beginTransaction();
    try {
      // The id is captured before success is marked, so it is returned only after the finally
      // block has closed the transaction.
      long _result = __insertionAdapterOfUserEntity.insertAndReturnId(userEntity);
      // Without this mark, the endTransaction in the finally block would roll the insert back even
      // though it succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row with the entity's id; the affected-row count from handle is discarded, so a
  // caller cannot tell whether any row matched.
  @Override
  public void updateUser(final UserEntity userEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; a constraint violation throws, skips
      // setTransactionSuccessful and rolls back.
      __updateAdapterOfUserEntity.handle(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the entity's id inside a transaction; a missing row is not an error.
  @Override
  public void deleteUser(final UserEntity userEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is ignored here.
      __deletionAdapterOfUserEntity.handle(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the given id using the cached statement; an id with no row deletes
  // nothing.
  @Override
  public void deleteUserById(final long userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts and must be released
    // afterwards, whatever the outcome.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserById.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder in the DELETE.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the deleted-row count, which this method drops.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in the same finally block, so the statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteUserById.release(_stmt);
    }
  }

  // Marks every logged-in user as logged out in one statement and transaction; with no logged-in
  // rows it changes nothing.
  @Override
  public void logoutUsers() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound because the SQL has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfLogoutUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Commits only once the UPDATE has finished without throwing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handing the statement back lets the next logoutUsers call reuse it.
      __preparedStmtOfLogoutUsers.release(_stmt);
    }
  }

  // Returns a Maybe holding the row with this id, or completing empty when none exists; the query
  // runs again on every subscription.
  @Override
  public Maybe<UserEntity> getUserById(final long userId) {
    final String _sql = "SELECT * FROM users WHERE id = ?";
    // Taken from Room's query pool, sized for one argument, and bound now at call time rather than
    // at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Maybe.fromCallable emits the entity that call returns, or completes without a value when
    // call returns null.
    return Maybe.fromCallable(new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Runs the query on whichever thread subscribes; false skips copying the cursor and null
        // supplies no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name once per call; a missing column throws rather than
          // reading the wrong data, so SELECT * must keep returning every mapped column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfCampaignsUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaigns_update_date");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logged_in");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
          final int _cursorIndexOfWpsip = CursorUtil.getColumnIndexOrThrow(_cursor, "wpsip");
          final int _cursorIndexOfWpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wps_enabled");
          final int _cursorIndexOfRemoveBgEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removebg_enabled");
          final UserEntity _result;
          // Only the first row is mapped; any further rows the cursor holds are ignored.
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            final long _tmpId;
            // The id and the date are read as longs with no null check because the entity holds
            // them as primitives.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpEmail;
            // Each nullable string is tested with isNull first, so SQL NULL maps to Java null
            // explicitly.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final long _tmpCampaignsUpdateDate;
            _tmpCampaignsUpdateDate = _cursor.getLong(_cursorIndexOfCampaignsUpdateDate);
            _result.setCampaignsUpdateDate(_tmpCampaignsUpdateDate);
            final boolean _tmpLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            // Any nonzero integer counts as true: 1 gives true, 0 gives false, and a stored 2
            // would also give true.
            _tmpLoggedIn = _tmp != 0;
            _result.setLoggedIn(_tmpLoggedIn);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            _result.setAccount(_tmpAccount);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _result.setNickname(_tmpNickname);
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            _result.setContact(_tmpContact);
            final String _tmpPromotion;
            if (_cursor.isNull(_cursorIndexOfPromotion)) {
              _tmpPromotion = null;
            } else {
              _tmpPromotion = _cursor.getString(_cursorIndexOfPromotion);
            }
            _result.setPromotion(_tmpPromotion);
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _result.setPromotionId(_tmpPromotionId);
            final String _tmpWpsip;
            if (_cursor.isNull(_cursorIndexOfWpsip)) {
              _tmpWpsip = null;
            } else {
              _tmpWpsip = _cursor.getString(_cursorIndexOfWpsip);
            }
            _result.setWPSIP(_tmpWpsip);
            final boolean _tmpWpsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWpsEnabled);
            _tmpWpsEnabled = _tmp_1 != 0;
            _result.setWPSEnabled(_tmpWpsEnabled);
            final boolean _tmpRemoveBgEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemoveBgEnabled);
            _tmpRemoveBgEnabled = _tmp_2 != 0;
            _result.setRemoveBgEnabled(_tmpRemoveBgEnabled);
          } else {
            // With no matching row the result is null, which makes the Maybe complete empty
            // instead of emitting.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage collected, so every
      // subscription to the same Maybe reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a user by promotion id; it works like getUserById, but the argument is a nullable
  // string.
  @Override
  public Maybe<UserEntity> getUserByPromotionId(final String promotionId) {
    final String _sql = "SELECT * FROM users WHERE promotion_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and `promotion_id = NULL` is never true in SQL, so a null
    // promotionId always yields an empty Maybe.
    if (promotionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promotionId);
    }
    return Maybe.fromCallable(new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // The mapping is the same as in the id lookup; only the WHERE clause and the bound value
        // differ.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfCampaignsUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaigns_update_date");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logged_in");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
          final int _cursorIndexOfWpsip = CursorUtil.getColumnIndexOrThrow(_cursor, "wpsip");
          final int _cursorIndexOfWpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wps_enabled");
          final int _cursorIndexOfRemoveBgEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removebg_enabled");
          final UserEntity _result;
          // When several users share the promotion id, the first row the cursor returns is emitted
          // and the rest are dropped; with no ORDER BY, which row comes first is not fixed.
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final long _tmpCampaignsUpdateDate;
            _tmpCampaignsUpdateDate = _cursor.getLong(_cursorIndexOfCampaignsUpdateDate);
            _result.setCampaignsUpdateDate(_tmpCampaignsUpdateDate);
            final boolean _tmpLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp != 0;
            _result.setLoggedIn(_tmpLoggedIn);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            _result.setAccount(_tmpAccount);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _result.setNickname(_tmpNickname);
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            _result.setContact(_tmpContact);
            final String _tmpPromotion;
            if (_cursor.isNull(_cursorIndexOfPromotion)) {
              _tmpPromotion = null;
            } else {
              _tmpPromotion = _cursor.getString(_cursorIndexOfPromotion);
            }
            _result.setPromotion(_tmpPromotion);
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _result.setPromotionId(_tmpPromotionId);
            final String _tmpWpsip;
            if (_cursor.isNull(_cursorIndexOfWpsip)) {
              _tmpWpsip = null;
            } else {
              _tmpWpsip = _cursor.getString(_cursorIndexOfWpsip);
            }
            _result.setWPSIP(_tmpWpsip);
            final boolean _tmpWpsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWpsEnabled);
            _tmpWpsEnabled = _tmp_1 != 0;
            _result.setWPSEnabled(_tmpWpsEnabled);
            final boolean _tmpRemoveBgEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemoveBgEnabled);
            _tmpRemoveBgEnabled = _tmp_2 != 0;
            _result.setRemoveBgEnabled(_tmpRemoveBgEnabled);
          } else {
            // No user holds this promotion id, so the Maybe completes empty.
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path so the cursor is not leaked when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this Callable is collected.
        _statement.release();
      }
    });
  }

  // Returns every user whose promotion equals the argument as a one-shot Single list; no match
  // gives an empty list, not an error.
  @Override
  public Single<List<UserEntity>> getUsersByPromotion(final String promotion) {
    final String _sql = "SELECT * FROM users WHERE promotion = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the promotion id lookup, a null argument matches no rows, so the list comes back
    // empty.
    if (promotion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promotion);
    }
    // The Callable never returns null, only a list that may be empty, so each subscription gets
    // one list.
    return RxRoom.createSingle(new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfCampaignsUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaigns_update_date");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logged_in");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
          final int _cursorIndexOfWpsip = CursorUtil.getColumnIndexOrThrow(_cursor, "wpsip");
          final int _cursorIndexOfWpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wps_enabled");
          final int _cursorIndexOfRemoveBgEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removebg_enabled");
          // Presized to the cursor's row count so that adding every row never grows the list.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once,
          // starting with the first.
          while(_cursor.moveToNext()) {
            final UserEntity _item;
            // Each row gets a fresh entity; no entity is shared between list elements.
            _item = new UserEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item.setPassword(_tmpPassword);
            final long _tmpCampaignsUpdateDate;
            _tmpCampaignsUpdateDate = _cursor.getLong(_cursorIndexOfCampaignsUpdateDate);
            _item.setCampaignsUpdateDate(_tmpCampaignsUpdateDate);
            final boolean _tmpLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp != 0;
            _item.setLoggedIn(_tmpLoggedIn);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            _item.setAccount(_tmpAccount);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _item.setNickname(_tmpNickname);
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            _item.setContact(_tmpContact);
            final String _tmpPromotion;
            if (_cursor.isNull(_cursorIndexOfPromotion)) {
              _tmpPromotion = null;
            } else {
              _tmpPromotion = _cursor.getString(_cursorIndexOfPromotion);
            }
            _item.setPromotion(_tmpPromotion);
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _item.setPromotionId(_tmpPromotionId);
            final String _tmpWpsip;
            if (_cursor.isNull(_cursorIndexOfWpsip)) {
              _tmpWpsip = null;
            } else {
              _tmpWpsip = _cursor.getString(_cursorIndexOfWpsip);
            }
            _item.setWPSIP(_tmpWpsip);
            final boolean _tmpWpsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWpsEnabled);
            _tmpWpsEnabled = _tmp_1 != 0;
            _item.setWPSEnabled(_tmpWpsEnabled);
            final boolean _tmpRemoveBgEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemoveBgEnabled);
            _tmpRemoveBgEnabled = _tmp_2 != 0;
            _item.setRemoveBgEnabled(_tmpRemoveBgEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after the loop or on any exception during mapping.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the Callable is collected.
        _statement.release();
      }
    });
  }

  // Returns the first user whose logged-in flag is set, or completes empty when nobody is logged
  // in; if several rows are flagged only one is emitted, and with no ORDER BY which one is not
  // fixed.
  @Override
  public Maybe<UserEntity> getLoggedInUser() {
    final String _sql = "SELECT * FROM users WHERE is_logged_in = 1";
    // Zero arguments, since the SQL text carries the literal 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfCampaignsUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaigns_update_date");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logged_in");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
          final int _cursorIndexOfWpsip = CursorUtil.getColumnIndexOrThrow(_cursor, "wpsip");
          final int _cursorIndexOfWpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wps_enabled");
          final int _cursorIndexOfRemoveBgEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removebg_enabled");
          final UserEntity _result;
          // Only the first flagged row becomes the result.
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final long _tmpCampaignsUpdateDate;
            _tmpCampaignsUpdateDate = _cursor.getLong(_cursorIndexOfCampaignsUpdateDate);
            _result.setCampaignsUpdateDate(_tmpCampaignsUpdateDate);
            final boolean _tmpLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp != 0;
            _result.setLoggedIn(_tmpLoggedIn);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            _result.setAccount(_tmpAccount);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _result.setNickname(_tmpNickname);
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            _result.setContact(_tmpContact);
            final String _tmpPromotion;
            if (_cursor.isNull(_cursorIndexOfPromotion)) {
              _tmpPromotion = null;
            } else {
              _tmpPromotion = _cursor.getString(_cursorIndexOfPromotion);
            }
            _result.setPromotion(_tmpPromotion);
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _result.setPromotionId(_tmpPromotionId);
            final String _tmpWpsip;
            if (_cursor.isNull(_cursorIndexOfWpsip)) {
              _tmpWpsip = null;
            } else {
              _tmpWpsip = _cursor.getString(_cursorIndexOfWpsip);
            }
            _result.setWPSIP(_tmpWpsip);
            final boolean _tmpWpsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWpsEnabled);
            _tmpWpsEnabled = _tmp_1 != 0;
            _result.setWPSEnabled(_tmpWpsEnabled);
            final boolean _tmpRemoveBgEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemoveBgEnabled);
            _tmpRemoveBgEnabled = _tmp_2 != 0;
            _result.setRemoveBgEnabled(_tmpRemoveBgEnabled);
          } else {
            // Nobody is logged in, so the Maybe completes empty.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether or not a row was found.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the list of logged-in users: RxRoom runs the query once at subscription and again each
  // time Room reports a change to `users`, so writes such as logoutUsers or insertUser push a new
  // list, which may be empty.
  @Override
  public Flowable<List<UserEntity>> getLoggedInUserFlow() {
    final String _sql = "SELECT * FROM users WHERE is_logged_in = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array ties re-querying to writes on `users`; false means the query is not wrapped
    // in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"users"}, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        // Each re-run opens a new cursor on the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfCampaignsUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaigns_update_date");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logged_in");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
          final int _cursorIndexOfWpsip = CursorUtil.getColumnIndexOrThrow(_cursor, "wpsip");
          final int _cursorIndexOfWpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wps_enabled");
          final int _cursorIndexOfRemoveBgEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removebg_enabled");
          // Presized to the row count of this run.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          // Every flagged row is mapped, so more than one logged-in user shows up as more than one
          // element.
          while(_cursor.moveToNext()) {
            final UserEntity _item;
            _item = new UserEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item.setPassword(_tmpPassword);
            final long _tmpCampaignsUpdateDate;
            _tmpCampaignsUpdateDate = _cursor.getLong(_cursorIndexOfCampaignsUpdateDate);
            _item.setCampaignsUpdateDate(_tmpCampaignsUpdateDate);
            final boolean _tmpLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp != 0;
            _item.setLoggedIn(_tmpLoggedIn);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            _item.setAccount(_tmpAccount);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _item.setNickname(_tmpNickname);
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            _item.setContact(_tmpContact);
            final String _tmpPromotion;
            if (_cursor.isNull(_cursorIndexOfPromotion)) {
              _tmpPromotion = null;
            } else {
              _tmpPromotion = _cursor.getString(_cursorIndexOfPromotion);
            }
            _item.setPromotion(_tmpPromotion);
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _item.setPromotionId(_tmpPromotionId);
            final String _tmpWpsip;
            if (_cursor.isNull(_cursorIndexOfWpsip)) {
              _tmpWpsip = null;
            } else {
              _tmpWpsip = _cursor.getString(_cursorIndexOfWpsip);
            }
            _item.setWPSIP(_tmpWpsip);
            final boolean _tmpWpsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWpsEnabled);
            _tmpWpsEnabled = _tmp_1 != 0;
            _item.setWPSEnabled(_tmpWpsEnabled);
            final boolean _tmpRemoveBgEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemoveBgEnabled);
            _tmpRemoveBgEnabled = _tmp_2 != 0;
            _item.setRemoveBgEnabled(_tmpRemoveBgEnabled);
            // The list is rebuilt from scratch on each run, so a subscriber never sees entries
            // left over from an earlier emission.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor before the list is emitted.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Because the Flowable re-runs this Callable on every change, the same pooled statement
        // serves each run until the Callable is collected.
        _statement.release();
      }
    });
  }

  // One-shot read of all logged-in users: unlike getLoggedInUser, it reports nobody logged in as
  // an empty list and several flagged rows as several entries instead of picking one.
  @Override
  public Single<List<UserEntity>> getLoggedInUserOptional() {
    final String _sql = "SELECT * FROM users WHERE is_logged_in = 1";
    // No placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfCampaignsUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "campaigns_update_date");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logged_in");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
          final int _cursorIndexOfWpsip = CursorUtil.getColumnIndexOrThrow(_cursor, "wpsip");
          final int _cursorIndexOfWpsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wps_enabled");
          final int _cursorIndexOfRemoveBgEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removebg_enabled");
          // Presized to the number of flagged rows.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          // Walks every flagged row once.
          while(_cursor.moveToNext()) {
            final UserEntity _item;
            _item = new UserEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item.setPassword(_tmpPassword);
            final long _tmpCampaignsUpdateDate;
            _tmpCampaignsUpdateDate = _cursor.getLong(_cursorIndexOfCampaignsUpdateDate);
            _item.setCampaignsUpdateDate(_tmpCampaignsUpdateDate);
            final boolean _tmpLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp != 0;
            _item.setLoggedIn(_tmpLoggedIn);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            _item.setAccount(_tmpAccount);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _item.setNickname(_tmpNickname);
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            _item.setContact(_tmpContact);
            final String _tmpPromotion;
            if (_cursor.isNull(_cursorIndexOfPromotion)) {
              _tmpPromotion = null;
            } else {
              _tmpPromotion = _cursor.getString(_cursorIndexOfPromotion);
            }
            _item.setPromotion(_tmpPromotion);
            final String _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
            }
            _item.setPromotionId(_tmpPromotionId);
            final String _tmpWpsip;
            if (_cursor.isNull(_cursorIndexOfWpsip)) {
              _tmpWpsip = null;
            } else {
              _tmpWpsip = _cursor.getString(_cursorIndexOfWpsip);
            }
            _item.setWPSIP(_tmpWpsip);
            final boolean _tmpWpsEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWpsEnabled);
            _tmpWpsEnabled = _tmp_1 != 0;
            _item.setWPSEnabled(_tmpWpsEnabled);
            final boolean _tmpRemoveBgEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemoveBgEnabled);
            _tmpRemoveBgEnabled = _tmp_2 != 0;
            _item.setRemoveBgEnabled(_tmpRemoveBgEnabled);
            // Each mapped user is appended in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if building an entity throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back when the Callable is collected.
        _statement.release();
      }
    });
  }

  // The list is empty because every column maps straight to a long, a 1/0-encoded boolean or a
  // string in the code above, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
