/*
 * Lays out promotion price labels in a left-to-right flow that wraps onto extra rows. setLables
 * inflates one item view per discount entry and adds it. onMeasure measures the children, counts
 * the rows, sums their heights and stores in startX an offset for a single row. onLayout reads
 * startX and places the children, starting each wrapped row at an indent. The indent is the first
 * label's width plus the visible width of the second label's line view, and both passes derive it
 * the same way.
 */
package com.ch999.product.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.databinding.ItemDialogPromotionPriceBinding

/**
 * 自适应标签布局，根据宽度的不同可以分为多行或一行
 */
class ProductPromotionLineBreakLayout @JvmOverloads constructor(
    context: Context,  attrs: AttributeSet? = null,  defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "LineBreakLayout"
    }

    /**
     * Horizontal gap in pixels added after every label, read from leftAndRightSpace; 0 when the
     * attribute is unset.
     */
    private val LEFT_RIGHT_SPACE: Int
    /**
     * Vertical gap in pixels between rows, read from rowSpace; 0 when unset.
     */
    private val ROW_SPACE: Int
    /**
     * Written only by onMeasure when the height is not EXACTLY; otherwise onLayout reuses the last
     * value, initially 0.
     */
    private var startX = 0
    private var labels: List<DetailNoCacheEntity.DiscountAfterPriceBean.DiscountInfoBean>? = null
    init {
        val taga: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.LineBreakLayout)
        LEFT_RIGHT_SPACE = taga.getDimensionPixelSize(
            R.styleable.LineBreakLayout_leftAndRightSpace, 0)
        ROW_SPACE = taga.getDimensionPixelSize(R.styleable.LineBreakLayout_rowSpace, 0)
        taga.recycle()
        val TAG = "ROW_SPACE=" + ROW_SPACE + "   LEFT_RIGHT_SPACE=" + LEFT_RIGHT_SPACE
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var _left = startX
        val childCount = childCount
        var height = 0
        var width = 0
        var maxHeight = 0
        // left is the wrapped-row indent and grows only for the first two children.
        var left = 0
        var top = 0
        var right: Int
        var bottom: Int
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            width = child.measuredWidth
            height = child.measuredHeight
            if (i == 0) {
                left += width
            } else if(i ==1){
                // Only the line view inside the second child counts, minus its right padding;
                // without it the indent is just the first label's width.
                var liner:View ?= child.findViewById(R.id.line)
                if(liner != null){
                    left += liner.measuredWidth - liner.paddingRight
                }
            }
            right = _left + width
            // A label that would pass the layout's width starts a new row at the indent. The row
            // sits ROW_SPACE below the tallest child placed so far, because maxHeight is never
            // reset per row.
            if (right > r - l) {
                right = left + width
                top = top + ROW_SPACE + maxHeight
            }
            maxHeight = if (height > maxHeight) height else maxHeight
            bottom = top + height
           "left = " + (right - width) + " top = " + top + " right = " + right + " bottom = " + bottom
            child.layout(right - width, top, right, bottom)
            // The cursor moves past the placed child plus the gap, so the next overflow test
            // starts there.
            _left = right + LEFT_RIGHT_SPACE
        }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var lineCount = 1
        val sizeHeight = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With an EXACTLY height the given size is used as is and startX keeps its previous value.
        if (sizeHeight != MeasureSpec.EXACTLY) {
            val childCount = childCount
            if (childCount <= 0) {
                height = 0
            } else {
                height = 0
                var maxChildHeight = 0
                // indent of wrapped rows: first label plus the visible part of the second one's line
                var maxChildTotalWidth = 0
                var residueWidth = width
                for (i in 0 until childCount) {
                    // Every child must be a ViewGroup, or this cast throws ClassCastException.
                    val child = getChildAt(i) as ViewGroup
                    val childWidth = child.measuredWidth
                    if(i == 0){
                        maxChildTotalWidth += childWidth
                    }else if(i ==1){
                        var liner:View ?= child.findViewById(R.id.line)
                        if(liner != null){
                            maxChildTotalWidth += liner.measuredWidth  - liner.paddingRight
                        }
                    }
                    val TAG = "标签宽度:" + childWidth + " 标签高度:" + child.measuredHeight + " 行数：" + lineCount + " 剩余宽度：" + residueWidth
                    // Example: width 300, gap 10, labels 100, 80 and 150, indent 120. Residue goes
                    // 300→190→100. The 150 label then wraps, the residue restarts at 300−120=180
                    // and ends at 20, giving 2 rows.
                    if (residueWidth < childWidth) {
                        lineCount++
                        height += ROW_SPACE + maxChildHeight
                        residueWidth = width - maxChildTotalWidth
                    }
                    maxChildHeight = if (child.measuredHeight > maxChildHeight) child.measuredHeight else maxChildHeight
                    // The gap is subtracted after every label, including the last one in a row.
                    residueWidth = residueWidth - childWidth - LEFT_RIGHT_SPACE
                }
                // The last row's height is always counted, and startX is reset unless a single
                // row leaves a positive remainder.
                height += maxChildHeight
                // Example: width 300, gap 10, labels 100 and 80 leave 100. startX becomes 50,
                // shifting the single row right by half the leftover.
                if (lineCount == 1 && residueWidth > 0) {
                    startX = residueWidth / 2
                } else {
                    startX = 0
                }
                val TAG1 = "总高度:$height 行数：$lineCount"
            }
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Adds views after any children already present; null or empty input adds nothing but still
     * replaces the stored list.
     */
    fun setLables(lables: List<DetailNoCacheEntity.DiscountAfterPriceBean.DiscountInfoBean>?) {
        this.labels = lables
        if (lables != null && lables.size > 0) {
            val layoutInflater = LayoutInflater.from(context)
            for ((i, item) in lables.withIndex()) {
                val view: ItemDialogPromotionPriceBinding = ItemDialogPromotionPriceBinding.inflate(layoutInflater,this, false)
                if (i == 0) {
                    view.tvSymbol.visibility = View.GONE
                } else {
                    view.tvSymbol.visibility = View.VISIBLE
                    // The second label always shows "="; later ones use their own symbol, or "-"
                    // when it is null or empty.
                    view.tvSymbol.text = if(i==1)"=" else if(item.symbol?.isNotEmpty() == true)item.symbol else "-"
                }
                view.tvPrice.setTextColor(ColorUtils.getColor(if (i == 0) R.color.es_red1 else R.color.es_b))

                if(item.priceText != null && item.priceText!!.isNotEmpty()){
                    val spanText = item.priceText
                    val index = spanText.indexOf("¥", 0, false)
                    view.tvPrice.text = if (index >= 0) {
                        val style = SpannableString(item.priceText)
                        // Only the first "¥" in priceText is shrunk to 12dp; text without "¥" is
                        // shown unstyled.
                        style.setSpan(AbsoluteSizeSpan(12, true), index, index + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        style
                    } else {
                        item.priceText
                    }
                }else{
                    // Without priceText, "¥" is prepended at 12dp and price follows at the view's
                    // own size.
                    SpanUtils.with(view.tvPrice)
                        .append("¥")
                        .setFontSize(12, true)
                        .append(item.price)
                        .create()
                }

                // Text of five or more characters is split into five-character lines, for example
                // "abcdefg" becomes "abcde" and "fg"; exactly five stays one line.
                val textValue = if(item.text.length >= 5) item.text.chunked(5).joinToString("\n") else item.text
                SpanUtils.with(view.tvText)
                    .append(textValue)
                    .setForegroundColor(ColorUtils.getColor(if (i == 0) R.color.es_red1 else R.color.color_999))
                    .create()
                // Inflated with attachToRoot false, so adding here applies this layout's
                // LayoutParams once.
                addView(view.root)
            }
        }
    }
}
