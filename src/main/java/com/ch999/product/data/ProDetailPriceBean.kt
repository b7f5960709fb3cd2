package com.ch999.product.data

/**
 * The data of the product detail's price floor (ProDetailPriceHolder): the live detail
 * (noCacheEntity: stock, rush buy, buy types, special price), the price shown (priceText, the
 * current price, the struck-through marketPrice), the floor's background picture and its link, the
 * special-sale style, the subsidy (discountAfterPrice, and its price when another package is
 * chosen), and whether a sku was chosen and the buy-type tabs may show.
 */
class ProDetailPriceBean(
    var noCacheEntity: DetailNoCacheEntity? = null,
    var priceText: String = "",
    var currentPrice: String? = null,
    var marketPrice: String? = null,
    var priceBgImg: String? = null,
    var priceBgLink: String? = null,
    var specialStyle: ProSpecialStyle? = null,
    var priceForOtherPkg: String? = null,
    var discountAfterPrice: DetailNoCacheEntity.DiscountAfterPriceBean? = null,
    var discountPriceForOtherPkg: Double? = null,
    var hasSelectedPpid: Boolean = false,
    var shouldShowBuyTypeTab: Boolean = true,
    var isAppIsFavorPrice: Boolean = false
)
