package com.ch999.imjiuji

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.ch999.imjiuji.activity.ImChatActivity
import com.ch999.jiujibase.util.ChatNavigator
import com.ch999.lib.common.provider.PririlixContextProvider
import com.google.gson.JsonParser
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
import java.time.Duration

/**
 * A diamond member's chat: the welcome info's member block shows as a banner over the chat, whose second action asks
 * the API server stand-in for the diamond urgency, and whose content panel folds over it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatDiamondUserTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start()
        AppConfig.init(RuntimeEnvironment.getApplication(), "test")
        Utils.init(RuntimeEnvironment.getApplication())
        Robolectric.setupContentProvider(PririlixContextProvider::class.java)
    }

    /** The chats opened, destroyed at the end so that they leave the app's event bus. */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<ImChatActivity>>()

    @After
    fun tearDown() {
        opened.forEach { it.destroy() }
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun diamondMemberGetsTheBannerWhoseActionAsksForUrgency() {
        server.state.putSetting("chatWelcome", JsonParser.parseString(
            "{\"diamondInfo\": {\"level\": 6, \"userName\": \"王先生\", \"userTips\": \"钻石会员专属客服\", \"startCount\": 5," +
                " \"btn1Text\": \"人工客服\", \"btn2Text\": \"加急处理\"}}"
        ))
        server.state.putSetting("chatUrgency", JsonParser.parseString("{\"tip\": \"已为您加急，请稍候\"}"))
        val app = RuntimeEnvironment.getApplication()
        ChatNavigator.open(app, "", null, 9L)
        val chat = Robolectric.buildActivity(ImChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        idleUntil { chat.findViewById<TextView>(R.id.tvUserName) != null }

        assertEquals("王先生", chat.findViewById<TextView>(R.id.tvUserName)!!.text.toString())
        assertEquals("钻石会员专属客服", chat.findViewById<TextView>(R.id.tvUserTips)!!.text.toString())
        // a diamond member's banner shows no star count
        assertEquals(View.GONE, chat.findViewById<View>(R.id.tvLevel)!!.visibility)
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.llAction2)!!.visibility)

        chat.findViewById<View>(R.id.llAction2)!!.performClick()
        idleUntil { server.state.setting("chatUrgencyAsked") != null }
        assertEquals(1, server.state.setting("chatUrgencyAsked").asJsonObject.get("diamond").asInt)

        // the content folds up over the banner, and the title row shows in its place
        chat.diamondHelper.expand()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val content = chat.findViewById<View>(R.id.fl_content)!!
        assertEquals(0, (content.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.llTitle)!!.visibility)
    }
}
