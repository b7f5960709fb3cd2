/*
 * Setup hook that BaseDialog calls from onCreate, after the platform's onCreate.
 */
package com.ch999.lib.view.dialog.base

interface DialogController {

    fun initialize()

}
