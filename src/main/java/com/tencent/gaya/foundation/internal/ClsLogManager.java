/*
 * Buffers log events and stores them in a SQLite table named cls_log, through a single instance
 * whose Handler runs every database step on a background looper. offer either writes an event at
 * once on the caller's thread or posts it to the handler, which appends it to pendingEvents and
 * later writes the whole buffer in one insert. Flushes are coalesced so that at most one runs per
 * flushIntervalMillis. A self-rescheduling clean message keeps the table under maxDbSize and drops
 * rows older than retentionHours. While enabled is false, the handler discards every message it
 * receives.
 */
package com.tencent.gaya.foundation.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;

import com.tencent.gaya.foundation.api.comps.tools.SDKAndroidTools;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class ClsLogManager {
    /**
     * Message codes read by the handler, which picks its action from msg.what.
     */
    private static final int MSG_ADD_EVENT = 1;
    private static final int MSG_FLUSH = 2;
    private static final int MSG_UPDATE_STATE = 3;
    private static final int MSG_DELETE_EVENTS = 4;
    private static final int MSG_CLEAN_DATABASE = 5;
    private static final String TAG = "CLSReport";
    private static volatile ClsLogManager instance;
    private final ClsLogDatabase database;
    /**
     * Minimum gap between two flushes; offer subtracts the time since lastFlushTime from it to get
     * the flush delay.
     */
    public static int flushIntervalMillis = 1000;
    /**
     * Size cap in bytes for the live pages of the database: 10 * 1024 * 1024 = 10,485,760.
     */
    public static long maxDbSize = 10 * 1024 * 1024;
    /**
     * Rows whose event_time_ is older than this many hours are deleted on each clean; 168 hours is
     * seven days.
     */
    public static long retentionHours = 168;
    /**
     * Gates the handler only; the synchronous path of offer does not read it.
     */
    public boolean enabled = false;

    /**
     * Read and written only inside handleMessage (addPending and flushPending), so every access
     * happens on the handler's looper thread.
     */
    private final Deque<LogEvent> pendingEvents = new LinkedList<>();
    /**
     * Written on the handler thread when a flush runs and read by offer on the caller's thread.
     */
    private long lastFlushTime = 0;
    public final Handler handler = new Handler(SDKAndroidTools.getDefBackgroundLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Disabled messages are consumed and dropped, so a dropped clean message also stops
            // the clean cycle until configure posts a new one.
            if (!ClsLogManager.this.enabled) {
                return;
            }
            if (msg.what == MSG_ADD_EVENT) {
                addPending((LogEvent) msg.obj);
            } else if (msg.what == MSG_FLUSH) {
                ClsLogManager.this.lastFlushTime = System.currentTimeMillis();
                flushPending();
            } else if (msg.what == MSG_UPDATE_STATE) {
                updateEventStates(msg.arg1, (ResultCallback) msg.obj);
            } else if (msg.what == MSG_DELETE_EVENTS) {
                deleteEvents((List<LogEvent>) msg.obj);
            } else if (msg.what == MSG_CLEAN_DATABASE) {
                trimDatabase();
            }
        }
    };


    private ClsLogManager(Context context) {
        database = new ClsLogDatabase(context);
    }


    /**
     * Copies the buffer and clears it before the insert, so the database call works on its own
     * list.
     */
    private void flushPending() {
        ArrayList<LogEvent> logEvents = new ArrayList<>(pendingEvents);
        pendingEvents.clear();
        database.insertEvents(logEvents);
    }

    public interface ResultCallback {
        void onResult(List<LogEvent> logEvents);
    }

    private void trimDatabase() {
        // Removes any queued clean message, so the reschedule at the end leaves exactly one
        // pending.
        handler.removeMessages(MSG_CLEAN_DATABASE);
        ClsLogDatabase db = database;
        long maxBytes = maxDbSize;
        SQLiteDatabase openDatabase = db.openDatabase();
        if (openDatabase != null) {
            // Delete the oldest rows in batches until the database fits the size limit
            while (true) {
                boolean trimmed = false;
                try {
                    Cursor rawQuery = openDatabase.rawQuery("PRAGMA page_count;", null);
                    rawQuery.moveToFirst();
                    int pageCount = rawQuery.getInt(0);
                    rawQuery.close();
                    Cursor freeQuery = openDatabase.rawQuery("PRAGMA freelist_count;", null);
                    freeQuery.moveToFirst();
                    pageCount -= freeQuery.getInt(0);
                    freeQuery.close();
                    // Live size is (page_count - freelist_count) * page size; e.g. (3000 - 100) *
                    // 4096 = 11,878,400 bytes, which exceeds 10,485,760, so a batch is deleted.
                    long currentDatabaseSize = (long) (openDatabase.getPageSize() * pageCount);
                    if (currentDatabaseSize <= maxBytes) {
                        break;
                    }
                    // Set only once beginTransaction is about to run, so finally ends a
                    // transaction only when one was begun.
                    trimmed = true;
                    openDatabase.beginTransaction();
                    // Deletes the 1000 rows with the smallest event_time_, then loops to measure
                    // the size again.
                    int deleted = openDatabase.delete("cls_log", "id_ IN (SELECT id_ FROM cls_log ORDER BY event_time_ ASC LIMIT ?)", new String[]{"1000"});
                    openDatabase.setTransactionSuccessful();
                    // Stops when nothing is left to delete even though the size is still over the
                    // cap, which would otherwise loop forever.
                    if (deleted == 0) {
                        break;
                    }
                } catch (Throwable exception) {
                    exception.printStackTrace();
                    break;
                } finally {
                    if (trimmed) {
                        ClsLogDatabase.endTransaction(openDatabase);
                    }
                }
            }
            ClsLogDatabase.closeDatabase(openDatabase);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // With a non-positive clock no age cut-off is applied and the clean is retried in 60
        // seconds instead of 30 minutes.
        if (currentTimeMillis > 0) {
            ClsLogDatabase db2 = database;
            // The multiplication is done in long because retentionHours is long: 168 * 3,600,000 =
            // 604,800,000 ms before now.
            long maxAgeMs = currentTimeMillis - (retentionHours * 60 * 60 * 1000);
            openDatabase = db2.openDatabase();
            if (openDatabase != null) {
                try {
                    openDatabase.beginTransaction();
                    openDatabase.delete("cls_log", "event_time_<?", new String[]{String.valueOf(maxAgeMs)});
                    openDatabase.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ClsLogDatabase.endTransaction(openDatabase);
                    ClsLogDatabase.closeDatabase(openDatabase);
                }
            }
            // Next clean in 30 minutes (1,800,000 ms).
            handler.sendEmptyMessageDelayed(MSG_CLEAN_DATABASE, 30 * 60 * 1000);
            return;
        }
        handler.sendEmptyMessageDelayed(MSG_CLEAN_DATABASE, 60 * 1000);
    }
    /**
     * 确保这个实例只有一个
     */
    public static ClsLogManager getInstance(Context context) {
        // Double-checked locking on the volatile field; the context is used only by the call that
        // creates the instance.
        if (instance == null) {
            synchronized (ClsLogManager.class) {
                if (instance == null) {
                    instance = new ClsLogManager(context);
                }
            }
        }
        return instance;
    }


    private void updateEventStates(int stateToQuery, ResultCallback callback) {
        // Loads rows with the given state, passing a cut-off of two minutes before now.
        List<LogEvent> events = database.queryEvents(stateToQuery, System.currentTimeMillis() - (2 * 60 * 1000));
        SQLiteDatabase sqLiteDatabase = database.openDatabase();
        if (sqLiteDatabase != null) {
            try {
                sqLiteDatabase.beginTransaction();
                List<ContentValues> contentValues = new ArrayList<>();
                for (LogEvent event : events) {
                    ContentValues values = new ContentValues();
                    values.put("id_", event.id);
                    values.put("event_name_", event.name);
                    values.put("event_time_", event.time);
                    values.put("event_type_", event.type);
                    values.put("event_sub_type_", event.subType);
                    values.put("event_data_", event.data);
                    // Each returned row is written back with the values it was read with, except
                    // event_op_time_, which is set to the current time; state_ keeps the value it
                    // was read with.
                    values.put("event_op_time_", System.currentTimeMillis());
                    values.put("state_", event.state);
                    contentValues.add(values);
                }

                for (ContentValues values : contentValues) {
                    sqLiteDatabase.update("cls_log", values, "id_=?", new String[]{String.valueOf(values.getAsInteger("id_"))});
                }
                sqLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ClsLogDatabase.endTransaction(sqLiteDatabase);
                ClsLogDatabase.closeDatabase(sqLiteDatabase);
            }
        }
        // The callback gets the queried list even when the database could not be opened or the
        // update failed.
        if (callback != null) {
            callback.onResult(events);
        }
    }


    private void scheduleFlush() {
        // Replaces any delayed flush with one that runs as soon as the handler reaches it.
        handler.removeMessages(MSG_FLUSH);
        handler.sendEmptyMessage(MSG_FLUSH);
    }


    private void requestEventStates(int state, ResultCallback callback) {
        // The state travels in arg1 and the callback in obj, and handleMessage unpacks them in
        // that form.
        handler.obtainMessage(MSG_UPDATE_STATE, state, 0, callback).sendToTarget();
    }

    private void addPending(LogEvent event) {
        pendingEvents.addLast(event);
    }


    private void scheduleDelete(List<LogEvent> logEvents) {
        handler.obtainMessage(MSG_DELETE_EVENTS, logEvents).sendToTarget();
    }

    private void offerAsync(LogEvent event) {
        offer(event, false);
    }

    /**
     * offerSync true inserts on the calling thread; false hands the event to the handler thread
     * and (re)schedules a flush.
     */
    public final void offer(LogEvent event, boolean offerSync) {
        if (DebugConfig.logEnabled) {
            DebugLog.info(TAG, "offer sync " + offerSync + "|" + event.toString());
        }
        if (!offerSync) {
            // The add message is queued before the flush message, so the event is in pendingEvents
            // when the flush runs.
            handler.obtainMessage(MSG_ADD_EVENT, event).sendToTarget();
            handler.removeMessages(MSG_FLUSH);
            // E.g. with an interval of 1000 and a last flush 400 ms ago, the delay is 600; if 1500
            // ms have passed, the delay is -500 and the flush is sent at once.
            long delay = ClsLogManager.flushIntervalMillis - (System.currentTimeMillis() - lastFlushTime);
            if (delay > 0L) {
                handler.sendEmptyMessageDelayed(MSG_FLUSH, delay);
                return;
            } else {
                handler.sendEmptyMessage(MSG_FLUSH);
                return;
            }
        }
        // The synchronous path skips both the buffer and the enabled check.
        List<LogEvent> events = new ArrayList<>();
        events.add(event);
        database.insertEvents(events);
    }

    private void deleteEvents(List<LogEvent> logEvents) {
        SQLiteDatabase sqLiteDatabase = database.openDatabase();
        if (sqLiteDatabase != null) {
            try {
                sqLiteDatabase.beginTransaction();
                for (LogEvent event : logEvents) {
                    sqLiteDatabase.delete("cls_log", "id_=?", new String[]{String.valueOf(event.id)});
                }
                sqLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ClsLogDatabase.endTransaction(sqLiteDatabase);
                ClsLogDatabase.closeDatabase(sqLiteDatabase);
            }
        }

    }

    /**
     * Sets the global limits, which are shared static fields, and starts the clean cycle with a
     * first run after 10 seconds.
     */
    private void configure(boolean enabled, long maxDbSize, long retentionHours, int flushIntervalMs) {
        this.enabled = enabled;
        ClsLogManager.maxDbSize = maxDbSize;
        ClsLogManager.retentionHours = retentionHours;
        ClsLogManager.flushIntervalMillis = flushIntervalMs;
        handler.sendEmptyMessageDelayed(MSG_CLEAN_DATABASE, 10 * 1000);
    }
}
