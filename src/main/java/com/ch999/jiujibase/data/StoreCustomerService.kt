package com.ch999.jiujibase.data

import java.io.Serializable

/** The customer service staff of a store or area; empty when none serves it. */
class StoreCustomerService : Serializable {
    var data: List<CustomerServiceBean>? = null
}
