/*
 * Wraps the list of lost-item registration marks.
 */
package com.ch999.product.detail.staffmode.model.data

class ProductLostTagListData(
    val list: List<ProductLostTagData>
)
