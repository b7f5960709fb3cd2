/*
 * Lets a factory wrap the editor's input connection each time the keyboard asks for one.
 */
package com.ch999.im.imui.kulakeyboard.widget

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText

/** The chat's input box: its input connection can be wrapped by a [KulaInputConnectionFactory]. */
open class KulaEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var inputConnectionFactory: KulaInputConnectionFactory? = null

    fun setInputConnectionFactory(factory: KulaInputConnectionFactory?) {
        inputConnectionFactory = factory
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // When the base class gives no connection, null is returned and the factory is not asked.
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        // Without a factory, the plain connection is used. A factory set later affects only
        // connections created after it.
        return inputConnectionFactory?.create(this, connection) ?: connection
    }
}
