package com.ch999.product.data

import com.ch999.jiujibase.data.HintTag
import com.ch999.jiujibase.data.ProductMainImageMarkBean

/**
 * One page (current) of the recommended products waterfall.
 */
data class ProductWaterFallResult(var current: Int = 0, var records: List<ProductWaterFallBean>? = null)

/**
 * One product of the waterfall; a DJI (Dajiang) product is bought through its own order type. The
 * hint tags and main image mark are loaded for it afterwards (WaterFallTagHelper).
 */
data class ProductWaterFallBean(var ppid: String? = null, var productName: String? = null, var price: String? = null, var imagePath: String? = null, var isDajiangProduct: Boolean = false) {
    var loadedHintTags: List<HintTag>? = null
    var mainImageMark: ProductMainImageMarkBean? = null
}
