package com.ch999.im

import android.os.Looper
import chat.ChatServer
import com.ch999.im.message.helper.RTMessageHandler
import com.ch999.im.message.sender.CommandSender
import com.torvinor.im.IMService
import com.torvinor.im.RTMessage
import com.torvinor.im.RTMessageObserver
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sending over the kit's connection: a chat's read command goes through the chat stand-in on
 * 127.0.0.1 and comes back to the chat's real-time handler.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRealTimeTest {
    private lateinit var server: ChatServer
    private val service = IMService.getInstance()
    private val handled = mutableListOf<Pair<RTMessage, Boolean>>()

    /** One chat with user 7, as the chat screen joins its sender and its handler. */
    private val sender = object : CommandSender {
        override val senderId = 7L
        override val receiverId = 7L
        override val senderName: String? = "me"
        override val userId = 7L
        override val peerId: String? = "7"
        override val groupId = 0L
        override val chatType = 0
        override val version = 1
        override val platform: String? = "android"
        override val assistantType = 0
        override val internalDialogueType: String? = null
        override fun deliverRtMessage(msg: RTMessage) {
            assertTrue(service.sendRTMessage(msg))
        }
    }

    private val handler = object : RTMessageHandler {
        override val targetUid: Long? = 7L
        override val groupId: Long? = null
        override fun dispatchRTMessage(msg: RTMessage?, isGroup: Boolean) {
            handled += msg!! to isGroup
        }
    }

    @Before
    fun setUp() {
        server = ChatServer()
        service.host = "127.0.0.1"
        service.port = server.port
    }

    @After
    fun tearDown() {
        service.stop()
        server.close()
    }

    private fun waitFor(count: Int) {
        val end = System.currentTimeMillis() + 5000
        while (handled.size < count && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun readCommandReachesTheServerAndComesBack() {
        service.start(7L)
        service.addRTObserver(RTMessageObserver { handler.onRTMessage(it) })
        sender.sendCommandArgs(StringBuilder("101,102,"))
        sender.sendCommandArgs(StringBuilder(""))
        waitFor(2)

        assertEquals(2, server.received.size)
        assertEquals("""{"cmd":"read","args":"101,102"}""", server.received[0].getString("content"))
        val back = handled.map { JSONObject(it.first.content!!) }
        assertEquals("101,102", back[0].getString("args"))
        // empty args are sent as they are
        assertEquals("", back[1].getString("args"))
        assertTrue(handled.all { !it.second && it.first.sender == 7L })
    }

    @Test
    fun messageOfAnotherChatIsNotHandledAndNothingIsSentWithoutConnection() {
        handler.onRTMessage(RTMessage().apply { sender = 8L; content = "{}" })
        assertTrue(handled.isEmpty())
        assertFalse(service.sendRTMessage(RTMessage()))
    }
}
