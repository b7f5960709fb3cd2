package com.ch999.product.customize

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the detail's picture-and-text and after-sale parts.
 */
class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /** The page's height in pixels: its content height in dp times the screen density. */
    val contentHeightInPx: Int
        get() = (contentHeight * resources.displayMetrics.density).toInt()

    /** Loads a link, or shows the given text as an html page. */
    fun loadPage(content: String) {
        if (content.startsWith("http://") || content.startsWith("https://")) {
            loadUrl(content)
        } else {
            loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        }
    }
}
