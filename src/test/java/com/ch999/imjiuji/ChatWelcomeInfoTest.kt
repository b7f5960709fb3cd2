package com.ch999.imjiuji

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import app.im.ImServiceFacade
import com.blankj.utilcode.util.Utils
import com.ch999.im.imui.viewholder.OrderReadySendViewHolder
import com.ch999.im.imui.viewholder.SelfServiceListViewHolder
import com.ch999.im.imui.viewholder.TextViewHolder
import com.ch999.imjiuji.activity.ImChatActivity
import com.ch999.jiujibase.util.ChatNavigator
import com.ch999.lib.common.provider.PririlixContextProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The chat's welcome info from the API server stand-in, as the chat screen shows it when it opens: the service's
 * welcome, the order that the chat was opened about, ready to send, and the self-service entries, whose clicks do
 * what each entry's kind says.
 */
@RunWith(RobolectricTestRunner::class)
class ChatWelcomeInfoTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start()
        AppConfig.init(RuntimeEnvironment.getApplication(), "test")
        Utils.init(RuntimeEnvironment.getApplication())
        Robolectric.setupContentProvider(PririlixContextProvider::class.java)
        com.torvinor.bauhinia.db.PeerMessageDB.getInstance().setDb(null) // no signed-in user's store: the chat starts empty
        // The second test expects a click on entry 1 to open the order picker; entry 2 has an
        // empty jumpLink, so a click on it must open nothing.
        server.state.putSetting("chatWelcome", JsonParser.parseString(
            "{\"welcomeTip\": \"您好，请问有什么可以帮您？\", \"functionConfigs\": [" +
                "{\"id\": 1, \"configType\": 2, \"popupType\": 1, \"title\": \"我的订单\"}," +
                " {\"id\": 2, \"configType\": 1, \"jumpLink\": \"\", \"title\": \"以旧换新\"}]}"
        ))
        // Only order 2001 is known, so a chat opened about 2002 gets no order card.
        server.state.putOrder("2001", JsonObject().apply {
            addProperty("productName", "iPhone 15 256G"); addProperty("totalPrice", "5999.00"); addProperty("typeName", "新机订单")
        })
    }

    /** The chats opened, destroyed at the end so that they leave the app's event bus. */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<ImChatActivity>>()

    @After
    fun tearDown() {
        opened.forEach { it.destroy() }
        server.stop()
    }

    private fun openChat(orderId: Int?): ImChatActivity {
        val app = RuntimeEnvironment.getApplication()
        // A null orderId leaves the bundle empty, which gives a chat opened about nothing.
        val bundle = Bundle().also { if (orderId != null) ImServiceFacade.setOrderInfo(it, orderId, "1") }
        ChatNavigator.open(app, "", bundle, 9L)
        // ChatNavigator only starts the activity; Robolectric records the intent, and
        // buildActivity with setup runs it through create, start and resume, keeping the
        // controller for tearDown.
        return Robolectric.buildActivity(ImChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
    }

    /**
     * Polls for up to 5 s, idling the main looper every 20 ms, until the adapter holds count rows;
     * on timeout it returns quietly and leaves the asserts to fail. The extra 200 ms and idle let
     * late updates land, and the fixed 1080 by 1920 layout makes the list bind holders.
     */
    private fun waitForRows(chat: ImChatActivity, count: Int) {
        val end = System.currentTimeMillis() + 5000
        while (chat.adapter.itemCount < count && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        chat.binding.lvChat.measure(0, 0)
        chat.binding.lvChat.layout(0, 0, 1080, 1920)
    }

    /**
     * Scrolling and then laying out again gives an off-screen position a holder; without that,
     * findViewHolderForAdapterPosition returns null. The cast is unchecked, so a wrong type only
     * fails where the caller uses the result.
     */
    private fun <T> row(chat: ImChatActivity, position: Int): T {
        chat.binding.lvChat.scrollToPosition(position)
        chat.binding.lvChat.measure(0, 0)
        chat.binding.lvChat.layout(0, 0, 1080, 1920)
        @Suppress("UNCHECKED_CAST")
        return chat.binding.lvChat.findViewHolderForAdapterPosition(position) as T
    }

    @Test
    fun chatOpenedAboutAnOrderWelcomesAndOffersTheOrder() {
        val chat = openChat(2001)
        // Three rows are expected: the welcome at 0, the order card at 1 and the self-service list
        // at 2.
        waitForRows(chat, 3)

        assertEquals(3, chat.adapter.itemCount)
        assertEquals("您好，请问有什么可以帮您？", row<TextViewHolder>(chat, 0).textContent.text.toString())
        val order = row<OrderReadySendViewHolder>(chat, 1).binding
        assertEquals("iPhone 15 256G", order.nameText.text.toString())
        assertEquals("订单类型：新机订单", order.orderTypeText.text.toString())
        assertTrue(order.priceText.text.toString().contains("5999"))
        assertEquals(2, chat.welcomeHelper.welcomeMessageCount)

        // an order that the server doesn't know: the welcome and the entries come without a card
        val other = openChat(2002)
        // Two rows are expected: the welcome at 0 and the entries at 1.
        waitForRows(other, 2)
        assertEquals(2, other.adapter.itemCount)
        assertTrue(row<Any>(other, 1) is SelfServiceListViewHolder)
    }

    @Test
    fun selfServiceEntriesShowAndOpenWhatTheirKindSays() {
        val chat = openChat(null)
        waitForRows(chat, 2)
        val entries = row<SelfServiceListViewHolder>(chat, 1).rvSelfService
        // The inner list needs its own layout before its entries have holders to read titles from.
        entries.measure(0, 0)
        entries.layout(0, 0, 1080, 400)
        val titles = (0 until entries.adapter!!.itemCount).map {
            entries.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle)!!.text.toString()
        }
        assertEquals(listOf("我的订单", "以旧换新"), titles)

        // a link entry without its link opens nothing
        entries.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An empty back stack shows that the click pushed no fragment.
        assertEquals(0, chat.supportFragmentManager.backStackEntryCount)
        // the order entry opens the user's orders to pick one
        entries.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("order", chat.supportFragmentManager.getBackStackEntryAt(0).name)
    }
}
