/*
 * Message-store contract where each operation targets an IMessageDB chosen by findDbByType. The
 * default methods fix the state codes: read is 1 and not read is 0; send success is 1, pending is
 * 0 and failed is 2.
 */
package com.ch999.im.model.repository

import com.torvinor.bauhinia.db.IMessageDB

interface MessageDao {


    /**
     * Can return null, and every update method accepts a nullable db.
     */
    fun findDbByType(type: Int): IMessageDB?

    val unknownMessageUuid: String

    suspend fun updateReadState(db: IMessageDB?, uuids: List<String>?, readState: Int): Int

    suspend fun markRead(db: IMessageDB?, uuids: List<String>?): Int = updateReadState(db, uuids, 1)

    suspend fun markNotRead(db: IMessageDB?, uuids: List<String>?): Int =
        updateReadState(db, uuids, 0)

    suspend fun updateSendState(db: IMessageDB?, uuids: List<String>?, state: Int): Int

    suspend fun markSendSuccess(db: IMessageDB?, uuids: List<String>?): Int =
        updateSendState(db, uuids, 1)

    suspend fun markSendPending(db: IMessageDB?, uuids: List<String>?): Int =
        updateSendState(db, uuids, 0)

    suspend fun markSendFailed(db: IMessageDB?, uuids: List<String>?): Int =
        updateSendState(db, uuids, 2)

    suspend fun updateGroupMessagesAsReadExcept(db: IMessageDB?, uid: String, unreadUuids: List<String>?): Int

    suspend fun updatePeerMessagesAsReadExcept(db: IMessageDB?, unreadUuids: List<String>?): Int

    /**
     * Unlike the other updates this is not suspend, so it runs on the caller's thread.
     */
    fun updateContent(db: IMessageDB?, uuid: String, content: String): Int


    /**
     * Declared var, so implementations must also allow it to be set.
     */
    var isDatabaseInitialized: Boolean

    fun updateUnreadCount(cid: Long, type: Int)
}
