package com.ch999.product.data

/**
 * The ads above the search list, in tabs.
 */
data class ProductSearchTopAdBean(var tabs: List<ProductSearchTopAdTabBean>? = null)
