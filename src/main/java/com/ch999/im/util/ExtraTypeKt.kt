package com.ch999.im.util

import com.ch999.im.message.MessageRegistryItem
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Text

/** The extras type of a message ("text", "quote", ...), or null when it carries no extras. */
fun IMessage.getExtraType(): String? = Text.getMsgType(this)

fun MessageRegistryItem<*>.getExtraType(): String = extraType
