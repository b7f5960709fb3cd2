package com.ch999.product.data

/**
 * The stock of one gift in the staff member's area.
 */
data class ProDetailGiftStock(var ppid: String? = null, var productName: String? = null, var count: Int = 0)
