package com.ch999.product.detail.staffmode.model.data

/**
 * A mark that a lost-item registration can carry.
 */
class ProductLostTagData(
    val id: String?,
    val name: String?
)
