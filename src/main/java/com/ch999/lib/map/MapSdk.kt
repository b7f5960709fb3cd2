package com.ch999.lib.map

import android.content.Context
import com.ch999.lib.map.core.interfaces.IMapManager
import maputil.MapUtils

/**
 * Sets up the map platform at launch: the platform that the manifest's meta-data names, whose
 * map manager starts its SDK and hands back the classes of each map feature. Without one, the
 * map features stay off.
 */
object MapSdk {

    @JvmStatic
    fun init(context: Context) {
        val platform = MapUtils.findMapPlatform(context) ?: return
        val managerClass = MapUtils.findMapManagerClass(context, platform) ?: return
        val manager = managerClass.getDeclaredConstructor().newInstance() as IMapManager
        MapImplHolder.setMapImplClass(manager.init(context.applicationContext))
    }
}
