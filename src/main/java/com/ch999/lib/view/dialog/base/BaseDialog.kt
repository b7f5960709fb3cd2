/*
 * Base dialog that takes its theme from DialogParams and removes the window title. In onCreate it
 * hands setup to a controller that each subclass builds through createController, created once on
 * first use.
 */
package com.ch999.lib.view.dialog.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window

abstract class BaseDialog(context: Context, open val params: DialogParams) : Dialog(context, params.theme) {

    val dialogController by lazy { createController() }

    init {
        // Runs in the base init, before any subclass sets content, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    @Deprecated(message = "use params.configParamsAsBottomSheet instead", ReplaceWith("configParamsAsBottomSheet"))
    fun configDialogAsBottomSheet(windowHeightPercent: Float = DialogParams.defaultWindowHeightPercent,
                                  windowAnimations: Int = DialogParams.defaultWindowAnimations) {
        params.configParamsAsBottomSheet(context, windowHeightPercent, windowAnimations = windowAnimations)
    }

    protected abstract fun createController(): DialogController

    fun getDecorView(): View? {
        return window?.decorView
    }

    fun requireDecorView(): View {
        // Throws NullPointerException when the dialog has no window.
        return getDecorView()!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogController.initialize()
    }

}
