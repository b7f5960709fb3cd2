package com.ch999.product.data

/**
 * A stock transfer under way into the target area.
 */
data class ProDetailStockIng(var fromArea: String? = null, var toArea: String? = null, var count: Int = 0)
