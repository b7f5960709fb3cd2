package com.ch999.im.util

import com.torvinor.bauhinia.entity.IMSignature

/** The chat user that is signed in. */
interface CurrentIMUser {
    val currentIMUid: Long
    val currentIMUserName: String
    var currentIMSignature: IMSignature?
    val currentIMXtenant: Int
}
