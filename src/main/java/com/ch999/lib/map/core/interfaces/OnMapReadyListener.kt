package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.CameraPosition

/**
 * Told when the map is ready, and of the camera's moves after.
 */
interface OnMapReadyListener {
    fun onMapReady()

    fun onCameraChange(cameraPosition: CameraPosition?)

    fun onCameraChangeFinish(cameraPosition: CameraPosition?)
}
