/*
 * Extension functions convert between the app's provider-neutral map types and the Tencent map and
 * location-search SDK types. Tencent camera positions, coordinates and search or suggestion POIs
 * are turned into common types. Common queries, camera targets, circles, markers, location styles
 * and polylines are turned into Tencent option or update objects. Most converters with a nullable
 * receiver return null for a null receiver. The outbound converters reuse toTencentLatLng for each
 * coordinate they pass on.
 */
package tencent.map.convert

import android.graphics.Bitmap
import android.graphics.Color
import com.ch999.lib.map.core.data.CameraPosition
import com.ch999.lib.map.core.data.CircleOptions
import com.ch999.lib.map.core.data.InputTipsQuery
import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.MarkerOptions
import com.ch999.lib.map.core.data.MyLocationStyle
import com.ch999.lib.map.core.data.PoiItem
import com.ch999.lib.map.core.data.PoiSearchQuery
import com.ch999.lib.map.core.data.PolylineOptions
import com.ch999.lib.map.tencent.data.fromBound
import com.tencent.lbssearch.httpresponse.Poi
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory as TencentBitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition as TencentCameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions as TencentCircleOptions
import com.tencent.tencentmap.mapsdk.maps.model.IOverlay
import com.tencent.tencentmap.mapsdk.maps.model.LatLng as TencentLatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds as TencentLatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions as TencentMarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle as TencentMyLocationStyle
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions as TencentPolylineOptions

// ---------------- CameraPosition ----------------
fun TencentCameraPosition?.toCameraPosition(): CameraPosition? {
    if (this == null) return null
    // The target goes through toLatLng, so a null target gives a CameraPosition with a null latLng
    // rather than a null result.
    return CameraPosition(target.toLatLng(), zoom, tilt, bearing)
}

// ---------------- LatLng ----------------
fun TencentLatLng?.toLatLng(): LatLng? {
    if (this == null) return null
    return LatLng(latitude, longitude)
}

// ---------------- PoiItem ----------------
fun Poi.toPoiItem(): PoiItem = PoiItem(
    latLng = latLng.toLatLng(),
    title = title,
    address = address

)

/**
 * The address loses the province, city and district text only when it starts with all three
 * joined. replace removes every occurrence of that joined text, not only the leading one. For
 * example, with province "A", city "B" and district "C", the address "ABC12" becomes "12". An
 * address starting with "AC" is kept whole.
 */
fun SearchResultObject.SearchResultData.toSearchPoiItem(): PoiItem = PoiItem(
    latLng = latLng.toLatLng(),
    title = title,
    //如果address 以 provinceName + cityName + districtName 开头，则去掉该部分
    provinceName = ad_info.province,
    cityName = ad_info.city,
    adName = ad_info.district,
    adCode = ad_info.adcode,
    address = address?.let { if (address.startsWith(ad_info.province + ad_info.city + ad_info.district)) address.replace(ad_info.province + ad_info.city + ad_info.district, "") else address}
).apply {
    tel = this@toSearchPoiItem.tel
    // toInt truncates any fractional part of the distance, so 12.9 becomes 12.
    distance = this@toSearchPoiItem.distance.toInt()
}

/**
 * This uses the same address-stripping rule as toSearchPoiItem but reads the suggestion's own
 * province, city, district and adcode fields. Telephone and distance are not set here.
 */
fun SuggestionResultObject.SuggestionData.toSuggestionPoiItem(): PoiItem = PoiItem(
    latLng = latLng.toLatLng(),
    title = title,
    //如果address 以 provinceName + cityName + districtName 开头，则去掉该部分
    provinceName = province,
    cityName = city,
    adName = district,
    adCode = adcode,
    address = address?.let { if (address.startsWith(province + city + district)) address.replace(province + city + district, "") else address}
)

// ---------------- PoiSearchQuery / InputTipsQuery ----------------
/**
 * 将 PoiSearchQuery 转 SearchParam
 */
fun PoiSearchQuery.toSearchParam(): SearchParam {
    // fromBound builds the base SearchParam from the keywords, city id and bound. Paging is then
    // applied to that same object before it is returned.
    val param = fromBound(
        keywords,
        cityId,
        bound,
    )
    param.pageIndex(pageNum)
    param.pageSize(pageSize)
    return param
}

/**
 * 将 InputTipsQuery 转 SuggestionParam
 */
fun InputTipsQuery.toSuggestionParam(): SuggestionParam {
    // cityLimit is passed on as the regionFix flag. The page index and size are forwarded
    // unchanged.
    val param = SuggestionParam(keywords, city)
        .pageIndex(pageNum)
        .pageSize(pageSize)
        .regionFix(cityLimit)
    return param
}

/**
 * 将 CameraPosition 转 CameraUpdate
 */
fun CameraPosition?.toTencentCameraUpdate(map: TencentMap? = null): CameraUpdate? {
    if (this == null) return null
    // There are three cases. If a map is given and overlays are listed, the camera is fitted by
    // the map from those overlays plus any bound points. Otherwise, if there are no bound points,
    // an explicit camera is used. Otherwise the camera is fitted to bounds built from the points.
    if (map != null && !boundOverlays.isNullOrEmpty()) {
        val overlays = mutableListOf<IOverlay>()
        // Only payloads that are IOverlay instances are collected. Any other payload is dropped
        // without notice.
        boundOverlays?.forEach {
            (it.payload as? IOverlay)?.let { overlay ->
                overlays.add(overlay)
            }
        }
        // This list is null when boundLatLng is null, and it holds nulls for any points that fail
        // to convert.
        val latLngs = boundLatLng?.map { it.toTencentLatLng() }
        return CameraUpdateFactory.newCameraPosition(
            map.calculateZoomToSpanLevel(
                overlays,
                latLngs,
                paddingLeft,
                paddingRight,
                paddingTop,
                paddingBottom
            )
        )
    } else {
        // The explicit camera reads latLng, zoomLevel, skew and rotate as target, zoom, tilt and
        // bearing.
        if (boundLatLng.isNullOrEmpty()) {
            val camera = TencentCameraPosition(
                latLng.toTencentLatLng(),
                zoomLevel,
                skew,
                rotate,
            )
            return CameraUpdateFactory.newCameraPosition(camera)
        } else {
            // --- 视角移动 ---
            val latLngBoundsBuilder = TencentLatLngBounds.builder()
            boundLatLng?.forEach {
                // Points that convert to null are left out of the bounds.
                it.toTencentLatLng()?.let { point ->
                    latLngBoundsBuilder.include(point)
                }
            }
            // A non-zero uniform padding takes precedence over the four per-side paddings. For
            // example, padding 40 ignores paddingLeft through paddingBottom.
            return if (padding != 0) {
                CameraUpdateFactory.newLatLngBounds(
                    latLngBoundsBuilder.build(),
                    padding
                )
            } else {
                CameraUpdateFactory.newLatLngBoundsRect(
                    latLngBoundsBuilder.build(),
                    paddingLeft,
                    paddingRight,
                    paddingTop,
                    paddingBottom
                )
            }
        }
    }
}

/**
 * 将 CircleOptions 转为 TencentCircleOptions
 */
fun CircleOptions.toTencentCircleOptions(): TencentCircleOptions {
    // A missing center becomes (0.0, 0.0) and a missing radius becomes 0. A missing color becomes
    // the Android color int 0, which is fully transparent.
    return TencentCircleOptions()
        .center(com.tencent.tencentmap.mapsdk.maps.model.LatLng(center?.lat ?: 0.0, center?.lng ?: 0.0))
        .radius(radius ?: 0.0)
        .fillColor(fillColor ?: 0)
        .strokeColor(strokeColor ?: 0)
        .strokeWidth(strokeWidth)
        .clickable(clickable)
        .visible(visible)
        .zIndex(zIndex)
}

/**
 * 将通用 LatLng 转为 Tencent LatLng
 */
fun LatLng?.toTencentLatLng(): com.tencent.tencentmap.mapsdk.maps.model.LatLng? {
    if (this == null) return null
    return com.tencent.tencentmap.mapsdk.maps.model.LatLng(lat, lng)
}

/**
 * 将 MarkerOptions 转为 Tencent MarkerOptions
 */
fun MarkerOptions?.toTencentMarkerOptions(): TencentMarkerOptions? {
    if (this == null) return null
    // The whole result is null when the position is null or does not convert.
    return position.toTencentLatLng()?.let {
        TencentMarkerOptions(it)
            .anchor(anchorU, anchorV)
            .apply {
                // The first icon source present wins, in this order: view, single resource id,
                // bitmap, then the resource list. If none is set, no icon is assigned.
                when {
                    iconView != null -> this.icon(
                        TencentBitmapDescriptorFactory.fromView(
                            iconView!!
                        )
                    )

                    iconResId != null -> this.icon(
                        TencentBitmapDescriptorFactory.fromResource(
                            iconResId!!
                        )
                    )

                    iconBitmap != null -> this.icon(
                        TencentBitmapDescriptorFactory.fromBitmap(
                            iconBitmap!!
                        )
                    )

                    // The middle entry of the list is picked. A size of 5 picks index 2, and a
                    // size of 4 also picks index 2.
                    iconResIds.isNotEmpty() -> this.icon(
                        TencentBitmapDescriptorFactory.fromResource(
                            iconResIds[iconResIds.size / 2]
                        )
                    )
                }
            }
            .draggable(draggable)
            .zIndex(zIndex)
    }
}

/**
 * 将 MyLocationStyle 转 Tencent MyLocationStyle
 */
fun MyLocationStyle?.toTencentMyLocationStyle(): com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle? {
    if (this == null) return null
    // Type 0 maps to Tencent location type 0 and type 1 maps to 2. Any other type, or a null type,
    // falls back to 2 through the elvis below.
    val locationStyleMap = mutableMapOf<Int, Int>().apply {
        this[0] = 0
        this[1] = 2
    }
    return TencentMyLocationStyle()
        .myLocationType(locationStyleMap[type] ?: 2).apply {
            // When shown, only the stroke color, fill color and stroke width that are non-null
            // override the Tencent defaults.
            if (showMyLocation) {
                this@toTencentMyLocationStyle.strokeColor?.let { this.strokeColor(it) }
                radiusFillColor?.let { this.fillColor(it) }
                this@toTencentMyLocationStyle.strokeWidth?.let { this.strokeWidth(it) }
            } else {
                // When hidden, a 1×1 ARGB bitmap, whose pixels start fully transparent, replaces
                // the icon. Transparent colors and a zero stroke width then make the location
                // marker and its circle invisible.
                this.icon(TencentBitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
                this.strokeColor(Color.TRANSPARENT)
                this.fillColor(Color.TRANSPARENT)
                this.strokeWidth(0)
            }
        }
}

/**
 * 将 PolylineOptions 转 Tencent PolylineOptions
 */
fun PolylineOptions.toTencentPolylineOptions(): TencentPolylineOptions {
    // Points are converted in order with toTencentLatLng, and the resulting list is appended after
    // color and width are set.
    return TencentPolylineOptions()
        .color(color)
        .width(width)
        .apply { addAll(points.map { it.toTencentLatLng() }) }
}
