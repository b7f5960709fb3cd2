package com.ch999.imjiuji

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.ch999.imjiuji.activity.ImChatActivity
import com.ch999.jiujibase.util.ChatNavigator
import com.google.gson.JsonParser
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * The queue for an agent, as the chat screen shows it from the API server stand-in: a queued customer sees the
 * queue's tips over the messages; once an agent takes the chat the bar goes and the close-service button shows.
 */
@RunWith(RobolectricTestRunner::class)
class ChatQueueHelperTest {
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

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun queueTipsShowUntilAnAgentTakesTheChat() {
        server.state.putSetting("chatQueue", JsonParser.parseString(
            "{\"tips\": [{\"color\": \"#333333\", \"text\": \"您前面还有\"}, {\"color\": \"#F21C1C\", \"text\": \"3\"}," +
                " {\"color\": \"#333333\", \"text\": \"人\"}], \"onService\": false}"
        ))
        val app = RuntimeEnvironment.getApplication()
        ChatNavigator.open(app, "", null, 9L)
        val chat = Robolectric.buildActivity(ImChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        waitUntil { chat.queueHelper.isQueueLayoutVisible }

        assertTrue(chat.queueHelper.isQueueLayoutVisible)
        assertEquals("您前面还有3人", chat.findViewById<TextView>(R.id.tvQueueTips)!!.text.toString())
        assertEquals(View.GONE, chat.findViewById<View>(R.id.tv_close_service)!!.visibility)

        // an agent takes the chat: no tips left
        server.state.putSetting("chatQueue", JsonParser.parseString("{\"tips\": [], \"onService\": true}"))
        chat.queueHelper.getQueueInfo()
        waitUntil { !chat.queueHelper.isQueueLayoutVisible }
        assertFalse(chat.queueHelper.isQueueLayoutVisible)
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.tv_close_service)!!.visibility)
    }
}
