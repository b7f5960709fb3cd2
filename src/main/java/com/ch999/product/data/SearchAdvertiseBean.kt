package com.ch999.product.data

/**
 * An ad placed in the search list at a 1-based location: a banner (type 1, 2) with images and a link, or an ad product (its sku) that stands in the list as an ordinary item.
 */
data class SearchAdvertiseBean(
    var type: Int = 0,
    var location: Int = 0,
    var name: String? = null,
    var link: String? = null,
    var mcrossImage: String? = null,
    var mverticalImage: String? = null,
    var advPro: Boolean = false,
    var ppid: String? = null,
    var sku: ProducListSearchEntity.ProductBean.PorductListEntity? = null
) {
    fun isAdvPro(): Boolean = advPro

    fun isEmptyImg(): Boolean = mcrossImage.isNullOrEmpty() && mverticalImage.isNullOrEmpty()
}
