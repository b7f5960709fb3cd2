package com.ch999.jiujibase.data

import java.io.Serializable

/** The answer to sharing a lottery: the prompt shown to the user afterwards. */
class LotteryInfoEntity : Serializable {
    var prompt: String? = null
}
