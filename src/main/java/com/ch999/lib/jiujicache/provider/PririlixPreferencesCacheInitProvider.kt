/*
 * At startup, sets up CacheManager and registers a factory that creates a DataStoreCache for
 * preferences.
 */
package com.ch999.lib.jiujicache.provider

import android.app.Application
import com.ch999.lib.common.provider.PririlixBaseInitProvider
import com.ch999.lib.jiujicache.CacheManager
import com.ch999.lib.jiujicache.preferences.datastore.DataStoreCache

class PririlixPreferencesCacheInitProvider : PririlixBaseInitProvider() {

    override fun initApplication(application: Application) {
        CacheManager.init(application)
        // Each call of the factory creates a new DataStoreCache for the context it receives.
        CacheManager.setPreferencesCacheFactory { context ->
            DataStoreCache(context = context)
        }
    }
}
