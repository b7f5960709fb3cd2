package com.ch999.im.util

import com.torvinor.bauhinia.db.model.Conversation

/**
 * The conversation types of the chat list: staff with staff, a customer with staff (single
 * chats), internal consulting and the normal group chat (group chats), with their mapping to the
 * kit's older types (Conversation.CONVERSATION_*) and the target types that messages carry.
 */
object ConversationTypes {
    const val STAFF_TO_STAFF = 1
    const val CUSTOMER_TO_STAFF = 2
    const val INTERNAL_CONSULTING = 3
    const val NORMAL_GROUP_CHAT = 4

    fun isStaffToStaff(type: Int): Boolean = type == STAFF_TO_STAFF

    fun isCustomerToStaff(type: Int): Boolean = type == CUSTOMER_TO_STAFF

    fun isInternalConsulting(type: Int): Boolean = type == INTERNAL_CONSULTING

    fun isNormalGroupChat(type: Int): Boolean = type == NORMAL_GROUP_CHAT

    fun isAnySingleChat(type: Int): Boolean = isStaffToStaff(type) || isCustomerToStaff(type)

    fun isAnyGroupChat(type: Int): Boolean = isInternalConsulting(type) || isNormalGroupChat(type)

    /** A message's target type names a group for "i_group" and "i_multi_group". */
    fun isGroupType(targetType: String?): Boolean = targetType == "i_group" || targetType == "i_multi_group"

    fun isStaffType(targetType: String?): Boolean = targetType?.startsWith("staff") == true

    fun toNewType(legacyType: Int): Int = when (legacyType) {
        Conversation.CONVERSATION_GROUP -> NORMAL_GROUP_CHAT
        Conversation.CONVERSATION_CUSTOMER_SERVICE -> CUSTOMER_TO_STAFF
        else -> STAFF_TO_STAFF
    }

    fun toLegacyType(newType: Int): Int = when {
        isAnyGroupChat(newType) -> Conversation.CONVERSATION_GROUP
        isCustomerToStaff(newType) -> Conversation.CONVERSATION_CUSTOMER_SERVICE
        else -> Conversation.CONVERSATION_PEER
    }
}
