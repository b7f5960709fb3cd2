package com.ch999.lib.jiujicache

import com.ch999.commonModel.CaptchaImgData
import com.ch999.lib.jiujicache.provider.PririlixObjectCacheInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The object cache that the manifest's init provider sets up keeps a whole object in the Room
 * table as its JSON, reads it back as its class, and forgets it on remove.
 */
@RunWith(RobolectricTestRunner::class)
class PririlixObjectCacheTest {

    @Test
    fun storedObjectIsReadBackAsItsClassAndRemoved() {
        // The system creates the manifest's providers at app start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PririlixObjectCacheInitProvider::class.java)
        val cache = CacheManager.getObjectCache()
        cache.put("captcha", CaptchaImgData().apply { bigImage = "big"; yHeight = 42 })

        val read = cache.get("captcha", CaptchaImgData::class.java)!!
        assertEquals("big", read.bigImage)
        assertEquals(42, read.yHeight)

        // Text that is not the class's JSON reads as nothing; a removed key too.
        cache.put("captcha", "not an object")
        assertNull(cache.get("captcha", CaptchaImgData::class.java))
        cache.remove("captcha")
        assertNull(cache.get("captcha", String::class.java))
    }
}
