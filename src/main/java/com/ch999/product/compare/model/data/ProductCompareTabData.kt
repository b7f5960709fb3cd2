/*
 * One group tab. Its selected flag is changed in place when a tab is tapped.
 */
package com.ch999.product.compare.model.data

class ProductCompareTabData(
    val title: String?,
    var selected: Boolean = false
)
