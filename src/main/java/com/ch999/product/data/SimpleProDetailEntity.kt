package com.ch999.product.data

/**
 * The short detail of a package or recommended product: pictures, name, profile, prices, the
 * chosen specs, parameters and the picture-and-text page.
 */
data class SimpleProDetailEntity(
    var ppid: String? = null,
    var pictures: List<String>? = null,
    var productName: String? = null,
    var profile: ProductFirstScreenData.Profile? = null,
    var price: String? = null,
    var memberPrice: String? = null,
    var discountAmountText: String? = null,
    var selectedSpecs: List<String>? = null,
    var params: List<DetailStaticEntity.ParamsBean>? = null,
    var introductionUrl: String? = null
)
