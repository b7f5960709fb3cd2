package com.ch999.imjiuji.utils

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.widget.ImageView
import app.im.IMDependency
import app.im.IMFacade
import com.bumptech.glide.Glide
import com.ch999.im.message.MessageRegistryItem
import com.ch999.im.message.helper.RTMessageHandler
import com.ch999.im.message.item.GroupNoticeRegistryItem
import com.ch999.im.message.item.IMLocalSelfServiceListRegistryItem
import com.ch999.im.message.item.LogisticsRegistryItem
import com.ch999.im.message.item.QuoteRegistryItem
import com.ch999.imjiuji.message.item.CustomerServiceCardMessageItem
import com.alibaba.fastjson.JSON
import com.ch999.imjiuji.helper.ReportLogHelper
import com.google.gson.Gson
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.im.RTMessage

/**
 * Sets the chat module up at start-up: hands IMFacade the app's side (its message types, image
 * loading, links, settings), which registers the message types once.
 */
class ImInitHelper private constructor(private val app: Application) : IMDependency {

    override fun getRegistryItems(): List<MessageRegistryItem<*>> =
        listOf(QuoteRegistryItem(), GroupNoticeRegistryItem(), LogisticsRegistryItem(), IMLocalSelfServiceListRegistryItem(),
            CustomerServiceCardMessageItem())

    override fun loadImage(imageView: ImageView?, url: String?, placeholder: Int?) {
        imageView ?: return
        val request = Glide.with(imageView).load(url)
        (if (placeholder != null) request.placeholder(placeholder).error(placeholder) else request).into(imageView)
    }

    override val gson: Gson = Gson()

    /** Conversations are kept in the Room store (IMDatabase). */
    override val isNewConversation: Boolean
        get() = true

    override val isDebug: Boolean
        get() = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** The commands that reach the app whatever chat is open: a request for its logs (ReportLogHelper). */
    override val globalRtMessageHandler: RTMessageHandler = object : RTMessageHandler {
        override val targetUid: Long? = null
        override val groupId: Long? = null

        override fun dispatchRTMessage(msg: RTMessage?, isGroup: Boolean) {
            val json = runCatching { JSON.parseObject(msg?.content) }.getOrNull() ?: return
            if (json.getString("cmd") == ReportLogHelper.reportLogCmd) ReportLogHelper.handleReport(json)
        }
    }

    /** A message's content takes at most two thirds of the screen's width. */
    override val maxItemMessageContentWidth: Int
        get() = app.resources.displayMetrics.widthPixels * 2 / 3

    override fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun getMessageId(msg: IMessage?): String? = msg?.uuid?.takeIf { it.isNotEmpty() }

    companion object {
        fun init(app: Application) {
            IMFacade.attachDependency(ImInitHelper(app))
        }
    }
}
