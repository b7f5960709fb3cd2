package com.ch999.im.imui.kulakeyboard.data

import java.util.UUID

/** One page of an emoticon set: the emoticons it shows. */
open class PageEntity<T>(val items: List<T> = emptyList()) {
    val uuid: String = UUID.randomUUID().toString()
}
