/*
 * Both delete routes a keyboard may use, deleteSurroundingText and a DEL key event, try
 * deleteMention first. Each falls back to the wrapped connection when deleteMention removes
 * nothing.
 */
package com.ch999.im.imui.kulakeyboard.widget

import android.view.KeyEvent
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import com.ch999.im.widget.MentionSpan

/**
 * Wraps an input box's connection so that a backspace just after an "@name " mention deletes the
 * whole mention.
 */
class KulaInputConnectionFactory {

    fun create(editText: EditText, target: InputConnection): InputConnection =
        object : InputConnectionWrapper(target, true) {
            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // Only a one-character backspace qualifies; longer deletions pass straight
                // through.
                if (beforeLength == 1 && afterLength == 0 && deleteMention(editText)) return true
                return super.deleteSurroundingText(beforeLength, afterLength)
            }

            override fun sendKeyEvent(event: KeyEvent): Boolean {
                // Only key-down is handled; the matching key-up still goes to the target.
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL
                    && deleteMention(editText)
                ) return true
                return super.sendKeyEvent(event)
            }
        }

    private fun deleteMention(editText: EditText): Boolean {
        val text = editText.text ?: return false
        val cursor = editText.selectionStart
        // A selection range, or a cursor at the start, gets normal deletion.
        if (cursor <= 0 || cursor != editText.selectionEnd) return false
        // Spans touching the cursor include one that ends there. A cursor inside a span over 3..8,
        // say at 7, finds it, but its end is not 7, so normal deletion runs.
        val span = text.getSpans(cursor, cursor, MentionSpan::class.java)
            .firstOrNull { text.getSpanEnd(it) == cursor } ?: return false
        // With a span over 3..8 and the cursor at 8, characters 3 through 7 go and the cursor ends
        // at 3.
        text.delete(text.getSpanStart(span), cursor)
        return true
    }
}
