package com.ch999.im.util

/** The customer service the chat reaches: whether it is this app's own, and its avatar. */
interface ImCustomerServiceApi {
    val isPririlix: Boolean
    val onlineCustomerServiceAvatar: String
}
