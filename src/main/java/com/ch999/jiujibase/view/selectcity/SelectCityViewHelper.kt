package com.ch999.jiujibase.view.selectcity

import android.content.Context
import com.ch999.jiujibase.data.LocationCity
import com.ch999.jiujibase.data.MapPoiEntity
import com.ch999.lib.map.core.data.GeocodeQuery
import com.ch999.lib.map.core.data.PoiItem
import com.ch999.lib.map.core.data.RegeocodeResult
import com.ch999.lib.map.core.interfaces.IInputTipsQuery
import com.gardevex.mylib.Tools.LogUtils
import com.gardevex.mylib.utils.GpsLocation

/**
 * The city picker's helper. [handle] takes the picker's trace of how it restores a choice (which
 * ids it was given and which level it found them at) and writes it to the log. An address map
 * screen keeps its chosen city in one: the city that searches are limited to, the area that the
 * picker opens at, and the title that shows it.
 */
interface SelectCityViewHelper {
    /** The city name that searches are limited to. */
    fun getSearchCity(): String

    fun getInputTipsSearch(context: Context): IInputTipsQuery

    /** The id that the city picker opens at. */
    fun getSelectedArea(): Int

    /** The chosen area's id, as text. */
    fun getSelectedAreaId(): String

    /** The picker's choice: names and ids, each "a:b[:c]". */
    fun selectCity(names: String, codes: String)

    fun buildGeocodeQuery(names: String, codes: String): GeocodeQuery

    fun getDialogHeight(context: Context): Int

    fun setCityId(cityId: Int)

    fun onLocated(location: GpsLocation)

    fun updateLocationCity(locationCity: LocationCity)

    fun onPoiSelected(poiItem: PoiItem)

    fun onRegeocodeResult(result: RegeocodeResult)

    fun onPoiLoaded(mapPoiEntity: MapPoiEntity)

    companion object {
        private const val TAG = "SelectCity"

        @JvmStatic
        fun handle(data: Any?) {
            LogUtils.d(TAG, data.toString())
        }
    }
}
