/*
 * Routes message writes to the group or peer message table, chosen by chat type, and runs
 * single-column updates and deletes against it. Each write gets the SQLite handle and table name
 * from an IMessageDB, then matches rows by one uuid, by a uuid IN list, or by sender and flags
 * when marking messages read. A null database, or a null or empty uuid or uuid list, returns 0
 * rows without running a query. Suspend methods run their SQLite calls on Dispatchers.IO, while
 * updateContent and deleteByUuids run on the caller's thread.
 */
package com.ch999.im.model.repository

import android.content.ContentValues
import com.torvinor.bauhinia.db.GroupMessageDB
import com.torvinor.bauhinia.db.IMessageDB
import com.torvinor.bauhinia.db.PeerMessageDB
import com.ch999.im.util.ChatIdUtil
import app.im.IMFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DefaultIMMessageRepository : MessageDao {

    override var isDatabaseInitialized: Boolean = false

    override val unknownMessageUuid: String = "unknown"

    private suspend fun updateMessageDb(
        db: IMessageDB?,
        uuid: String?,
        values: ContentValues
    ): Int {
        // A missing DB or handle returns 0, the same result as a uuid that matches no row, so
        // callers cannot tell the two cases apart.
        val sqliteDatabase = db?.getDb() ?: return 0
        // An empty uuid is treated like null and never reaches the WHERE clause.
        val messageUuid = uuid?.takeIf(String::isNotEmpty) ?: return 0
        return withContext(Dispatchers.IO) {
            sqliteDatabase.update(db.getTableName(), values, "uuid = ?", arrayOf(messageUuid))
        }
    }

    private suspend fun updateMessageDb(
        db: IMessageDB?,
        uuids: List<String>?,
        values: ContentValues
    ): Int {
        val sqliteDatabase = db?.getDb() ?: return 0
        val messageUuids = uuids?.takeIf(List<String>::isNotEmpty) ?: return 0
        return withContext(Dispatchers.IO) {
            // One "?" per uuid, joined as "?, ?, ?"
            val placeholders = "?".repeat(messageUuids.size).toCharArray().joinToString()
            // The placeholder count always equals the array size, so each uuid binds to exactly
            // one "?".
            sqliteDatabase.update(
                db.getTableName(),
                values,
                "uuid IN ($placeholders)",
                messageUuids.toTypedArray()
            )
        }
    }

    /**
     * This is the same single-row update as the suspend overload, but it runs synchronously on
     * whatever thread calls it; updateContent uses it.
     */
    private fun updateMessageByUuidNow(
        db: IMessageDB?,
        uuid: String?,
        values: ContentValues
    ): Int {
        val sqliteDatabase = db?.getDb() ?: return 0
        val messageUuid = uuid?.takeIf(String::isNotEmpty) ?: return 0
        return sqliteDatabase.update(db.getTableName(), values, "uuid = ?", arrayOf(messageUuid))
    }

    /** Deletes the listed messages; none listed deletes nothing. */
    fun deleteByUuids(db: IMessageDB?, uuids: List<String>?): Int {
        val sqliteDatabase = db?.getDb() ?: return 0
        if (uuids.isNullOrEmpty()) return 0
        // joinToString uses ", " as its default separator, so it gives one "?" per uuid; for
        // example, two uuids give "?, ?".
        val placeholders = uuids.joinToString { "?" }
        return sqliteDatabase.delete(db.getTableName(), "uuid IN ($placeholders)", uuids.toTypedArray())
    }

    /** A recalled message keeps its row with state 2 (see IMessage.stateIsRecalled). */
    suspend fun markRecalled(db: IMessageDB?, uuids: List<String>?): Int = updateSendState(db, uuids, 2)

    /**
     * Group types are checked first, so a type that both checks accept maps to GroupMessageDB. A
     * type that neither accepts maps to null, which the update helpers turn into a result of 0.
     */
    override fun findDbByType(type: Int): IMessageDB? {
        return when {
            ChatIdUtil.isGroup(type) -> GroupMessageDB.getInstance()
            ChatIdUtil.isPeer(type) -> PeerMessageDB.getInstance()
            else -> null
        }
    }

    override fun updateContent(db: IMessageDB?, uuid: String, content: String): Int {
        val values = ContentValues()
        values.put("content", content)
        return updateMessageByUuidNow(db, uuid, values)
    }

    override fun updateUnreadCount(cid: Long, type: Int) {
        // For an unrecognised type no DB is found, and the call does nothing.
        findDbByType(type)?.clearConversation(cid)
    }

    override suspend fun updateSendState(
        db: IMessageDB?,
        uuids: List<String>?,
        state: Int
    ): Int {
        // The state is stored in the "stats" column. markRecalled reaches this method with state
        // 2.
        if (db == null || uuids.isNullOrEmpty()) return 0
        val values = ContentValues()
        values.put("stats", state)
        return updateMessageDb(db, uuids, values)
    }

    override suspend fun updateReadState(
        db: IMessageDB?,
        uuids: List<String>?,
        readState: Int
    ): Int {
        // There is no guard here: a null db or an empty list reaches the helper, which returns 0.
        val values = ContentValues()
        values.put("read", readState)
        return updateMessageDb(db, uuids, values)
    }

    override suspend fun updateGroupMessagesAsReadExcept(
        db: IMessageDB?,
        uid: String,
        unreadUuids: List<String>?
    ): Int {
        val sqliteDatabase = db?.getDb() ?: return 0
        return withContext(Dispatchers.IO) {
            val values = ContentValues()
            values.put("read", 1)
            val unread = unreadUuids.orEmpty()
            // Bind values must follow the order of the "?" marks: "8", the group uid, the current
            // user, then each excepted uuid. For example, unread ["a","b"] adds " AND uuid NOT IN
            // (?, ?)" and gives five bind values.
            val exceptClause = if (unread.isEmpty()) "" else " AND uuid NOT IN (${unread.joinToString { "?" }})"
            // Every message from the current IM user in this group whose flags differ from 8 is
            // marked read in one statement, leaving the listed uuids untouched.
            // The block's result, and so the method's return value, is the count of rows marked read.
            sqliteDatabase.update(
                db.getTableName(),
                values,
                "flags <> ? AND group_id = ? AND sender = ?$exceptClause",
                arrayOf(
                    "8",
                    uid,
                    IMFacade.currentIMUid.toString()
                ) + unread
            )
        }
    }

    override suspend fun updatePeerMessagesAsReadExcept(db: IMessageDB?, unreadUuids: List<String>?): Int {
        // The peer variant has no group_id filter. It marks every row in the table sent by the
        // current user whose flags differ from 8.
        val sqliteDatabase = db?.getDb() ?: return 0
        return withContext(Dispatchers.IO) {
            val values = ContentValues()
            values.put("read", 1)
            val unread = unreadUuids.orEmpty()
            // A null or empty list drops the NOT IN clause, so no row is excluded.
            val exceptClause = if (unread.isEmpty()) "" else " AND uuid NOT IN (${unread.joinToString { "?" }})"
            // As in the group variant, the returned count comes from the read-state update.
            sqliteDatabase.update(
                db.getTableName(),
                values,
                "flags <> ? AND sender = ?$exceptClause",
                arrayOf(
                    "8",
                    IMFacade.currentIMUid.toString()
                ) + unread
            )
        }
    }
}
