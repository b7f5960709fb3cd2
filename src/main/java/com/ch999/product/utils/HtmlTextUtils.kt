package com.ch999.product.utils

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Helpers of the detail screens: HTML text, nested lists and the float anchor's fold animation.
 */
object HtmlTextUtils {
    private const val FOLD_DURATION = 400L

    /** Shows HTML content (null as empty) with its links clickable. */
    @JvmStatic
    fun setHtmlText(content: String?, textView: TextView, imageGetter: Html.ImageGetter?) {
        textView.text = HtmlCompat.fromHtml(content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun isNotNull(value: Any?): Boolean = value != null

    /** A list inside another scrolling list lets the outer one scroll. */
    @JvmStatic
    fun configureRecyclerView(recyclerView: RecyclerView) {
        recyclerView.isNestedScrollingEnabled = false
    }

    /** Folds the view up towards its top edge. */
    @JvmStatic
    fun collapse(view: View) {
        view.pivotY = 0f
        view.animate().scaleY(0f).alpha(0f).setDuration(FOLD_DURATION).start()
    }

    /** Unfolds the view down from its top edge. */
    @JvmStatic
    fun expand(view: View) {
        view.pivotY = 0f
        view.scaleY = 0f
        view.alpha = 0f
        view.animate().scaleY(1f).alpha(1f).setDuration(FOLD_DURATION).start()
    }
}
