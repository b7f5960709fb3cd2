package com.torvinor.im

/**
 * A real-time message: passed at once to the peer's connection and never stored. Chats use it for
 * commands such as read receipts, whose JSON is the content.
 */
class RTMessage {
    @JvmField
    var sender: Long = 0
    @JvmField
    var receiver: Long = 0
    @JvmField
    var content: String? = null
}
