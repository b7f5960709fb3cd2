/*
 * Runs a Tencent place search for a query and answers the listener given with that call, so
 * several searches can run at once without sharing a callback.
 */
package com.ch999.lib.map.tencent.search

import android.content.Context
import com.ch999.lib.map.core.data.PoiResult
import com.ch999.lib.map.core.data.PoiSearchQuery
import com.ch999.lib.map.core.interfaces.IPoiSearch
import com.ch999.lib.map.core.interfaces.PoiSearchListener
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SearchResultObject
import tencent.map.convert.toSearchParam
import tencent.map.convert.toSearchPoiItem

/**
 * Place search on Tencent's search: the answer's places as [PoiResult] code 0, or the status code
 * of a failure with no places.
 */
class PoiSearchImpl(context: Context) : IPoiSearch {
    private val search = TencentSearch(context)

    override fun doSearch(params: PoiSearchQuery, listener: PoiSearchListener) {
        search.search(params.toSearchParam(), object : HttpResponseListener<SearchResultObject> {
            override fun onSuccess(statusCode: Int, result: SearchResultObject?) {
                // Code 0 is reported for every success. Missing data becomes an empty list, and
                // each item is converted in the response's order.
                listener.onPoiResult(PoiResult(0, result?.data.orEmpty().map { it.toSearchPoiItem() }))
            }

            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                // The HTTP status code is passed through as the result code.
                listener.onPoiResult(PoiResult(statusCode))
            }
        })
    }
}
