package com.ch999.lib.map.core.data

/**
 * A line through [points], of [color] and [width] pixels.
 */
class PolylineOptions {
    val points: MutableList<LatLng> = ArrayList()
    var color: Int = 0
    var width: Float = 1f

    fun add(point: LatLng) = apply { points.add(point) }

    fun addAll(list: List<LatLng>) = apply { points.addAll(list) }

    fun color(color: Int) = apply { this.color = color }

    fun width(width: Float) = apply { this.width = width }
}
