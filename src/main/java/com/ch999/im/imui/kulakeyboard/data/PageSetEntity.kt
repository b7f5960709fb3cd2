package com.ch999.im.imui.kulakeyboard.data

import java.util.UUID

/** An emoticon set: its name on the toolbar and its pages. */
class PageSetEntity<T : PageEntity<*>>(
    val setName: String,
    val pageEntityList: List<T>
) {
    val uuid: String = UUID.randomUUID().toString()
}
