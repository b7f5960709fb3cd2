package com.ch999.product.compare.model.data

/**
 * One parameter of a compared product; type is one of the STYLE_SECOND_PARAMS kinds for
 * second-hand reports.
 */
class ProductCompareParamItemData {
    var key: String? = null
    var value: String? = null
    var value2: String? = null
    var value3: String? = null
    var type: Int = 0
    var isNormal: Boolean = true
    var isContrastFine: Boolean = false

    /** The values that decide whether two products differ on this parameter. */
    val values: List<String?>
        get() = listOf(value, value2, value3)
}
