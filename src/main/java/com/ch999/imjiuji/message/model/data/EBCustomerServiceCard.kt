package com.ch999.imjiuji.message.model.data

import com.torvinor.bauhinia.db.message.Text

/**
 * Extras of a "dedicatedCard" message: the customer's own customer-service staff member, their
 * avatar, name, a line about them and when they are on line.
 */
class EBCustomerServiceCard : Text.MsgBodyBean.ExtrasBean() {
    var avatar: String? = null
    var name: String? = null
    var description: String? = null
    var onlineTime: String? = null

    init {
        type = "dedicatedCard"
    }
}
