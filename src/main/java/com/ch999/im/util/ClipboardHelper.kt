/*
 * Copies a non-empty string to the system clipboard as plain text, using the application context;
 * null or empty input does nothing.
 */
package com.ch999.im.util

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import com.ch999.lib.common.provider.PririlixContextProvider

object ClipboardHelper: TextCopier {
    override fun copyText(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        // Returns quietly if the clipboard service can't be obtained.
        val clipboard = ContextCompat.getSystemService(
            PririlixContextProvider.application,
            ClipboardManager::class.java) ?: return
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
    }
}
