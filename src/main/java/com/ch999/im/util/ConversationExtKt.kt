/*
 * Extension properties expose a Conversation's display name, state flags and type checks, with the
 * type checks delegated to ConversationTypes on newConversationType; describeConversation joins
 * these into one log string.
 */
package com.ch999.im.util

import com.torvinor.bauhinia.db.model.Conversation

val Conversation.displayName: String
    get() {
        // Falls back to the numeric cid as text when name is null or empty.
        return if (name.isNullOrEmpty()) {
            this.cid.toString()
        } else {
            this.name
        }
    }

val Conversation.stateIsDelete: Boolean
    get() {
        // State 3 makes both this and stateIsTop true; state 2 sets only this one and state 1 only
        // stateIsTop.
        return state == 2 ||
                state == 3
    }

val Conversation.stateIsTop: Boolean
    get() {
        return state == 1 ||
                state == 3
    }

val Conversation.typeIsAnyGroupChat: Boolean
    get() {
        return ConversationTypes.isAnyGroupChat(newConversationType)
    }

val Conversation.typeIsAnySingleChat: Boolean
    get() {
        return ConversationTypes.isAnySingleChat(newConversationType)
    }

val Conversation.typeIsStaffToStaff: Boolean
    get() {
        return ConversationTypes.isStaffToStaff(newConversationType)
    }

val Conversation.typeIsInternalConsulting: Boolean
    get() {
        return ConversationTypes.isInternalConsulting(newConversationType)
    }

val Conversation.typeIsNormalGroupChat: Boolean
    get() {
        return ConversationTypes.isNormalGroupChat(newConversationType)
    }

val Conversation.typeIsCustomerToStaff: Boolean
    get() {
        return ConversationTypes.isCustomerToStaff(newConversationType)
    }

/**
 * 返回表示会话的字符串，包含类型、ID、名称和状态信息
 */
fun Conversation.describeConversation(): String {
    // Group chats are labelled by cid and all others by targetId, so a group with cid 7 yields
    // "group cid=7".
    val conversationType = if (typeIsAnyGroupChat) {
        "group cid=$cid"
    } else {
        "single targetId=$targetId"
    }
    return "Conversation(newType=${newConversationType}, name=$name, $conversationType, state=$state)"
}
