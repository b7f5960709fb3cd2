package com.ch999.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Watches the soft keyboard of a screen: on each layout of its window it compares the visible
 * height with the window's and reports the keyboard's height and whether it shows, when that
 * changes. One listener a helper; observing again replaces it.
 */
class SoftKeyboardHelper {

    fun interface OnSoftKeyboardChangeListener {
        fun onSoftKeyboardChange(softKeyboardHeight: Int, isShowing: Boolean)
    }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun observeSoftKeyboard(activity: Activity?, listener: OnSoftKeyboardChangeListener) {
        activity ?: return
        removeGlobalOnLayoutListener(activity)
        val decorView = activity.window.decorView
        var lastHeight = -1
        val onLayout = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            decorView.getWindowVisibleDisplayFrame(visible)
            val rootHeight = decorView.rootView.height
            // A gap of more than a quarter of the window is the keyboard, not the bars.
            val gap = rootHeight - visible.bottom
            val keyboardHeight = if (gap > rootHeight / 4) gap else 0
            if (keyboardHeight != lastHeight) {
                lastHeight = keyboardHeight
                listener.onSoftKeyboardChange(keyboardHeight, keyboardHeight > 0)
            }
        }
        layoutListener = onLayout
        decorView.viewTreeObserver.addOnGlobalLayoutListener(onLayout)
    }

    fun removeGlobalOnLayoutListener(activity: Activity?) {
        val listener = layoutListener ?: return
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        layoutListener = null
    }

    companion object {
        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            activity ?: return
            val view = activity.currentFocus ?: activity.window.decorView
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
