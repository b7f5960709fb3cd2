package com.ch999.im.util

/**
 * The app's own customer service. No avatar of it is configured, so the chat shows its default
 * one (an empty address).
 */
object CustomerServiceDelegate : ImCustomerServiceApi {
    override val isPririlix: Boolean
        get() = true

    override val onlineCustomerServiceAvatar: String
        get() = ""
}
