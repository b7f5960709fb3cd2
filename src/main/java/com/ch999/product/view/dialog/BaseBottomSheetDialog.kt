package com.ch999.product.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.ch999.commonUI.BaseDialog

/**
 * A sheet at the bottom of the screen, as wide as the screen: the subclass gives its content view
 * and height, and calls initView once both are ready.
 */
abstract class BaseBottomSheetDialog(context: Context) : BaseDialog(context) {

    abstract val dialogHeight: Int

    abstract val contentView: ViewGroup

    fun initView() {
        setDialogWidth(context.resources.displayMetrics.widthPixels)
        setDialogHeight(dialogHeight)
        setDialogGravity(Gravity.BOTTOM)
        setCustomView(contentView)
        createDialog()
    }
}
