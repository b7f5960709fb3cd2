package com.ch999.jiujibase.data

import java.io.Serializable

/**
 * The real-name details of a subsidised order's invoice: the name, id card number, phone and
 * email, the id the server gave them, the hint shown above the form, and the entry that the user
 * confirmed last time (shown again, marked as such).
 */
class RealNameData : Serializable {
    var id: String? = null
    var realName: String? = null
    var idCard: String? = null
    var phone: String? = null
    var email: String? = null
    var invoiceTip: String? = null
    var filledRealNameData: RealNameData? = null

    companion object {
        @JvmStatic
        fun newEmptyData(): RealNameData = RealNameData()
    }
}
