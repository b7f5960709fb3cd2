package com.ch999.product.data

/**
 * The answer to a deposit reminder request: whether it is set and the message to show.
 */
data class DepositRemindBean(var isRemind: Boolean = false, var message: String? = null)
