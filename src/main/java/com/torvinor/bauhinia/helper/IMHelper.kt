/*
 * Connects a signed-in user to the IM service and to local message storage, and keeps peer
 * conversations current as messages arrive. startImService clears the database handle on every
 * message store and the conversation store, opens one database file for the user's uid and hands
 * it to all of them, then records the signature and sets the uid on the peer and group handlers.
 * setMessageHandler installs the handlers. Each peer message the handler accepts then refreshes
 * its conversation's state, last message and unread flag, and fetches the contact's name and
 * avatar when the conversation has no name yet. keepConversation tells own messages from others'
 * by the peer handler's uid, which startImService sets.
 */
package com.torvinor.bauhinia.helper

import android.content.Context
import app.im.IMFacade
import com.torvinor.bauhinia.db.CustomerMessageDB
import com.torvinor.bauhinia.db.CustomerMessageHandler
import com.torvinor.bauhinia.db.EPeerMessageDB
import com.torvinor.bauhinia.db.GroupMessageDB
import com.torvinor.bauhinia.db.GroupMessageHandler
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.PeerMessageDB
import com.torvinor.bauhinia.db.PeerMessageHandler
import com.torvinor.bauhinia.db.helper.MessageDatabaseHelper
import com.torvinor.bauhinia.db.model.Conversation
import com.torvinor.bauhinia.db.model.ConversationDB
import com.torvinor.bauhinia.entity.IMSignature
import com.torvinor.bauhinia.tools.IMTimeFormat
import com.ch999.im.util.ConversationTypes
import com.ch999.imjiuji.helper.IMApiService
import com.ch999.imjiuji.realm.`object`.IMUserInfo
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.gardevex.baselib.http.callback.HttpCallback
import com.gardevex.mylib.Tools.LogUtils
import com.torvinor.bauhinia.db.message.Revoke
import cache.UserInfoStore
import okhttp3.Call
import com.torvinor.im.IMMessage
import com.torvinor.im.IMMessageHandler
import com.torvinor.im.IMService
import com.torvinor.im.RTMessageObserver
import kotlinx.coroutines.runBlocking
import com.torvinor.im.helper.IIMHelper
import java.io.File
import java.util.ArrayList

@Suppress("unused", "UNUSED_EXPRESSION")
abstract class IMHelper(context: Context, deviceID: String) :
    IIMHelper(context, deviceID) {

    /**
     * Builds the file name from currentUID, so uid 42 gives gobelieve_42.db in the app-private
     * "db" directory. The one opened database handle then goes to the peer, EPeer, group, customer
     * and conversation stores, so all of them read and write the same file.
     */
    private fun openDB(currentUID: Long) {
        val dir = context.getDir("db", Context.MODE_PRIVATE)
        val dbPath = String.format("gobelieve_%d.db", currentUID)
        val path = File(dir, dbPath)
        val dbFilename: String = path.path

        val dbHelper = MessageDatabaseHelper.getInstance()
        dbHelper.open(context, dbFilename)

        val db = dbHelper.database
        val version = db.version
        "db version: $version"
        val peerDB = PeerMessageDB.getInstance()
        peerDB.setDb(db)
        val ePeerDB = EPeerMessageDB.getInstance()
        ePeerDB.db = db

        val groupDB = GroupMessageDB.getInstance()
        groupDB.db = db

        val customerDB = CustomerMessageDB.getInstance()
        customerDB.db = db
        val conversationDB = ConversationDB.getInstance()
        conversationDB.db = db
    }

    //启动IM监听
    override fun startImService(signature: IMSignature) {
        // Every store's handle is first set to null, then openDB sets it again to the database for
        // signature.uid.
        super.startImService(signature)
        PeerMessageDB.getInstance().setDb(null)
        EPeerMessageDB.getInstance().db = null
        GroupMessageDB.getInstance().db = null
        CustomerMessageDB.getInstance().db = null
        ConversationDB.getInstance().db = null
        openDB(signature.uid)
        // The initialized flag and the signature are recorded only after openDB has returned.
        IMFacade.isDatabaseInitialized = true
        IMFacade.currentIMSignature = signature
        PeerMessageHandler.getInstance().uid = signature.uid
        GroupMessageHandler.getInstance().uid = signature.uid
    }

    /** The app's commands that come whatever chat is open (IMFacade.globalRtMessageHandler). */
    private val globalRtObserver = RTMessageObserver { IMFacade.globalRtMessageHandler?.onRTMessage(it) }

    override fun setMessageHandler() {
        val service = IMService.getInstance()
        // a kept message keeps its chat as a conversation too
        service.peerMessageHandler = object : IMMessageHandler {
            // The conversation is updated only when PeerMessageHandler returns true. A false
            // result leaves conversations untouched and is passed back to the service.
            override fun handleMessage(msg: IMMessage): Boolean =
                PeerMessageHandler.getInstance().handleMessage(msg).also { if (it) keepConversation(msg) }
        }
        service.groupMessageHandler = GroupMessageHandler.getInstance()
        service.customerMessageHandler = CustomerMessageHandler.getInstance()
        service.addRTObserver(globalRtObserver)
    }

    /**
     * The other user's conversation, found or made, with [msg] as its last message; one received counts as unread.
     * The other side's recall makes the recall row its last message when the recalled one was. A conversation without
     * a name yet asks who the other user is, by uid, as the chat does (ImChatActivity.showUserInfo).
     */
    private fun keepConversation(msg: IMMessage) {
        // cid is the other party: the receiver when the current uid sent the message, otherwise
        // the sender.
        val cid = if (msg.sender == PeerMessageHandler.getInstance().uid) msg.receiver else msg.sender
        // This makes sure the conversation exists before it is read back below, and it stamps the
        // current time on it.
        changeConversationState(newPeerConversation(cid, ConversationTypes.CUSTOMER_TO_STAFF))
        val received = IMessage.changeToIMessage(msg)
        val revoke = received.content as? Revoke
        // For a recall, the stored message looked up is the recalled one, by revoke.msgid;
        // otherwise it is the message itself, by its own uuid.
        val kept = PeerMessageDB.getInstance().getMessageByUUID(revoke?.msgid ?: received.uuid)
        val conversation = IMFacade.getConversation(cid, ConversationTypes.CUSTOMER_TO_STAFF)
        // runBlocking holds the calling thread until the last-message update finishes.
        runBlocking {
            if (revoke == null) {
                // The unread flag is set only for messages not sent by this user.
                IMFacade.updateLastMessage(conversation, kept, null, !msg.isSelf)
            } else if (conversation.lastMsgUuid == revoke.msgid) {
                IMFacade.updateLastMessage(conversation, kept, null, false)
            }
        }
        // A cid of 0 never triggers a lookup, and a named conversation is not looked up again.
        if (cid != 0L && conversation.name.isNullOrEmpty()) askContactInfo(cid)
    }

    /** The other user's info by uid, kept as their conversation's name and avatar, as the chat keeps it. */
    private fun askContactInfo(cid: Long) {
        // A failure is only logged, so the conversation stays unnamed until a later message
        // triggers another lookup.
        IMApiService(context).getUserInfo(context, "", cid.toString(), object : ResultValidatingCallback<IMUserInfo>(context, HttpCallback()) {
            override fun onError(call: Call?, e: Exception, id: Int) {
                LogUtils.i(IMOA_LOG_TAG, "getUserInfoFail:" + e.localizedMessage)
            }

            override fun onSucc(data: Any, extraData: String?, extraMsg: String?, id: Int) {
                val info = data as IMUserInfo
                // If nickname is null, the username stands in for it as the display name.
                runBlocking { IMFacade.updateContactInfoById(cid, info.username, info.nickname ?: info.username, info.avatar, null) }
                UserInfoStore.getInstance().saveUserInfo(info)
            }
        })
    }

    @Deprecated("use IMManager.createNewSingleConversationCompat instead", ReplaceWith("IMManager.createNewSingleConversationCompat(cid, type)", "com.ch999.im.IMManager"))
    fun newPeerConversation(cid: Long, type: Int): Conversation {
        return IMFacade.getOrCreatePeerConversation(cid, type)
    }

    @Deprecated("需要区分内部咨询还是普通群聊", ReplaceWith("IMManager.createNewGroupConversationCompat(groupId)", "com.ch999.im.IMManager"))
    fun newGroupConversation(groupId: Long): Conversation {
        return IMFacade.getOrCreateGroupConversation(groupId, 3)
    }

    override fun exitIM() {
        super.exitIM()
    }

    /**
     * State 2 becomes 0 and state 3 becomes 1, each written through IMFacade and on the object.
     * Any other state is left as it is. lastMsgTime is always set to now and saved, and the same
     * object is returned.
     */
    fun changeConversationState(conversation: Conversation): Conversation {
        when (conversation.state) {
            2 -> {
                IMFacade.updateConversationState(conversation.rowid, 0)
                conversation.state = 0
            }
            3 -> {
                IMFacade.updateConversationState(conversation.rowid, 1)
                conversation.state = 1
            }
        }
        conversation.lastMsgTime = IMTimeFormat.now()
        IMFacade.updateLastMessageContent(conversation)
        return conversation
    }

    companion object {
        /**
         * Mutable, with the same value as IMKitConstant.LOG_TAG; askContactInfo logs its failures
         * under it.
         */
        @JvmField
        var IMOA_LOG_TAG: String = "IMKIT"
        //临时存储离线消息
        @JvmField
        var offlineMessage: MutableList<IMessage> = ArrayList()
    }
}
