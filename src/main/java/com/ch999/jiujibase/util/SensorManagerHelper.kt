/*
 * Turns raw accelerometer readings into shake callbacks. start registers this object for the
 * default accelerometer at UI rate, and each reading's length is measured in units of gravity and
 * compared with SHAKE_THRESHOLD. The lastShake timestamp lets at most one callback through per
 * SHAKE_INTERVAL_MS, and stop unregisters.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Tells its listener when the phone is shaken (a jolt of the accelerometer well past gravity),
 * at most once a second, between start and stop.
 */
class SensorManagerHelper(context: Context?, private val activity: Activity?) : SensorEventListener {

    fun interface OnShakeListener {
        fun onShake()
    }

    /**
     * Null when the context is null or the service is not a SensorManager; start and stop then do
     * nothing.
     */
    private val sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var listener: OnShakeListener? = null
    private var lastShake = 0L

    fun setOnShakeListener(listener: OnShakeListener?) {
        this.listener = listener
    }

    fun start() {
        // Returns without registering when the device has no accelerometer.
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Readings are dropped while the activity is finishing; a null activity never blocks them.
        if (activity?.isFinishing == true) return
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // The reading's length divided by g, so a resting phone gives about 1. For example, values
        // (20, 15, 10) give sqrt(725) ≈ 26.9, and 26.9 / 9.81 ≈ 2.74, which passes 2.5.
        val force = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        // lastShake starts at 0, so the first strong reading always counts.
        if (force > SHAKE_THRESHOLD && now - lastShake > SHAKE_INTERVAL_MS) {
            lastShake = now
            listener?.onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private companion object {
        const val SHAKE_THRESHOLD = 2.5f
        const val SHAKE_INTERVAL_MS = 1000L
    }
}
