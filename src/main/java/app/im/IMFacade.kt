/*
 * Gives the chat module one object through which it reaches ID checks, message checks, the message
 * type registry, message and conversation storage, message formatting and current-user data.
 * Nearly every member hands its arguments unchanged to one helper object: IdUtil,
 * MessageCheckUtil, MessageTypeRegistry, MessageExtrasHelper2, MessageFormatter,
 * DefaultIMMessageRepository, DaoConversationRepository, LegacyConversationRepository or
 * IMSignatureHolder. Host-supplied behaviour, such as image loading, URL opening, Gson, flags,
 * registry items and message ids, goes to an IMDependency set through attachDependency. Call
 * attachDependency before relying on those members; until then they return null or false, or do
 * nothing. The only state the object keeps is that dependency reference and a one-shot
 * registration flag.
 */
package app.im

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.IMessageDB
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.bauhinia.db.model.Conversation
import com.torvinor.bauhinia.entity.IMSignature
import com.ch999.im.imui.viewholder.ImViewHolder
import com.ch999.im.message.MessageRegistryItem
import com.ch999.im.message.MessageTypeRegistrar
import com.ch999.im.message.MessageTypeRegistry
import com.ch999.im.message.helper.RTMessageHandler
import com.ch999.im.model.data.IMConversationData
import com.ch999.im.model.repository.ConversationDao
import com.ch999.im.model.repository.ConversationRepository
import com.ch999.im.model.repository.ConversationStore
import com.ch999.im.model.repository.DaoConversationRepository
import com.ch999.im.model.repository.DefaultIMMessageRepository
import com.ch999.im.model.repository.IMConversationRepository
import com.ch999.im.model.repository.IMMessageRepository
import com.ch999.im.model.repository.LegacyConversationRepository
import com.ch999.im.util.CurrentIMUser
import com.ch999.im.util.IMSignatureHolder
import com.ch999.im.util.IdUtil
import com.ch999.im.util.IdValidator
import com.ch999.im.util.MessageCheckUtil
import com.ch999.im.message.MessageChecker
import com.ch999.im.util.MessageExtrasHelper
import com.ch999.im.util.MessageExtrasHelper2
import com.ch999.im.util.MessageFormatter
import com.ch999.im.util.MessageTextHelper
import com.google.gson.Gson
import im.chat.binder.ViewHolderBinder
import java.util.concurrent.atomic.AtomicBoolean

object IMFacade : IMDependency,
    MessageTextHelper, MessageExtrasHelper, MessageTypeRegistrar,
    MessageChecker, IMMessageRepository, ConversationRepository,
    ConversationStore, IdValidator, CurrentIMUser {
    /**
     * Stays null until attachDependency runs, so every member that reads it below falls back to
     * null, false or a no-op before that.
     */
    private var dependency: IMDependency? = null
    /**
     * Atomic, so two threads attaching at once still register the items a single time.
     */
    private val isRegistered = AtomicBoolean(false)
    /**
     * A later call replaces the dependency used by all dependency-backed members, but it registers
     * no items, because registration is already marked done.
     */
    fun attachDependency(dependency: IMDependency) {
        this.dependency = dependency
        registerItems()
    }

    // Registers the dependency's message types only once
    private fun registerItems() {
        // getAndSet returns the old value and stores true, so only the first caller sees false and
        // goes on. The flag is set before the items are read, so if the dependency returns null at
        // that point, no later attach registers anything.
        if (isRegistered.getAndSet(true)) return
        // Each item goes through registerItem, so it lands in MessageTypeRegistry, the same
        // registry that view type lookup and view holder creation below go through.
        getRegistryItems()?.forEach { registerItem(it) }
    }
    /**
     * The ID and name checks from here through isTargetNameEqual pass their arguments straight to
     * IdUtil, with null inputs forwarded as they are.
     */
    override fun isStaffId(staffId: String?): Boolean = IdUtil.isStaffId(staffId)
    override fun isStaffAccount(userId: String?): Boolean = IdUtil.isStaffAccount(userId)
    override fun isUserNameValid(userName: String?): Boolean = IdUtil.isUserNameValid(userName)
    override fun buildAvatarKey(targetName: String?): String =IdUtil.buildAvatarKey(targetName)
    override fun formatTargetName(targetName: String?, type: Int?): String = IdUtil.formatTargetName(targetName, type)

    override fun isTargetNameEqual(first: String?, second: String?): Boolean =IdUtil.isTargetNameEqual(first, second)

    override fun isSameUser(userId: String?): Boolean= MessageCheckUtil.isAtOtherUser(userId)
    override fun buildDisplayName(name: String?): CharSequence=MessageCheckUtil.buildAtPrefix(name)

    override fun isCurrentUser(userId: String?): Boolean=MessageCheckUtil.isAtAll(userId)

    override fun buildMessagePreview(
        msg: IMessage?,
        prefix: String,
        postfix: String
    ): String? = MessageCheckUtil.buildMentionTips(msg, prefix, postfix)

    override fun isFileMessage(msg: IMessage?): Boolean = MessageCheckUtil.hasAtOtherUser(msg)

    override fun isImageMessage(msg: IMessage?): Boolean =MessageCheckUtil.hasAtAll(msg)

    override fun isRevokedMessage(msg: IMessage?): Boolean =MessageCheckUtil.hasAtAllOrOther(msg)

    override fun matchesText(msg: IMessage?, predicate: (String) -> Boolean): Boolean =MessageCheckUtil.anyAtUserMatches(msg, predicate)

    override fun isValidUserId(userId: String?): Boolean = MessageCheckUtil.isAtAllOrOther(userId)
    /**
     * Returns null when no dependency is attached, which registerItems treats as nothing to
     * register.
     */
    override fun getRegistryItems(): List<MessageRegistryItem<*>>? =dependency?.getRegistryItems()
    override fun createViewHolderForType(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): ImViewHolder? =MessageTypeRegistry.createViewHolderForType(parent, viewType, inflater)

    /**
     * Returns a nullable view type, so callers must handle an extra type that has no registered
     * entry, for either the outgoing or the incoming side.
     */
    override fun getViewType(extraType: String?, isOutgoing: Boolean): Int? = MessageTypeRegistry.getViewType(extraType, isOutgoing)
    override fun registerItem(registryItem: MessageRegistryItem<*>) = MessageTypeRegistry.registerItem(registryItem)
    override fun getMessageType(msg: IMessage?): Int = MessageExtrasHelper2.getMessageType(msg)
    override suspend fun getLatestConversation(): IMConversationData? = DaoConversationRepository.getLatestConversation()

    /**
     * The caller picks the extras subtype through clazz, and the result is nullable, so a message
     * without matching extras gives null rather than an exception here.
     */
    override fun <T : Text.MsgBodyBean.ExtrasBean> getExtras(msg: IMessage?, clazz: Class<T>): T? = MessageExtrasHelper2.getExtras(msg, clazz)

    /**
     * Being inline with a reified T, it lets callers write extrasOf<SomeExtras>(msg) and passes
     * T::class.java to getExtras for them.
     */
    inline fun <reified T : Text.MsgBodyBean.ExtrasBean> extrasOf(msg: IMessage?): T? = getExtras(msg, T::class.java)

    /**
     * From here on, the message update methods are suspend functions, so they can only run inside
     * a coroutine or another suspend function. Each returns the Int produced by the matching
     * DefaultIMMessageRepository call.
     */
    override suspend fun markSent(db: IMessageDB?, uuids: List<String>?): Int =DefaultIMMessageRepository.markSendSuccess(db, uuids)

    override suspend fun markMessagesReadByUid(db: IMessageDB?, uid: String, unreadUuids: List<String>?): Int =DefaultIMMessageRepository.updateGroupMessagesAsReadExcept(db, uid, unreadUuids)

    override suspend fun updateReadState(db: IMessageDB?, uuids: List<String>?, readState: Int): Int =DefaultIMMessageRepository.updateReadState(db, uuids, readState)

    override suspend fun markUnread(db: IMessageDB?, uuids: List<String>?): Int= DefaultIMMessageRepository.markNotRead(db, uuids)

    override suspend fun markRecalled(db: IMessageDB?, uuids: List<String>?): Int =DefaultIMMessageRepository.markRecalled(db, uuids)

    override suspend fun markFailed(db: IMessageDB?, uuids: List<String>?): Int =DefaultIMMessageRepository.markSendFailed(db, uuids)

    override suspend fun updateSendState(db: IMessageDB?, uuids: List<String>?, state: Int): Int =DefaultIMMessageRepository.updateSendState(db, uuids, state)
    override suspend fun deleteMessages(db: IMessageDB?, uuids: List<String>?): Int = DefaultIMMessageRepository.deleteByUuids(db, uuids)

    override suspend fun markMessagesRead(db: IMessageDB?, unreadUuids: List<String>?): Int = DefaultIMMessageRepository.updatePeerMessagesAsReadExcept(db, unreadUuids)

    /**
     * Picks the message database for a conversation type. The result is nullable, and the
     * db-taking methods above accept a null db, so a lookup miss can be passed along as it is.
     */
    override fun findDbByType(type: Int): IMessageDB? = DefaultIMMessageRepository.findDbByType(type)

    override fun clearConversationMessages(cid: Long, type: Int) = DefaultIMMessageRepository.updateUnreadCount(cid, type)

    /**
     * Read through on every access. The facade keeps no copy of the repository's value.
     */
    override val unknownMessageUuid: String
        get() = DefaultIMMessageRepository.unknownMessageUuid

    /**
     * Both the getter and the setter go straight to DefaultIMMessageRepository, so a write here is
     * seen by any code that reads the repository directly, and the reverse.
     */
    override var isDatabaseInitialized: Boolean
        get() = DefaultIMMessageRepository.isDatabaseInitialized
        set(value) {
            DefaultIMMessageRepository.isDatabaseInitialized = value
        }

    /**
     * Conversation methods typed on IMConversationData go to DaoConversationRepository. Those
     * typed on Conversation, the ones named with a 2 suffix or getOrCreate, go to
     * LegacyConversationRepository.
     */
    override fun getAllConversations(): List<IMConversationData> =DaoConversationRepository.getAllConversations()

    /**
     * These three lookups declare a non-null IMConversationData return type, so callers get no
     * null to check for.
     */
    override fun getConversationForUser(cid: Long, type: Int): IMConversationData=DaoConversationRepository.getConversationForUser(cid, type)

    override fun getConversationForGroup(groupId: Long, type: Int): IMConversationData=DaoConversationRepository.getConversationForGroup(groupId, type)

    override fun getConversation(cid: Long, type: Int): IMConversationData=DaoConversationRepository.getConversation(cid, type)

    override suspend fun removeConversation(cid: Long, type: Int) = DaoConversationRepository.removeConversation(cid, type)
    override suspend fun updateDraft(cid: Long, draft: String?) = DaoConversationRepository.updateDraft(cid, draft)

    override fun findConversation(cid: Long): IMConversationData? = DaoConversationRepository.findConversation(cid)

    override fun markAllConversationsNotNew() = DaoConversationRepository.markAllConversationsNotNew()

    override fun insertConversation(data: IMConversationData): Long = DaoConversationRepository.insertConversation(data)

    /**
     * Exposes the DAO held by DaoConversationRepository, for callers that need queries this facade
     * does not wrap.
     */
    override val dao: ConversationDao
        get() = DaoConversationRepository.dao

    override fun updateUnreadCount(cid: Long, unread: Int) = DaoConversationRepository.updateUnreadCount(cid, unread)

    /**
     * The ById variants take only the conversation id, for callers that have no loaded
     * IMConversationData. The object-taking twin below accepts a nullable conversation.
     */
    override suspend fun updateLastViewedMsgTimeById(cid: Long, lastViewedMsgTime: Long) = DaoConversationRepository.updateLastViewedMsgTimeById(cid, lastViewedMsgTime)

    override suspend fun updateLastViewedMsgTime(conversation: IMConversationData?, lastViewedMsgTime: Long) = DaoConversationRepository.updateLastViewedMsgTime(conversation, lastViewedMsgTime)

    /**
     * increaseUnreadCount is forwarded as given, together with the message and the sender prefix,
     * in one suspend call.
     */
    override suspend fun updateLastMessage(
        conversation: IMConversationData?,
        msg: IMessage?,
        lastMsgSenderPrefix: String?,
        increaseUnreadCount: Boolean
    ) = DaoConversationRepository.updateLastMessage(conversation, msg, lastMsgSenderPrefix, increaseUnreadCount)

    override suspend fun updateDeleteStatus(data: IMConversationData?, isDelete: Boolean) = DaoConversationRepository.updateDeleteStatus(data, isDelete)

    override suspend fun updateContactInfo(conversation: IMConversationData?, targetId: String?, name: String?, avatar: String?, remark: String?) =
        DaoConversationRepository.updateContactInfo(conversation, targetId, name, avatar, remark)

    override suspend fun updateContactInfoById(cid: Long, targetId: String?, name: String?, avatar: String?, remark: String?) =
        DaoConversationRepository.updateContactInfoById(cid, targetId, name, avatar, remark)

    override suspend fun updateLastMessageInfo(conversation: IMConversationData?, lastMsgTime: Long, lastMsgContent: String?,
        lastMsgContentPrefix: String?, lastMsgUuid: String?, unread: Int
    ) = DaoConversationRepository.updateLastMessageInfo(conversation, lastMsgTime, lastMsgContent, lastMsgContentPrefix, lastMsgUuid, unread)

    override suspend fun updateLastMessageInfoById(cid: Long, lastMsgTime: Long, lastMsgContent: String?,
        lastMsgContentPrefix: String?, lastMsgUuid: String?, unread: Int
    ) = DaoConversationRepository.updateLastMessageInfoById(cid, lastMsgTime, lastMsgContent, lastMsgContentPrefix, lastMsgUuid, unread)
    /**
     * A getOrCreate call on the legacy repository returns a non-null Conversation, unlike
     * getConversation2, which may return null.
     */
    override fun getOrCreateGroupConversation(cid: Long, type: Int): Conversation =LegacyConversationRepository.getOrCreateGroupConversation(cid, type)

    override fun updateContent(db: IMessageDB?, uuid: String, content: String): Int = DefaultIMMessageRepository.updateContent(db, uuid, content)

    override fun clearUnread(cid: Long) = DaoConversationRepository.clearUnread(cid)
    override fun updateConversation(id: Long, data: IMConversationData) = DaoConversationRepository.updateConversation(id, data)
    override fun getConversations2(): List<Conversation> = LegacyConversationRepository.getConversations2()

    override fun getConversation2(cid: Long, type: Int): Conversation? = LegacyConversationRepository.getConversation2(cid, type)
    override fun getLastMessage2(conversation: Conversation?): IMessage? =LegacyConversationRepository.getLastMessage2(conversation)

    /**
     * Does nothing without an attached dependency, so no image is loaded and no placeholder is set
     * by this facade.
     */
    override fun loadImage(imageView: ImageView?, url: String?, placeholder: Int?) {
        dependency?.loadImage(imageView, url, placeholder)
    }

    /**
     * Null until a dependency is attached, so callers must not assume a Gson instance is
     * available.
     */
    override val gson: Gson?
        get() = dependency?.gson

    /**
     * Falls back to false without a dependency. isDebug below does the same, so both flags read as
     * off before attachDependency.
     */
    override val isNewConversation: Boolean
        get() = dependency?.isNewConversation ?: false

    override val isDebug: Boolean
        get() = dependency?.isDebug ?: false

    override val globalRtMessageHandler: RTMessageHandler?
        get() = dependency?.globalRtMessageHandler

    /**
     * Null either when no dependency is attached or when the dependency itself gives null, and
     * callers cannot tell the two apart.
     */
    override val maxItemMessageContentWidth: Int?
        get() = dependency?.maxItemMessageContentWidth

    /**
     * Does nothing when no dependency is attached.
     */
    override fun openUrl(url: String?) {
        dependency?.openUrl(url)
    }

    /**
     * Unlike createViewHolderForType, this takes a nullable inflater. Both pass straight through
     * to MessageTypeRegistry.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater?): ImViewHolder? {
        return MessageTypeRegistry.createViewHolder(parent, viewType, inflater)
    }

    /**
     * One bind path takes a ViewHolderBinder and the other, at bindViewHolder, takes an
     * IMChatAdapterDependency. Both pass their nullable extra argument on unchanged.
     */
    override fun bindViewHolderWithBinder(holder: ImViewHolder, msg: IMessage, binder: ViewHolderBinder?) {
        MessageTypeRegistry.bindViewHolderWithBinder(holder, msg, binder)
    }

    override fun createViewHolderForMessage(message: IMessage?, group: ViewGroup?): ImViewHolder? {
        return MessageTypeRegistry.createViewHolderForMessage(message, group)
    }

    override fun bindViewHolder(holder: ImViewHolder, msg: IMessage, dependency: IMChatAdapterDependency?) {
        MessageTypeRegistry.bindViewHolder(holder, msg, dependency)
    }

    /**
     * Message ids come from the host dependency, not from this module, and are null before
     * attachDependency.
     */
    override fun getMessageId(msg: IMessage?): String? {
        return dependency?.getMessageId(msg)
    }

    override suspend fun updateMuteStatus(conversation: IMConversationData?, isMute: Boolean) {
        DaoConversationRepository.updateMuteStatus(conversation, isMute)
    }

    override suspend fun updateTopStatus(conversation: IMConversationData?, isTop: Boolean) {
        DaoConversationRepository.updateTopStatus(conversation, isTop)
    }

    override suspend fun updateTopStatusById(cid: Long, isTop: Boolean) {
        DaoConversationRepository.updateTopStatusById(cid, isTop)
    }
    override suspend fun updateMuteStatusById(cid: Long, isMute: Boolean) {
        DaoConversationRepository.updateMuteStatusById(cid, isMute)
    }

    /**
     * Takes a row id and a state, both passed to the legacy repository unchanged.
     */
    override fun updateConversationState(rowId: Long, state: Int) {
        LegacyConversationRepository.updateConversationState(rowId, state)
    }

    override fun getOrCreateConversation(cid: Long, type: Int): Conversation {
        return LegacyConversationRepository.getOrCreateConversation(cid, type)
    }

    override fun getOrCreatePeerConversation(cid: Long, type: Int): Conversation {
        return LegacyConversationRepository.getOrCreatePeerConversation(cid, type)
    }

    /**
     * The formatting calls from here through getMessageSummary go to MessageFormatter. Only
     * getMessageContent requires a non-null message.
     */
    override fun getMessageBodyText(msg: IMessage?): String {
        return MessageFormatter.getMessageBodyText(msg)
    }

    override fun getMessageContent(msg: IMessage): String {
        return MessageFormatter.getMessageContent(msg)
    }

    override fun getExtrasText(extrasBean: Text.MsgBodyBean.ExtrasBean?): String {
        return MessageFormatter.getExtrasText(extrasBean)
    }

    override fun getMessageSummary(msg: IMessage?): String {
        return MessageFormatter.getMessageSummary(msg)
    }

    /**
     * This overload differs from the earlier insertConversation only by argument type. Kotlin
     * picks the Conversation version here and the IMConversationData version for the other type,
     * and each returns the Long from its own repository.
     */
    override fun insertConversation(data: Conversation): Long {
        return LegacyConversationRepository.insertConversation(data)
    }

    override fun updateLastMessageContent(conversation: Conversation?) {
        LegacyConversationRepository.updateLastMessageContent(conversation)
    }

    /**
     * Unlike getExtras, this returns a non-null String for a nullable message, so callers get no
     * null to check for.
     */
    override fun getExtrasType(msg: IMessage?): String {
        return MessageExtrasHelper2.getExtrasType(msg)
    }

    /**
     * The current-user values are read from IMSignatureHolder on every access, so they follow any
     * change made through currentIMSignature.
     */
    override val currentIMUid: Long
        get() = IMSignatureHolder.currentIMUid

    override val currentIMUserName: String
        get() = IMSignatureHolder.currentIMUserName

    /**
     * The setter writes straight into IMSignatureHolder, so the signature set here is what other
     * readers of the holder see.
     */
    override var currentIMSignature: IMSignature?
        get() = IMSignatureHolder.currentIMSignature
        set(value) {
            IMSignatureHolder.currentIMSignature = value
        }

    override val currentIMXtenant: Int
        get() = IMSignatureHolder.currentIMXtenant

}
