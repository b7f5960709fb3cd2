package com.ch999.imjiuji

import android.view.View
import ch999.app.UI.AppStart
import com.ch999.im.imui.viewholder.TextViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.ch999.im.imui.viewholder.SelfServiceListViewHolder
import com.ch999.imjiuji.activity.ImChatActivity
import com.google.gson.JsonParser
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The chat from the start: signing in on the sign-in screen connects the chat to the chat stand-in; the chat opened
 * by its link sends what is typed, which comes back, is kept and shows; the other side's reply shows; the chat
 * opened again shows what was said.
 */
@RunWith(RobolectricTestRunner::class)
class ImChatActivityTest {
    private lateinit var chatStart: ChatStart
    private val start get() = chatStart.start
    private val server get() = chatStart.server

    @Before
    fun setUp() {
        chatStart = ChatStart("13800000031")
    }

    @After
    fun tearDown() = chatStart.stop()

    private fun openChat() = chatStart.openChat()

    private fun send(chat: ImChatActivity, words: String) {
        chat.binding.chatInputPanel.etChat.setText(words)
        chat.binding.chatInputPanel.btnSend.performClick()
    }

    private fun shownTexts(chat: ImChatActivity): List<String> = (0 until chat.adapter.itemCount).mapNotNull {
        chat.binding.lvChat.scrollToPosition(it)
        chat.binding.lvChat.measure(0, 0)
        chat.binding.lvChat.layout(0, 0, AppStart.WIDTH, AppStart.HEIGHT)
        (chat.binding.lvChat.findViewHolderForAdapterPosition(it) as? TextViewHolder)?.textContent?.text?.toString()
    }

    @Test
    fun signedInChatSendsKeepsReceivesAndShowsItsHistory() {
        val chat = openChat()
        send(chat, "hello")
        send(chat, " where is my order? ")
        assertTrue(start.await { shownTexts(chat).containsAll(listOf("hello", "where is my order?")) })
        assertEquals(2, server.received.size)
        val sent = server.received[0]
        val me = sent.getLong("sender")
        assertEquals(100L, me)

        // the other side answers
        val uuid = JSONObject(sent.getString("content")).getString("msg_uuid")
        server.say(0L, me, sent.getLong("timestamp"), sent.getString("content").replace(uuid, "reply-1").replace("hello", "on its way"))
        assertTrue(start.await { shownTexts(chat).contains("on its way") })

        // a blank input sends nothing and tells so
        send(chat, "   ")
        assertEquals("不能发送空白消息", ShadowToast.getTextOfLatestToast())
        assertEquals(2, server.received.size)

        // opened again, the chat shows what was said
        chat.finish()
        val again = openChat()
        assertTrue(start.await { shownTexts(again).containsAll(listOf("hello", "where is my order?", "on its way")) })
    }

    @Test
    fun recordPanelSendsThePickedProductAsItsCard() {
        start.server.state.putSetting("chatWelcome", JsonParser.parseString(
            "{\"functionConfigs\": [{\"id\": 1, \"configType\": 2, \"popupType\": 1, \"title\": \"我的订单\"}]}"))
        start.server.state.putSetting("browsingHistory", JsonParser.parseString(
            "[{\"productName\": \"Phone X\", \"price\": 2999, \"uqId\": 501, \"productType\": 1, \"tab\": \"order\"}," +
                " {\"productName\": \"Case\", \"price\": 39, \"uqId\": 502, \"productType\": 1, \"tab\": \"order\"}]"))
        val chat = openChat()
        assertTrue(start.await { chat.adapter.itemCount > 0 })
        chat.binding.lvChat.measure(0, 0)
        chat.binding.lvChat.layout(0, 0, AppStart.WIDTH, AppStart.HEIGHT)
        val entries = (chat.binding.lvChat.findViewHolderForAdapterPosition(chat.adapter.itemCount - 1) as SelfServiceListViewHolder).rvSelfService
        entries.measure(0, 0)
        entries.layout(0, 0, AppStart.WIDTH, 400)
        entries.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val list = { chat.findViewById<RecyclerView>(R.id.swipe_target) }
        assertTrue(start.await { list()?.adapter?.itemCount == 2 })
        AppStart.layout(chat)
        list()!!.getChildAt(1).findViewById<View>(R.id.tv_send)!!.performClick()
        assertTrue(start.await { server.received.size == 1 })
        val card = JSONObject(server.received[0].getString("content")).getJSONObject("msg_body").getJSONObject("extras")
        assertEquals("product", card.getString("type"))
        assertEquals("502", card.getString("ppid"))
    }

    @Test
    fun inputButtonsSwitchThePanelsUnderTheInput() {
        val chat = openChat()
        val input = chat.binding.chatInputPanel.binding
        input.btnExpression.performClick()
        assertEquals(View.VISIBLE, chat.binding.expressionPanel.visibility)

        input.btnMultimedia.performClick()
        assertEquals(View.VISIBLE, chat.binding.morePanel.visibility)
        assertEquals(View.GONE, chat.binding.expressionPanel.visibility)
        // a second tap goes back to the keyboard: no panel
        input.btnMultimedia.performClick()
        assertEquals(View.GONE, chat.binding.morePanel.visibility)
    }
}
