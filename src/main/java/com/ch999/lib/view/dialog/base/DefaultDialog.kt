/*
 * Concrete dialog that pairs its params with DialogControllerImpl, using a BaseDialog2 instance
 * when no params are passed.
 */
package com.ch999.lib.view.dialog.base

import android.content.Context

open class DefaultDialog @JvmOverloads constructor(context: Context,
                                                    params: DialogParams = BaseDialog2()) : BaseDialog(context, params) {

    override fun createController(): DialogController {
        return DialogControllerImpl(this, params)
    }

}
