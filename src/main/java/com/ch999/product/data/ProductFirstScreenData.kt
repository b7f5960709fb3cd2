package com.ch999.product.data

import com.ch999.product.data.ProductImageMarkBeanNew.MainImageTemplateProductVo

/**
 * What the first screen of the product detail shows before the rest loads: pictures, name, price,
 * the selling-point profile, rank and after-sale warranty.
 */
data class ProductFirstScreenData(
    var synthesize: List<String>? = null,
    var synthesizeOlder: MainImageMarkBO? = null,
    var mainImageTemplateProductVo: MainImageTemplateProductVo? = null,
    var productName: String? = null,
    var priceNew: String? = null,
    var thirdDimensionalPicture: List<String>? = null,
    var video: DetailStaticEntity.VideoBean? = null,
    var profile: Profile? = null,
    var rankList: List<DetailStaticEntity.RankBean>? = null,
    var afterSaleWarranty: List<DetailStaticEntity.ServiceContentBean>? = null
) {
    /** The selling-point profile: a title and its lines. */
    data class Profile(
        var title: String? = null,
        var content: List<String>? = null
    ) {
        fun isDataEmpty(): Boolean = title.isNullOrEmpty() && content.isNullOrEmpty()
    }
}
