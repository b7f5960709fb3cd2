/*
 * Holds one SQLiteOpenHelper for the current user's database file: open replaces it, and
 * getDatabase hands out the writable database that the message stores are given. open must run
 * before getDatabase. The schema is created only when a file without tables is first opened.
 */
package com.torvinor.bauhinia.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens one user's message database and creates its tables: the message tables of the stores
 * and the conversation list.
 */
public class MessageDatabaseHelper {
    private static final int DATABASE_VERSION = 1;
    /**
     * All three message tables share these columns, so each has both peer and group_id; a store
     * fills only the column its getCidColumn names.
     */
    private static final String MESSAGE_COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, peer INTEGER, "
            + "group_id INTEGER, sender INTEGER, receiver INTEGER, timestamp INTEGER, flags INTEGER DEFAULT 0, "
            + "stats INTEGER DEFAULT 0, read INTEGER DEFAULT 0, secret INTEGER DEFAULT 0, content TEXT, uuid TEXT)";

    private static final MessageDatabaseHelper instance = new MessageDatabaseHelper();
    private SQLiteOpenHelper openHelper;

    public static MessageDatabaseHelper getInstance() {
        return instance;
    }

    public synchronized void open(Context context, String dbFilename) {
        // Switching files closes the previous helper and its database first.
        if (openHelper != null) openHelper.close();
        openHelper = new SQLiteOpenHelper(context, dbFilename, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String table : new String[]{"peer_message", "group_message", "customer_message"}) {
                    db.execSQL("CREATE TABLE " + table + " " + MESSAGE_COLUMNS);
                    // The uuid index serves the lookups and updates made by uuid.
                    db.execSQL("CREATE INDEX " + table + "_uuid ON " + table + "(uuid)");
                }
                db.execSQL("CREATE TABLE conversation (id INTEGER PRIMARY KEY AUTOINCREMENT, cid INTEGER, "
                        + "type INTEGER, name TEXT, state INTEGER DEFAULT 0, unread INTEGER DEFAULT 0, "
                        + "lastMsgContent TEXT, lastMsgTime INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized SQLiteDatabase getDatabase() {
        // The database is opened here on the first call, which runs onCreate for a new file.
        return openHelper.getWritableDatabase();
    }
}
