package com.ch999.lib.view.dialog.base

import android.content.Context
import android.view.View

/**
 * What a [BaseDialog] is built from: its theme, its content view and the size, place and animation
 * of its window.
 */
interface DialogParams {

    /** The theme the dialog is created with; 0 takes the context's default dialog theme. */
    var theme: Int

    /** The layout inflated as the dialog's content when no view creator is set. */
    var contentLayoutId: Int?

    /** Window width and height in pixels, or a LayoutParams constant (MATCH_PARENT, WRAP_CONTENT). */
    var windowWidth: Int

    var windowHeight: Int

    /** The window's gravity (android.view.Gravity). */
    var gravity: Int

    /** The window's animation style; 0 keeps the theme's. */
    var windowAnimations: Int

    /** Whether the close icon of the dialog's layout is shown. */
    var showCloseIcon: Boolean

    /** Builds the content view in place of [contentLayoutId]. */
    fun setViewCreator(viewCreator: ((Context) -> View)?)

    /** The content view: the view creator's view, else the inflated [contentLayoutId], else null. */
    fun createContentView(context: Context): View?

    /**
     * Places the window at the bottom, as wide as the screen and [windowHeightPercent] of its
     * height, sliding in with [windowAnimations].
     */
    fun configParamsAsBottomSheet(context: Context,
                                  windowHeightPercent: Float = defaultWindowHeightPercent,
                                  windowAnimations: Int = defaultWindowAnimations)

    companion object {
        const val defaultWindowHeightPercent: Float = 0.7f
        val defaultWindowAnimations: Int = android.R.style.Animation_InputMethod
    }
}
