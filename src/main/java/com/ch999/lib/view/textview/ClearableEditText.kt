package com.ch999.lib.view.textview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An edit text with a clear icon at its end: shown while it holds text and has focus (or always,
 * with [setClearIconShowIgnoreFocus]); a tap on it runs the clear listener, which by default
 * empties the text.
 */
open class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearIcon: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            val size = (16 * resources.displayMetrics.density).toInt()
            setBounds(0, 0, size, size)
        }
    private var showIgnoreFocus = false
    private var clearClickListener: ((View) -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
        updateClearIcon()
    }

    /** Shows the clear icon whenever there is text, focused or not (also on a disabled field). */
    fun setClearIconShowIgnoreFocus(ignoreFocus: Boolean) {
        showIgnoreFocus = ignoreFocus
        updateClearIcon()
    }

    fun setClearClickListener(listener: ((View) -> Unit)?) {
        clearClickListener = listener
    }

    private fun updateClearIcon() {
        val show = !text.isNullOrEmpty() && (showIgnoreFocus || hasFocus())
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearIcon else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            (if (layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x <= paddingEnd + icon.bounds.width()
            else event.x >= width - paddingEnd - icon.bounds.width())
        ) {
            clearClickListener?.invoke(this) ?: setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
