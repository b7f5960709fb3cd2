package com.ch999.im

import org.robolectric.RuntimeEnvironment
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.PeerMessageDB
import com.torvinor.bauhinia.db.helper.MessageDatabaseHelper
import com.torvinor.bauhinia.db.message.EBText
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.bauhinia.db.message.Unknown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The kit's message store: a customer-service text message is kept in the peer table and read
 * back, parsed into its typed extras.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMessageStoreTest {
    private val db = PeerMessageDB.getInstance()

    @Before
    fun open() {
        val helper = MessageDatabaseHelper.getInstance()
        helper.open(RuntimeEnvironment.getApplication(), "gobelieve_7.db")
        db.setDb(helper.database)
    }

    private fun textMessage(sender: Long, receiver: Long, words: String): IMessage {
        val extras = EBText().apply { content = words }
        val body = Text.MsgBodyBean().apply { text = words; this.extras = extras }
        return IMessage().apply {
            this.sender = sender
            this.receiver = receiver
            content = Text.newText(Text(1, 0, "single", "$receiver", receiver, "user", "me", sender, "text", body, null))
        }
    }

    @Test
    fun textMessagesAreKeptAndReadBack() {
        val first = textMessage(7, 9, "hello")
        val second = textMessage(9, 7, "hi there")
        db.saveMessage(first)
        db.insertMessages(listOf(second), 9)

        val back = db.getMessageByUUID(first.uuid)!!
        assertEquals(first.msgLocalID, back.msgLocalID)
        val extras = Text.parserExtras(back) as EBText
        assertEquals("hello", extras.content)
        assertEquals("text", Text.getMsgType(back))
        assertEquals(first.uuid, back.uuid)

        // the peer's message is the one unread for user 7
        assertEquals(listOf(second.uuid), db.getUnreadMessageList(9, 7).map { it.uuid })
        db.setAllMsgReadStats(listOf(second.msgLocalID), 7)
        assertTrue(db.getUnreadMessageList(9, 7).isEmpty())
        assertEquals(first.uuid, db.getFirstMessage(9).uuid)
    }

    @Test
    fun failureFlagAndUnreadableContent() {
        val msg = textMessage(7, 9, "")
        db.saveMessage(msg)
        db.markMessageFailure(msg)
        assertTrue(db.getMessageById(msg.msgLocalID).isFailure)
        db.eraseMessageFailure(msg)
        assertTrue(!db.getMessageById(msg.msgLocalID).isFailure)

        val broken = IMessage().apply { sender = 9; receiver = 7; setContent("{not json") }
        db.saveMessage(broken)
        val back = db.getMessageById(broken.msgLocalID)
        assertTrue(back.content is Unknown)
        assertEquals("{not json", back.content.raw)
        assertNull(db.getMessageByUUID("no-such-uuid"))
    }
}
