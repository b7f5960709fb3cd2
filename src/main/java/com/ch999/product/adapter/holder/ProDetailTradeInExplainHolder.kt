/*
 * Shows a trade-in explanation as a web page inside a product detail row, and hides the row when
 * there is no URL. JavaScript is enabled once, when the holder is created. bindItem reloads only
 * when the bound URL differs from the WebView's current one, so rebinding a recycled row with the
 * same URL keeps the loaded page.
 */
package com.ch999.product.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.databinding.ItemProDetailTradeinExplainBinding
import com.gardevex.mylib.Tools.StringUtils2

@SuppressLint("SetJavaScriptEnabled")
class ProDetailTradeInExplainHolder(parent: ViewGroup) :
    ProDetailBaseHolder<ItemProDetailTradeinExplainBinding>(
        ItemProDetailTradeinExplainBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) {

    init {
        binding.webView.run {
            settings.javaScriptEnabled = true
        }
    }

    override fun bindItem(item: ProDetailFloorBean) {
        // The cast assumes this floor's data is a URL string and throws otherwise.
        val url = item.data as String
        if (!StringUtils2.isEmpty(url)) {
            applyVisibility(View.VISIBLE)
            if (url != binding.webView.url) {
                binding.webView.run {
                    loadUrl(url)
                    // Asks for a new layout so the row is measured again for the newly loaded
                    // page.
                    requestLayout()
                }
            }
        } else {
            // An empty URL hides the row but leaves the previously loaded page in the WebView.
            applyVisibility(View.GONE)
        }
    }

}
