/*
 * Serves ConversationStore in one of two modes, chosen on each call by IMFacade.isNewConversation.
 * In the new mode, reads and inserts go to the facade and convert between IMConversationData and
 * the legacy Conversation. In the old mode they go to the legacy singletons. Last messages always
 * come from the peer or group message DB, chosen by chat type. In the new mode, the last-content
 * and state updates return without doing anything.
 */
package com.ch999.im.model.repository

import com.torvinor.bauhinia.db.GroupMessageDB
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.PeerMessageDB
import com.torvinor.bauhinia.db.model.Conversation
import com.torvinor.bauhinia.db.model.ConversationDB
import com.torvinor.bauhinia.tools.IMTimeFormat
import app.im.IMFacade
import com.ch999.im.model.data.IMConversationData
import com.ch999.im.util.typeIsAnyGroupChat
import com.ch999.im.util.typeIsAnySingleChat

object LegacyConversationRepository : ConversationStore {
    override fun insertConversation(data: Conversation): Long {
        val facade = IMFacade
        // The new path returns whatever id the facade's insert yields. The old path returns
        // data.rowid after addConversation has run.
        return if (facade.isNewConversation) {
            facade.insertConversation(IMConversationData.fromLegacy(data))
        } else {
            ConversationDB.getInstance().addConversation(data)
            data.rowid
        }
    }

    override fun getLastMessage2(conversation: Conversation?): IMessage? {
        // A null conversation, or one whose type is neither single nor group chat, yields null.
        conversation ?: return null
        return when {
            conversation.typeIsAnySingleChat -> {
                PeerMessageDB.getInstance().getLastMessage(conversation.cid)
            }
            conversation.typeIsAnyGroupChat -> {
                GroupMessageDB.getInstance().getLastMessage(conversation.cid)
            }
            else -> null
        }
    }

    override fun getConversations2(): List<Conversation> {
        val facade = IMFacade
        return if (facade.isNewConversation) {
            facade.getAllConversations().map { it.toLegacy() }
        } else {
            ConversationDB.getInstance().conversations
        }
    }

    override fun updateLastMessageContent(conversation: Conversation?) {
        conversation ?: return
        // While the new store is active this becomes a no-op, so the last content and time are not
        // written anywhere.
        if (IMFacade.isNewConversation) {
            return
        }
        ConversationDB.getInstance().setLastMsgContentAndTime(conversation)
    }

    override fun getOrCreateConversation(cid: Long, type: Int): Conversation {
        val facade = IMFacade
        // In the new mode, the facade's getConversation result is returned as is, and no fallback
        // creation happens here.
        return if (facade.isNewConversation) {
            facade.getConversation(cid, type).toLegacy()
        } else {
            // When the lookup misses, a fresh Conversation gets the requested cid and type, plus
            // the current time as its last-message time. It is inserted through the facade and
            // then returned.
            facade.getConversation2(cid, type) ?: Conversation().apply {
                newConversationType = type
                this.cid = cid
                lastMsgTime = IMTimeFormat.now()
                facade.insertConversation(this)
            }
        }
    }

    override fun updateConversationState(rowId: Long, state: Int) {
        // Updating state is skipped in the new mode, so only the legacy ConversationDB keeps this
        // state.
        if (IMFacade.isNewConversation) {
            return
        }
        ConversationDB.getInstance().setState(rowId, state)
    }

    override fun getConversation2(cid: Long, type: Int): Conversation? {
        val facade = IMFacade
        return if (facade.isNewConversation) {
            // The new store looks up by cid alone through findConversation, so type does
            // not narrow the match there.
            facade.findConversation(cid)?.toLegacy()
        } else {
            ConversationDB.getInstance().getConversation(cid, type)
        }
    }
}
