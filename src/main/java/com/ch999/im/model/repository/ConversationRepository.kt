/*
 * Declares the conversation list's operations over a ConversationDao that the implementer
 * supplies: lookups, some of which create a row, and per-field setters. Most setters come in two
 * forms, one taking a loaded IMConversationData and one taking only the cid. Many are suspend
 * functions and the rest are plain, so a caller must use the form its context allows.
 */
package com.ch999.im.model.repository

import com.ch999.im.model.data.IMConversationData
import com.torvinor.bauhinia.db.IMessage

/** The conversation list kept in IMDatabase: read, created, and each field changed. */
interface ConversationRepository {
    /**
     * The one member an implementer has to supply; IMConversationRepository builds every other
     * member on it.
     */
    val dao: ConversationDao
    suspend fun getLatestConversation(): IMConversationData?
    fun getAllConversations(): List<IMConversationData>
    /**
     * These three return a non-null conversation, unlike findConversation, which may return null.
     */
    fun getConversationForUser(cid: Long, type: Int): IMConversationData
    fun getConversationForGroup(groupId: Long, type: Int): IMConversationData
    fun getConversation(cid: Long, type: Int): IMConversationData
    suspend fun removeConversation(cid: Long, type: Int)
    suspend fun updateDraft(cid: Long, draft: String?)
    fun findConversation(cid: Long): IMConversationData?
    fun markAllConversationsNotNew()
    fun insertConversation(data: IMConversationData): Long
    fun updateUnreadCount(cid: Long, unread: Int)
    suspend fun updateLastViewedMsgTimeById(cid: Long, lastViewedMsgTime: Long)
    suspend fun updateLastViewedMsgTime(conversation: IMConversationData?, lastViewedMsgTime: Long)
    suspend fun updateLastMessage(conversation: IMConversationData?, msg: IMessage?, lastMsgSenderPrefix: String?, increaseUnreadCount: Boolean)
    suspend fun updateDeleteStatus(data: IMConversationData?, isDelete: Boolean)
    suspend fun updateContactInfo(conversation: IMConversationData?, targetId: String?, name: String?, avatar: String?, remark: String?)
    suspend fun updateContactInfoById(cid: Long, targetId: String?, name: String?, avatar: String?, remark: String?)
    suspend fun updateLastMessageInfo(conversation: IMConversationData?, lastMsgTime: Long, lastMsgContent: String?, lastMsgContentPrefix: String?, lastMsgUuid: String?, unread: Int)
    suspend fun updateLastMessageInfoById(cid: Long, lastMsgTime: Long, lastMsgContent: String?, lastMsgContentPrefix: String?, lastMsgUuid: String?, unread: Int)
    fun clearUnread(cid: Long)
    /**
     * id, not cid, chooses the row this writes.
     */
    fun updateConversation(id: Long, data: IMConversationData)
    suspend fun updateMuteStatus(conversation: IMConversationData?, isMute: Boolean)
    suspend fun updateTopStatus(conversation: IMConversationData?, isTop: Boolean)
    suspend fun updateTopStatusById(cid: Long, isTop: Boolean)
    suspend fun updateMuteStatusById(cid: Long, isMute: Boolean)
}
