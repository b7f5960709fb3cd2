package com.ch999.jiujibase.util

import android.content.ClipboardManager
import android.content.Context

/** The text on the clipboard, as the address form pastes it; empty when there is none. */
object ClipboardUtils {

    @JvmStatic
    fun getText(context: Context?): String {
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return ""
        val clip = manager.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(context)?.toString().orEmpty()
    }
}
