/*
 * Holds the locating mode, by default Hight_Accuracy, which SystemLocationClient serves with GPS.
 */
package com.ch999.lib.map.core.data

/**
 * How a location client locates.
 */
class MapLocationClientOption {
    var locationMode: MapLocationMode = MapLocationMode.Hight_Accuracy

    enum class MapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }
}
