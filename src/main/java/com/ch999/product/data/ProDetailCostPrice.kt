package com.ch999.product.data

/**
 * A staff member's view of the product's cost price in an area.
 */
data class ProDetailCostPrice(var costPrice: String? = null, var items: List<ProDetailCostPriceItem>? = null)

data class ProDetailCostPriceItem(var title: String? = null, var price: String? = null)
