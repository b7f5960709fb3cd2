package com.ch999.product.data

/**
 * Whether the user qualifies for the deposit.
 */
data class ProductCheckQualifyResult(var qualified: Boolean = false, var message: String? = null)
