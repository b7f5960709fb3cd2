package com.ch999.im.message.sender

/**
 * Who sends and who receives in one chat, and the chat's settings that outgoing messages carry;
 * the chat screen provides them.
 */
interface SenderParams {
    val senderId: Long
    val receiverId: Long
    val senderName: String?
    val userId: Long
    val peerId: String?
    val groupId: Long
    val chatType: Int
    val version: Int
    val platform: String?
    val assistantType: Int
    val internalDialogueType: String?
}
