package com.ch999.product.data

/**
 * One display switch of the product detail.
 */
data class ShowConfigBean(var key: String? = null, var show: Boolean = false)
