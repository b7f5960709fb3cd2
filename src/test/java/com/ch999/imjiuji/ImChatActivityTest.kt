package com.ch999.imjiuji

import android.app.Activity
import android.view.View
import app.im.IMFacade
import androidx.room.InvalidationTracker
import com.ch999.im.model.repository.IMDatabase
import java.util.concurrent.atomic.AtomicBoolean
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import com.ch999.im.imui.viewholder.RecallMsgViewHolder
import com.ch999.im.imui.viewholder.ProductViewHolder
import com.ch999.msgcenter.R as MsgR
import com.torvinor.im.IMService
import android.widget.TextView
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/**
 * The chat from the start: signing in on the sign-in screen connects the chat to the chat stand-in; the chat opened
 * by its link sends what is typed, which comes back, is kept and shows; the other side's reply shows; the chat
 * opened again shows what was said, and the message centre lists it as a conversation. The other side's read receipt
 * turns a sent row read; a sent row long-pressed is recalled and shows as recalled, as does the other side's recalled reply.
 * The more panel opens the record panel, whose product goes as a card with its price. The server's history of the chat
 * shows; a peer's chat is listed in the message centre by the peer's name and time, and opens; the peer's name is there
 * before its chat is opened, the conversation kept for it tells its observers, and the other side's recall is the centre's last message. A send after the server closed the
 * connection is told as failed. The menu bar's entries and the self-service entries stand side by side, and the menu
 * tapped is sent. The staff page's 在线客服 opens a chat titled with the staff member's name, which talks with them; the
 * cart's 客服 icon opens the chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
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

        // the chat is kept as a conversation, which the message centre lists with its last message
        val centre = start.open("https://m.shop.example/message")!!
        assertTrue(start.await { chatStart.shown(centre, "on its way") != null })
    }

    private fun statusOf(chat: ImChatActivity, words: String): String? {
        shownTexts(chat)
        return (0 until chat.adapter.itemCount).firstNotNullOfOrNull {
            (chat.binding.lvChat.findViewHolderForAdapterPosition(it) as? TextViewHolder)
                ?.takeIf { row -> row.textContent.text.toString() == words }?.statusText?.text?.toString()
        }
    }

    @Test
    fun readReceiptTurnsTheSentRowRead() {
        val chat = openChat()
        send(chat, "first")
        send(chat, "second")
        assertTrue(start.await { shownTexts(chat).containsAll(listOf("first", "second")) })
        val me = server.received[0].getLong("sender")
        val (first, second) = server.received.map { JSONObject(it.getString("content")).getString("msg_uuid") }
        // a receipt from someone else than the chat's other side changes nothing
        server.pass(7L, me, "{\"cmd\":\"read\",\"args\":\"$second\"}")
        server.pass(0L, me, "{\"cmd\":\"read\",\"args\":\"$first,\"}")
        assertTrue(start.await { statusOf(chat, "first") == "已读" })
        assertEquals("未读", statusOf(chat, "second"))

        // it is kept: opened again, the row is still read
        chat.finish()
        val again = openChat()
        assertTrue(start.await { statusOf(again, "first") == "已读" && statusOf(again, "second") == "未读" })
    }

    private fun rowOf(chat: ImChatActivity, words: String): TextViewHolder = shownTexts(chat).let {
        (0 until chat.adapter.itemCount).firstNotNullOf { (chat.binding.lvChat.findViewHolderForAdapterPosition(it) as? TextViewHolder)
            ?.takeIf { row -> row.textContent.text.toString() == words } }
    }

    @Test
    fun longPressOnASentRowRecallsIt() {
        val chat = openChat()
        send(chat, "oops")
        send(chat, "kept")
        assertTrue(start.await { shownTexts(chat).containsAll(listOf("oops", "kept")) })
        val sent = server.received[0]
        val uuid = JSONObject(sent.getString("content")).getString("msg_uuid")
        server.say(0L, sent.getLong("sender"), sent.getLong("timestamp"), sent.getString("content").replace(uuid, "r-1").replace("oops", "hi"))
        assertTrue(start.await { shownTexts(chat).contains("hi") })
        // a received row has no menu
        rowOf(chat, "hi").contentLayout!!.performLongClick()
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())

        rowOf(chat, "oops").contentLayout!!.performLongClick()
        val menu = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("撤回", menu.listView.adapter.getItem(0))
        shadowOf(menu).clickOnItem(0)
        val recalled = { shownTexts(chat); (0 until chat.adapter.itemCount).mapNotNull {
            (chat.binding.lvChat.findViewHolderForAdapterPosition(it) as? RecallMsgViewHolder)?.recallText?.text?.toString() } }
        assertTrue(start.await { recalled() == listOf("您撤回了一条消息 重新编辑") })
        assertEquals(listOf("kept", "hi"), shownTexts(chat).filter { it in listOf("oops", "kept", "hi") })
        assertEquals("[\"$uuid\"]", start.server.state.setting("chatRecalled").toString())

        // the other side recalls its reply: its row turns into the recall row, and no row is added
        val rows = chat.adapter.itemCount
        server.say(0L, sent.getLong("sender"), sent.getLong("timestamp"), "{\"revoke\":{\"msgid\":\"r-1\"}}")
        assertTrue(start.await { recalled() == listOf("您撤回了一条消息 重新编辑", "消息已撤回") })
        assertEquals(listOf("kept"), shownTexts(chat).filter { it in listOf("oops", "kept", "hi") })
        assertEquals(rows, chat.adapter.itemCount)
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
        // the card comes back and shows the product with its price
        val price = { (0 until chat.adapter.itemCount).firstNotNullOfOrNull { shownTexts(chat)
            (chat.binding.lvChat.findViewHolderForAdapterPosition(it) as? ProductViewHolder)?.tvProductPrice?.text?.toString() } }
        assertTrue(start.await { price() != null })
        assertEquals("¥39", price())
    }

    @Test
    fun menuBarAndSelfServiceEntriesStandApartAndTheMenuTappedIsSent() {
        start.server.state.putSetting("chatWelcome", JsonParser.parseString(
            "{\"mainMenus\": [{\"id\": \"1\", \"text\": \"保修政策\"}, {\"id\": \"2\", \"text\": \"退换货\"}]," +
                " \"functionConfigs\": [{\"id\": 1, \"configType\": 1, \"title\": \"查订单\"}, {\"id\": 2, \"configType\": 1, \"title\": \"看足迹\"}]}"))
        val chat = openChat()
        assertTrue(start.await { chatStart.shown(chat, "退换货") != null && chatStart.shown(chat, "看足迹") != null })
        // each entry beside the one before, both on the screen; each self-service title in its own cell, under its picture
        fun at(v: View) = IntArray(2).apply { v.getLocationOnScreen(this) }
        for ((one, two) in listOf("保修政策" to "退换货", "查订单" to "看足迹")) {
            val (a, b) = listOf(one, two).map { chatStart.shown(chat, it)!! }
            assertEquals(at(a)[1], at(b)[1])
            assertTrue(at(b)[0] >= at(a)[0] + a.width && at(b)[0] + b.width <= AppStart.WIDTH)
        }
        val title = chatStart.shown(chat, "看足迹")!!
        val picture = (title.parent as View).findViewById<View>(R.id.ivImage)!!
        assertTrue(at(title)[1] >= at(picture)[1] + picture.height)
        val entry = chatStart.shown(chat, "退换货")!!.parent as View
        assertTrue(AppStart.onScreen(entry))
        entry.performClick()
        assertTrue(start.await { server.received.size == 1 })
        assertTrue(server.received[0].getString("content").contains("退换货"))
    }

    /** A text message's raw content of [uuid] reading [words]. */
    private fun text(uuid: String, words: String) =
        "{\"msg_uuid\":\"$uuid\",\"msg_body\":{\"text\":\"$words\",\"extras\":{\"type\":\"text\",\"content\":\"$words\"}}}"

    @Test
    fun historyFromTheServerShowsInItsOrder() {
        val me = IMService.getInstance().uid
        fun row(from: Long, to: Long, uuid: String, words: String) =
            JSONObject().put("sender", from).put("receiver", to).put("timestamp", 1L).put("content", text(uuid, words))
        start.server.state.putSetting("chatHistory", JsonParser.parseString(JSONObject().put("0",
            JSONArray().put(row(me, 0L, "h-1", "asked before")).put(row(0L, me, "h-2", "answered before"))).toString()))
        val chat = openChat()
        assertTrue(start.await { shownTexts(chat).contains("answered before") })
        assertEquals(listOf("asked before", "answered before"), shownTexts(chat).take(2))
        // the user's own is a sent row, the other's a received one
        assertTrue(chat.adapter.getItemViewType(0) != chat.adapter.getItemViewType(1))
    }

    @Test
    fun messageCentreListsAPeersChatWithItsNameAndTimeAndOpensIt() {
        val peer = chatStart.peer("13800000099")
        server.say(peer, IMService.getInstance().uid, 1L, text("p-1", "are you there?"))
        var centre = start.open("https://m.shop.example/message")!!
        assertTrue(start.await { chatStart.shown(centre, "are you there?") != null })
        val row = { centreRow(centre, "are you there?") }
        assertEquals("1", row().findViewById<TextView>(MsgR.id.tv_last_count)!!.text.toString())
        row().performClick()
        // the chat opens with the peer, asks who it is and shows them; what it shows is read
        val chat = chatStart.tapped()
        assertTrue(start.await { chatStart.shown(chat, "13800000099") != null })
        server.say(peer, IMService.getInstance().uid, 1L, text("p-2", "are you there?"))
        assertTrue(start.await { shownTexts(chat).size == 2 })

        centre = start.open("https://m.shop.example/message")!!
        assertTrue(start.await { chatStart.shown(centre, "13800000099") != null })
        assertEquals(View.GONE, row().findViewById<View>(MsgR.id.tv_last_count)!!.visibility)
        val time = row().findViewById<TextView>(MsgR.id.tv_time)!!.text.toString()
        assertTrue(time, time.startsWith(SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date())))
    }

    /** The message centre's row that shows [text]. */
    private fun centreRow(centre: Activity, text: String): View =
        generateSequence<View>(chatStart.shown(centre, text)) { it.parent as? View }.first { it.id == MsgR.id.root }

    @Test
    fun aPeersCentreRowIsNamedBeforeItsChatIsOpened() {
        val peer = chatStart.peer("13800000098")
        server.say(peer, IMService.getInstance().uid, 1L, text("n-1", "hello from a peer"))
        // the conversation made for the first message asks who the peer is, as the chat does
        assertTrue(start.await { IMFacade.findConversation(peer)?.name != null })
        val centre = start.open("https://m.shop.example/message")!!
        assertTrue(start.await { chatStart.shown(centre, "hello from a peer") != null })
        assertEquals("13800000098", centreRow(centre, "hello from a peer").findViewById<TextView>(MsgR.id.tv_custon_name)!!.text.toString())
    }

    @Test
    fun theKeptConversationsTellTheirObserversOfAPeersMessage() {
        val tracker = IMDatabase.getDatabase().invalidationTracker
        val told = AtomicBoolean()
        val observer = object : InvalidationTracker.Observer("im_conversation") {
            override fun onInvalidated(tables: Set<String>) = told.set(true)
        }
        tracker.addObserver(observer)
        val peer = chatStart.peer("13800000096")
        server.say(peer, IMService.getInstance().uid, 1L, text("o-1", "a new chat"))
        assertTrue(start.await { IMFacade.findConversation(peer) != null })
        // what a write in a Room transaction does at its end
        tracker.refreshVersionsAsync()
        assertTrue(start.await { told.get() })
        tracker.removeObserver(observer)
    }

    @Test
    fun theCentresLastMessageAfterTheOtherSidesRecall() {
        val peer = chatStart.peer("13800000097")
        val me = IMService.getInstance().uid
        server.say(peer, me, 1L, text("k-1", "see you"))
        var centre = start.open("https://m.shop.example/message")!!
        assertTrue(start.await { chatStart.shown(centre, "see you") != null })
        centreRow(centre, "see you").performClick()
        val chat = chatStart.tapped()
        server.say(peer, me, 1L, text("k-2", "a slip"))
        assertTrue(start.await { shownTexts(chat).contains("a slip") })
        // the other side recalls it: the chat shows the recall row, and so does the centre as the last message
        server.say(peer, me, 1L, "{\"revoke\":{\"msgid\":\"k-2\"}}")
        assertTrue(start.await { !shownTexts(chat).contains("a slip") })
        centre = start.open("https://m.shop.example/message")!!
        assertTrue(start.await { chatStart.shown(centre, "消息已撤回") != null })
        assertEquals("13800000097", centreRow(centre, "消息已撤回").findViewById<TextView>(MsgR.id.tv_custon_name)!!.text.toString())
        assertEquals(null, chatStart.shown(centre, "a slip"))
    }

    @Test
    fun aSendAfterTheServerClosedTheConnectionIsToldAsFailed() {
        val chat = openChat()
        server.close()
        assertTrue(start.await { !IMService.getInstance().isConnected })
        send(chat, "anyone there?")
        assertEquals("发送失败，请检查网络", ShadowToast.getTextOfLatestToast())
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
        // the more panel's entries: browsed products opens the record panel
        assertTrue(start.await { chatStart.shown(chat, "浏览记录") != null })
        (chatStart.shown(chat, "浏览记录")!!.parent as View).performClick()
        assertTrue(start.await { chat.findViewById<View>(R.id.swipe_target) != null })
        chat.supportFragmentManager.popBackStackImmediate()
        // a second tap goes back to the keyboard: no panel
        input.btnMultimedia.performClick()
        assertEquals(View.GONE, chat.binding.morePanel.visibility)
    }

    @Test
    fun theStaffPagesChatIsTitledWithTheStaffAndTalksWithThem() {
        val page = start.open("https://m.shop.example/staff/1001")!!
        // the page loads 50 ms after its resume: the looper's clock runs while waiting
        assertTrue(start.await { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); chatStart.shown(page, "Li Lei") != null && chatStart.shown(page, "在线客服") != null })
        (chatStart.shown(page, "在线客服")!!.parent as View).performClick()
        val chat = chatStart.tapped()
        assertTrue(chatStart.shown(chat, "Li Lei") != null)
        // the staff member is found by name as a chat user, then the chat talks with them
        assertTrue(start.await { start.server.state.setting("chatUids")?.asJsonObject?.has("n_staff_1001") == true })
        start.idle(300)
        send(chat, "请问到店几点")
        assertTrue(start.await { server.received.size == 1 })
        val staff = server.received[0].getLong("receiver")
        assertEquals("n_staff_1001", start.server.state.setting("chatUsers").asJsonObject[staff.toString()].asJsonObject["username"].asString)
        server.say(staff, IMService.getInstance().uid, 1L, text("s-1", "十点开门"))
        assertTrue(start.await { shownTexts(chat).contains("十点开门") })
    }

    @Test
    fun theCartsServiceIconOpensTheChat() {
        start.main.findViewById<View>(ch999.app.UI.R.id.tab_cart)!!.performClick()
        val icon = { start.main.findViewById<View>(ch999.app.UI.R.id.tv_top_right_img) }
        assertTrue(start.await { AppStart.layout(start.main); AppStart.onScreen(icon()) })
        icon()!!.performClick()
        val chat = chatStart.tapped()
        assertTrue(AppStart.onScreen(chat.binding.chatInputPanel.etChat))
    }
}
