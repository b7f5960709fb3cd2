/*
 * Lambda-friendly interface that builds a loading Dialog for a given Activity.
 */
package com.ch999.lib.view.dialog.loading

import android.app.Activity
import android.app.Dialog

fun interface LoadingDialogFactory {
    fun createDialog(activity: Activity): Dialog
}
