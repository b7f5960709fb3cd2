/*
 * Joins a product's nullable name and color into display text, rebuilt by
 * ProductNameColorFormatter on each read.
 */
package com.ch999.product.detail.staffmode.model.data

import productdisplay.ProductNameColorFormatter

interface ProductNameAndColor {
    val productName: String?
    val productColor: String?

    val productNameAndColor: CharSequence
        get() = ProductNameColorFormatter.buildNameAndColorText(this)
}
