/*
 * Wraps the first-screen data for the selling-point floor and reports whether any part of it has
 * content to show.
 */
package com.ch999.product.data

/**
 * 商品卖点
 */
data class ProDetailSellPointFloorData(
    var firstScreenData: ProductFirstScreenData?=null
){
    fun isNotEmpty(): Boolean {
        return (firstScreenData?.profile?.isDataEmpty()?.not() ?: false) ||
                (firstScreenData?.rankList?.isNotEmpty()
                    ?: false) || (firstScreenData?.afterSaleWarranty?.isNotEmpty()
                ?: false)
    }
}
