package com.ch999.im.util

import com.ch999.lib.common.extension.parseInt

//商品类型（0：新机 1：优品 2：良品 3：限时抢购 4：拼团购 5：砍价购）
object ProductTypeNames {
    const val PRODUCT_NAME_DEFAULT = "商品"

    const val PRODUCT_TYPE_NEW = 0
    /**
     * 根据商品类型ID获取商品类型名称
     * @param productType 商品类型ID
     * @return 商品类型名称字符串
     */
    fun getProductTypeName(productType: Int?): String {
        // Ids outside 0..5, and null, fall back to the default name.
        return when (productType) {
            PRODUCT_TYPE_NEW -> "新机"
            1 -> "优品"
            2 -> "良品"
            3 -> "限时抢购"
            4 -> "拼团购"
            5 -> "砍价购"
            else -> PRODUCT_NAME_DEFAULT
        }
    }
    
    /**
     * 根据商品类型ID获取商品类型名称（支持字符串类型）
     * @param productType 商品类型ID字符串
     * @return 商品类型名称字符串
     */
    fun getProductTypeNameById(productType: String?): String {
        // Text that parseInt cannot turn into an id ends up with the default name for that result.
        return getProductTypeName(productType.parseInt())
    }

    /** The name of a type id given as a number or as its text. */
    fun productTypeNameById(productType: Any?): String =
        if (productType is Int) getProductTypeName(productType) else getProductTypeNameById(productType?.toString())
}
