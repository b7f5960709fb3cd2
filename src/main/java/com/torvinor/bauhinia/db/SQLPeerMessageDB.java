/*
 * Table operations shared by every message store, parameterised by getTableName and getCidColumn
 * so one class serves the peer, customer and group tables. Writes go through toValues, which fixes
 * the column set, and reads go through query and read, which rebuild one IMessage per row.
 * Single-row changes address a row by its local id through update. The query and update methods
 * use db directly, so setDb must come first, and each subclass constructor sets secret, which
 * every inserted row records.
 */
package com.torvinor.bauhinia.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The SQL side of a message store. Each row keeps the conversation id (peer, or group_id), sender, receiver,
 * time, flags, send state (stats), read state, the raw content and its uuid. Flag bits are those
 * of IMessage: 2 ack, 8 failure, 0x10 listened. A send state of 2 is a recalled message.
 */
public abstract class SQLPeerMessageDB {
    /**
     * Shared SQLite handle; it is null until setDb, and the handlers treat null as not open and
     * keep nothing.
     */
    protected SQLiteDatabase db;
    /**
     * Written into each new row's secret column; when the row is read back, only 1 counts as
     * secret.
     */
    protected int secret;

    public abstract String getTableName();

    /** The column that names a row's conversation. */
    protected String getCidColumn() {
        // Every conversation filter below uses this column, so overriding it moves them all;
        // SQLGroupMessageDB returns group_id.
        return "peer";
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public void setDb(SQLiteDatabase db) {
        this.db = db;
    }

    private ContentValues toValues(IMessage msg, long cid) {
        ContentValues values = new ContentValues();
        // Only this store's conversation column is filled, so the other of peer and group_id stays
        // null in the row.
        values.put(getCidColumn(), cid);
        values.put("sender", msg.sender);
        values.put("receiver", msg.receiver);
        values.put("timestamp", msg.timestamp);
        values.put("flags", msg.flags);
        values.put("stats", msg.msgStats);
        values.put("read", msg.readStats);
        values.put("secret", secret);
        // A message without content is stored with empty text rather than null.
        values.put("content", msg.content != null ? msg.content.getRaw() : "");
        // getMessageId and getMessage(String) find the row by this uuid.
        values.put("uuid", msg.getUUID());
        return values;
    }

    /** Stores the message in conversation cid and gives it its new local id. */
    public boolean insertMessage(IMessage msg, long cid) {
        // insert returns the new AUTOINCREMENT row id, or -1 on failure; the by-id methods address
        // rows by that id.
        long id = db.insert(getTableName(), null, toValues(msg, cid));
        if (id == -1) return false;
        // Writing the id back lets callers pass msg.msgLocalID straight to the by-id methods.
        msg.msgLocalID = id;
        return true;
    }

    /** Each message is stored in the conversation that its map key names. */
    public boolean insertMessages(Map<Long, IMessage> messageMap) {
        // One transaction for the batch: if any insert fails, the method returns before
        // setTransactionSuccessful, so endTransaction rolls back every row of the batch.
        db.beginTransaction();
        try {
            for (Map.Entry<Long, IMessage> e : messageMap.entrySet()) {
                // The key is the conversation id, so one map holds at most one message per
                // conversation.
                if (!insertMessage(e.getValue(), e.getKey())) return false;
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Every message goes to the same conversation, receiver; a failed insert rolls back the whole
     * list, as in the map version.
     */
    public boolean insertMessages(List<IMessage> messages, long receiver) {
        db.beginTransaction();
        try {
            for (IMessage msg : messages) {
                if (!insertMessage(msg, receiver)) return false;
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    private boolean update(long id, ContentValues values) {
        // True only when a row with this local id existed and was changed.
        return db.update(getTableName(), values, "id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public boolean updateContent(long msgLocalID, String content) {
        ContentValues values = new ContentValues();
        values.put("content", content);
        return update(msgLocalID, values);
    }

    public boolean removeMessage(long msgLocalID) {
        // True only when a row with this local id was deleted.
        return db.delete(getTableName(), "id = ?", new String[]{String.valueOf(msgLocalID)}) > 0;
    }

    /** 0 when no message has this uuid. */
    public long getMessageId(String uuid) {
        try (Cursor c = db.query(getTableName(), new String[]{"id"}, "uuid = ?", new String[]{uuid}, null, null, null)) {
            // The first match is taken when several rows share a uuid; 0 cannot be a real id,
            // because AUTOINCREMENT keys start at 1.
            return c.moveToNext() ? c.getLong(0) : 0;
        }
    }

    private int getInt(long msgLocalID, String column) {
        try (Cursor c = db.query(getTableName(), new String[]{column}, "id = ?",
                new String[]{String.valueOf(msgLocalID)}, null, null, null)) {
            // A missing row reads as 0, so a state or flags value of 0 can also mean the message
            // is gone.
            return c.moveToNext() ? c.getInt(0) : 0;
        }
    }

    public int getMsgStatus(long msgLocalID) {
        return getInt(msgLocalID, "stats");
    }

    public int getUnReadStatus(long msgLocalID) {
        return getInt(msgLocalID, "read");
    }

    public boolean setMessageStats(long msgLocalID, int stats) {
        ContentValues values = new ContentValues();
        values.put("stats", stats);
        return update(msgLocalID, values);
    }

    public boolean setMessageReadStats(long msgLocalID, int readStats) {
        ContentValues values = new ContentValues();
        values.put("read", readStats);
        return update(msgLocalID, values);
    }

    private boolean setFlag(long msgLocalID, int bit, boolean on) {
        int flags = getInt(msgLocalID, "flags");
        ContentValues values = new ContentValues();
        // Read, modify, then write: flags 2 (ack) with the failure bit 8 set becomes 2 | 8 = 10,
        // and clearing it gives 10 & ~8 = 2; the other bits are left as they were.
        values.put("flags", on ? flags | bit : flags & ~bit);
        return update(msgLocalID, values);
    }

    public boolean markMessageFailure(long msgLocalID) {
        return setFlag(msgLocalID, 8, true);
    }

    public boolean eraseMessageFailure(long msgLocalID) {
        return setFlag(msgLocalID, 8, false);
    }

    public boolean markMessageListened(long msgLocalID) {
        return setFlag(msgLocalID, 0x10, true);
    }

    private IMessage read(Cursor c) {
        IMessage msg = new IMessage();
        msg.msgLocalID = c.getLong(c.getColumnIndexOrThrow("id"));
        msg.sender = c.getLong(c.getColumnIndexOrThrow("sender"));
        msg.receiver = c.getLong(c.getColumnIndexOrThrow("receiver"));
        msg.timestamp = c.getLong(c.getColumnIndexOrThrow("timestamp"));
        msg.flags = c.getInt(c.getColumnIndexOrThrow("flags"));
        msg.msgStats = c.getInt(c.getColumnIndexOrThrow("stats"));
        msg.readStats = c.getInt(c.getColumnIndexOrThrow("read"));
        // Only the stored value 1 becomes secret; any other mark reads as not secret.
        msg.secret = c.getInt(c.getColumnIndexOrThrow("secret")) == 1;
        msg.setContent(c.getString(c.getColumnIndexOrThrow("content")));
        return msg;
    }

    private List<IMessage> query(String where, String[] args, String order, String limit) {
        List<IMessage> list = new ArrayList<>();
        // Null columns select every column, which read looks up by name; try-with-resources closes
        // the cursor even when read throws.
        try (Cursor c = db.query(getTableName(), null, where, args, null, null, order, limit)) {
            while (c.moveToNext()) list.add(read(c));
        }
        return list;
    }

    public IMessage getMessage(String uuid) {
        // The limit "1" stops after the first matching row; null means no such message.
        List<IMessage> list = query("uuid = ?", new String[]{uuid}, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public IMessage getMessage(long msgLocalID) {
        List<IMessage> list = query("id = ?", new String[]{String.valueOf(msgLocalID)}, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public IMessage getFirstMsg(long cid) {
        // The lowest id is the earliest insert, because AUTOINCREMENT ids only grow.
        List<IMessage> list = query(getCidColumn() + " = ?", new String[]{String.valueOf(cid)}, "id ASC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** Deletes every message of conversation cid. */
    public boolean clearConversation(long cid) {
        return db.delete(getTableName(), getCidColumn() + " = ?", new String[]{String.valueOf(cid)}) >= 0;
    }

    /** The messages of conversation cid, oldest first. */
    public List<IMessage> getMessages(long cid) {
        return query(getCidColumn() + " = ?", new String[]{String.valueOf(cid)}, "id ASC", null);
    }

    public IMessage getLastMessage(long cid) {
        List<IMessage> list = query(getCidColumn() + " = ?", new String[]{String.valueOf(cid)}, "id DESC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** The messages whose content holds the keyword, newest first. */
    public List<IMessage> keyMatch(String keyword) {
        // The keyword is wrapped in %, and any % or _ inside it also act as LIKE wildcards, so
        // "a_c" also matches "abc".
        return query("content LIKE ?", new String[]{"%" + keyword + "%"}, "id DESC", null);
    }

    /** The messages of conversation cid that others sent to current_uid and that are unread. */
    public List<IMessage> getUnreadMsgs(long cid, long current_uid) {
        // A message counts as unread when read is 0 and someone other than current_uid sent it, so
        // current_uid's own messages never count.
        return query(getCidColumn() + " = ? AND sender <> ? AND read = 0",
                new String[]{String.valueOf(cid), String.valueOf(current_uid)}, "id ASC", null);
    }

    public IMessage getFirstUnreadMsg(long cid, long current_uid) {
        // Loads the whole unread list and returns only its oldest entry.
        List<IMessage> list = getUnreadMsgs(cid, current_uid);
        return list.isEmpty() ? null : list.get(0);
    }

    private boolean updateIds(List<Long> ids, ContentValues values, String extraWhere, String extraArg) {
        // Null or empty input returns false without opening a transaction.
        if (ids == null || ids.isEmpty()) return false;
        db.beginTransaction();
        try {
            for (Long id : ids) {
                // With extraWhere "sender <> ?" and id 7, the clause is "id = ? AND sender <> ?"
                // with args {"7", extraArg}.
                String where = "id = ?" + (extraWhere != null ? " AND " + extraWhere : "");
                String[] args = extraWhere != null ? new String[]{String.valueOf(id), extraArg} : new String[]{String.valueOf(id)};
                // An id that matches no row, or whose row fails the extra condition, is skipped
                // without error, and the batch still reports success.
                db.update(getTableName(), values, where, args);
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /** Marks read the listed messages that current_uid did not send. */
    public boolean setAllMsgReadStats(List<Long> unreadMsgIds, Long current_uid) {
        ContentValues values = new ContentValues();
        values.put("read", 1);
        // The sender condition leaves current_uid's own messages unread even when their ids are in
        // the list.
        return updateIds(unreadMsgIds, values, "sender <> ?", String.valueOf(current_uid));
    }

    /** Marks read every message that current_uid sent: the peer has read them all. */
    public boolean updateReceiverMsgReadStats(Long current_uid) {
        ContentValues values = new ContentValues();
        values.put("read", 1);
        return db.update(getTableName(), values, "sender = ? AND read = 0", new String[]{String.valueOf(current_uid)}) >= 0;
    }

    public boolean setMsgsRecallStats(List<Long> msgIds) {
        ContentValues values = new ContentValues();
        // 2 is the recalled state; only stats changes here, and the content is left as it was.
        values.put("stats", 2);
        return updateIds(msgIds, values, null, null);
    }
}
