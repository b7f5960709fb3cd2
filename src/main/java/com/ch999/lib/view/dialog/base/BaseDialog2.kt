/*
 * Holds window settings as plain fields that callers can change before the dialog is initialized,
 * and builds the content view from either a view creator or a layout id.
 */
package com.ch999.lib.view.dialog.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The plain [DialogParams]: a centred, content-wide window with the default theme.
 */
open class BaseDialog2 : DialogParams {

    override var theme: Int = 0
    override var contentLayoutId: Int? = null
    override var windowWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override var windowHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override var gravity: Int = Gravity.CENTER
    override var windowAnimations: Int = 0
    override var showCloseIcon: Boolean = false

    /**
     * When set, it takes precedence over contentLayoutId.
     */
    private var viewCreator: ((Context) -> View)? = null

    override fun setViewCreator(viewCreator: ((Context) -> View)?) {
        this.viewCreator = viewCreator
    }

    override fun createContentView(context: Context): View? {
        viewCreator?.let { return it(context) }
        // Inflated without a parent, so the root's own layout params are not applied; returns null
        // when neither source is set.
        return contentLayoutId?.let { LayoutInflater.from(context).inflate(it, null, false) }
    }

    override fun configParamsAsBottomSheet(context: Context, windowHeightPercent: Float, windowAnimations: Int) {
        gravity = Gravity.BOTTOM
        windowWidth = ViewGroup.LayoutParams.MATCH_PARENT
        // Example: a 2000 px tall screen with 0.7 gives 1400 px, since toInt drops the fraction;
        // theme and content stay as they were.
        windowHeight = (context.resources.displayMetrics.heightPixels * windowHeightPercent).toInt()
        this.windowAnimations = windowAnimations
    }
}
