package com.ch999.product.data

/**
 * One ad above the search list.
 */
data class ProductSearchTopAdItemBean(var name: String? = null, var image: String? = null, var link: String? = null)
