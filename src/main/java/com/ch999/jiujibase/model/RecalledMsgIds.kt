package com.ch999.jiujibase.model

import java.io.Serializable

/** The ids of the messages that were recalled. */
class RecalledMsgIds : Serializable {
    var msgIds: List<Long>? = null
}
