/*
 * Initializes the Tencent map and location SDKs and tells the map core which Tencent classes
 * implement each map feature. init records privacy consent on both SDKs, starts the map SDK, then
 * returns the class set.
 */
package com.ch999.lib.map.tencent

import android.content.Context
import com.ch999.lib.map.core.data.MapImplClass
import com.ch999.lib.map.core.interfaces.IMapManager
import com.ch999.lib.map.tencent.route.RouteOverlayImpl
import com.ch999.lib.map.tencent.route.RouteSearchImpl
import com.ch999.lib.map.tencent.search.GeocodeSearchImpl
import com.ch999.lib.map.tencent.search.InputTipsQueryImpl
import com.ch999.lib.map.tencent.search.PoiSearchImpl
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

class MapManagerImpl : IMapManager {
    override fun init(context: Context): MapImplClass {
        //设置地图SDK隐私政策官方声明已读取用户协议
        TencentLocationManager.setUserAgreePrivacy(true)
        // Consent is recorded on both SDKs before TencentMapInitializer.start runs.
        TencentMapInitializer.setAgreePrivacy(context, true)
        //初始化地图
        TencentMapInitializer.start(context)
        // Returns Class objects, not instances, one for each map feature.
        return MapImplClass(
            TencentMapClient::class.java,
            RouteSearchImpl::class.java,
            RouteOverlayImpl::class.java,
            PoiSearchImpl::class.java,
            InputTipsQueryImpl::class.java,
            GeocodeSearchImpl::class.java
        )
    }


}
