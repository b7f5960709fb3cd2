/*
 * Applies a DialogParams to a BaseDialog when initialize is called.
 */
package com.ch999.lib.view.dialog.base

import android.view.View
import androidx.core.view.isVisible
import com.ch999.lib.view.dialog.common.R

/**
 * Sets the dialog's content view from its params and sizes and places its window.
 */
open class DialogControllerImpl(private val dialog: BaseDialog, private val params: DialogParams) : DialogController {

    override fun initialize() {
        // Content is set first so that the close-icon lookup below searches the new view; with no
        // content view, the dialog keeps its existing one.
        params.createContentView(dialog.context)?.let { dialog.setContentView(it) }
        dialog.findViewById<View>(R.id.ivClose)?.isVisible = params.showCloseIcon
        // Skipped when the dialog has no window.
        dialog.window?.run {
            setLayout(params.windowWidth, params.windowHeight)
            setGravity(params.gravity)
            if (params.windowAnimations != 0) {
                setWindowAnimations(params.windowAnimations)
            }
        }
    }
}
