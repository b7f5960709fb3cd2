/*
 * At startup, sets up CacheManager and registers a factory for object caches that wraps a
 * Room-backed string store and a Gson converter in a StringBackedCache.
 */
package com.ch999.lib.jiujicache.provider

import android.app.Application
import com.ch999.lib.common.provider.PririlixBaseInitProvider
import com.ch999.lib.jiujicache.CacheManager
import com.ch999.lib.jiujicache.converter.gson.GsonConverter
import com.ch999.lib.jiujicache.`object`.room.RoomCacheStore
import pririlix.cache.StringBackedCache

class PririlixObjectCacheInitProvider : PririlixBaseInitProvider() {
    override fun initApplication(application: Application) {
        CacheManager.init(application)
        // Each call of the factory builds a new store and converter for the context it receives.
        CacheManager.setObjectCacheFactory { context ->
            StringBackedCache(
                stringCache = RoomCacheStore(context),
                stringConverter = GsonConverter()
            )
        }
    }
}
