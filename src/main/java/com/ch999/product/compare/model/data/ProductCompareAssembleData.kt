package com.ch999.product.compare.model.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The rows of one compare page: fixed headers, images, infos (one per column) and parameter rows.
 */
class ProductCompareAssembleData(
    val fixedHeaders: MutableList<MultiItemEntity> = mutableListOf(),
    val images: MutableList<MultiItemEntity> = mutableListOf(),
    val infos: MutableList<MultiItemEntity> = mutableListOf(),
    val params: MutableList<MultiItemEntity> = mutableListOf()
)
