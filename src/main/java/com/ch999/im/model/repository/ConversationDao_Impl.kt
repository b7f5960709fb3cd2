/*
 * Runs the im_conversation table's reads and writes straight on the writable SQLite database under
 * the RoomDatabase. Rows go in as ContentValues built from an IMConversationData and come back by
 * turning each cursor row into one. The single-field setters key on cid and touch only their own
 * columns, while the full update keys on id and rewrites every other column.
 */
package com.ch999.im.model.repository

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.ch999.im.model.data.IMConversationData

/**
 * What Room's compiler would generate for ConversationDao: each query of the interface run on
 * the database's im_conversation table, its values passed as arguments.
 */
@Suppress("ClassName")
class ConversationDao_Impl(private val database: RoomDatabase) : ConversationDao {
    private val table = IMConversationData.TABLE_NAME

    /**
     * A getter, so each use asks the open helper for the database again instead of keeping one
     * reference.
     */
    private val db get() = database.openHelper.writableDatabase

    /**
     * With withId true and a nonzero id, the id is written so an insert keeps it; an id of 0 is
     * left out. The full update passes false because its id sits in the WHERE clause instead.
     */
    private fun values(data: IMConversationData, withId: Boolean) = ContentValues().apply {
        if (withId && data.id != 0L) put("id", data.id)
        put("cid", data.cid)
        put("type", data.type)
        put("targetId", data.targetId)
        put("name", data.name)
        put("avatar", data.avatar)
        put("remark", data.remark)
        put("unread", data.unread)
        put("lastMsgTime", data.lastMsgTime)
        put("lastMsgContent", data.lastMsgContent)
        put("lastMsgContentPrefix", data.lastMsgContentPrefix)
        put("lastMsgUuid", data.lastMsgUuid)
        put("lastViewedMsgTime", data.lastViewedMsgTime)
        // delete is an SQL keyword, so the column name is quoted with backticks wherever it goes
        // into a write.
        put("`delete`", data.delete)
        put("top", data.top)
        put("mute", data.mute)
        put("sendFail", data.sendFail)
        put("draft", data.draft)
    }

    /**
     * use closes the cursor once the rows are read; an empty result gives an empty list.
     */
    private fun read(cursor: Cursor): List<IMConversationData> = cursor.use { c ->
        fun s(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
        // getColumnIndexOrThrow throws if a column is missing, which is why the queries select
        // every column.
        fun i(name: String) = c.getInt(c.getColumnIndexOrThrow(name))
        fun l(name: String) = c.getLong(c.getColumnIndexOrThrow(name))
        val list = ArrayList<IMConversationData>()
        while (c.moveToNext()) {
            // The constructor arguments are positional, so this order must follow
            // IMConversationData's constructor exactly.
            list.add(
                IMConversationData(
                    l("id"), l("cid"), i("type"), s("targetId"), s("name"), s("avatar"), s("remark"),
                    i("unread"), l("lastMsgTime"), s("lastMsgContent"), s("lastMsgContentPrefix"), s("lastMsgUuid"),
                    l("lastViewedMsgTime"), i("delete"), i("top"), i("mute"), i("sendFail"), s("draft")
                )
            )
        }
        list
    }

    /**
     * Writes only the given columns, on every row whose cid matches; CONFLICT_NONE adds no
     * conflict clause.
     */
    private fun update(values: ContentValues, cid: Long) {
        db.update(table, SQLiteDatabase.CONFLICT_NONE, values, "cid = ?", arrayOf<Any>(cid))
    }

    /**
     * CONFLICT_REPLACE lets a row that clashes on a unique key be replaced; the new row's id is
     * returned.
     */
    override fun insertConversation(data: IMConversationData): Long =
        db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values(data, true))

    /**
     * Returns a list, so callers must handle zero or several rows with the same cid.
     */
    override fun findByCid(cid: Long): List<IMConversationData> =
        read(db.query("SELECT * FROM $table WHERE cid = ?", arrayOf<Any>(cid)))

    /**
     * Only rows with delete = 0, newest last message first; callers that take the head rely on
     * this order.
     */
    override fun listActive(): List<IMConversationData> =
        read(db.query("SELECT * FROM $table WHERE `delete` = 0 ORDER BY lastMsgTime DESC"))

    /**
     * Rewrites every column but id on the row with data.id; CONFLICT_ABORT stops the statement if
     * it breaks a constraint.
     */
    override fun updateConversation(data: IMConversationData) {
        db.update(table, SQLiteDatabase.CONFLICT_ABORT, values(data, false), "id = ?", arrayOf<Any>(data.id))
    }

    /**
     * These setters do no suspending of their own: each runs its update on the caller's thread.
     */
    override suspend fun updateMute(cid: Long, mute: Int) = update(ContentValues().apply { put("mute", mute) }, cid)

    override suspend fun updateTop(cid: Long, top: Int) = update(ContentValues().apply { put("top", top) }, cid)

    override suspend fun updateLastViewedTime(cid: Long, lastViewedMsgTime: Long) =
        update(ContentValues().apply { put("lastViewedMsgTime", lastViewedMsgTime) }, cid)

    override suspend fun updateDelete(cid: Long, delete: Int) = update(ContentValues().apply { put("`delete`", delete) }, cid)

    override suspend fun updateTarget(cid: Long, targetId: String?, name: String?, avatar: String?, remark: String?) =
        update(ContentValues().apply {
            put("targetId", targetId)
            put("name", name)
            put("avatar", avatar)
            put("remark", remark)
        }, cid)

    override suspend fun updateDraft(cid: Long, draft: String?) = update(ContentValues().apply { put("draft", draft) }, cid)

    /**
     * The five last-message columns are written together, and unread is set to the value given,
     * not added to.
     */
    override suspend fun updateLastMessage(cid: Long, lastMsgTime: Long, lastMsgContent: String?, lastMsgContentPrefix: String?, lastMsgUuid: String?, unread: Int) =
        update(ContentValues().apply {
            put("lastMsgTime", lastMsgTime)
            put("lastMsgContent", lastMsgContent)
            put("lastMsgContentPrefix", lastMsgContentPrefix)
            put("lastMsgUuid", lastMsgUuid)
            put("unread", unread)
        }, cid)

    /**
     * No WHERE clause: unread becomes 0 on every row, deleted ones included.
     */
    override fun clearUnread() {
        db.update(table, SQLiteDatabase.CONFLICT_NONE, ContentValues().apply { put("unread", 0) }, null, null)
    }

    override fun updateUnread(cid: Long, unread: Int) = update(ContentValues().apply { put("unread", unread) }, cid)
}
