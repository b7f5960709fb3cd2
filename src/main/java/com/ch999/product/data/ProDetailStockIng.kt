package com.ch999.product.data

/**
 * A stock transfer under way into the target area; a phone's carries its stock id (mkcId), and each
 * its expected arrival (estimateText).
 */
data class ProDetailStockIng(
    var fromArea: String? = null,
    var toArea: String? = null,
    var count: Int = 0,
    var mkcId: String? = null,
    var estimateText: String? = null
)
