package com.ch999.product.utils

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Folds a view that is taller than limitHeight down to limitHeight (never below startHeight) and
 * unfolds it again; the listener hears onPrepare when the view is folded and onRelease when it is
 * unfolded.
 */
class ContentExpandHelper(
    private val view: View,
    private val startHeight: Int,
    private val limitHeight: Int
) {
    private var duration = 300L
    private var expandEnabled = false
    private var expanded = true
    private var listener: ActionListener? = null

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setActionListener(listener: ActionListener?) {
        this.listener = listener
    }

    fun isExpanded(): Boolean = expanded

    /** Enabled, a view taller than the limit is folded; disabled, it is shown whole. */
    fun setExpandEnabled(enabled: Boolean) {
        expandEnabled = enabled
        view.post {
            if (enabled && contentHeight() > limitHeight) {
                applyHeight(foldedHeight())
                expanded = false
                listener?.onPrepare()
            } else {
                applyHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                expanded = true
                listener?.onRelease()
            }
        }
    }

    fun toggle() {
        if (!expandEnabled) return
        val from = view.height
        val to = if (expanded) foldedHeight() else contentHeight()
        expanded = !expanded
        if (expanded) listener?.onRelease() else listener?.onPrepare()
        ValueAnimator.ofInt(from, to).apply {
            duration = this@ContentExpandHelper.duration
            addUpdateListener { applyHeight(it.animatedValue as Int) }
            start()
        }
    }

    private fun foldedHeight(): Int = maxOf(startHeight, minOf(contentHeight(), limitHeight))

    private fun contentHeight(): Int {
        val width = if (view.width > 0) view.width else view.resources.displayMetrics.widthPixels
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }

    private fun applyHeight(height: Int) {
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }
}
