package com.ch999.imjiuji

import android.os.Looper
import android.view.View
import chat.ChatServer
import com.blankj.utilcode.util.Utils
import com.ch999.im.imui.viewholder.TextViewHolder
import com.ch999.imjiuji.activity.ImChatActivity
import com.ch999.jiujibase.util.ChatNavigator
import com.torvinor.bauhinia.db.PeerMessageDB
import com.torvinor.bauhinia.db.message.EBText
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.bauhinia.entity.IMSignature
import com.torvinor.bauhinia.helper.IMHelper
import com.torvinor.im.IMService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The chat screen, opened as ChatNavigator opens it for user 7 chatting with user 9: a typed message goes over the
 * kit's connection to the chat stand-in on 127.0.0.1, comes back, is kept in the message store and shows in the list.
 */
@RunWith(RobolectricTestRunner::class)
class ImChatActivityTest {
    private lateinit var server: ChatServer
    private val service = IMService.getInstance()
    private lateinit var controller: ActivityController<ImChatActivity>

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        server = ChatServer()
        service.host = "127.0.0.1"
        service.port = server.port
        // the app's chat helper signs user 7 in: opens the user's stores and connects
        object : IMHelper(app, "device") {}.startImService(IMSignature(7L, "me"))

        ChatNavigator.open(app, "", null, 9L)
        val intent = shadowOf(app).nextStartedActivity
        controller = Robolectric.buildActivity(ImChatActivity::class.java, intent).setup()
    }

    @After
    fun tearDown() {
        controller.destroy()
        service.stop()
        server.close()
    }

    private fun send(chat: ImChatActivity, words: String) {
        chat.binding.chatInputPanel.etChat.setText(words)
        chat.binding.chatInputPanel.btnSend.performClick()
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

    private fun shownText(chat: ImChatActivity, position: Int): String {
        val holder = chat.binding.lvChat.findViewHolderForAdapterPosition(position) as TextViewHolder
        return holder.textContent.text.toString()
    }

    @Test
    fun typedMessagesReachTheServerComeBackAreKeptAndShow() {
        val chat = controller.get()
        send(chat, "hello")
        waitForRows(chat, 1)
        send(chat, " where is my order? ")
        waitForRows(chat, 2)

        assertEquals(2, server.received.size)
        val first = server.received[0]
        assertEquals(7L, first.getLong("sender"))
        assertEquals(9L, first.getLong("receiver"))
        val uuid = JSONObject(first.getString("content")).getString("msg_uuid")
        val kept = PeerMessageDB.getInstance().getMessageByUUID(uuid)
        assertNotNull(kept)
        assertEquals("hello", (Text.parserExtras(kept) as EBText).content)

        assertEquals("hello", shownText(chat, 0))
        assertEquals("where is my order?", shownText(chat, 1))
        assertEquals("", chat.binding.chatInputPanel.etChat.text.toString())

        // a blank input sends nothing and tells so
        send(chat, "   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("不能发送空白消息", ShadowToast.getTextOfLatestToast())
        assertEquals(2, server.received.size)
        assertEquals(2, chat.adapter.itemCount)
    }

    @Test
    fun inputButtonsSwitchThePanelsUnderTheInput() {
        val chat = controller.get()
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
