package com.ch999.jiujibase.model

import java.io.Serializable

/**
 * The purchase limit check's answer: state 0 passes, 1 asks the user to confirm the message,
 * 2 refuses with the message.
 */
class PurchaseRestrictionInspectionResultBean : Serializable {
    var state: Int = 0
    var message: String? = null
}
