/*
 * Declares the chat's message-store operations. Each suspend write takes a store, as findDbByType
 * gives it, plus the message uuids it acts on, and returns an Int. The store and the uuid lists
 * may be null, so each implementation must handle a missing store or list.
 */
package com.ch999.im.model.repository

import com.torvinor.bauhinia.db.IMessageDB

/** The chat's message stores: a message's read, send and recall states, its content, deletes. */
interface IMMessageRepository {
    suspend fun markSent(db: IMessageDB?, uuids: List<String>?): Int
    suspend fun markMessagesReadByUid(db: IMessageDB?, uid: String, unreadUuids: List<String>?): Int
    suspend fun updateReadState(db: IMessageDB?, uuids: List<String>?, readState: Int): Int
    suspend fun markUnread(db: IMessageDB?, uuids: List<String>?): Int
    suspend fun markRecalled(db: IMessageDB?, uuids: List<String>?): Int
    suspend fun markFailed(db: IMessageDB?, uuids: List<String>?): Int
    suspend fun updateSendState(db: IMessageDB?, uuids: List<String>?, state: Int): Int
    suspend fun deleteMessages(db: IMessageDB?, uuids: List<String>?): Int
    suspend fun markMessagesRead(db: IMessageDB?, unreadUuids: List<String>?): Int
    /**
     * Picks the store that the other calls take, from a conversation type; it may return null.
     */
    fun findDbByType(type: Int): IMessageDB?
    fun clearConversationMessages(cid: Long, type: Int)
    val unknownMessageUuid: String
    var isDatabaseInitialized: Boolean
    /**
     * The only single-message write here, and unlike the list writes it is not suspend, so it runs
     * on the caller's thread.
     */
    fun updateContent(db: IMessageDB?, uuid: String, content: String): Int
}
