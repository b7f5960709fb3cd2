package com.ch999.lib.map.core.data

import com.ch999.lib.map.core.interfaces.MapItem

/**
 * A place found by a search: its point, name and address (the [snippet]) and where it lies.
 */
class PoiItem @JvmOverloads constructor(
    override var latLng: LatLng?,
    var title: String?,
    address: String? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var adName: String? = null,
    var adCode: String? = null,
) : MapItem {
    var snippet: String? = address
    var typeCode: String? = null
    var typeDes: String? = null
    var tel: String? = null
    var direction: String? = null
    var businessArea: String? = null
    /** Metres from the search centre. */
    var distance: Int = 0
}
