/*
 * Stores log events in one SQLite table and offers batch insert, update, query and delete, plus
 * trimming by file size. Each operation opens the database through openDatabase, works inside a
 * transaction and closes it again, so no connection is held between calls. Rows are tracked by
 * state_ and event_op_time_: queryEvents returns only rows with state 0 whose op time is below the
 * caller's cutoff, inserts set op time to 0, and updates stamp it with the current time. When the
 * database cannot be opened, writes do nothing and queries return an empty list.
 */
package com.tencent.gaya.foundation.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class ClsLogDatabase extends SQLiteOpenHelper {
    
    private static final String dbName = "openmap_cls.db";
    private static final int dbVersion = 1;
    private static final String tableName = "cls_log";
    private static final String idColumn = "id_";
    private static final String stateColumn = "state_";
    private static final String eventNameColumn = "event_name_";
    private static final String eventTimeColumn = "event_time_";
    private static final String eventTypeColumn = "event_type_";
    private static final String eventSubTypeColumn = "event_sub_type_";
    private static final String eventDataColumn = "event_data_";
    private static final String eventOpTimeColumn = "event_op_time_";

    public ClsLogDatabase(Context context) {
        super(context, dbName, null, dbVersion);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // id_ is AUTOINCREMENT, so ids of deleted rows are not handed out again; event_op_time_
        // holds 0 or System.currentTimeMillis() values.
        String createTableSQL = "CREATE TABLE IF NOT EXISTS " + tableName + " (" +
                idColumn + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                stateColumn + " INTEGER," +
                eventNameColumn + " TEXT," +
                eventTimeColumn + " NUMERIC," +
                eventTypeColumn + " TEXT," +
                eventSubTypeColumn + " TEXT," +
                eventDataColumn + " TEXT," +
                eventOpTimeColumn + " NUMERIC" +
                ")";
        db.execSQL(createTableSQL);
    }

    /**
     * dbVersion is 1 and this body is empty, so raising the version would leave the existing table
     * unchanged.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    final SQLiteDatabase openDatabase() {
        // Tries getWritableDatabase up to three times and sleeps 100 ms after each failure, so a
        // caller can wait about 300 ms before getting null.
        for (int i = 0; i < 3; i++) {
            try {
                return getWritableDatabase();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            SystemClock.sleep(100);
        }
        return null;
    }

    /**
     * 关闭数据库
     *
     * @param db 需要关闭的数据库实例
     */
    static void closeDatabase(SQLiteDatabase db) {
        if (db == null) {
            return;
        }
        try {
            db.close();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * 关闭游标
     *
     * @param cursor 需要关闭的游标
     */
    private static void closeCursor(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        try {
            cursor.close();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * 结束事务
     *
     * @param db 数据库事务
     */
    static void endTransaction(SQLiteDatabase db) {
        if (db == null) {
            return;
        }
        // If setTransactionSuccessful was not called first, ending the transaction rolls back
        // every change made since beginTransaction.
        try {
            db.endTransaction();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    // 新增事件
    public final void insertEvents(List<LogEvent> events) {
        SQLiteDatabase database = openDatabase();
        if (database == null) {
            return;
        }
        // One transaction covers the whole batch; if any step throws, the finally block ends it
        // without success and none of the rows are kept.
        try {
            database.beginTransaction();
            List<ContentValues> contentValuesList = new ArrayList<>();
            for (LogEvent event : events) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(eventNameColumn, event.name);
                contentValues.put(eventTimeColumn, event.time);
                contentValues.put(eventTypeColumn, event.type);
                contentValues.put(eventSubTypeColumn, event.subType);
                contentValues.put(eventDataColumn, event.data);
                // New rows get op time 0, so they pass the event_op_time_ < opTime filter in
                // queryEvents for any positive cutoff.
                contentValues.put(eventOpTimeColumn, 0);
                contentValues.put(stateColumn, event.state);
                contentValuesList.add(contentValues);
            }


            for (ContentValues values : contentValuesList) {
                database.insert(tableName, null, values);
            }

            database.setTransactionSuccessful();
        } catch (Exception th) {
            th.printStackTrace();
        } finally {
            endTransaction(database);
            closeDatabase(database);
        }
    }

    // 修改事件
    private void updateEvents(List<LogEvent> events) {
        SQLiteDatabase database = openDatabase();
        if (database == null) {
            return;
        }
        try {
            database.beginTransaction();

            List<ContentValues> contentValuesList = new ArrayList<>();
            for (LogEvent event : events) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(eventNameColumn, event.name);
                contentValues.put(eventTimeColumn, event.time);
                contentValues.put(eventTypeColumn, event.type);
                contentValues.put(eventSubTypeColumn, event.subType);
                contentValues.put(eventDataColumn, event.data);
                // Stamping the current time hides the row from queryEvents until a later call
                // passes a cutoff above this moment.
                contentValues.put(eventOpTimeColumn, System.currentTimeMillis());
                contentValues.put(stateColumn, event.state);
                contentValues.put(idColumn, event.id);
                contentValuesList.add(contentValues);
            }


            for (ContentValues values : contentValuesList) {
                // The key is read from the values built above, which include idColumn.
                database.update(tableName, values, idColumn + "=?", new String[]{String.valueOf(values.getAsInteger(idColumn))});
            }

            database.setTransactionSuccessful();
        } catch (Exception th) {
            th.printStackTrace();
        } finally {
            endTransaction(database);
            closeDatabase(database);
        }
    }

    // 查询事件
    public final List<LogEvent> queryEvents(int limit, long opTime) {
        SQLiteDatabase database;
        if ((database = openDatabase()) == null) {
            return new ArrayList<>();
        }
        List<LogEvent> events = new ArrayList<>();
        Cursor cursor = null;
        try {
            database.beginTransaction();
            // Selects up to limit rows with state 0 and op time below opTime, without ORDER BY, so
            // SQLite decides which rows fill the limit; e.g. limit 50 and opTime 1000 return at
            // most 50 rows whose op time is under 1000.
            cursor = database.query(tableName, null, stateColumn + "=? AND " + eventOpTimeColumn + "<?", new String[]{"0", String.valueOf(opTime)}, null, null, null, String.valueOf(limit));
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(cursor.getColumnIndex(eventNameColumn));
                    long time = cursor.getLong(cursor.getColumnIndex(eventTimeColumn));
                    String type = cursor.getString(cursor.getColumnIndex(eventTypeColumn));
                    String subType = cursor.getString(cursor.getColumnIndex(eventSubTypeColumn));
                    int id = cursor.getInt(cursor.getColumnIndex(idColumn));
                    int state = cursor.getInt(cursor.getColumnIndex(stateColumn));
                    String data = cursor.getString(cursor.getColumnIndex(eventDataColumn));
                    // The two null arguments have no column in the table, so events read back
                    // always have them unset.
                    LogEvent event = new LogEvent(name, time, type, subType, null, null, id, state, data);
                    events.add(event);
                } while (cursor.moveToNext());
            }
            database.setTransactionSuccessful();
        } catch (Exception th) {
            th.printStackTrace();
        } finally {
            closeCursor(cursor);
            endTransaction(database);
            closeDatabase(database);
        }
        // If reading fails partway, the rows read before the exception are still returned.
        return events;

    }

    // 删除事件
    private void deleteEvents(List<LogEvent> events) {
        SQLiteDatabase database;
        if ((database = openDatabase()) == null) {
            return;
        }
        try {
            database.beginTransaction();
            for (LogEvent event : events) {
                // Rows are matched by id alone; an event whose id is not in the table deletes
                // nothing.
                database.delete(tableName, idColumn + "=?", new String[]{String.valueOf(event.id)});
            }
            database.setTransactionSuccessful();
        } catch (Exception th) {
            th.printStackTrace();
        } finally {
            endTransaction(database);
            closeDatabase(database);
        }
    }

    // 删除事件
    private void deleteEventsBefore(long timestamp) {
        SQLiteDatabase database;
        if ((database = openDatabase()) == null) {
            return;
        }
        try {
            database.beginTransaction();
            // Removes rows by event_time_, not by the op time column.
            database.delete(tableName, eventTimeColumn + "<?", new String[]{String.valueOf(timestamp)});
            database.setTransactionSuccessful();
        } catch (Exception th) {
            th.printStackTrace();
        } finally {
            endTransaction(database);
            closeDatabase(database);
        }
    }

    private static long getDatabaseSize(SQLiteDatabase database) {
        // Counts all allocated pages, free ones included: 10 pages of 4096 bytes give 40960.
        Cursor cursor = database.rawQuery("PRAGMA page_count;", null);
        cursor.moveToFirst();
        int pageCount = cursor.getInt(0);
        cursor.close();
        // Casting to long before multiplying keeps large files from overflowing int.
        long size = pageCount * (long) database.getPageSize();
        "CLSReport getCurrentDatabaseSize: ".concat(String.valueOf(size));
        return size;
    }

    // Deletes the oldest rows in batches of 1000 until the database size is within the limit.
    private void trimToSize(long time) {
        // The time parameter is compared with the measured byte count, so it acts as the size
        // limit in bytes.
        SQLiteDatabase database = openDatabase();
        if (database == null) {
            return;
        }
        while (true) {
            // close records that this pass opened a transaction, so endTransaction runs only after
            // beginTransaction did.
            boolean close = false;
            try {
                Cursor cursor = database.rawQuery("PRAGMA page_count;", null);
                cursor.moveToFirst();
                int pageCount = cursor.getInt(0);
                cursor.close();
                // Freed pages stay in the file until a vacuum, so they are not counted.
                cursor = database.rawQuery("PRAGMA freelist_count;", null);
                cursor.moveToFirst();
                pageCount -= cursor.getInt(0);
                cursor.close();
                // Example: 300 pages with 50 free at 4096 bytes gives 250 × 4096 = 1,024,000
                // bytes.
                long size = pageCount * (long) database.getPageSize();
                "CLSReport getCurrentDatabaseSize: ".concat(String.valueOf(size));
                // The loop ends only once the size is within the limit. A query that keeps
                // failing keeps it looping.
                if (size <= time) {
                    break;
                }
                close = true;
                database.beginTransaction();
                // The id subquery caps each delete at 1000 rows, ordered by ascending event_time_;
                // a table with fewer rows is emptied in one pass.
                database.execSQL("DELETE FROM cls_log WHERE id_ IN (SELECT id_ FROM cls_log ORDER BY event_time_ ASC LIMIT ?);", new Object[]{1000});
                database.setTransactionSuccessful();
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                if (close) {
                    endTransaction(database);
                }
            }
        }
        closeDatabase(database);
    }

}
