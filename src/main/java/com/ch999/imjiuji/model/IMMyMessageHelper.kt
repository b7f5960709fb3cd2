package com.ch999.imjiuji.model

import android.content.Context
import app.im.IMFacade
import com.ch999.im.util.MessageFormatter
import com.ch999.imjiuji.realm.`object`.IMUserInfo
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBImage
import com.torvinor.bauhinia.db.message.EBNotice
import com.torvinor.bauhinia.tools.IMTimeFormat
import com.torvinor.bauhinia.db.message.EBRebot
import com.torvinor.bauhinia.db.message.EBFastMenu
import com.torvinor.bauhinia.db.message.EBProductReadySend
import com.torvinor.bauhinia.db.message.EBSelfServiceList
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.imjiuji.realm.`object`.IMProductDataBean
import com.google.gson.Gson
import com.torvinor.bauhinia.db.message.EBText
import com.torvinor.bauhinia.db.message.EBVideo
import com.torvinor.bauhinia.db.message.EBVoice
import com.torvinor.bauhinia.db.message.Text

/**
 * Builds and reads the chat's own messages.
 */
object IMMyMessageHelper {

    /**
     * The text that a message shows in a list: its body text, after its sender's name in a group
     * when [showSender] is set. [onChecked], when given, is handed the same text.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun checkContent(
        context: Context?,
        message: IMessage,
        showSender: Boolean,
        isGroup: Boolean,
        onChecked: ((String) -> Unit)?
    ): String {
        val body = MessageFormatter.getMessageBodyText(message)
        val text = if (showSender && isGroup && !message.senderName.isNullOrEmpty()) {
            "${message.senderName}: $body"
        } else {
            body
        }
        onChecked?.invoke(text)
        return text
    }

    /**
     * A message that the user sends, by its type: 1 a picture, 2 a voice clip, 6 a video (each the
     * uploaded file at [path] with its size, bounds and length), 5 a pick in the bot's menu ([id],
     * [kind] and [text]); any other type is a text of [text], or of [content] when that is empty.
     * It goes from [sender] to [receiver], or into the group [groupId] when that is not 0.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createTextMessage(
        context: Context?,
        type: Int,
        content: String?,
        path: String?,
        poster: String?,
        size: Long,
        width: Int,
        height: Int,
        duration: Int,
        orderId: Long,
        orderType: String?,
        ppid: Long,
        productType: String?,
        id: String?,
        kind: Int,
        text: String?,
        sender: IMUserInfo?,
        receiver: IMUserInfo?,
        groupId: Long
    ): Text {
        val extras: Text.MsgBodyBean.ExtrasBean = when (type) {
            1 -> EBImage().also { it.src = path; it.size = size; it.width = width; it.height = height }
            2 -> EBVoice().also { it.src = path; it.size = size; it.duration = duration }
            6 -> EBVideo().also {
                it.src = path; it.poster = poster; it.size = size
                it.width = width; it.height = height; it.duration = duration
            }
            5 -> EBRebot(id, text, kind)
            else -> EBText().also { it.content = text?.takeIf { t -> t.isNotEmpty() } ?: content }
        }
        return createTextMessage(context, extras, sender, receiver, groupId)
    }

    /** A message of these extras from [sender] to [receiver], or into the group [groupId] when that is not 0. */
    @JvmStatic
    fun createTextMessage(
        context: Context?,
        extras: Text.MsgBodyBean.ExtrasBean,
        sender: IMUserInfo?,
        receiver: IMUserInfo?,
        groupId: Long
    ): Text {
        val body = Text.MsgBodyBean().apply {
            this.text = (extras as? EBText)?.content ?: (extras as? EBRebot)?.text
            this.extras = extras
        }
        val isGroup = groupId != 0L
        val to = if (isGroup) groupId else receiver?.uid ?: 0L
        return Text.newText(
            Text(
                1, IMFacade.currentIMSignature?.xtenant?.toLong() ?: 0L,
                if (isGroup) "group" else "single", to.toString(), to, "user",
                sender?.nickname ?: sender?.username, sender?.uid ?: 0L, extras.type, body, null
            )
        )
    }

    /** A notice of [content] that the chat shows itself, in the list's notice row. */
    @JvmStatic
    fun fillNoticMessage(content: String?): IMessage = IMessage().apply {
        this.content = Text.newText(Text(Text.MsgBodyBean().apply {
            text = content
            extras = EBNotice().also { it.content = content }
        }))
        timestamp = IMTimeFormat.now()
    }

    /** A message of these extras that the chat shows itself, as received. */
    private fun fillExtrasMessage(text: String?, extras: Text.MsgBodyBean.ExtrasBean): IMessage = IMessage().apply {
        this.content = Text.newText(Text(Text.MsgBodyBean().apply {
            this.text = text
            this.extras = extras
        }))
        timestamp = IMTimeFormat.now()
    }

    /** A text of [content] that the service says, such as its welcome. */
    @JvmStatic
    fun fillMessage(content: String?): IMessage = fillExtrasMessage(content, EBText().also { it.content = content })

    /** The quick menu of the welcome info: its question categories in tabs, under its advert. */
    @JvmStatic
    fun fillMessage(welcomeInfo: IMWelcomeInfoBean): IMessage = fillExtrasMessage(null, EBFastMenu().also {
        it.questions = Gson().toJson(welcomeInfo.questions)
        it.advertise = Gson().toJson(welcomeInfo.advertise ?: IMWelcomeInfoBean.AdvertiseBean())
    })

    /** The self-service entries of the welcome info. */
    @JvmStatic
    fun fillMessageForSelfServiceList(welcomeInfo: IMWelcomeInfoBean): IMessage =
        fillExtrasMessage(null, EBSelfServiceList().also { it.functionConfigs = Gson().toJson(welcomeInfo.functionConfigs) })

    /** The product that the chat was opened about, for the user to send. */
    @JvmStatic
    fun fillProductReadySendMessage(product: IMProductDataBean): IMessage = fillExtrasMessage(null, EBProductReadySend().also {
        it.ppid = product.ppid.toLong()
        it.name = product.name
        it.imagePath = product.imagePath
        it.price = product.price.toString()
        it.productType = product.productType
        it.link = product.link
    })
}
