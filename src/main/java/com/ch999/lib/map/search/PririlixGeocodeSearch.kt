/*
 * Resolves the geocoding implementation registered with MapImplHolder and creates it through its
 * Context constructor. Forward and reverse geocoding requests and the result listener then go
 * straight to it unchanged. A missing or non-qualifying implementation makes construction throw.
 */
package com.ch999.lib.map.search

import android.content.Context
import com.ch999.lib.map.MapImplHolder
import com.ch999.lib.map.core.data.GeocodeQuery
import com.ch999.lib.map.core.data.RegeocodeQuery
import com.ch999.lib.map.core.interfaces.GeocodeSearchListener
import com.ch999.lib.map.core.interfaces.IGeocodeSearch

internal class PririlixGeocodeSearch(context: Context) : IGeocodeSearch {

    /**
     * Public and mutable: it is non-null once construction succeeds, but if it is later set to
     * null, the three forwarding methods silently do nothing.
     */
    var geocodeSearch: IGeocodeSearch? = null

    init {
        val mic = MapImplHolder.mapImplClass()
        mic?.apply {
            val cls = geocodeSearchClass
            // check rule
            if (cls.interfaces.contains(IGeocodeSearch::class.java)) {
                val constructor = cls.getDeclaredConstructor(
                    Context::class.java
                )
                geocodeSearch = constructor?.newInstance(context) as IGeocodeSearch
            }
        }
        if (geocodeSearch == null) {
            throw Exception("Can't find GeocodeSearch Implement")
        }
    }
    override fun getFromLocationAsyn(query: RegeocodeQuery) {
        geocodeSearch?.getFromLocationAsyn(query)
    }

    override fun getFromLocationNameAsyn(query: GeocodeQuery) {
        geocodeSearch?.getFromLocationNameAsyn(query)
    }

    override fun setOnGeocodeSearchListener(listener: GeocodeSearchListener) {
        geocodeSearch?.setOnGeocodeSearchListener(listener)
    }
}
