/*
 * Merges a package product's children into one search list entry. Selection lives in the children:
 * reading is true if any child is selected, and writing sets every child. The price range comes
 * from the children's sale prices and is cached on first read, so later child price changes are
 * not picked up.
 */
package com.ch999.product.detail.staffmode.model.data

import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.product.detail.staffmode.util.PriceTextHelper

data class ProductPackageProductAggregationData(
    val productId: String?,
    val productName: String?,
    val productInfoChildrenList: List<ProductPackageProductData>?
) : HomeSearchCommonItemData(), HomeSearchProductCollapsibleData, HomeSearchTagData {

    // region 公共属性（子信息聚合数据）
    val hasMultipleProduct: Boolean
        get() = (productInfoChildrenList?.size ?: 0) > 1
    // endregion

    // region 特殊处理
    private var _priceRange: String? = null

    // 子商品售价的最低价~最高价，首次计算后缓存
    val priceRange: String
        get() {
            _priceRange?.let { return it }

            // A null or empty list leaves min and max null, which gives an empty string that is
            // cached like any other value.
            val min = productInfoChildrenList?.takeIf { it.isNotEmpty() }?.minOf { it.salePriceDouble }
            val max = productInfoChildrenList?.takeIf { it.isNotEmpty() }?.maxOf { it.salePriceDouble }
            val value = when {
                min == null || max == null -> ""
                // Prices 99 and 199 give the min text, a tilde, then the max text, while equal
                // prices give one price.
                min == max -> PriceTextHelper.addRmbPrefix(PririlixCommonUtils.normalizePrice(min.toString())).toString()
                else -> PriceTextHelper.addRmbPrefix(PririlixCommonUtils.normalizePrice(min.toString())).toString() +
                        "~" +
                        PriceTextHelper.addRmbPrefix(PririlixCommonUtils.normalizePrice(max.toString()))
            }
            _priceRange = value
            return value
        }

    override var isSelected: Boolean
        get() = productInfoChildrenList?.find { it.isSelected } != null
        set(value) {
            productInfoChildrenList?.forEach { it.isSelected = value }
        }

    override var isInitialized: Boolean = false
    override var isTitleCollapse: Boolean = false
    override var isContentCollapse: Boolean = false
    // endregion

    // region 实现接口方法
    override val itemType: Int
        get() = 2020

    override val name: CharSequence?
        get() = productName
    // endregion
}
