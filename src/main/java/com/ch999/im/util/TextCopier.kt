package com.ch999.im.util

/** Copies a message's text for the user (ClipboardHelper puts it on the clipboard). */
interface TextCopier {
    fun copyText(text: String?)
}
