/*
 * Adds text-input settings to a configurable dialog and applies each non-null setting to the input
 * field when the views are bound. A maxLines of 1 also makes the keyboard's done action click the
 * OK button.
 */
package pririlix.dialog.input

import android.app.Dialog
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.ch999.lib.view.dialog.uiconfigurable.ConfigurableDialog2
import com.ch999.lib.view.dialog.uiconfigurable.DialogViewProvider

class InputTextDialogConfig : ConfigurableDialog2(), InputTextConfig {
    override var inputHint: CharSequence? = null
    override var inputText: CharSequence? = null
    override var inputType: Int? = null
    override var maxLines: Int? = null

    private fun moveCursorToEnd(etInput: EditText) {
        etInput.setSelection(etInput.text.toString().length)
    }

    override fun bindViews(dialog: Dialog?, viewProvider: DialogViewProvider?) {
        super.bindViews(dialog, viewProvider)

        // The superclass binding has already run, so only the input settings are skipped when
        // either argument is null.
        if (dialog == null) return
        if (viewProvider == null) return

        viewProvider.etInput?.let { etInput ->
            inputHint?.let { etInput.hint = it }
            inputText?.let {
                etInput.setText(it)
                // The cursor move is posted to the view's queue, so it runs after setText returns.
                etInput.post { moveCursorToEnd(etInput) }
            }
            inputType?.let {
                etInput.inputType = it
            }
            maxLines?.let {
                etInput.maxLines = it

                // Only a maxLines of exactly 1 sets the done action and the listener; other values
                // leave both unchanged.
                if (it == 1) {
                    etInput.imeOptions = EditorInfo.IME_ACTION_DONE
                    etInput.setOnEditorActionListener { view, i, event ->
                        onEditorAction(viewProvider, view, i, event)
                    }
                }
            }
        }
    }

    // On a single-line input, the "done" action clicks the OK button if there is one.
    private fun onEditorAction(viewProvider: DialogViewProvider, view: TextView, i: Int, event: KeyEvent?) =
        when (i) {
            // Returns true only when an OK button exists and is clicked, which marks the action as
            // handled.
            EditorInfo.IME_ACTION_DONE -> viewProvider.btnOk?.performClick() != null

            else -> false
        }
}
