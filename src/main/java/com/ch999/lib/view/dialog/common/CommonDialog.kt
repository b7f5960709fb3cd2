/*
 * Configurable dialog whose views come from a CommonViewProvider given this dialog, with params
 * defaulting to a new ConfigurableDialog2.
 */
package com.ch999.lib.view.dialog.common

import android.content.Context
import com.ch999.lib.view.dialog.uiconfigurable.ConfigurableDialog
import com.ch999.lib.view.dialog.uiconfigurable.ConfigurableDialog2
import com.ch999.lib.view.dialog.uiconfigurable.DialogParams
import com.ch999.lib.view.dialog.uiconfigurable.DialogViewProvider

open class CommonDialog(
    context: Context,
    params: DialogParams = ConfigurableDialog2()
) : ConfigurableDialog(context, params) {
    /**
     * Called through the base class's lazy viewProvider, so it runs once, on first access.
     */
    override fun createViewProvider(): DialogViewProvider {
        return CommonViewProvider(this)
    }
}
