package com.ch999.product.data

/**
 * The staff member who serves the user: name (username), avatar, store (areaId, areaName), rating
 * (avgScore) and the number served (serviceNum); userId and miniPath open the staff member's page in
 * the mini program, link their own page.
 */
class ProductStaffServiceInfo {
    var staffCode: String? = null
    var userId: String? = null
    var username: String? = null
    var avatar: String? = null
    var areaId: String? = null
    var areaName: String? = null
    var avgScore: String? = null
    var serviceNum: String? = null
    var miniPath: String? = null
    var link: String? = null
}
