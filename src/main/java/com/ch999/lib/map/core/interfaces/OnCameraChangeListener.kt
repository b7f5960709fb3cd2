package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.CameraPosition

/**
 * Told while the camera moves and where it stopped.
 */
interface OnCameraChangeListener {
    fun onCameraMove(cameraPosition: CameraPosition?)

    fun onCameraMoveFinish(cameraPosition: CameraPosition?)
}
