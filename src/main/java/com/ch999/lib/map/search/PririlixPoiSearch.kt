/*
 * Forwards POI searches to the implementation class registered with MapImplHolder, which is
 * created once per wrapper through its Context constructor. Construction throws when no
 * implementation is registered or it does not declare IPoiSearch directly, so doSearch always
 * reaches a delegate.
 */
package com.ch999.lib.map.search

import android.content.Context
import com.ch999.lib.map.MapImplHolder
import com.ch999.lib.map.core.data.PoiSearchQuery
import com.ch999.lib.map.core.interfaces.IPoiSearch
import com.ch999.lib.map.core.interfaces.PoiSearchListener

internal class PririlixPoiSearch(context: Context) : IPoiSearch {

    private var searchImpl: IPoiSearch? = null

    init {
        val mic = MapImplHolder.mapImplClass()
        mic?.apply {
            // check rule
            if (this.poiSearchClass.interfaces.contains(IPoiSearch::class.java)) {
                val constructor = poiSearchClass.getDeclaredConstructor(
                    Context::class.java
                )
                searchImpl = constructor?.newInstance(context) as IPoiSearch
            }
        }
        // searchImpl is still null here when mapImplClass() returns null or the interface check
        // fails.
        if (searchImpl == null) {
            throw Exception("Can't find PoiSearch Implement")
        }
    }

    override fun doSearch(params: PoiSearchQuery, listener: PoiSearchListener) {
        searchImpl?.doSearch(params, listener)
    }
}
