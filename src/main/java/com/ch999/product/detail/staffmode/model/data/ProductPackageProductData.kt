/*
 * Models a package product item with view type 2016, deriving its display name and prices from
 * string fields. The name and parsed sale price are cached on first read, so later changes to
 * their sources never reach them. The service and discount prices are computed on every read.
 */
package com.ch999.product.detail.staffmode.model.data

import com.ch999.lib.common.extension.parseDouble

data class ProductPackageProductData(
    val ppid: String?,
    override val productName: String?,
    override val productColor: String?,
    val originalPrice: String?,
    val salePrice: String?,
    val serviceInfoList: List<ProductPackageServiceData>?,
    val specifications: List<String>?,
) : HomeSearchCommonItemData(),
    HomeSearchTagData,
    ProductNameAndColor {

    override val itemType: Int
        get() = 2016

    private var _name: CharSequence? = null

    /**
     * Cache for salePriceDouble, filled on the first read.
     */
    private var _salePriceDouble: Double? = null

    override var isSelected: Boolean = false

    // Specifications joined by spaces, falling back to the product color
    override val name: CharSequence
        get() {
            if (_name == null) {
                _name = specifications?.joinToString(" ")
            }


            // Runs when specifications is null or joins to an empty string. orEmpty never yields
            // null, so _name is always set after the first call.
            if (_name.isNullOrEmpty()) {
                _name = productColor.orEmpty()
            }

            return _name!!
        }

    val salePriceDouble: Double
        get() {
            if (_salePriceDouble != null) {
                return _salePriceDouble!!
            }
            _salePriceDouble = salePrice.parseDouble()
            return _salePriceDouble!!
        }

    val servicePrice: Double
        get() {
            // Only the first service entry's price counts.
            return serviceInfoList?.firstOrNull()?.price.parseDouble()
        }

    val discountPrice: Double
        get() {
            // The raw strings are compared, so an original of "120" and a sale of "99" give 21.0,
            // while an equal or empty original gives 0.0.
            if (!originalPrice.isNullOrEmpty() && originalPrice != salePrice) {
                return (originalPrice.parseDouble() - salePrice.parseDouble())
            } else {
                return 0.0
            }
        }
}
