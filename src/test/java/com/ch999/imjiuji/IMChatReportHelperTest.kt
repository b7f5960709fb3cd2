package com.ch999.imjiuji

import android.os.Bundle
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.ch999.im.util.SceneChecker
import com.ch999.imjiuji.activity.ImChatActivity
import com.ch999.jiujibase.util.ChatNavigator
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * The chat screen reports what opened it: a chat opened about an order uploads the order's entry (its type's name
 * and its id) to the API server stand-in; a chat opened about nothing uploads no entry.
 */
@RunWith(RobolectricTestRunner::class)
class IMChatReportHelperTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start()
        AppConfig.init(RuntimeEnvironment.getApplication(), "test")
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /** The chats opened, destroyed at the end so that they leave the app's event bus. */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<ImChatActivity>>()

    @After
    fun tearDown() {
        opened.forEach { it.destroy() }
        server.stop()
    }

    private fun openChat(params: Bundle?) {
        val app = RuntimeEnvironment.getApplication()
        ChatNavigator.open(app, "", params, 9L)
        Robolectric.buildActivity(ImChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }
    }

    private fun entrances(waitForCount: Int): Int {
        val end = System.currentTimeMillis() + 5000
        var count = 0
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            count = server.state.setting("chatEntrances")?.asJsonArray?.size() ?: 0
            if (count >= waitForCount) break
            Thread.sleep(20)
        }
        return count
    }

    @Test
    fun chatOpenedAboutAnOrderUploadsItsEntry() {
        openChat(Bundle().apply {
            SceneChecker.setSourceUrl(this, "orderDetail")
            SceneChecker.setOrderInfo(this, 1234, "normal")
        })
        assertEquals(1, entrances(1))
        val entrance = server.state.setting("chatEntrances").asJsonArray[0].asJsonObject
        assertEquals("商城订单", entrance["fromType"].asString)
        assertEquals("1234", entrance["fromId"].asString)

        // a chat opened about no order or product uploads nothing
        openChat(null)
        Thread.sleep(300)
        assertEquals(1, entrances(2))
    }
}
