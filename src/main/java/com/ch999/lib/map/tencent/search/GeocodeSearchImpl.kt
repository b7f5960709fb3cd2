/*
 * Reverse and forward geocoding through Tencent search, with both answers going to one stored
 * listener. Each request is sent at once and answered later on the HTTP callback. The listener is
 * read only at that time, so a request made before any listener is set is answered only if one is
 * set before the response arrives.
 */
package com.ch999.lib.map.tencent.search

import android.content.Context
import com.ch999.lib.map.core.data.GeocodeQuery
import com.ch999.lib.map.core.data.GeocodeResult
import com.ch999.lib.map.core.data.RegeocodeQuery
import com.ch999.lib.map.core.data.RegeocodeResult
import com.ch999.lib.map.core.interfaces.GeocodeSearchListener
import com.ch999.lib.map.core.interfaces.IGeocodeSearch
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Address2GeoParam
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Address2GeoResultObject
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import tencent.map.convert.toLatLng
import tencent.map.convert.toTencentLatLng

/**
 * Geocoding on Tencent's search: the address at a point, and the point of an address, each with
 * code 0, or the failure's status code.
 */
class GeocodeSearchImpl(context: Context) : IGeocodeSearch {
    private val search = TencentSearch(context)
    private var listener: GeocodeSearchListener? = null

    override fun setOnGeocodeSearchListener(listener: GeocodeSearchListener) {
        this.listener = listener
    }

    override fun getFromLocationAsyn(query: RegeocodeQuery) {
        // toInt turns the query radius into the whole number the Tencent parameter takes.
        val param = Geo2AddressParam(query.latLng.toTencentLatLng()).radius(query.radius.toInt())
        search.geo2address(param, object : HttpResponseListener<Geo2AddressResultObject> {
            override fun onSuccess(statusCode: Int, result: Geo2AddressResultObject?) {
                // Success is always reported with code 0, whatever HTTP status came back. The
                // address is null when the response carries no result.
                listener?.onRegeocodeSearched(RegeocodeResult(0, result?.result?.address))
            }

            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                listener?.onRegeocodeSearched(RegeocodeResult(statusCode))
            }
        })
    }

    override fun getFromLocationNameAsyn(query: GeocodeQuery) {
        val param = Address2GeoParam(query.locationName).region(query.city)
        search.address2geo(param, object : HttpResponseListener<Address2GeoResultObject> {
            override fun onSuccess(statusCode: Int, result: Address2GeoResultObject?) {
                // A response without a result still reports code 0, and the point then comes from
                // converting a null location.
                listener?.onGeocodeSearched(GeocodeResult(0, result?.result?.location.toLatLng()))
            }

            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                // Failures carry only the status code, with no point.
                listener?.onGeocodeSearched(GeocodeResult(statusCode))
            }
        })
    }
}
