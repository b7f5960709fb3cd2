package com.ch999.lib.view.dialog.uiconfigurable

import android.app.Dialog
import android.content.DialogInterface

/**
 * The texts, buttons and listeners of a dialog whose layout the library provides; [bindViews]
 * puts them on the views that a [DialogViewProvider] finds.
 */
interface DialogParams : com.ch999.lib.view.dialog.base.DialogParams {
    var title: CharSequence?
    var message: CharSequence?
    var closeIconResId: Int?
    var cancelText: CharSequence?
    var cancelListener: DialogInterface.OnClickListener?
    var okText: CharSequence?
    var okListener: DialogInterface.OnClickListener?
    var primaryColor: Int?

    fun bindViews(dialog: Dialog?, viewProvider: DialogViewProvider?)
}
