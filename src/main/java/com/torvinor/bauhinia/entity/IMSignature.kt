package com.torvinor.bauhinia.entity

/**
 * What the server signs a user into chat with: the chat uid, the name shown to others, the
 * tenant the chat belongs to, and the token the connection presents.
 */
class IMSignature(
    @JvmField var uid: Long = 0,
    @JvmField var userName: String? = null,
    @JvmField var xtenant: Int = 0,
    @JvmField var token: String? = null
)
