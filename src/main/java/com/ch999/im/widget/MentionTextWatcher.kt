/*
 * Watches an EditText for @ mentions. A single typed '@' is reported to onInsertAtSymbol with its
 * position, and the caller can then call insertMention at that index. Each multi-character
 * insertion is scanned, and every finished "@name" run gets a MentionSpan. attachWatcher must run
 * before any of this happens.
 */
package com.ch999.im.widget

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText
import app.im.IMFacade
import com.ch999.im.imui.kulakeyboard.widget.KulaEditText
import com.ch999.im.imui.kulakeyboard.widget.KulaInputConnectionFactory

class MentionTextWatcher(
    override val editText: EditText?,
    private val onInsertAtSymbol: ((start: Int) -> Unit)?
) : MentionEditor,TextWatcher{

    private fun highlightMentions(sequence:CharSequence, start:Int, end:Int):CharSequence?{
        var start = start
        val len = sequence.length
        var result:SpannableStringBuilder? = null

        var at = -1
        while(start < end) {
            val c = sequence[start]
            val next = start + 1

            if (at == -1) {
                if (c == '@') at = start
            } else if (Character.isWhitespace(c)
                || start == len - 1
            ) {
                if (result == null) {
                    result = SpannableStringBuilder(sequence)
                }

                if (Character.isWhitespace(c)) {
                    result.setSpan(MentionSpan(), at, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    result.insert(len, " ")
                    result.setSpan(MentionSpan(), at, start+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                at = -1
            } else if (c == '@') {
                at = start
            }

            start = next
        }

        return result
    }

    /**
     * Removing this watcher before adding it means repeated calls never register it twice.
     */
    override fun attachWatcher() {
        (editText as? KulaEditText)?.setInputConnectionFactory(KulaInputConnectionFactory())
        editText?.removeTextChangedListener(this)
        editText?.addTextChangedListener(this)
    }

    override fun extractMentions(s: String?): List<String>? {
        if (s.isNullOrEmpty()) return null
        val pattern = java.util.regex.Pattern.compile("@([\\w\\u4e00-\\u9fa5]+)\\s")
        val matcher = pattern.matcher(s)
        val mentions = mutableListOf<String>()
        while (matcher.find()) {
            val mentionText = matcher.group(1) ?: continue
            mentions.add(mentionText)
        }
        return mentions
    }

    override fun notifyAtSymbol(index: Int) {
        onInsertAtSymbol?.let { it(index) }
    }

    override fun insertMention(index: Int, mentions: List<String>) {
        val editText = editText ?: return
        val editable = editText.text ?: return
        val mentionText = mentions.joinToString("") { IMFacade.buildDisplayName(it) }
        val currentChar = editable.getOrNull(index)
        // The '@' typed to trigger notifyAtSymbol is replaced, so it is not doubled. An index past
        // the end reads null and falls through to insert.
        if (currentChar != '@') {
            editable.insert(index, mentionText)
        } else {
            editable.replace(index, index + 1, mentionText)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int) {

    }

    override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {
        if(s == null) return
        when {
            // A count of 1 with before at 0 is one added character. A one-for-one replacement does
            // not notify.
            count == 1-> {
                if (before == 0 && s[start] == '@') {
                    notifyAtSymbol(start)
                }
            }
            // Multi-character input such as a paste gets highlighted. The watcher is detached
            // around setText so the rewrite does not re-enter this method, and the cursor moves to
            // the end of the inserted range.
            count > 1->{
                val highlighted = highlightMentions(s, start, start + count)
                if(highlighted != null){
                    editText?.run {
                        removeTextChangedListener(this@MentionTextWatcher)
                        setText(highlighted)
                        setSelection(start + count)
                        addTextChangedListener(this@MentionTextWatcher)
                    }
                }
            }
        }
    }
}
