package com.ch999.product.data

/**
 * What the staff mode of the product detail starts from: the staff member's store (area is its
 * code) and its city.
 */
class ProDetailStaffModeBean {
    var area: String? = null
    var areaId: String? = null
    var cityId: String? = null
}
