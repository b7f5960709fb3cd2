package com.ch999.product.data

import com.ch999.jiujibase.data.ProductAdItemBean

/**
 * The name floor of the product detail: the product's name, the tag images shown before it and
 * its title corner (an image or a word tag).
 */
class ProDetailName(
    var productName: String?,
    var tagList: MutableList<String> = mutableListOf(),
    var titleCorner: ProductAdItemBean? = null
)
