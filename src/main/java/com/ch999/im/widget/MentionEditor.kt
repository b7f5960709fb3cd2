package com.ch999.im.widget

import android.widget.EditText

/**
 * An input box's "@" mentions: it is told when "@" is typed, inserts the picked names and reads
 * the mentioned names back out of a text.
 */
interface MentionEditor {
    val editText: EditText?

    fun attachWatcher()

    fun extractMentions(s: String?): List<String>?

    fun notifyAtSymbol(index: Int)

    fun insertMention(index: Int, mentions: List<String>)
}
