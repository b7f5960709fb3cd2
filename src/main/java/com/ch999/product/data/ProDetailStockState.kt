package com.ch999.product.data

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A stock count of the staff stock list: the units in stock (inStockCount) and the units on their
 * way (ingCount), whose rows (ing) open under it when the in-transit count is tapped. A phone
 * (isMobile) counts single units (台), other goods pieces (件); a subsidised product
 * (isGbProduct) counts its subsidised stock.
 */
abstract class ProDetailStockState {
    var inStockCount: Int = 0
    var ingCount: Int = 0
    var ing: MutableList<ProDetailStockIng>? = null
    var isIngExpand: Boolean = false

    fun getStockText(isMobile: Boolean, isGbProduct: Boolean): String {
        val unit = if (isMobile) "台" else "件"
        val stock = (if (isGbProduct) "国补库存" else "库存") + inStockCount + unit
        return if (ingCount > 0) "$stock 在途$ingCount$unit" else stock
    }

    /** Shows the stock text after the given name; the in-transit part, if any, runs onIngClick. */
    fun setStockState(
        name: String = "",
        textView: TextView,
        isMobileOnly: Boolean,
        isGbProduct: Boolean,
        onIngClick: () -> Unit
    ) {
        val text = SpannableStringBuilder(name).append(getStockText(isMobileOnly, isGbProduct))
        val ingStart = text.indexOf(" 在途")
        if (ingStart >= 0) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onIngClick()
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#1890FF")
                }
            }, ingStart + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        textView.text = text
    }
}
