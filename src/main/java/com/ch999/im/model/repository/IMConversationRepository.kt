/*
 * Gives every ConversationRepository member a default body, so an implementer supplies only dao.
 * Reads use the active rows sorted by latest message, and getConversation creates a missing row
 * when asked. Setters that take a conversation object first change its fields, then write the same
 * values by cid; a null object is skipped with no write. Boolean flags reach the table as ints,
 * through IMDatabase.boolToInt or the data class's own fields.
 */
package com.ch999.im.model.repository

import com.ch999.im.model.data.IMConversationData
import com.torvinor.bauhinia.db.IMessage

/** ConversationRepository over a ConversationDao: each change is set on the row given and written. */
interface IMConversationRepository : ConversationRepository {

    /**
     * listActive sorts newest first, so its head is the active conversation with the latest
     * message; null when none are active.
     */
    override suspend fun getLatestConversation(): IMConversationData? = dao.listActive().firstOrNull()

    override fun getAllConversations(): List<IMConversationData> = dao.listActive()

    /**
     * User and group lookups share one path, with the group id used as the cid; type only matters
     * when a row has to be created.
     */
    override fun getConversationForUser(cid: Long, type: Int): IMConversationData = getConversation(cid, type)

    override fun getConversationForGroup(groupId: Long, type: Int): IMConversationData = getConversation(groupId, type)

    /** Finds the conversation, or creates and keeps an empty one. */
    override fun getConversation(cid: Long, type: Int): IMConversationData =
        findConversation(cid) ?: IMConversationData.newEmptyData(cid, type).also { it.id = insertConversation(it) }

    /** The row stays, marked deleted, so the list no longer shows it. */
    override suspend fun removeConversation(cid: Long, type: Int) = dao.updateDelete(cid, IMDatabase.boolToInt(true))

    override suspend fun updateDraft(cid: Long, draft: String?) = dao.updateDraft(cid, draft)

    /**
     * Only the first match is used, and no delete filter applies, so getConversation returns a row
     * marked deleted rather than creating a new one.
     */
    override fun findConversation(cid: Long): IMConversationData? = dao.findByCid(cid).firstOrNull()

    /**
     * Sets unread to 0 on every conversation, not on a single one.
     */
    override fun markAllConversationsNotNew() = dao.clearUnread()

    override fun insertConversation(data: IMConversationData): Long = dao.insertConversation(data)

    override fun updateUnreadCount(cid: Long, unread: Int) = dao.updateUnread(cid, unread)

    override suspend fun updateLastViewedMsgTimeById(cid: Long, lastViewedMsgTime: Long) =
        dao.updateLastViewedTime(cid, lastViewedMsgTime)

    /**
     * The object and its row are changed together, so later reads of this object agree with the
     * database.
     */
    override suspend fun updateLastViewedMsgTime(conversation: IMConversationData?, lastViewedMsgTime: Long) {
        conversation ?: return
        conversation.lastViewedMsgTime = lastViewedMsgTime
        dao.updateLastViewedTime(conversation.cid, lastViewedMsgTime)
    }

    /**
     * The last-message fields and any unread increase come from
     * IMConversationData.updateLastMessage. The prefix is set after that call, so the caller's
     * value wins; the row then gets the object's resulting values.
     */
    override suspend fun updateLastMessage(conversation: IMConversationData?, msg: IMessage?, lastMsgSenderPrefix: String?, increaseUnreadCount: Boolean) {
        conversation ?: return
        msg ?: return
        conversation.updateLastMessage(msg, increaseUnreadCount)
        conversation.lastMsgContentPrefix = lastMsgSenderPrefix
        dao.updateLastMessage(conversation.cid, conversation.lastMsgTime, conversation.lastMsgContent,
            lastMsgSenderPrefix, conversation.lastMsgUuid, conversation.unread)
    }

    /**
     * The int written is read back from data.delete after isDelete is set, so the data class has
     * to keep the two in step.
     */
    override suspend fun updateDeleteStatus(data: IMConversationData?, isDelete: Boolean) {
        data ?: return
        data.isDelete = isDelete
        dao.updateDelete(data.cid, data.delete)
    }

    override suspend fun updateContactInfo(conversation: IMConversationData?, targetId: String?, name: String?, avatar: String?, remark: String?) {
        conversation ?: return
        conversation.targetId = targetId
        conversation.name = name
        conversation.avatar = avatar
        conversation.remark = remark
        dao.updateTarget(conversation.cid, targetId, name, avatar, remark)
    }

    /**
     * The ById forms write only the row; an object already loaded for that cid keeps its old
     * values.
     */
    override suspend fun updateContactInfoById(cid: Long, targetId: String?, name: String?, avatar: String?, remark: String?) =
        dao.updateTarget(cid, targetId, name, avatar, remark)

    override suspend fun updateLastMessageInfo(conversation: IMConversationData?, lastMsgTime: Long, lastMsgContent: String?, lastMsgContentPrefix: String?, lastMsgUuid: String?, unread: Int) {
        conversation ?: return
        conversation.lastMsgTime = lastMsgTime
        conversation.lastMsgContent = lastMsgContent
        conversation.lastMsgContentPrefix = lastMsgContentPrefix
        conversation.lastMsgUuid = lastMsgUuid
        conversation.unread = unread
        dao.updateLastMessage(conversation.cid, lastMsgTime, lastMsgContent, lastMsgContentPrefix, lastMsgUuid, unread)
    }

    override suspend fun updateLastMessageInfoById(cid: Long, lastMsgTime: Long, lastMsgContent: String?, lastMsgContentPrefix: String?, lastMsgUuid: String?, unread: Int) =
        dao.updateLastMessage(cid, lastMsgTime, lastMsgContent, lastMsgContentPrefix, lastMsgUuid, unread)

    override fun clearUnread(cid: Long) = dao.updateUnread(cid, 0)

    /**
     * The id given overrides data.id, so the row updated is the one with this id, whatever data
     * held before.
     */
    override fun updateConversation(id: Long, data: IMConversationData) {
        data.id = id
        dao.updateConversation(data)
    }

    /**
     * As with deletion, mute and top are written from the int fields after the Boolean setters
     * have run.
     */
    override suspend fun updateMuteStatus(conversation: IMConversationData?, isMute: Boolean) {
        conversation ?: return
        conversation.isMute = isMute
        dao.updateMute(conversation.cid, conversation.mute)
    }

    override suspend fun updateTopStatus(conversation: IMConversationData?, isTop: Boolean) {
        conversation ?: return
        conversation.isTop = isTop
        dao.updateTop(conversation.cid, conversation.top)
    }

    /**
     * Without an object to update, boolToInt turns the flag into the stored int directly.
     */
    override suspend fun updateTopStatusById(cid: Long, isTop: Boolean) = dao.updateTop(cid, IMDatabase.boolToInt(isTop))

    override suspend fun updateMuteStatusById(cid: Long, isMute: Boolean) = dao.updateMute(cid, IMDatabase.boolToInt(isMute))
}
