package com.ch999.imjiuji

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import ch999.app.UI.AppStart
import com.ch999.im.imui.viewholder.TextViewHolder
import com.ch999.product.view.activity.NewProductDetailActivity
import com.torvinor.bauhinia.db.message.EBText
import com.ch999.im.imui.viewholder.ProductViewHolder
import com.ch999.im.imui.viewholder.SelfServiceListViewHolder
import com.ch999.imjiuji.activity.ImChatActivity
import com.ch999.imjiuji.model.IMMyMessageHelper
import com.ch999.imjiuji.realm.`object`.IMProductDataBean
import com.ch999.imjiuji.realm.`object`.IMUserInfo
import cache.ProductCache
import com.torvinor.bauhinia.db.message.EBProduct
import com.torvinor.bauhinia.db.message.EBRebot
import com.torvinor.bauhinia.db.message.EBSelfServiceList
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.im.IMService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The chat list's rows filled through ImChatItemController, in the chat opened by its link after sign-in: the
 * service sends product cards over the chat stand-in; a card of a product in the product cache shows the product, one of an unknown product shows
 * that it is loading. A quick reply that the controller sends goes from the user to the peer. A received text's phone
 * number tapped offers to call or copy it, and its link tapped opens the link's screen; a sent number held long opens only
 * the row's menu. An entry of a self-service list opens its own link, also after another list was shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the text laid out as drawn, so a tap lands on its words
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ImChatItemControllerTest {
    private lateinit var chatStart: ChatStart
    private val server get() = chatStart.server
    private lateinit var chat: ImChatActivity
    private val me get() = IMService.getInstance().uid

    @Before
    fun setUp() {
        chatStart = ChatStart("13800000032")
        chat = chatStart.openChat()
    }

    @After
    fun tearDown() = chatStart.stop()

    /** The service (0) sends a message of these extras to the signed-in user. */
    private fun receive(extras: Text.MsgBodyBean.ExtrasBean) {
        val text = IMMyMessageHelper.createTextMessage(
            RuntimeEnvironment.getApplication(), extras,
            IMUserInfo().apply { uid = 0L }, IMUserInfo().apply { uid = me }, 0L
        )
        server.say(0L, me, System.currentTimeMillis() / 1000, text.raw)
    }

    private fun waitForRows(chat: ImChatActivity, count: Int) {
        val end = System.currentTimeMillis() + 5000
        while (chat.adapter.itemCount < count && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        chat.binding.lvChat.measure(0, 0)
        chat.binding.lvChat.layout(0, 0, 1080, 1920)
    }

    @Test
    fun receivedProductCardsAreDrawnFromTheProductCache() {
        ProductCache.getInstance().saveProduct(IMProductDataBean().apply {
            ppid = 910001; productType = 0; name = "iPhone 15"; price = 5999.0; description = "256G 黑色"
        })
        val before = chat.adapter.itemCount
        receive(EBProduct(910001L, "0"))
        waitForRows(chat, before + 1)
        receive(EBProduct(910002L, "0"))
        waitForRows(chat, before + 2)

        val known = chat.binding.lvChat.findViewHolderForAdapterPosition(before) as ProductViewHolder
        assertEquals("iPhone 15", known.tvProductName.text.toString())
        assertEquals("256G 黑色", known.tvProductDesc.text.toString())
        assertTrue(known.tvProductPrice.text.toString().let { it.startsWith("¥") && it.contains("5999") })
        assertEquals("新机", known.productTypeView().text.toString())
        // a product that the cache doesn't hold
        val unknown = chat.binding.lvChat.findViewHolderForAdapterPosition(before + 1) as ProductViewHolder
        assertEquals("加载中", unknown.tvProductName.text.toString())
        assertEquals("", unknown.tvProductPrice.text.toString())
    }

    /** A tap on the words [part] of [words], where the text lays them out; held [hold] ms before it is let go. */
    private fun tap(words: TextView, part: String, hold: Long = 0) {
        val at = words.text.indexOf(part) + 1
        val line = words.layout.getLineForOffset(at)
        val x = words.totalPaddingLeft + words.layout.getPrimaryHorizontal(at)
        val y = words.totalPaddingTop + (words.layout.getLineTop(line) + words.layout.getLineBottom(line)) / 2f
        val time = SystemClock.uptimeMillis()
        words.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold))
        words.dispatchTouchEvent(MotionEvent.obtain(time, time + hold, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aReceivedNumberTappedOffersCallAndCopyAndALinkTappedOpensItsScreen() {
        val before = chat.adapter.itemCount
        receive(EBText().apply { content = "请拨打13912345678，商品见 https://m.shop.example/product/1001" })
        waitForRows(chat, before + 1)
        AppStart.layout(chat)
        val words = (chat.binding.lvChat.findViewHolderForAdapterPosition(before) as TextViewHolder).textContent
        assertTrue(AppStart.onScreen(words))
        tap(words, "13912345678")
        assertTrue(AppStart.dialogText("呼叫") != null && AppStart.dialogText("复制") != null)
        AppStart.dialogText("取消")!!.performClick()
        tap(words, "https://m.shop.example/product/1001")
        assertTrue(chatStart.start.next() is NewProductDetailActivity)
    }

    @Test
    fun aLongPressOnASentNumberOpensOnlyTheRowsMenu() {
        val before = chat.adapter.itemCount
        chat.binding.chatInputPanel.etChat.setText("请拨打13912345678")
        chat.binding.chatInputPanel.btnSend.performClick()
        waitForRows(chat, before + 1)
        AppStart.layout(chat)
        val words = (chat.binding.lvChat.findViewHolderForAdapterPosition(before) as TextViewHolder).textContent
        tap(words, "13912345678", ViewConfiguration.getLongPressTimeout() + 300L)
        assertTrue(AppStart.dialogText("撤回") != null)
        assertEquals(null, AppStart.dialogText("呼叫"))
    }

    @Test
    fun aSelfServiceEntryOfALaterListOpensItsOwnLink() {
        val before = chat.adapter.itemCount
        receive(EBSelfServiceList().apply {
            functionConfigs = "[{\"configType\": 1, \"title\": \"旧机\", \"jumpLink\": \"https://m.shop.example/product/1001\"}]"
        })
        waitForRows(chat, before + 1)
        receive(EBSelfServiceList().apply {
            functionConfigs = "[{\"configType\": 1, \"title\": \"新机\", \"jumpLink\": \"https://m.shop.example/product/1002\"}]"
        })
        waitForRows(chat, before + 2)
        val entries = (chat.binding.lvChat.findViewHolderForAdapterPosition(before + 1) as SelfServiceListViewHolder).rvSelfService
        entries.measure(0, 0)
        entries.layout(0, 0, 1080, 400)
        entries.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("1002", chatStart.start.next().intent.getStringExtra("ppid"))
    }

    @Test
    fun quickReplyGoesFromTheUserToThePeerAndIsListedOnce() {
        val before = chat.adapter.itemCount
        chat.adapter.itemController.clickableSpanClick("转人工客服", 5)
        waitForRows(chat, before + 1)
        val end = System.currentTimeMillis() + 2000
        while (server.received.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, server.received.size)
        assertEquals(0L, server.received[0].getLong("receiver"))
        val body = JSONObject(server.received[0].getString("content")).getJSONObject("msg_body")
        assertEquals("转人工客服", body.getJSONObject("extras").getString("text"))
        assertEquals("0", body.getJSONObject("extras").getString("id"))
        assertEquals(before + 1, chat.adapter.itemCount)
        assertTrue(Text.parserExtras(chat.adapter.getmMsgList()[before]) is EBRebot)
    }
}
