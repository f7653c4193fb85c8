/*
 * Persists survey questions, their answer options and survey answers in a Room-managed SQLite
 * database, and reads them back. The constructor builds one prepared-statement adapter per write
 * operation. Each write method runs its adapter inside a transaction, so a whole list is committed
 * or none of it is. Each read binds its argument right away and returns an RxJava Single; the
 * query runs, maps every cursor row onto an entity and closes the cursor only when the Single is
 * subscribed. Boolean fields travel as 1, 0 or NULL, and a null Java value is kept as SQL NULL in
 * both directions.
 */
package com.prisavo.mobile.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavo.mobile.database.entities.app.SurveyAnswerEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionEntity;
import com.prisavo.mobile.database.entities.app.SurveyQuestionOptionEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SurveyDao against one RoomDatabase. All instance state is that handle plus five
 * statement adapters, each final and set once in the constructor, so the methods below share
 * nothing mutable of their own.
 */
@SuppressWarnings("unchecked")
public final class SurveyDao_Impl implements SurveyDao {
  /**
   * Database handle that every adapter, transaction and query in this class runs against; the
   * adapters receive it in their constructors.
   */
  private final RoomDatabase __db;

  /**
   * Inserts question rows with REPLACE conflict handling, so a question whose id is already stored
   * overwrites the old row instead of failing.
   */
  private final EntityInsertionAdapter<SurveyQuestionEntity> __insertionAdapterOfSurveyQuestionEntity;

  /**
   * Inserts option rows, also with REPLACE conflict handling.
   */
  private final EntityInsertionAdapter<SurveyQuestionOptionEntity> __insertionAdapterOfSurveyQuestionOptionEntity;

  /**
   * Inserts answer rows with ABORT conflict handling; an id of 0 is turned into NULL by the SQL so
   * the database assigns the key.
   */
  private final EntityInsertionAdapter<SurveyAnswerEntity> __insertionAdapterOfSurveyAnswerEntity;

  /**
   * Deletes answers by id alone; no other field of the passed entity is bound.
   */
  private final EntityDeletionOrUpdateAdapter<SurveyAnswerEntity> __deletionAdapterOfSurveyAnswerEntity;

  /**
   * Rewrites every column of an existing answer row, matched by its id.
   */
  private final EntityDeletionOrUpdateAdapter<SurveyAnswerEntity> __updateAdapterOfSurveyAnswerEntity;

  public SurveyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies SQL text and a bind routine, and Room reuses the compiled statement for
    // each entity in a batch.
    this.__insertionAdapterOfSurveyQuestionEntity = new EntityInsertionAdapter<SurveyQuestionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The nine placeholders line up with bind indices 1 to 9 below, so adding a column means
        // changing both the column list and the bind routine. `order` is quoted because ORDER is
        // an SQL keyword.
        return "INSERT OR REPLACE INTO `survey_questions` (`id`,`campaign_id`,`order`,`name`,`initial_value`,`label`,`type`,`enabled`,`required`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final SurveyQuestionEntity value) {
        // The id, campaign id and order values come back as primitives, so they are bound directly
        // with no null branch.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCampaignId());
        stmt.bindLong(3, value.getOrder());
        // Each nullable string is written with bindNull when absent, so the column holds SQL NULL
        // and reads back as a Java null.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getInitialValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInitialValue());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        // A Boolean is stored as a tri-state integer: true binds 1, false binds 0 and null binds
        // NULL. For example, enabled = false stores 0, which the enabled filter in getQuestions
        // then excludes.
        final Integer _tmp;
        if (value.getEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // Same tri-state encoding as enabled, written to column 9.
        final Integer _tmp_1;
        if (value.getRequired() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRequired() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    // Option rows carry their parent question id and a display order, which getQuestionOptions
    // filters and sorts on.
    this.__insertionAdapterOfSurveyQuestionOptionEntity = new EntityInsertionAdapter<SurveyQuestionOptionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // REPLACE keys on the option id, so reinserting the same options for a question updates
        // them in place.
        return "INSERT OR REPLACE INTO `survey_question_options` (`id`,`question_id`,`order`,`name`,`value`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final SurveyQuestionOptionEntity value) {
        // The question id is bound as a plain long; nothing in this adapter checks that the parent
        // question exists.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getOrder());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
      }
    };
    // Answers differ from questions: they are inserted with ABORT, their id may be assigned by the
    // database, and later writes go through the update and delete adapters.
    this.__insertionAdapterOfSurveyAnswerEntity = new EntityInsertionAdapter<SurveyAnswerEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an answer built with id 0 is inserted
        // without an explicit key and the new id is returned by insertSurveyAnswer. Any other id
        // is inserted as given, and a clash with an existing row aborts the statement with an
        // exception.
        return "INSERT OR ABORT INTO `survey_answers` (`id`,`barcode`,`microsite`,`campaign`,`campaign_id`,`promotion`,`promotion_id`,`attributes_data`,`uploading`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final SurveyAnswerEntity value) {
        // Binding 0 here is what triggers the nullif substitution in the SQL.
        stmt.bindLong(1, value.getId());
        if (value.getBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcode());
        }
        // The microsite title property maps to the column named microsite; the read paths below
        // map it back the same way.
        if (value.getMicrositeTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMicrositeTitle());
        }
        if (value.getCampaign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCampaign());
        }
        // In this table campaign_id is bound as a string, unlike the long campaign_id of
        // survey_questions, so values from the two tables are not directly comparable in Java.
        if (value.getCampaignId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCampaignId());
        }
        if (value.getPromotion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPromotion());
        }
        if (value.getPromotionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPromotionId());
        }
        // The attributes data is stored as one opaque string; this class never parses it.
        if (value.getAttributesDataString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttributesDataString());
        }
        // The uploading flag uses the same 1, 0 or NULL encoding. getNotUploadedSurveyAnswers
        // depends on it: only a stored 0 counts as not uploaded.
        final Integer _tmp;
        if (value.getUploading() == null) {
          _tmp = null;
        } else {
          _tmp = value.getUploading() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
      }
    };
    // Deletion binds only the id, so an entity whose id matches no row deletes nothing and raises
    // no error.
    this.__deletionAdapterOfSurveyAnswerEntity = new EntityDeletionOrUpdateAdapter<SurveyAnswerEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `survey_answers` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final SurveyAnswerEntity value) {
        // The id must be the stored row id; an entity still holding 0 from before insertion
        // matches no row.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter for answers; ABORT makes a constraint failure on any row raise an exception,
    // which rolls back the surrounding transaction in updateSurveyAnswers.
    this.__updateAdapterOfSurveyAnswerEntity = new EntityDeletionOrUpdateAdapter<SurveyAnswerEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Ten placeholders: nine for the SET list and a tenth for the WHERE id match.
        return "UPDATE OR ABORT `survey_answers` SET `id` = ?,`barcode` = ?,`microsite` = ?,`campaign` = ?,`campaign_id` = ?,`promotion` = ?,`promotion_id` = ?,`attributes_data` = ?,`uploading` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final SurveyAnswerEntity value) {
        // The SET id and the WHERE id come from the same getter, so an update can never move a row
        // to a new id; it only rewrites the other columns.
        stmt.bindLong(1, value.getId());
        if (value.getBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcode());
        }
        if (value.getMicrositeTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMicrositeTitle());
        }
        if (value.getCampaign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCampaign());
        }
        if (value.getCampaignId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCampaignId());
        }
        if (value.getPromotion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPromotion());
        }
        if (value.getPromotionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPromotionId());
        }
        if (value.getAttributesDataString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttributesDataString());
        }
        final Integer _tmp;
        if (value.getUploading() == null) {
          _tmp = null;
        } else {
          _tmp = value.getUploading() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // Binds the match key. An entity whose id is not stored updates zero rows without failing.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  /**
   * Inserts or replaces a batch of questions in a single transaction; an empty list commits an
   * empty transaction.
   */
  @Override
  public void insertQuestions(final List<SurveyQuestionEntity> surveyQuestionEntities) {
    // Room check that fails at once if the caller is inside a suspending transaction, where this
    // blocking transaction is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter executes its statement once per list element.
      __insertionAdapterOfSurveyQuestionEntity.insert(surveyQuestionEntities);
      // Marks success only after every row is written; if any insert throws, this line is skipped
      // and endTransaction rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a batch of options with the same all-or-nothing transaction pattern as
   * insertQuestions.
   */
  @Override
  public void insertQuestionOptions(
      final List<SurveyQuestionOptionEntity> surveyQuestionOptionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyQuestionOptionEntity.insert(surveyQuestionOptionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one answer and returns the SQLite row id of the new row. For an entity with id 0 this
   * is the key the database picked, which the caller needs for later updates or deletes.
   */
  @Override
  public long insertSurveyAnswer(final SurveyAnswerEntity surveyAnswerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id reported by the insert. A conflicting explicit id
      // throws here, before the transaction is marked successful.
      final long _result = __insertionAdapterOfSurveyAnswerEntity.insertAndReturnId(surveyAnswerEntity);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the commit happens after the id has
      // been read.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed answer by id inside one transaction; a failure part way undoes the
   * deletions already made.
   */
  @Override
  public void deleteSurveyAnswers(final List<SurveyAnswerEntity> answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per element and totals the affected rows;
      // the total is discarded here.
      __deletionAdapterOfSurveyAnswerEntity.handleMultiple(answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each listed answer inside one transaction, so a failing row leaves none of the batch
   * applied.
   */
  @Override
  public void updateSurveyAnswers(final List<SurveyAnswerEntity> surveyAnswers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSurveyAnswerEntity.handleMultiple(surveyAnswers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the enabled questions of one campaign, sorted by their order column. An empty list means
   * none matched; it is not an error.
   */
  @Override
  public Single<List<SurveyQuestionEntity>> getQuestions(final long campaignId) {
    // The bare enabled condition keeps only rows whose enabled value is true in SQL, so a stored 0
    // or NULL is filtered out. For example, a question saved with enabled = null never appears
    // here.
    final String _sql = "SELECT * FROM survey_questions WHERE campaign_id = ? AND enabled ORDER BY `order` ASC";
    // Takes a pooled query object sized for one argument; it is handed back to the pool in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound now, at call time, so later subscriptions to the returned Single reuse
    // this campaign id.
    _statement.bindLong(_argIndex, campaignId);
    // Nothing touches the database until the Single is subscribed. An exception thrown from call
    // reaches the subscriber as an error signal.
    return RxRoom.createSingle(new Callable<List<SurveyQuestionEntity>>() {
      @Override
      @NonNull
      public List<SurveyQuestionEntity> call() throws Exception {
        // Opens a cursor over the bound query; the finally block closes it whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop; a missing column throws
          // here instead of per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfInitialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_value");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          // Presized to the row count, so adding the rows needs no growth.
          final List<SurveyQuestionEntity> _result = new ArrayList<SurveyQuestionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurveyQuestionEntity _item;
            _item = new SurveyQuestionEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setCampaignId(_cursor.getLong(_cursorIndexOfCampaignId));
            // order is read as an int even though it is bound as a long on insert, so a stored
            // value beyond the int range would not read back unchanged.
            _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpInitialValue;
            if (_cursor.isNull(_cursorIndexOfInitialValue)) {
              _tmpInitialValue = null;
            } else {
              _tmpInitialValue = _cursor.getString(_cursorIndexOfInitialValue);
            }
            _item.setInitialValue(_tmpInitialValue);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            // Decoding reverses the insert encoding: NULL gives null, 0 gives false and any other
            // integer gives true, so a stored 2 reads as true. Because of the WHERE clause, rows
            // reaching this point have a nonzero integer enabled value.
            final Boolean _tmpEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            }
            if (_tmp == null) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _tmp != 0;
            }
            _item.setEnabled(_tmpEnabled);
            // required has no filter applied, so it can come back as true, false or null.
            final Boolean _tmpRequired;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            }
            if (_tmp_1 == null) {
              _tmpRequired = null;
            } else {
              _tmpRequired = _tmp_1 != 0;
            }
            _item.setRequired(_tmpRequired);
            _result.add(_item);
          }
          // With no matching rows the loop never runs and an empty list is emitted.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object once the callable is garbage-collected. This keeps the
      // bound statement alive for as long as the Single can still be subscribed and the query
      // rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the options of one question sorted by their order column; unlike getQuestions, there is
   * no enabled filter.
   */
  @Override
  public Single<List<SurveyQuestionOptionEntity>> getQuestionOptions(final long questionId) {
    // Options sharing the same order value have no tie-break, so their relative order is not fixed
    // by this SQL.
    final String _sql = "SELECT * FROM survey_question_options WHERE question_id = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    return RxRoom.createSingle(new Callable<List<SurveyQuestionOptionEntity>>() {
      @Override
      @NonNull
      public List<SurveyQuestionOptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Same presized list and one-row-per-entity mapping as getQuestions.
          final List<SurveyQuestionOptionEntity> _result = new ArrayList<SurveyQuestionOptionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurveyQuestionOptionEntity _item;
            _item = new SurveyQuestionOptionEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setQuestionId(_cursor.getLong(_cursorIndexOfQuestionId));
            _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the answer with the highest id for a promotion, or fails when there is none.
   */
  @Override
  public Single<SurveyAnswerEntity> getLatestSurveyAnswer(final String promotionId) {
    // ORDER BY id DESC LIMIT 1 picks the row with the largest id, which for database-assigned ids
    // is usually the most recently inserted.
    final String _sql = "SELECT * FROM survey_answers WHERE promotion_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null promotion id binds SQL NULL. Since promotion_id = NULL is never true in SQL, that
    // call always matches nothing and therefore fails with EmptyResultSetException.
    if (promotionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promotionId);
    }
    return RxRoom.createSingle(new Callable<SurveyAnswerEntity>() {
      @Override
      @NonNull
      public SurveyAnswerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfMicrositeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "microsite");
          final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
          final int _cursorIndexOfAttributesDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_data");
          final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
          final SurveyAnswerEntity _result;
          // moveToFirst is false when the query returned no rows; in that case the result is left
          // null.
          if (_cursor.moveToFirst()) {
            _result = new SurveyAnswerEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            _result.setBarcode(_tmpBarcode);
            final String _tmpMicrositeTitle;
            if (_cursor.isNull(_cursorIndexOfMicrositeTitle)) {
              _tmpMicrositeTitle = null;
            } else {
              _tmpMicrositeTitle = _cursor.getString(_cursorIndexOfMicrositeTitle);
            }
            _result.setMicrositeTitle(_tmpMicrositeTitle);
            final String _tmpCampaign;
            if (_cursor.isNull(_cursorIndexOfCampaign)) {
              _tmpCampaign = null;
            } else {
              _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
            }
            _result.setCampaign(_tmpCampaign);
            final String _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
            }
            _result.setCampaignId(_tmpCampaignId);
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
            final String _tmpAttributesDataString;
            if (_cursor.isNull(_cursorIndexOfAttributesDataString)) {
              _tmpAttributesDataString = null;
            } else {
              _tmpAttributesDataString = _cursor.getString(_cursorIndexOfAttributesDataString);
            }
            _result.setAttributesDataString(_tmpAttributesDataString);
            final Boolean _tmpUploading;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUploading)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUploading);
            }
            if (_tmp == null) {
              _tmpUploading = null;
            } else {
              _tmpUploading = _tmp != 0;
            }
            _result.setUploading(_tmpUploading);
          } else {
            // A null result is replaced by an exception below, so the Single never emits null.
            _result = null;
          }
          // An empty result reaches the subscriber as an EmptyResultSetException error rather than
          // a value. Callers must handle that error when a promotion has no answers yet.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every answer for a promotion. No ORDER BY is given, so the SQL does not guarantee row
   * order, and a null id yields an empty list.
   */
  @Override
  public Single<List<SurveyAnswerEntity>> getSurveyAnswers(final String promotionId) {
    final String _sql = "SELECT * FROM survey_answers WHERE promotion_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (promotionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promotionId);
    }
    return RxRoom.createSingle(new Callable<List<SurveyAnswerEntity>>() {
      @Override
      @NonNull
      public List<SurveyAnswerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          // The microsite column fills the microsite title property, the reverse of the insert
          // mapping.
          final int _cursorIndexOfMicrositeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "microsite");
          final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
          final int _cursorIndexOfAttributesDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_data");
          final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
          // An empty result gives an empty list here, unlike getLatestSurveyAnswer, which fails.
          final List<SurveyAnswerEntity> _result = new ArrayList<SurveyAnswerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurveyAnswerEntity _item;
            _item = new SurveyAnswerEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            _item.setBarcode(_tmpBarcode);
            final String _tmpMicrositeTitle;
            if (_cursor.isNull(_cursorIndexOfMicrositeTitle)) {
              _tmpMicrositeTitle = null;
            } else {
              _tmpMicrositeTitle = _cursor.getString(_cursorIndexOfMicrositeTitle);
            }
            _item.setMicrositeTitle(_tmpMicrositeTitle);
            final String _tmpCampaign;
            if (_cursor.isNull(_cursorIndexOfCampaign)) {
              _tmpCampaign = null;
            } else {
              _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
            }
            _item.setCampaign(_tmpCampaign);
            final String _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
            }
            _item.setCampaignId(_tmpCampaignId);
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
            final String _tmpAttributesDataString;
            if (_cursor.isNull(_cursorIndexOfAttributesDataString)) {
              _tmpAttributesDataString = null;
            } else {
              _tmpAttributesDataString = _cursor.getString(_cursorIndexOfAttributesDataString);
            }
            _item.setAttributesDataString(_tmpAttributesDataString);
            // Uploading decodes to null, false or true exactly as it was encoded on insert.
            final Boolean _tmpUploading;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUploading)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUploading);
            }
            if (_tmp == null) {
              _tmpUploading = null;
            } else {
              _tmpUploading = _tmp != 0;
            }
            _item.setUploading(_tmpUploading);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the answers of a promotion whose uploading flag is stored as 0.
   */
  @Override
  public Single<List<SurveyAnswerEntity>> getNotUploadedSurveyAnswers(final String promotionId) {
    // NOT uploading is true only for a stored 0: a 1 is excluded, and NULL is excluded too because
    // NOT NULL is NULL in SQL. So an answer inserted with uploading = null never shows up here.
    final String _sql = "SELECT * FROM survey_answers WHERE promotion_id = ? AND NOT uploading";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (promotionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promotionId);
    }
    return RxRoom.createSingle(new Callable<List<SurveyAnswerEntity>>() {
      @Override
      @NonNull
      public List<SurveyAnswerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfMicrositeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "microsite");
          final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
          final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
          final int _cursorIndexOfAttributesDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_data");
          final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
          // Row mapping matches getSurveyAnswers field for field; only the WHERE clause differs.
          final List<SurveyAnswerEntity> _result = new ArrayList<SurveyAnswerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurveyAnswerEntity _item;
            _item = new SurveyAnswerEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            _item.setBarcode(_tmpBarcode);
            final String _tmpMicrositeTitle;
            if (_cursor.isNull(_cursorIndexOfMicrositeTitle)) {
              _tmpMicrositeTitle = null;
            } else {
              _tmpMicrositeTitle = _cursor.getString(_cursorIndexOfMicrositeTitle);
            }
            _item.setMicrositeTitle(_tmpMicrositeTitle);
            final String _tmpCampaign;
            if (_cursor.isNull(_cursorIndexOfCampaign)) {
              _tmpCampaign = null;
            } else {
              _tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
            }
            _item.setCampaign(_tmpCampaign);
            final String _tmpCampaignId;
            if (_cursor.isNull(_cursorIndexOfCampaignId)) {
              _tmpCampaignId = null;
            } else {
              _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
            }
            _item.setCampaignId(_tmpCampaignId);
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
            final String _tmpAttributesDataString;
            if (_cursor.isNull(_cursorIndexOfAttributesDataString)) {
              _tmpAttributesDataString = null;
            } else {
              _tmpAttributesDataString = _cursor.getString(_cursorIndexOfAttributesDataString);
            }
            _item.setAttributesDataString(_tmpAttributesDataString);
            final Boolean _tmpUploading;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUploading)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUploading);
            }
            if (_tmp == null) {
              _tmpUploading = null;
            } else {
              _tmpUploading = _tmp != 0;
            }
            // Given the filter, every answer emitted by this method has uploading decoded as
            // false.
            _item.setUploading(_tmpUploading);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because the Boolean and String conversions above are done inline, with
   * no separate type-converter class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
