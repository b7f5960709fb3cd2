package com.ch999.jiujibase.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A bottom sheet that shows a web page (a promotion's rules, a trade-in's terms, a buy type's
 * page) over a share of the screen's height. The app's cookies are copied into the web view
 * (cookieSyncer, set by the application) before each page loads.
 */
class WebContentDialog(private val context: Context) {

    companion object {
        @JvmStatic
        var cookieSyncer: (() -> Unit)? = null
    }

    private val webView = WebView(context).apply { webViewClient = WebViewClient() }
    private val dialog = Dialog(context).apply { setContentView(webView) }

    fun showUrl(url: String?, heightRatio: Float) {
        if (url.isNullOrEmpty()) return
        cookieSyncer?.invoke()
        webView.loadUrl(url)
        dialog.show()
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (context.resources.displayMetrics.heightPixels * heightRatio).toInt()
            )
        }
    }

    fun showWebContent(url: String?, heightRatio: Float) = showUrl(url, heightRatio)

    fun showPage(url: String?) = showUrl(url, 0.7f)
}
