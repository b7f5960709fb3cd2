package com.ch999.jiujibase.helper

import android.view.ViewGroup
import android.widget.TextView
import com.ch999.lib.map.core.data.LatLng
import config.AppConfig

/**
 * Whether the map may be shown (the server's map switch, kept by the main screen under
 * key_map_switch), and the text tip that stands in the map's place when it may not.
 */
class MapHelper {

    /** Shows the place's name and position as text in the container. */
    fun showLocationTip(container: ViewGroup, name: String?, latLng: LatLng) {
        val tip = TextView(container.context)
        tip.text = "${name.orEmpty()}\n位置：${latLng.lat},${latLng.lng}"
        tip.setPadding(32, 32, 32, 32)
        container.addView(tip)
    }

    companion object {
        @JvmField
        val instance = MapHelper()

        @JvmStatic
        fun isMapAvailable(): Boolean = AppConfig.getInt("key_map_switch", 1) == 1
    }
}
