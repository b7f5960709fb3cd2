package com.ch999.product.data

/**
 * The ads above the search list, in tabs, with the icon and link of the button beside them.
 */
data class ProductSearchTopAdBean(
    var tabs: List<ProductSearchTopAdTabBean>? = null,
    var tabIcon: String? = null,
    var tabLink: String? = null
)
