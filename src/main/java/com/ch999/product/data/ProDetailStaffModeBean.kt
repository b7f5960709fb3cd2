package com.ch999.product.data

/**
 * What the staff mode of the product detail shows: stock in the nearest stores.
 */
data class ProDetailStaffModeBean(var areaId: String? = null, var stores: List<ProDetailStockStore>? = null)
