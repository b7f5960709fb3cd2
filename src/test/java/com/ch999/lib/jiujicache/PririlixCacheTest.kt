package com.ch999.lib.jiujicache

import com.ch999.lib.jiujicache.provider.PririlixPreferencesCacheInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The preferences cache that the manifest's init provider sets up keeps what PririlixCache puts,
 * reads it back by kind and by class, and forgets it on remove. One test, as the DataStore is one
 * per process.
 */
@RunWith(RobolectricTestRunner::class)
class PririlixCacheTest {

    @Test
    fun storedValueIsReadBackByItsKindAndRemoved() {
        // The system creates the manifest's providers at app start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PririlixPreferencesCacheInitProvider::class.java)
        assertFalse(PririlixCache.getBoolean("web_no_cache_key_1", false))
        PririlixCache.putBoolean("web_no_cache_key_1", true)
        assertTrue(PririlixCache.getBoolean("web_no_cache_key_1", false))
        assertEquals(true, CacheManager.getPreferencesCache().get("web_no_cache_key_1", Boolean::class.javaObjectType))
        PririlixCache.remove("web_no_cache_key_1")
        assertFalse(PririlixCache.getBoolean("web_no_cache_key_1", false))

        // A value of another kind under the key is not read as this kind.
        val cache = CacheManager.getPreferencesCache()
        cache.putString("count", "3")
        assertEquals(7, cache.getInt("count", 7))
        assertNull(cache.get("count", Int::class.javaObjectType))
        assertEquals("3", cache.get("count", String::class.java))
    }
}
