/*
 * Fills a weighted card for one product tag with its name and a price line, and opens the tag's
 * URL on tap. The constructor inflates the child views, and bindData finds them, sets the text,
 * styles the numeric part of the price and attaches the click handler. On a tap, trackClick
 * reports a statistics event before the router opens the URL.
 */
package com.ch999.product.customize

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.lib.statistics.Statistics2
import com.ch999.product.R
import com.ch999.product.data.DetailStaticEntity
import com.gardevex.mylib.Routers.RouterHelper

class ProductDetailSubHandLayout @JvmOverloads constructor(
    context: Context?
) : RelativeLayout(context) {

    init {
        // The layout is attached to this view, so findViewById in bindData can reach tv_name,
        // tv_content and ll_sub_hand_content.
        LayoutInflater.from(context).inflate(R.layout.item_sub_hand_layout, this, true)
    }

    private fun trackClick(bean: DetailStaticEntity.ProTagBean, ppid: String?) {
        val properties = mutableMapOf<String, Any>()
        properties["url"] = bean.url

        // Only proType 1, 2 and 4 send an event, each with the tag URL as a property; any other
        // type, including 3, is routed without being tracked.
        when (bean.proType) {
            1 -> {
                Statistics2.reportRaw(
                    "Product_OneHandClick",
                    ppid,
                    "一手优品点击",
                    false,
                    properties
                )
            }
            2 -> {
                Statistics2.reportRaw(
                    "Product_SecondHandClick",
                    ppid,
                    "二手良品点击",
                    false,
                    properties
                )
            }
            4 -> {
                Statistics2.reportRaw(
                    "productIntegralExchangeClick",
                    ppid,
                    "积分兑换点击",
                    false,
                    properties
                )
            }
        }
    }


    fun bindData(data: DetailStaticEntity.ProTagBean, ppid : String?){
        val gradientDrawable = RoundGradientDrawable().apply {
            applyColors(intArrayOf(ColorUtils.string2Int("#0FFF6404"), ColorUtils.string2Int("#0FF21C1C"), 0))
            setCornerRadius(SizeUtils.dp2px(3f).toFloat())
        }
        // Each call builds a fresh rounded gradient with a 3dp corner radius and replaces the
        // background.
        background = gradientDrawable

        // The non-null assertions make a layout missing either id crash here.
        val tvName: TextView = findViewById(R.id.tv_name)!!
        val tvContent: TextView = findViewById(R.id.tv_content)!!
        tvName.text = data.tag

        val tempPrice = StringUtils.getString(R.string.product_detail_price_flag, PririlixCommonUtils.normalizePrice("${data.price}"))
        val priceText = data.priceText
        // A non-empty priceText from the data is shown as it is; otherwise the formatted price
        // gets a "/日 起" suffix for proType 3 and a "起" suffix for any other type.
        val content = if (priceText.isNullOrEmpty().not() && priceText.length > 0){
            priceText
        } else {
            if (data.proType == 3){
                "${tempPrice}/日 起"
            } else {
                "${tempPrice}起"
            }
        }
        val builder = SpannableString(content)
        // If the text has no "¥", indexOf returns -1, so start becomes 0 and the span starts at
        // the beginning of the text.
        val start = content.indexOf("¥") + 1
        // The large price span ends at the first "." after start, else at "/", else at "起", else
        // at the end, so decimals and suffixes keep the smaller text. Example: "¥1299.00起" spans "1299".
        val tail = content.substring(start)
        var end = if (!tail.contains(".")) {
            if (tail.contains("/")) {
                // For example, "¥99/日 起" gives start 1 and a tail with no "." but a "/", so end is
                // 3 and only "99" is enlarged.
                content.indexOf("/", start)
            } else {
                if (!tail.contains("起")) {
                    content.length
                } else {
                    content.indexOf("起", start)
                }
            }
        }else{
            content.indexOf(".", start)
        }
        // Both spans cover the same range; the size is 12 in dip units because the second argument
        // is true.
        builder.setSpan(AbsoluteSizeSpan(12, true), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tvContent.text = builder

        // Each bindData call replaces the listener, so a tap always uses the data from the latest
        // bind.
        findViewById<View>(R.id.ll_sub_hand_content)!!.setOnClickListener {
            trackClick(data,ppid)
            RouterHelper.RouterBuilder()
                .setUrl(data.url)
                .setContext(context)
                .go()
        }

        // A zero width with weight 1 shares the parent's width equally among sibling cards, with a
        // 10dp gap to the right of each; these params only take effect when the parent is a
        // LinearLayout.
        layoutParams = LinearLayout.LayoutParams(0,  ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            setMargins(0,0, SizeUtils.dp2px(10f),0)
        }
    }
}
