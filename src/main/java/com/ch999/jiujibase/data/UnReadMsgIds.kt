package com.ch999.jiujibase.data

import java.io.Serializable

/** The ids of a conversation's messages that the member has not read. */
class UnReadMsgIds : Serializable {
    var conversationId: String? = null
    var msgIds: List<Long>? = null
}
