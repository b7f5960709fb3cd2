package com.ch999.im.util

import com.torvinor.bauhinia.entity.IMSignature

/** The signed-in chat user, read from the signature kept: nothing signed in reads as uid 0. */
interface UserUtil {
    var currentIMSignature: IMSignature?

    val currentIMUid: Long
        get() = currentIMSignature?.uid ?: 0

    val currentIMUserName: String
        get() = currentIMSignature?.userName ?: ""

    val currentIMXtenant: Int
        get() = currentIMSignature?.xtenant ?: 0
}
