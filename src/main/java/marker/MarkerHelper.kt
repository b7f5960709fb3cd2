package marker

import android.content.Context
import com.ch999.lib.map.LocationFactory
import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.interfaces.IMapLocationClient
import com.ch999.lib.map.core.interfaces.LocationCallback
import com.ch999.lib.map.core.interfaces.MapMarker

/**
 * Keeps the location marker of a map screen on the device's position: between [start] and
 * [stop] it locates, and moves the [MapMarker] given to [setMarker] to each fix.
 */
open class MarkerHelper(private val context: Context) : LocationCallback {

    private var marker: MapMarker? = null
    private var locationClient: IMapLocationClient? = null

    /** The last position located, in map coordinates. */
    var lastLatLng: LatLng? = null
        private set

    fun setMarker(marker: MapMarker?) {
        this.marker = marker
        lastLatLng?.let { marker?.setPosition(it) }
    }

    fun start() {
        if (locationClient != null) return
        locationClient = LocationFactory.createLocationClient(context).also {
            it.setLocationListener(this)
            it.startLocation()
        }
    }

    fun stop() {
        locationClient?.onDestroy()
        locationClient = null
    }

    override fun onLocationResult(location: LocationBean) {
        if (location.errorCode != 0) return
        val latLng = location.latLng ?: return
        lastLatLng = latLng
        marker?.setPosition(latLng)
    }
}
