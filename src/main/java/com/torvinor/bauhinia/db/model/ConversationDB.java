/*
 * Stores Conversation rows in the SQLite table "conversation" through one shared instance. Its
 * database handle must be supplied with setDb before any other call, since every method uses it
 * directly. Writes map Conversation fields to columns, and reads map each row back into a fresh
 * Conversation, filling rowid, cid, legacy type, name, state, unread count and last-message
 * summary. Each method catches its own failures and turns them into false, null, 0 or a possibly
 * shorter list instead of throwing.
 */
package com.torvinor.bauhinia.db.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ConversationDB {
    private SQLiteDatabase mDB;
    /**
     * Eagerly created singleton; it holds no database until setDb runs.
     */
    private static ConversationDB instance = new ConversationDB();

    private static final String TABLE_NAME = "conversation";
    public static final String COLUMN_ROWID = "id";
    public static final String COLUMN_UNREAD = "unread";
    public static final String COLUMN_STATE = "state";
    private static final String TAG = "goubuli";

    public static ConversationDB getInstance() {
        return instance;
    }

    public SQLiteDatabase getDb() {
        return mDB;
    }

    public void setDb(SQLiteDatabase db) {
        this.mDB = db;
    }

    /**
     * Inserts a new row and writes the returned row id back into con.rowid. Avatar, detail and any
     * other fields not put into cv are not stored.
     */
    public boolean addConversation(Conversation con) {
        try {
            mDB.beginTransaction();
            ContentValues cv = new ContentValues();
            cv.put("cid", con.cid);
            cv.put("type", con.getLegacyType());
            cv.put("name",con.getName());
            cv.put("state", con.state);
            cv.put("unread", con.getUnreadCount());
            cv.put("lastMsgContent", con.getLastMsgContent());
            cv.put("lastMsgTime", con.getLastMsgTime());
            // SQLiteDatabase.insert signals an error by returning -1 rather than throwing, so
            // con.rowid holds -1 after such an error. The boolean result reflects only thrown
            // exceptions.
            con.rowid = mDB.insert(TABLE_NAME, null, cv);
            cv.clear();
            // Without this mark, endTransaction in the finally block rolls the insert back. The
            // finally block also runs on the early return of false.
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            mDB.endTransaction();
        }
        return true;
    }

    /**
     * Relies on con.rowid set by addConversation or by a read, since deletion is by the id column.
     */
    public boolean removeConversation(Conversation con) {
        return removeConversation(con.rowid);
    }

    /**
     * Returns true whenever no exception occurs, including when no row has this id, because the
     * delete count is not checked.
     */
    public boolean removeConversation(long rowid) {
        try {
            mDB.beginTransaction();
            mDB.delete(TABLE_NAME, "id=?", new String[]{String.valueOf(rowid)});
            mDB.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // endTransaction may only be called inside an open transaction, so it is skipped if
            // beginTransaction itself failed.
            if (mDB.inTransaction())
                mDB.endTransaction();
        }
        return true;
    }

    /**
     * Updates one row's state without a transaction. Returns true only if a row matched: an
     * unknown rowid gives 0 updated rows and false, as does any caught exception.
     */
    public boolean setState(long rowid, int state) {
        boolean ret = false;
        try {
            ContentValues cv = new ContentValues();
            cv.put("state", state);
            int n = mDB.update(TABLE_NAME, cv, "id=?",
                    new String[]{String.valueOf(rowid)});
            ret = n > 0;
        } catch (Exception e) {
            e.toString();
        }
        return ret;
    }

    /**
     * Follows the same pattern as setState for the unread column. No in-memory Conversation is
     * changed, so no property change event results.
     */
    public boolean setNewCount(long rowid, int count) {
        boolean ret = false;
        try {
            ContentValues cv = new ContentValues();
            cv.put("unread", count);
            int n = mDB.update(TABLE_NAME, cv, "id=?",
                    new String[]{String.valueOf(rowid)});
            ret = n > 0;
        } catch (Exception e) {
            e.toString();
        }
        return ret;
    }

    /**
     * Copies con's public lastMsgContent and lastMsgTime into the row named by con.rowid,
     * returning true only when that row exists.
     */
    public boolean setLastMsgContentAndTime(Conversation con) {
        boolean ret = false;
        try {
            ContentValues cv = new ContentValues();
            cv.put("lastMsgContent", con.lastMsgContent);
            cv.put("lastMsgTime", con.lastMsgTime);
            int n = mDB.update(TABLE_NAME, cv, "id=?",
                    new String[]{String.valueOf(con.rowid)});
            ret = n > 0;
        } catch (Exception e) {
            e.toString();
        }
        return ret;
    }

    /**
     * With a null where clause, the update applies to every row. Returns true even when the table
     * is empty and false only on an exception.
     */
    public boolean resetState(int state) {
        try {
            ContentValues cv = new ContentValues();
            cv.put("state", state);
            mDB.update(TABLE_NAME, cv, null, null);
            return true;
        } catch (Exception e) {
            e.toString();
        }
        return false;
    }

    /**
     * Looks up by the pair of cid and type and maps only the first matching row. Returns null when
     * no row matches or an exception occurs.
     */
    public Conversation getConversation(long cid, int type) {
        String[] columns = new String[]{"id", "cid", "type", "name", "state", "unread", "lastMsgContent", "lastMsgTime"};
        String where = "cid=? AND type=?";
        Cursor cur = null;
        try {
            cur = mDB.query(TABLE_NAME,
                    columns,
                    where,
                    new String[]{
                            String.valueOf(cid),
                            String.valueOf(type)
                    },
                    null,
                    null,
                    null);

            // Returning from inside the loop still runs the finally block, so the cursor is
            // closed.
            while (cur.moveToNext()) {
                int idIndex = cur.getColumnIndex("id");
                long rowid = cur.getLong(idIndex);

                int nameIndex = cur.getColumnIndex("name");
                String name = cur.getString(nameIndex);

                int stateIndex = cur.getColumnIndex("state");
                int state = cur.getInt(stateIndex);

                int unreadIndex = cur.getColumnIndex(COLUMN_UNREAD);
                int count = cur.getInt(unreadIndex);

                int lastMsgContentIndex = cur.getColumnIndex("lastMsgContent");
                String lastMsgContent = cur.getString(lastMsgContentIndex);

                int lastMsgTimeIndex = cur.getColumnIndex("lastMsgTime");
                long lastMsgTime = cur.getLong(lastMsgTimeIndex);

                Conversation con = new Conversation();
                con.rowid = rowid;
                // cid and type come from the arguments, which match the stored values because of
                // the where clause.
                con.cid = cid;
                con.setLegacyType(type);
                con.lastMsgContent = lastMsgContent;
                con.lastMsgTime = lastMsgTime;
                con.state = state;
                // These setters fire change events, but a new Conversation has no listeners yet.
                con.setUnreadCount(count);
                con.setName(name);
                return con;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return null;
    }

    /**
     * Returns every row in the table as Conversation objects, in no order set by the query. An
     * empty list means either no rows or a failure before the first row.
     */
    public List<Conversation> getConversations() {
        ArrayList<Conversation> conversations = new ArrayList<Conversation>();
        String[] columns = new String[]{"id", "cid", "type", "name", "state", "unread", "lastMsgContent", "lastMsgTime"};
        Cursor cur = null;
        try {
            // An empty selection string builds no WHERE clause, so all rows are read.
            cur = mDB.query(TABLE_NAME,
                    columns,
                    "",
                    null,
                    null,
                    null,
                    null);

            while (cur.moveToNext()) {
                int idIndex = cur.getColumnIndex("id");
                long rowid = cur.getLong(idIndex);

                int cidIndexn = cur.getColumnIndex("cid");
                long cid = cur.getLong(cidIndexn);

                int nameIndex = cur.getColumnIndex("name");
                String name = cur.getString(nameIndex);

                int stateIndex = cur.getColumnIndex("state");
                int state = cur.getInt(stateIndex);

                int typeindex = cur.getColumnIndex("type");
                int type = cur.getInt(typeindex);

                int unreadIndex = cur.getColumnIndex(COLUMN_UNREAD);
                int count = cur.getInt(unreadIndex);

                int lastMsgContentIndex = cur.getColumnIndex("lastMsgContent");
                String lastMsgContent = cur.getString(lastMsgContentIndex);

                int lastMsgTimeIndex = cur.getColumnIndex("lastMsgTime");
                long lastMsgTime = cur.getLong(lastMsgTimeIndex);

                Conversation con = new Conversation();
                con.rowid = rowid;
                con.cid = cid;
                con.setLegacyType(type);
                con.state = state;
                con.lastMsgContent = lastMsgContent;
                con.lastMsgTime = lastMsgTime;
                con.setUnreadCount(count);
                con.setName(name);
                conversations.add(con);
            }
        } catch (Exception e) {
            // An exception partway through keeps the conversations added so far.
            e.toString();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return conversations;
    }

    /**
     * Filters by legacy type; each object's type is taken from the argument, which matches the
     * filter.
     */
    public List<Conversation> getConversations(int type) {
        ArrayList<Conversation> conversations = new ArrayList<Conversation>();
        String[] columns = new String[]{"id", "cid", "type", "name", "state", "unread", "lastMsgContent", "lastMsgTime"};
        Cursor cur = null;
        try {
            cur = mDB.query(TABLE_NAME,
                    columns,
                    "type=?",
                    new String[]{
                            String.valueOf(type),
                    },
                    null,
                    null,
                    null);
            while (cur.moveToNext()) {
                int idIndex = cur.getColumnIndex("id");
                long rowid = cur.getLong(idIndex);

                int cidIndexn = cur.getColumnIndex("cid");
                long cid = cur.getLong(cidIndexn);

                int nameIndex = cur.getColumnIndex("name");
                String name = cur.getString(nameIndex);

                int stateIndex = cur.getColumnIndex("state");
                int state = cur.getInt(stateIndex);

                int countIndex = cur.getColumnIndex(COLUMN_UNREAD);
                int count = cur.getInt(countIndex);

                int lastMsgContentIndex = cur.getColumnIndex("lastMsgContent");
                String lastMsgContent = cur.getString(lastMsgContentIndex);

                int lastMsgTimeIndex = cur.getColumnIndex("lastMsgTime");
                long lastMsgTime = cur.getLong(lastMsgTimeIndex);

                Conversation con = new Conversation();
                con.rowid = rowid;
                con.cid = cid;
                con.setLegacyType(type);
                con.state = state;
                con.lastMsgContent = lastMsgContent;
                con.lastMsgTime = lastMsgTime;
                con.setUnreadCount(count);
                con.setName(name);
                conversations.add(con);
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return conversations;
    }

    /**
     * Reads only the unread column of the row with this id. It returns 0 both for a stored 0 and
     * when the row is missing or the query fails, so the result cannot tell these cases apart.
     */
    public int getUnreadCount(long rowid) {
        String[] columns = new String[]{"unread"};
        Cursor cur = null;
        try {
            cur = mDB.query(TABLE_NAME,
                    columns,
                    "id=?",
                    new String[]{
                            String.valueOf(rowid),
                    },
                    null,
                    null,
                    null);

            while (cur.moveToNext()) {
                int countIndex = cur.getColumnIndex("unread");
                int count = cur.getInt(countIndex);
                return count;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return 0;
    }
}
