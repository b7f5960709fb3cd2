/*
 * Hands the map screens a location client built on the platform LocationManager. startLocation
 * picks the provider from the option's mode, registers this object for updates on the main looper,
 * and replays the last known fix at once. Each fix is converted to map coordinates and passed to
 * the listener along with the raw point. A missing service, a SecurityException or an
 * IllegalArgumentException reaches the listener as a LocationBean with a non-zero errorCode.
 * stopLocation undoes the registration, and onDestroy also drops the listener.
 */
package com.ch999.lib.map

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.data.MapLocationClientOption
import com.ch999.lib.map.core.interfaces.IMapLocationClient
import com.ch999.lib.map.core.interfaces.LocationCallback
import com.gardevex.mylib.utils.CoordinateConverter

/**
 * Makes the location clients of the map screens.
 */
object LocationFactory {

    /**
     * Uses the application context, so the client never holds on to a screen.
     */
    @JvmStatic
    fun createLocationClient(context: Context): IMapLocationClient = SystemLocationClient(context.applicationContext)
}

/**
 * A location client on Android's [LocationManager]: the provider follows the option's mode, the
 * last known fix is handed on at once, then each update. [LocationBean.latLng] is the point in
 * map coordinates, [LocationBean.originalLatLng] as the device gave it.
 */
private class SystemLocationClient(private val context: Context) : IMapLocationClient, LocationListener {

    /**
     * The nullable cast yields null when the service is missing, which startLocation reports as
     * errorCode -1.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private var listener: LocationCallback? = null
    /**
     * Replaced by the default when setLocationOption gets null, so it is never null.
     */
    private var option = MapLocationClientOption()
    private var started = false

    override fun setLocationListener(listener: LocationCallback?) {
        this.listener = listener
    }

    override fun setLocationOption(option: MapLocationClientOption?) {
        this.option = option ?: MapLocationClientOption()
    }

    /**
     * Battery_Saving maps to the network provider; Device_Sensors and Hight_Accuracy both map to
     * GPS.
     */
    private fun provider(): String = when (option.locationMode) {
        MapLocationClientOption.MapLocationMode.Battery_Saving -> LocationManager.NETWORK_PROVIDER
        else -> LocationManager.GPS_PROVIDER
    }

    @SuppressLint("MissingPermission")
    override fun startLocation() {
        val manager = locationManager
        if (manager == null) {
            listener?.onLocationResult(LocationBean(errorCode = -1, errorMsg = "no location service"))
            return
        }
        try {
            val provider = provider()
            // Updates come every INTERVAL ms with no minimum distance and are delivered on the
            // main looper.
            manager.requestLocationUpdates(provider, INTERVAL, 0f, this, Looper.getMainLooper())
            // Set before the last fix is replayed, so a stopLocation called from inside the
            // listener still removes the updates.
            started = true
            // The cached fix goes through the same conversion as live ones; if there is none,
            // nothing is sent until the first update.
            manager.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
        } catch (e: SecurityException) {
            // A missing location permission is reported as errorCode 12.
            listener?.onLocationResult(LocationBean(errorCode = 12, errorMsg = "no location permission"))
        } catch (e: IllegalArgumentException) {
            listener?.onLocationResult(LocationBean(errorCode = -1, errorMsg = e.message))
        }
    }

    override fun stopLocation() {
        // removeUpdates is called only after a successful registration.
        if (started) locationManager?.removeUpdates(this)
        started = false
    }

    override fun onDestroy() {
        stopLocation()
        listener = null
    }

    override fun onLocationChanged(location: Location) {
        val mapPoint = CoordinateConverter.toMapLatLng(location.latitude, location.longitude)
        listener?.onLocationResult(
            LocationBean(
                errorCode = 0,
                latLng = LatLng(mapPoint.latitude, mapPoint.longitude),
                originalLatLng = LatLng(location.latitude, location.longitude),
                locationExtra = location
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    companion object {
        /**
         * Milliseconds between updates.
         */
        private const val INTERVAL = 5000L
    }
}
