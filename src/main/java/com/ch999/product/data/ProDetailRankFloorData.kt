package com.ch999.product.data

/**
 * The rank floor of the product detail: the hedges (old style) and the first screen data that
 * holds the rank list.
 */
data class ProDetailRankFloorData(
    var hedge: List<DetailStaticEntity.HedgeBean>? = null,
    var firstScreenData: ProductFirstScreenData? = null
)
