package com.ch999.lib.map.core.data

/**
 * The map platforms the app can run on; [getKey] names one in the manifest's meta-data
 * ("PririlixMap_" + key, valued with its IMapManager class).
 */
enum class MapPlatform(private val key: String) {
    TENCENT("tencent");

    fun getKey(): String = key
}
