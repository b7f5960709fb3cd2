package com.ch999.product.data

/**
 * A staff member's view of the product's cost price in an area.
 */
data class ProDetailCostPrice(var costPrice: String? = null, var items: List<ProDetailCostPriceItem>? = null)

/** A discount on the cost price: its icon, the discount's name and the price it brings. */
data class ProDetailCostPriceDiscountItem(var icon: String? = null, var discount: String? = null, var price: String? = null)
