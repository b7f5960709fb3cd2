package com.ch999.im.util

/** What a chat's type says: group or single, which group, staff chat. */
object ChatIdUtil {
    @JvmField
    val conversationTypes = ConversationTypes

    fun isGroup(type: Int): Boolean = conversationTypes.isAnyGroupChat(type)

    fun isPeer(type: Int): Boolean = conversationTypes.isAnySingleChat(type)

    fun isGroupChat(type: Int): Boolean = isGroup(type)

    /** Internal consulting groups are sent as "i_multi_group". */
    fun isMultiGroup(type: Int): Boolean = conversationTypes.isInternalConsulting(type)

    fun isStaffChat(type: Int): Boolean = conversationTypes.isStaffToStaff(type)
}
