package com.ch999.jiujibase.model

import java.io.Serializable

/** A product to check against the purchase limits: its sku, product and count. */
class PurchaseRestrictionInspectionProductBean(
    var ppid: Int = 0,
    var productId: Int = 0,
    var count: Int = 0,
) : Serializable
