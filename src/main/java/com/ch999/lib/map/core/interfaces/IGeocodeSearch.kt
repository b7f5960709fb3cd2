package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.GeocodeQuery
import com.ch999.lib.map.core.data.RegeocodeQuery

/**
 * Finds the address of a point and the point of an address; answers reach the listener.
 */
interface IGeocodeSearch {
    fun getFromLocationAsyn(query: RegeocodeQuery)

    fun getFromLocationNameAsyn(query: GeocodeQuery)

    fun setOnGeocodeSearchListener(listener: GeocodeSearchListener)
}
