/*
 * Declares the conversation storage contract in the legacy Conversation and IMessage types:
 * inserts, lookups, last-message queries and state updates.
 */
package com.ch999.im.model.repository

import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.model.Conversation

interface ConversationStore {
    fun insertConversation(data: Conversation): Long

    fun getLastMessage2(conversation: Conversation?): IMessage?

    fun getConversations2(): List<Conversation>

    fun updateLastMessageContent(conversation: Conversation?)

    /**
     * The group default only forwards to getOrCreateConversation, so an implementation that
     * overrides that method also covers group creation.
     */
    fun getOrCreateGroupConversation(groupId: Long, type: Int): Conversation {
        return getOrCreateConversation(groupId, type)
    }

    fun getOrCreateConversation(cid: Long, type: Int): Conversation

    fun updateConversationState(rowId: Long, state: Int)

    fun getConversation2(cid: Long, type: Int): Conversation?

    fun getOrCreatePeerConversation(cid: Long, type: Int): Conversation {
        return getOrCreateConversation(cid, type)
    }
}
