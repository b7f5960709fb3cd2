/*
 * Initialises a map implementation from a Context and returns it as a MapImplClass.
 */
package com.ch999.lib.map.core.interfaces

import android.content.Context
import com.ch999.lib.map.core.data.MapImplClass

/**
 * 地图管理接口，初始化并返回地图实现
 */
interface IMapManager {

    fun init(context: Context): MapImplClass
}
