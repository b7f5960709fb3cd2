package com.ch999.product.data

/**
 * One tab of the ads above the search list.
 */
data class ProductSearchTopAdTabBean(var id: Int = 0, var tabName: String? = null, var selected: Boolean = false, var ads: List<ProductSearchTopAdItemBean>? = null)
