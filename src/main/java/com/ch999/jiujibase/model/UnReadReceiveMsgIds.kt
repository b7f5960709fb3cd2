package com.ch999.jiujibase.model

import java.io.Serializable

/** The ids of a conversation's messages that reached the member since the last fetch. */
class UnReadReceiveMsgIds : Serializable {
    var conversationId: String? = null
    var msgIds: List<Long>? = null
}
