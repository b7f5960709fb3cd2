package com.ch999.imjiuji.activity.model.data

/**
 * A notice that customer service asks to show before the chat goes on (a busy line, a hotline to
 * call): its text, its two buttons and the phone number that the confirm button dials. An empty
 * tip means there is nothing to show.
 */
class IMCustomerUrgencyBean {
    var tip: String? = null
    var confirmButtonText: String? = null
    var cancelButtonText: String? = null
    var phone: String? = null

    fun isNotEmpty(): Boolean = !tip.isNullOrEmpty()
}
