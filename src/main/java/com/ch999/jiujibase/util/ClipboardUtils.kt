package com.ch999.jiujibase.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.SPUtils

/**
 * The clipboard, as the user's clipboard setting ("clipBoardSet", on unless turned off in the
 * clipboard settings screen) allows: copying and reading are skipped while it is off.
 */
object ClipboardUtils {
    private const val KEY_CLIPBOARD_SET = "clipBoardSet"

    /** Whether the user lets the app use the clipboard. */
    @JvmStatic
    fun isEnabled(): Boolean = SPUtils.getInstance().getBoolean(KEY_CLIPBOARD_SET, true)

    @JvmStatic
    fun canCopy(): Boolean = isEnabled()

    @JvmStatic
    fun canWriteClipboard(): Boolean = isEnabled()

    /** Puts [text] on the clipboard; false when the setting is off or there's no clipboard. */
    @JvmStatic
    fun copyText(text: CharSequence?, context: Context): Boolean {
        if (!isEnabled()) return false
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        return true
    }

    @JvmStatic
    fun copy(text: CharSequence?, context: Context): Boolean = copyText(text, context)

    @JvmStatic
    fun copyToClipboard(text: CharSequence?, context: Context): Boolean = copyText(text, context)

    /** The clipboard's text, as the address form pastes it; empty when the setting is off or there is none. */
    @JvmStatic
    fun getText(context: Context?): String {
        if (!isEnabled()) return ""
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return ""
        val clip = manager.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(context)?.toString().orEmpty()
    }
}
