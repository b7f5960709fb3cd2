package com.ch999.product.data

/**
 * The stock of one gift in the staff member's area.
 */
data class ProDetailGiftStock(var ppid: String? = null, var productName: String? = null, var count: Int = 0)

/** The stock of one gift product: its name, ppid (and the ppid text shown) and count. */
class StaffModeGiftStockVO {
    var ppid: String? = null
    var ppidTxt: String? = null
    var productName: String? = null
    var stockCount: Int = 0
}
