package com.ch999.im.imui.kulakeyboard.utils

import com.ch999.im.imui.kulakeyboard.adapter.PageSetAdapter

/** The emoticon sets' adapter that the expression panel shows now. */
object EmoticonsAdapterHolder {
    @JvmStatic
    var currentAdapter: PageSetAdapter? = null
}
