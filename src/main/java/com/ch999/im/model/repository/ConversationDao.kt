/*
 * Room DAO for the im_conversation table, with whole-row insert, update and reads, plus
 * single-purpose UPDATE queries keyed by cid. The suspend methods run through Room's coroutine
 * support. The non-suspend ones (insert, reads, updateConversation, clearUnread, updateUnread)
 * block the caller, so callers should keep them off the main thread.
 */
package com.ch999.im.model.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ch999.im.model.data.IMConversationData

@Dao
interface ConversationDao {

    /**
     * REPLACE deletes any row with a clashing primary key and inserts the new one; the returned
     * Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConversation(data: IMConversationData): Long

    /**
     * Returns a list rather than a single row, which is empty when no conversation has this cid.
     */
    @Query("SELECT * FROM im_conversation WHERE cid = :cid")
    fun findByCid(cid: Long): List<IMConversationData>

    /**
     * The column name is backticked because DELETE is an SQL keyword; only rows with delete = 0
     * are returned, newest lastMsgTime first.
     */
    @Query("SELECT * FROM im_conversation WHERE `delete` = 0 ORDER BY lastMsgTime DESC")
    fun listActive(): List<IMConversationData>


    /**
     * Matches the row by primary key and overwrites every column; does nothing if no row matches.
     */
    @Update
    fun updateConversation(data: IMConversationData)


    @Query("UPDATE im_conversation SET mute = :mute WHERE cid = :cid")
    suspend fun updateMute(cid: Long, mute: Int)

    @Query("UPDATE im_conversation SET top = :top WHERE cid = :cid")
    suspend fun updateTop(cid: Long, top: Int)

    @Query("UPDATE im_conversation SET lastViewedMsgTime = :lastViewedMsgTime WHERE cid = :cid")
    suspend fun updateLastViewedTime(cid: Long, lastViewedMsgTime: Long)

    @Query("UPDATE im_conversation SET `delete` = :delete WHERE cid = :cid")
    suspend fun updateDelete(cid: Long, delete: Int)

    /**
     * All four columns are written together, so a null argument stores NULL.
     */
    @Query("UPDATE im_conversation SET targetId = :targetId, name = :name, avatar = :avatar, remark = :remark WHERE cid = :cid")
    suspend fun updateTarget(
        cid: Long,
        targetId: String?,
        name: String?,
        avatar: String?,
        remark: String?
    )

    @Query("UPDATE im_conversation SET draft = :draft WHERE cid = :cid")
    suspend fun updateDraft(cid: Long, draft: String?)

    /**
     * The unread count is overwritten, not incremented, so the caller must pass the full new
     * count.
     */
    @Query("UPDATE im_conversation SET lastMsgTime = :lastMsgTime, lastMsgContent = :lastMsgContent,lastMsgContentPrefix =:lastMsgContentPrefix, lastMsgUuid = :lastMsgUuid, unread = :unread WHERE cid = :cid")
    suspend fun updateLastMessage(
        cid: Long,
        lastMsgTime: Long,
        lastMsgContent: String?,
        lastMsgContentPrefix: String?,
        lastMsgUuid: String?,
        unread: Int
    )

    /**
     * No WHERE clause, so this zeroes unread on every conversation.
     */
    @Query("UPDATE im_conversation SET unread = 0")
    fun clearUnread()

    @Query("UPDATE im_conversation SET unread = :unread WHERE cid = :cid")
    fun updateUnread(cid: Long, unread: Int)
}
