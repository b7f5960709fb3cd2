package com.ch999.product.data

/**
 * The brands that have repair points (BrandModel.getMaintenanceBrands): one record a brand.
 */
data class BrandsPeirData(var records: List<Record>? = null) {
    /** A brand with its repair points; shown by its name. */
    data class Record(var brandId: Int = 0, var brandName: String? = null, var points: List<String>? = null) {
        override fun toString(): String = brandName.orEmpty()
    }
}
