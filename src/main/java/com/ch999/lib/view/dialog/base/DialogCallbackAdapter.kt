package com.ch999.lib.view.dialog.base

/**
 * Hands each call on to [controller]; subclasses override a call to add to it.
 */
open class DialogCallbackAdapter(private val controller: DialogController) : DialogController {

    override fun initialize() {
        controller.initialize()
    }
}
