/*
 * Maps ExposureStatisticsCacheData rows to and from the pririlix_exposure_statistics table through
 * Room. The constructor builds three statement adapters, and each adapter's bind method fills its
 * placeholders in the column order of its SQL. Insert, delete and update hand their varargs batch
 * to one adapter inside a transaction, so a failure part way leaves none of the batch applied. The
 * read methods acquire a pooled RoomSQLiteQuery, run it through DBUtil, copy cursor columns into
 * new entities, and always close the cursor and release the statement in finally. Every call runs
 * synchronously on the caller's thread.
 */
package com.ch999.lib.statistics.reposiory;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ch999.lib.statistics.model.data.ExposureStatisticsCacheData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the pririlix_exposure_statistics table; each write runs in its own transaction.
 */
public final class ExposureStatisticsCacheDao_Impl implements ExposureStatisticsDao {
  /**
   * Shared by the three adapters and the four queries; every transaction and cursor goes through
   * this one database.
   */
  private final RoomDatabase database;

  /**
   * Its bind fills 12 placeholders, and the last of them is the id.
   */
  private final EntityInsertionAdapter<ExposureStatisticsCacheData> insertionAdapter;

  /**
   * Deletes by primary key alone; only getId is read from each entity.
   */
  private final EntityDeletionOrUpdateAdapter<ExposureStatisticsCacheData> deleteAdapter;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<ExposureStatisticsCacheData> updateAdapter;

  public ExposureStatisticsCacheDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ExposureStatisticsCacheData>(database) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity that has not been saved yet gets
        // its key from the database; with OR REPLACE, a nonzero id that already exists overwrites
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `pririlix_exposure_statistics` (`uniqueMergeIdHash`,`uniqueExposureIdHash`,`userId`,`date`,`pageFrom`,`exposureId`,`contentId`,`extraId`,`exposureTime`,`exposureTimes`,`other`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExposureStatisticsCacheData value) {
        // Positions 1 to 12 follow the column list in createQuery; the int hashes and
        // exposureTimes widen to long through bindLong.
        stmt.bindLong(1, value.getUniqueMergeIdHash());
        stmt.bindLong(2, value.getUniqueExposureIdHash());
        // Each nullable text column binds NULL explicitly, because Android's bindString rejects a
        // null value.
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getDate());
        if (value.getPageFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPageFrom());
        }
        if (value.getExposureId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExposureId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentId());
        }
        if (value.getExtraId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraId());
        }
        stmt.bindLong(9, value.getExposureTime());
        stmt.bindLong(10, value.getExposureTimes());
        if (value.getOther() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOther());
        }
        // For example, id 0 becomes NULL and yields a new row, while id 7 replaces row 7.
        stmt.bindLong(12, value.getId());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ExposureStatisticsCacheData>(database) {
      @Override
      public String createQuery() {
        // An entity whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `pririlix_exposure_statistics` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExposureStatisticsCacheData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExposureStatisticsCacheData>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and the transaction in update then rolls
        // back the whole batch.
        return "UPDATE OR ABORT `pririlix_exposure_statistics` SET `uniqueMergeIdHash` = ?,`uniqueExposureIdHash` = ?,`userId` = ?,`date` = ?,`pageFrom` = ?,`exposureId` = ?,`contentId` = ?,`extraId` = ?,`exposureTime` = ?,`exposureTimes` = ?,`other` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExposureStatisticsCacheData value) {
        stmt.bindLong(1, value.getUniqueMergeIdHash());
        stmt.bindLong(2, value.getUniqueExposureIdHash());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getDate());
        if (value.getPageFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPageFrom());
        }
        if (value.getExposureId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExposureId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentId());
        }
        if (value.getExtraId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraId());
        }
        stmt.bindLong(9, value.getExposureTime());
        stmt.bindLong(10, value.getExposureTimes());
        if (value.getOther() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOther());
        }
        // Position 12 sets id to its current value, so the key never changes through this
        // statement.
        stmt.bindLong(12, value.getId());
        // Position 13 is the WHERE key; an entity whose id matches no row changes nothing.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public void insert(final ExposureStatisticsCacheData... data) {
    // Room throws here if a suspending transaction is in progress, so these blocking writes cannot
    // be mixed into one.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each entity in the varargs is inserted in turn; if the second of three throws,
      // setTransactionSuccessful is skipped, endTransaction rolls back, and none of the three is
      // saved.
      insertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final ExposureStatisticsCacheData... data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple returns the number of rows affected, which this method discards.
      deleteAdapter.handleMultiple(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final ExposureStatisticsCacheData... data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // An abort from the OR ABORT clause reaches the finally block without success being marked,
      // so earlier updates in the same call are undone.
      updateAdapter.handleMultiple(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int countByMergeIdHash(final int uniqueMergeIdHash) {
    final String _sql = "SELECT COUNT(*) FROM pririlix_exposure_statistics WHERE uniqueMergeIdHash = ?";
    // The query comes from Room's pool with room for one argument and must be released, as the
    // finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int hash widens to long, which matches how insert stored it.
    _statement.bindLong(_argIndex, uniqueMergeIdHash);
    database.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 branch only covers a cursor that comes back empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    // Counts every row in the table, with no filter on user or date.
    final String _sql = "SELECT COUNT(*) FROM pririlix_exposure_statistics";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExposureStatisticsCacheData> queryOldest(final int limit) {
    // Rows come back in ascending id order; with ids 3, 5 and 9 and a limit of 2, the result is 3
    // and 5. A limit of 0 gives an empty list, and in SQLite a negative limit returns every row.
    final String _sql = "SELECT * FROM pririlix_exposure_statistics ORDER BY id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter; a missing column throws at this point.
      final int _cursorIndexOfUniqueMergeIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueMergeIdHash");
      final int _cursorIndexOfUniqueExposureIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueExposureIdHash");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "pageFrom");
      final int _cursorIndexOfExposureId = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "extraId");
      final int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
      final int _cursorIndexOfExposureTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimes");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the cursor's row count so the list does not grow while it fills.
      final List<ExposureStatisticsCacheData> _result = new ArrayList<ExposureStatisticsCacheData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpUniqueMergeIdHash;
        _tmpUniqueMergeIdHash = _cursor.getInt(_cursorIndexOfUniqueMergeIdHash);
        final int _tmpUniqueExposureIdHash;
        _tmpUniqueExposureIdHash = _cursor.getInt(_cursorIndexOfUniqueExposureIdHash);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpPageFrom;
        if (_cursor.isNull(_cursorIndexOfPageFrom)) {
          _tmpPageFrom = null;
        } else {
          _tmpPageFrom = _cursor.getString(_cursorIndexOfPageFrom);
        }
        final String _tmpExposureId;
        if (_cursor.isNull(_cursorIndexOfExposureId)) {
          _tmpExposureId = null;
        } else {
          _tmpExposureId = _cursor.getString(_cursorIndexOfExposureId);
        }
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpExtraId;
        if (_cursor.isNull(_cursorIndexOfExtraId)) {
          _tmpExtraId = null;
        } else {
          _tmpExtraId = _cursor.getString(_cursorIndexOfExtraId);
        }
        final long _tmpExposureTime;
        _tmpExposureTime = _cursor.getLong(_cursorIndexOfExposureTime);
        final int _tmpExposureTimes;
        _tmpExposureTimes = _cursor.getInt(_cursorIndexOfExposureTimes);
        final String _tmpOther;
        if (_cursor.isNull(_cursorIndexOfOther)) {
          _tmpOther = null;
        } else {
          _tmpOther = _cursor.getString(_cursorIndexOfOther);
        }
        // The constructor takes the 11 data columns but not id, so the key is copied in afterwards
        // through setId.
        final ExposureStatisticsCacheData _item = new ExposureStatisticsCacheData(_tmpUniqueMergeIdHash,_tmpUniqueExposureIdHash,_tmpUserId,_tmpDate,_tmpPageFrom,_tmpExposureId,_tmpContentId,_tmpExtraId,_tmpExposureTime,_tmpExposureTimes,_tmpOther);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExposureStatisticsCacheData findByIdHashes(final int uniqueMergeIdHash,
      final int uniqueExposureIdHash) {
    // There is no ORDER BY, so if several rows share both hashes, which row comes first is not
    // specified; only that first row is read.
    final String _sql = "SELECT * FROM pririlix_exposure_statistics WHERE uniqueMergeIdHash = ? AND uniqueExposureIdHash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uniqueMergeIdHash);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uniqueExposureIdHash);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueMergeIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueMergeIdHash");
      final int _cursorIndexOfUniqueExposureIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueExposureIdHash");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "pageFrom");
      final int _cursorIndexOfExposureId = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfExtraId = CursorUtil.getColumnIndexOrThrow(_cursor, "extraId");
      final int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
      final int _cursorIndexOfExposureTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimes");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ExposureStatisticsCacheData _result;
      // With no matching row the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpUniqueMergeIdHash;
        _tmpUniqueMergeIdHash = _cursor.getInt(_cursorIndexOfUniqueMergeIdHash);
        final int _tmpUniqueExposureIdHash;
        _tmpUniqueExposureIdHash = _cursor.getInt(_cursorIndexOfUniqueExposureIdHash);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpPageFrom;
        if (_cursor.isNull(_cursorIndexOfPageFrom)) {
          _tmpPageFrom = null;
        } else {
          _tmpPageFrom = _cursor.getString(_cursorIndexOfPageFrom);
        }
        final String _tmpExposureId;
        if (_cursor.isNull(_cursorIndexOfExposureId)) {
          _tmpExposureId = null;
        } else {
          _tmpExposureId = _cursor.getString(_cursorIndexOfExposureId);
        }
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpExtraId;
        if (_cursor.isNull(_cursorIndexOfExtraId)) {
          _tmpExtraId = null;
        } else {
          _tmpExtraId = _cursor.getString(_cursorIndexOfExtraId);
        }
        final long _tmpExposureTime;
        _tmpExposureTime = _cursor.getLong(_cursorIndexOfExposureTime);
        final int _tmpExposureTimes;
        _tmpExposureTimes = _cursor.getInt(_cursorIndexOfExposureTimes);
        final String _tmpOther;
        if (_cursor.isNull(_cursorIndexOfOther)) {
          _tmpOther = null;
        } else {
          _tmpOther = _cursor.getString(_cursorIndexOfOther);
        }
        _result = new ExposureStatisticsCacheData(_tmpUniqueMergeIdHash,_tmpUniqueExposureIdHash,_tmpUserId,_tmpDate,_tmpPageFrom,_tmpExposureId,_tmpContentId,_tmpExtraId,_tmpExposureTime,_tmpExposureTimes,_tmpOther);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty, because every column maps to an int, a long or a String and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
