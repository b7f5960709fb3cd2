package com.ch999.product.data

/**
 * The answer to collecting (favouriting) a product; localPPid is the product asked for, which the answer does not name.
 */
data class ProductCollectResultBean(var isCollect: Boolean = false, var localPPid: String? = null)
