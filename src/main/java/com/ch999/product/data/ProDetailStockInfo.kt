package com.ch999.product.data

/**
 * The stock of one product in one area, by state.
 */
data class ProDetailStockInfo(var areaId: String? = null, var areaName: String? = null, var count: Int = 0)
