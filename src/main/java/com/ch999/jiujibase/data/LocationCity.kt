package com.ch999.jiujibase.data

import java.io.Serializable

/**
 * The answer of position/getLocationCity/v1 for a point: the area it lies in (area), the area that
 * the app falls back to (defaultArea), the area of the GPS point itself (gpsArea), whether the user
 * is asked to switch city (popUp, with the question in popUpStr), and the nearest store.
 */
class LocationCity : Serializable {
    var area: AreaBean? = null
    var defaultArea: AreaBean? = null
    var gpsArea: AreaBean? = null
    var popUp: Boolean = false
    var popUpStr: String? = null
    var storeSimInfo: StoreInfo? = null

    class AreaBean : Serializable {
        var provinceId: Int = 0
        var provinceName: String? = null
        var cityId: Int = 0
        var cityName: String? = null
        var countyId: Int = 0
        var countyName: String? = null
        var lat: String? = null
        var lng: String? = null
        var isHasShop: Boolean = false
    }

    class StoreInfo : Serializable {
        var id: String? = null
        var name: String? = null
        var cityId: Int = 0
        var cityName: String? = null
        var distance: String? = null
    }
}
