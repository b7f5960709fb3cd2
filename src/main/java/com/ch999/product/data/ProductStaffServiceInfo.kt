package com.ch999.product.data

/**
 * The staff member who serves the user.
 */
data class ProductStaffServiceInfo(var staffCode: String? = null, var name: String? = null, var avatar: String? = null)
