package com.ch999.jiujibase.data

import java.io.Serializable

/**
 * The places around a map point (open/map/getAddressByMap): each with its name, address, city id
 * and position.
 */
class MapPoiEntity : Serializable {
    var addressVOList: List<MapAreaBean>? = null

    class MapAreaBean : Serializable {
        var name: String? = null
        var address: String? = null
        var cityId: String? = null
        var lat: String? = null
        var lng: String? = null
    }
}
