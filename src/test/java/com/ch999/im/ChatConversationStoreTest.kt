package com.ch999.im

import app.im.IMFacade
import com.ch999.im.model.repository.IMDatabase
import com.ch999.im.util.ConversationTypes
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.imjiuji.utils.ImInitHelper
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.PeerMessageDB
import com.torvinor.bauhinia.db.helper.MessageDatabaseHelper
import com.torvinor.bauhinia.db.message.EBText
import com.torvinor.bauhinia.db.message.Text
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 1, storage: conversations kept in the Room store (IMDatabase) and messages in the kit's
 * message store, through IMFacade as the app sets it up at start (ImInitHelper).
 */
@RunWith(RobolectricTestRunner::class)
class ChatConversationStoreTest {

    @Before
    fun setUp() {
        // as the system creates the app's init provider at start
        Robolectric.setupContentProvider(PririlixContextProvider::class.java)
        ImInitHelper.init(RuntimeEnvironment.getApplication())
        IMDatabase.getDatabase().clearAllTables()
        val helper = MessageDatabaseHelper.getInstance()
        helper.open(RuntimeEnvironment.getApplication(), "gobelieve_11.db")
        PeerMessageDB.getInstance().setDb(helper.database)
    }

    private fun text(words: String, time: Long) = IMessage().apply {
        sender = 11
        receiver = 22
        timestamp = time
        val body = Text.MsgBodyBean().apply { text = words; extras = EBText().apply { content = words; type = "text" } }
        content = Text.newText(Text(1, 0, "single", "22", 22, "user", "me", 11, "text", body, null))
    }

    @Test
    fun conversationsAreKeptOrderedAndRemoved() = runBlocking {
        val first = IMFacade.getConversation(22, ConversationTypes.CUSTOMER_TO_STAFF)
        IMFacade.updateLastMessage(first, text("where is my order", 100), null, true)
        val second = IMFacade.getConversation(33, ConversationTypes.CUSTOMER_TO_STAFF)
        IMFacade.updateLastMessage(second, text("thanks", 200), "me: ", false)
        // a missing message changes nothing
        IMFacade.updateLastMessage(second, null, "x", true)

        val all = IMFacade.getAllConversations()
        assertEquals(listOf(33L, 22L), all.map { it.cid })
        assertEquals("where is my order", all[1].lastMsgContent)
        assertEquals(1, all[1].unread)
        assertEquals("me: ", all[0].lastMsgContentPrefix)
        // the same conversation is found again, not created twice
        assertEquals(first.id, IMFacade.getConversation(22, ConversationTypes.CUSTOMER_TO_STAFF).id)
        // the older model reads the same rows
        assertEquals(listOf(33L, 22L), IMFacade.getConversations2().map { it.cid })

        IMFacade.updateTopStatus(first, true)
        assertTrue(IMFacade.findConversation(22)!!.isTop)
        IMFacade.removeConversation(33, ConversationTypes.CUSTOMER_TO_STAFF)
        assertEquals(listOf(22L), IMFacade.getAllConversations().map { it.cid })
    }

    @Test
    fun messageStatesAreWritten() = runBlocking {
        val db = IMFacade.findDbByType(ConversationTypes.CUSTOMER_TO_STAFF)
        assertSame(PeerMessageDB.getInstance(), db)
        val msg = text("hello", 1)
        db!!.saveMessage(msg)

        assertEquals(1, IMFacade.markSent(db, listOf(msg.uuid)))
        assertEquals(1, db.getMessageByUUID(msg.uuid).msgStats)
        // an empty list writes nothing
        assertEquals(0, IMFacade.markSent(db, emptyList()))
        assertEquals(1, IMFacade.markRecalled(db, listOf(msg.uuid)))
        assertEquals(2, db.getMessageByUUID(msg.uuid).msgStats)
        assertEquals(1, IMFacade.deleteMessages(db, listOf(msg.uuid)))
        assertNull(db.getMessageByUUID(msg.uuid))
    }
}
