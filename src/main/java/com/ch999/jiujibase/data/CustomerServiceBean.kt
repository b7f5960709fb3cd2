package com.ch999.jiujibase.data

import java.io.Serializable

/** One customer service staff member of a store, as its card shows them. */
class CustomerServiceBean : Serializable {
    var userId: String? = null
    var username: String? = null
    var avatar: String? = null
    var tagInfo: String? = null
    var avgScore: String? = null
    var serviceNum: String? = null
    var miniPath: String? = null
    var link: String? = null
}
