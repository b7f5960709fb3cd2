/*
 * Checks that a server-style JSON payload set on an IMessage gets typed extras for a type that
 * ImInitHelper.init registers. IMFacade then maps that type to a view type whose row shows the
 * message's content. An unregistered type keeps the generic extras and maps to no view type and no
 * typed extras. A payload with only top-level text still parses to Text and keeps its uuid.
 */
package com.ch999.im

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.im.IMFacade
import com.ch999.im.imui.databinding.ImMessageGroupNoticeBinding
import com.ch999.im.imui.viewholder.IMViewBindingViewHolder
import com.ch999.imjiuji.utils.ImInitHelper
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBGroupNotice
import com.torvinor.bauhinia.db.message.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 2, message types: a message as the server sends it is parsed into the extras of the type
 * that the app registered at start, and shown by that type's row.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMessageTypesTest {

    /**
     * The text is empty, so only msg_body.extras carries the type and content; the uuid is u- plus
     * the type, for example u-noSuchType.
     */
    private fun received(type: String, content: String) = IMessage().apply {
        setContent("""{"msg_body":{"text":"","extras":{"type":"$type","content":"$content"}},"msg_uuid":"u-$type"}""")
    }

    @Test
    fun registeredTypeIsParsedAndShown() {
        val app = RuntimeEnvironment.getApplication()
        ImInitHelper.init(app)
        val msg = received(EBGroupNotice.EXTRA_TYPE, "Store opens at nine")
        // The !! fails the test with a null pointer if the payload's type was not parsed into
        // EBGroupNotice extras.
        val notice = IMFacade.getExtras(msg, EBGroupNotice::class.java)!!
        assertEquals("Store opens at nine", notice.content)
        assertEquals(EBGroupNotice.EXTRA_TYPE, IMFacade.getExtrasType(msg))

        // The false argument asks for the incoming row; the !! fails the test if the type has no
        // view type.
        val viewType = IMFacade.getViewType(EBGroupNotice.EXTRA_TYPE, false)!!
        val parent = FrameLayout(app)
        val holder = IMFacade.createViewHolderForType(parent, viewType, LayoutInflater.from(app))!!
        IMFacade.bindViewHolder(holder, msg, null)
        // The row uses view binding, so its content binding is cast to the group notice layout to
        // read the text that bindViewHolder set.
        val binding = (holder as IMViewBindingViewHolder<*>).messageContentViewBinding as ImMessageGroupNoticeBinding
        assertEquals("Store opens at nine", binding.content.text.toString())
        // outgoing rows of the same type get their own view type
        assertEquals(viewType + 1, IMFacade.getViewType(EBGroupNotice.EXTRA_TYPE, true))
    }

    @Test
    fun unknownTypeKeepsGenericExtras() {
        ImInitHelper.init(RuntimeEnvironment.getApplication())
        val msg = received("noSuchType", "x")
        // The classes are compared exactly, so extras of any subclass of ExtrasBean would fail
        // this check.
        assertTrue((msg.content as Text).msg_body.extras.javaClass == Text.MsgBodyBean.ExtrasBean::class.java)
        assertNull(IMFacade.getViewType("noSuchType", false))
        assertNull(IMFacade.getExtras(msg, EBGroupNotice::class.java))
    }

    @Test
    fun textOnlyPayloadIsText() {
        // This payload has no msg_body at all, so the top-level text and msg_uuid alone must still
        // make a Text with that uuid.
        val msg = IMessage().apply { setContent("""{"text":"Hello","msg_uuid":"u-text"}""") }
        assertTrue(msg.content is Text)
        assertEquals("u-text", msg.uuid)
    }
}
