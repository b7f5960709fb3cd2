/*
 * Holds three pieces of state: the search city name, the numeric area the picker opens at and the
 * area id as text. They are fed from four sources: the located city (updateLocationCity), the
 * picker's choice (selectCity), a chosen POI, and loaded POI data, which only fills an area still
 * at 0. setCityId sets the area directly. Title changes go through showTitle, which writes only
 * when titleProvider returns a view. The input tips query is created lazily and then reused.
 */
package com.ch999.jiujibase.view.selectcity

import android.content.Context
import com.ch999.jiujibase.data.LocationCity
import com.ch999.jiujibase.data.MapPoiEntity
import com.ch999.lib.map.core.data.GeocodeQuery
import com.ch999.lib.map.core.data.PoiItem
import com.ch999.lib.map.core.data.RegeocodeResult
import com.ch999.lib.map.core.interfaces.IInputTipsQuery
import com.ch999.lib.map.search.PririlixInputTipsQuery
import com.gardevex.mylib.utils.GpsLocation

/**
 * Keeps the chosen city of an address map screen: the located city until one is picked, shown in
 * the title that [titleProvider] gives.
 */
class DefaultSelectCityViewHelper(private val titleProvider: CityTitleProvider) : SelectCityViewHelper {
    /**
     * Empty until a location, a picker choice or a POI sets it.
     */
    private var cityName: String = ""
    /**
     * 0 means no area yet, which is the only case in which onPoiLoaded fills it.
     */
    private var selectedArea: Int = 0
    private var selectedAreaId: String = ""
    private var inputTipsSearch: IInputTipsQuery? = null

    override fun getSearchCity(): String = cityName

    /**
     * Created on the first call and kept, so later calls ignore their context.
     */
    override fun getInputTipsSearch(context: Context): IInputTipsQuery =
        inputTipsSearch ?: PririlixInputTipsQuery(context).also { inputTipsSearch = it }

    override fun getSelectedArea(): Int = selectedArea

    override fun getSelectedAreaId(): String = selectedAreaId

    /**
     * With names "A:B:C" and codes "1:20:300", the area becomes 300 and its id "300", the city "B"
     * and the title "C". With "A:B" and "1:20", the city and title are both "B". A non-numeric
     * last code keeps the old area but still replaces the id text.
     */
    override fun selectCity(names: String, codes: String) {
        val nameParts = names.split(":")
        val codeParts = codes.split(":")
        codeParts.last().toIntOrNull()?.let { selectedArea = it }
        selectedAreaId = codeParts.last()
        cityName = nameParts.getOrNull(1) ?: nameParts[0]
        showTitle(nameParts.last())
    }

    override fun buildGeocodeQuery(names: String, codes: String): GeocodeQuery {
        val nameParts = names.split(":")
        // The names are joined with no separator ("A:B:C" gives "ABC") and paired with the city
        // part chosen as in selectCity; the codes are not read.
        return GeocodeQuery(nameParts.joinToString(""), nameParts.getOrNull(1) ?: nameParts[0])
    }

    /**
     * 70% of the screen height, truncated: a 2400-pixel screen gives 1680.
     */
    override fun getDialogHeight(context: Context): Int =
        (context.resources.displayMetrics.heightPixels * 0.7f).toInt()

    override fun setCityId(cityId: Int) {
        selectedArea = cityId
    }

    /** The located city comes with the server's answer ([updateLocationCity]), not the fix. */
    override fun onLocated(location: GpsLocation) {
    }

    override fun updateLocationCity(locationCity: LocationCity) {
        val area = locationCity.gpsArea ?: return
        cityName = area.cityName.orEmpty()
        // Prefers the county's id when positive, else uses the city's id.
        selectedArea = if (area.countyId > 0) area.countyId else area.cityId
        selectedAreaId = area.countyId.toString()
        showTitle(area.countyName?.takeIf { it.isNotEmpty() } ?: cityName)
    }

    override fun onPoiSelected(poiItem: PoiItem) {
        // Only a non-empty POI city replaces the name; the area ids stay as they were.
        poiItem.cityName?.takeIf { it.isNotEmpty() }?.let { cityName = it }
    }

    /** The address text names no city id; the city follows [updateLocationCity]. */
    override fun onRegeocodeResult(result: RegeocodeResult) {
    }

    override fun onPoiLoaded(mapPoiEntity: MapPoiEntity) {
        // An area already chosen wins. Otherwise the first address's cityId fills it, but only if
        // it parses as an integer.
        if (selectedArea > 0) return
        mapPoiEntity.addressVOList?.firstOrNull()?.cityId?.toIntOrNull()?.let { selectedArea = it }
    }

    private fun showTitle(title: String) {
        titleProvider.getTitleView()?.text = title
    }
}
