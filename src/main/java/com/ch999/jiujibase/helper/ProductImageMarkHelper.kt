/*
 * Builds price-badge views for a product's main image from a MainImageTemplateProductVo and places
 * them in a caller's FrameLayout. It also provides an extension that lays configured price labels
 * over a mark image. setMainImageMark first caches dp-to-pixel values and picks a builder by the
 * bean's type. applyLayoutParams then sizes the built view to a fixed dp box, scales it to the
 * parent's width and swaps it into the container. If the parent has no width yet, the child waits
 * in pendingChild for a posted retry, so only the newest bind per container is laid out.
 */
package com.ch999.jiujibase.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.WeakHashMap
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.R
import com.ch999.jiujibase.databinding.ItemProductMainImgMarkPriceBinding
import com.ch999.jiujibase.databinding.ItemProductMainImgMarkPriceViewBinding
import com.ch999.jiujibase.databinding.LayoutProductImageMark10Binding
import com.ch999.jiujibase.databinding.LayoutProductImageMark1Binding
import com.ch999.jiujibase.databinding.LayoutProductImageMark2Binding
import com.ch999.jiujibase.databinding.LayoutProductImageMark3Binding
import com.ch999.jiujibase.databinding.LayoutProductImageMark4Binding
import com.ch999.jiujibase.databinding.LayoutProductImageMark5Binding
import com.ch999.jiujibase.databinding.LayoutProductImageMark67Binding
import com.ch999.jiujibase.databinding.LayoutProductImageMark8Binding
import com.ch999.jiujibase.databinding.LayoutProductImageMark9Binding
import com.ch999.jiujibase.databinding.LayoutProductImageMarkBottomPriceBinding
import com.ch999.jiujibase.databinding.LayoutProductImageMarkGridBinding
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.view.PriceLabelSpan
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.product.data.MainImageMarkBO
import com.ch999.product.data.ProductImageMarkBeanNew.MainImageTemplateProductVo
import com.gardevex.mylib.Tools.LogUtils
import v2.ImageLoader

/**
 * 商品主图角标渲染 Helper。
 * 从 MainImageTemplateProductVo 构造对应样式的 View，用法：
 *   ProductImageMarkHelper.setMainImageMark(context, bean, container, containerParent)
 *   若 containerParent 宽度为 0（未布局），会自动 post 重试一次。
 */
@SuppressLint("SetTextI18n")
object ProductImageMarkHelper {

    // ── 公共入口 ──────────────────────────────────────────────────────

    fun setMainImageMark(
        context: Context,
        mainImageMarkBean: MainImageTemplateProductVo,
        view: FrameLayout,
        parent: View
    ) {
        // This removal runs before any early return. A runnable posted by an earlier bind on this
        // container then finds a different entry or none, and it does nothing.
        pendingChild.remove(view)
        // Only styles 1 and 2 are drawn. Any other value, including 0 or a negative, empties the
        // container so no earlier badge stays on screen.
        if (mainImageMarkBean.style <= 0 || mainImageMarkBean.style > 2) {
            view.removeAllViews()
            return
        }

        // These fields are shared by the whole object and are rewritten from this context on every
        // call. The builders and applyLayoutParams read them, so they must be set before any
        // builder runs. At density 3, dp20 comes to about 60 px.
        dp2 = DensityUtils.dip2px(context, 2f)
        dp4 = DensityUtils.dip2px(context, 4f)
        dp7 = DensityUtils.dip2px(context, 7f)
        dp10 = DensityUtils.dip2px(context, 10f)
        dp13 = DensityUtils.dip2px(context, 13f)
        dp20 = DensityUtils.dip2px(context, 20f)
        dp27 = DensityUtils.dip2px(context, 27f)
        dp29 = DensityUtils.dip2px(context, 29f)
        dp30 = DensityUtils.dip2px(context, 30f)
        dp31 = DensityUtils.dip2px(context, 31f)
        dp14 = DensityUtils.dip2px(context, 14f)
        dp40 = DensityUtils.dip2px(context, 40f)
        dp42 = DensityUtils.dip2px(context, 42f)
        dp44 = DensityUtils.dip2px(context, 44f)
        dp46 = DensityUtils.dip2px(context, 46f)
        dp88 = DensityUtils.dip2px(context, 88f)
        dp110 = DensityUtils.dip2px(context, 110f)
        dp198 = DensityUtils.dip2px(context, 198f)

        // 类型 6 及以后的样式底部额外留出 dp20
        var bottomPadding = 0
        // Types 1 to 5 keep a bottom padding of 0. Any other type enters the else branch, and a
        // type outside 6 to 10 yields null there.
        val child = when (mainImageMarkBean.type) {
            1 -> buildMainImageMark1(context, mainImageMarkBean)
            2 -> buildMainImageMark2(context, mainImageMarkBean)
            3 -> buildMainImageMark3(context, mainImageMarkBean)
            4 -> buildMainImageMark4(context, mainImageMarkBean)
            5 -> buildMainImageMark5(context, mainImageMarkBean)
            else -> {
                bottomPadding = dp20
                when (mainImageMarkBean.type) {
                    6, 7 -> buildMainImageMark67(context, mainImageMarkBean)
                    8 -> buildMainImageMark8(context, mainImageMarkBean)
                    9 -> buildMainImageMark9(context, mainImageMarkBean)
                    10 -> buildMainImageMark10(context, mainImageMarkBean)
                    else -> null
                }
            }
        }
        // A null child means either the type is unknown or the builder found a required price that
        // does not parse above 0.0. The container is emptied so an earlier badge is not left
        // behind.
        if (child == null) {
            view.removeAllViews()
            return
        }

        // The measured width is used first, then a fixed layoutParams width. MATCH_PARENT and
        // WRAP_CONTENT are negative constants, so before layout they fall to 0 and take the
        // deferred path.
        val parentWidth = when {
            parent.width > 0 -> parent.width
            parent.layoutParams.width > 0 -> parent.layoutParams.width
            else -> 0
        }
        if (parentWidth > 0) {
            applyLayoutParams(context, child, view, parentWidth.toFloat(), mainImageMarkBean, bottomPadding)
        } else {
            // The child is stored per container so the identity check inside the posted block can
            // tell whether a later call replaced or cleared it.
            pendingChild[view] = child
            // The block runs later on the UI thread. It skips layout unless this exact child is
            // still the pending one for the container.
            parent.post {
                if (pendingChild[view] === child) {
                    pendingChild.remove(view)
                    layoutWhenMeasured(parent, context, child, view, mainImageMarkBean, bottomPadding)
                }
            }
        }
    }

    // ── 内部：当 parent 只有布局后才能知道宽度时，post 重试 ───────────────────────────

    private var dp2 = 0
    /**
     * These hold pixel values for the dp amounts in their names and stay 0 until setMainImageMark
     * first runs. Any builder or applyLayoutParams call made before that would size views with
     * zeros.
     */
    private var dp4 = 0
    private var dp7 = 0
    private var dp10 = 0
    private var dp13 = 0
    private var dp20 = 0
    private var dp27 = 0
    private var dp29 = 0
    private var dp30 = 0
    private var dp31 = 0
    private var dp14 = 0
    private var dp40 = 0
    private var dp42 = 0
    private var dp44 = 0
    private var dp46 = 0
    private var dp88 = 0
    private var dp110 = 0
    private var dp198 = 0

    // The latest child waiting for a posted layout, per container; a newer bind replaces or clears it.
    private val pendingChild = WeakHashMap<FrameLayout, View>()

    /**
     * This is called only from the posted block. It checks the width in the same order as
     * setMainImageMark, but if the parent is still unmeasured it uses 1080 rather than deferring
     * again, so the badge is always attached.
     */
    private fun layoutWhenMeasured(
        parent: View, context: Context, view: View, layout: FrameLayout,
        mainImageMarkBean: MainImageTemplateProductVo, paddingBottom: Int
    ) {
        val w = if (parent.width > 0) parent.width
        else if (parent.layoutParams.width > 0) parent.layoutParams.width
        else 1080
        applyLayoutParams(context, view, layout, w.toFloat(), mainImageMarkBean, paddingBottom)
    }

    /**
     * Gives the badge view a fixed dp size and padding per style, then shrinks it by scale and
     * sets the container to the scaled size. The container ends up holding exactly this one view.
     */
    private fun applyLayoutParams(
        context: Context, view: View, layout: FrameLayout, adWidth: Float,
        vo: MainImageTemplateProductVo, paddingBottom: Int
    ) {
        // Worked case: at density 3, 800 dp is 2400 px, so an adWidth of 1080 gives a scale of
        // 0.45. A style-1 box of 380×460 dp is 1140×1380 px, and it is drawn at about 513×621 px.
        val scale = adWidth / DensityUtils.dip2px(context, 800f)
        val viewWidth  = DensityUtils.dip2px(context, if (vo.style == 2) 366f else 380f)
        val viewHeight = DensityUtils.dip2px(context, if (vo.style == 2) 451f else 460f)
        val lp = FrameLayout.LayoutParams(viewWidth, viewHeight)
        // Scaling pivots on the view's centre by default. Centring the full-size view therefore
        // keeps the shrunken badge centred inside the smaller container.
        lp.gravity = Gravity.CENTER
        view.layoutParams = lp
        // Style 1 pads only the sides plus the caller's bottom padding. Style 2 has fixed insets
        // on all sides, and its bottom becomes dp29 + dp20 for types 6 to 10.
        if (vo.style == 1) {
            view.setPadding(dp40, 0, dp40, paddingBottom)
        } else {
            view.setPadding(dp20, dp44, dp46, dp29 + paddingBottom)
        }
        view.scaleX = scale
        view.scaleY = scale
        // This block runs only when the container already has MarginLayoutParams, which are edited
        // in place. Worked case: style 2 at density 3 has dp198 = 594 px, and with a scale of 0.45
        // that gives a topMargin of 267 px.
        layout.layoutParams?.let { params ->
            if (params is ViewGroup.MarginLayoutParams) {
                params.width = (viewWidth * scale).toInt()
                params.height = (viewHeight * scale).toInt()
                if (vo.style == 2) {
                    params.rightMargin = (dp14 * scale).toInt()
                    params.topMargin = (dp198 * scale).toInt()
                } else {
                    params.rightMargin = (dp20 * scale).toInt()
                    params.topMargin = 0
                }
                if (params is FrameLayout.LayoutParams) {
                    if (vo.style != 2) params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    else params.gravity = Gravity.END
                } else if (params is RelativeLayout.LayoutParams) {
                    // Passing 0 removes CENTER_VERTICAL. A style-2 bind therefore undoes a rule
                    // that a style-1 bind on the same params object may have added.
                    if (vo.style != 2) params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                    else params.addRule(RelativeLayout.CENTER_VERTICAL, 0)
                } else if (params is ConstraintLayout.LayoutParams) {
                    // The view is pinned to the parent's top and right. Style 1 also pins the
                    // bottom, which centres it vertically. Style 2 unsets the bottom so its
                    // topMargin decides the position.
                    params.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    if (vo.style != 2) params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    else params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
            }
        }

        // Clearing before adding keeps exactly one badge per container across rebinds.
        layout.removeAllViews()
        layout.addView(view)
    }

    // ── 主图角标构建 ──────────────────────────────────────────────────

    private fun buildMainImageMark1(context: Context, vo: MainImageTemplateProductVo): View? {
        // Type 1 needs both officialWebsiteDescentPrice and tradeInPrice to parse above 0.0. A
        // null return makes setMainImageMark clear the container.
        if (PririlixCommonUtils.parseDoubleSafe(vo.officialWebsiteDescentPrice) <= 0.0) return null
        if (PririlixCommonUtils.parseDoubleSafe(vo.tradeInPrice) <= 0.0) return null

        // Inflating without a parent leaves the root with no layout params. applyLayoutParams
        // supplies new ones before the view is added.
        val b = LayoutProductImageMark1Binding.inflate(LayoutInflater.from(context))
        if (vo.style == 1) {
            b.llZhijiang.layoutParams.height = dp110
            b.llButie.layoutParams.height = dp110
            b.handPrice.textSize = 80f
            b.marketPrice.textSize = 30f
            b.hand.textSize = 30f
            (b.hand.layoutParams as ConstraintLayout.LayoutParams).topMargin = dp7
        } else {
            b.llZhijiang.layoutParams.height = dp88
            b.llButie.layoutParams.height = dp88
            b.handPrice.textSize = 64f
            b.marketPrice.textSize = 24f
            b.hand.textSize = 24f
            (b.hand.layoutParams as ConstraintLayout.LayoutParams).topMargin = dp2
        }
        // The labels get "¥" appended, while the two price TextViews show the raw strings without
        // applyPriceSymbolSize.
        b.zhijiang.text = vo.officialWebsiteDescentPriceText + "¥"
        b.zhijiangPrice.text = vo.officialWebsiteDescentPrice
        b.butie.text = vo.tradeInPriceText + "¥"
        b.butiePrice.text = vo.tradeInPrice
        // The struck-through original price appears only when marketPrice parses above
        // onHandPrice. Otherwise it is set INVISIBLE, which still reserves its space, so the rows
        // below do not move.
        if (PririlixCommonUtils.parseDoubleSafe(vo.marketPrice) > PririlixCommonUtils.parseDoubleSafe(vo.onHandPrice)) {
            b.marketPrice.visibility = View.VISIBLE
            SpanUtils.with(b.marketPrice).append("官网原价").append("¥" + vo.marketPrice).setStrikethrough().create()
        } else {
            b.marketPrice.visibility = View.INVISIBLE
        }
        b.hand.text = vo.onHandTitle
        // The price is prefixed with "¥" before applyPriceSymbolSize, and the symbol-size argument
        // is 40 in both styles. Only the view's own text size changes with style.
        b.handPrice.text = UiHelper.applyPriceSymbolSize("¥" + vo.onHandPrice, 40)
        return b.root
    }

    private fun buildMainImageMark2(context: Context, vo: MainImageTemplateProductVo): View? {
        // Type 2 has the same shape as type 1 but uses promotionCouponPrice in place of
        // tradeInPrice. Both that price and officialWebsiteDescentPrice must parse above 0.0.
        if (PririlixCommonUtils.parseDoubleSafe(vo.officialWebsiteDescentPrice) <= 0.0) return null
        if (PririlixCommonUtils.parseDoubleSafe(vo.promotionCouponPrice) <= 0.0) return null

        val b = LayoutProductImageMark2Binding.inflate(LayoutInflater.from(context))
        // By style, this sets row heights, handPrice's text size and the top margins of
        // marketPrice and hand. marketPrice keeps its text size from the layout.
        if (vo.style == 1) {
            b.llZhijiang.layoutParams.height = dp110
            b.llLijian.layoutParams.height = dp110
            b.handPrice.textSize = 80f
            (b.marketPrice.layoutParams as ConstraintLayout.LayoutParams).topMargin = dp20
            (b.hand.layoutParams as ConstraintLayout.LayoutParams).topMargin = dp10
        } else {
            b.llZhijiang.layoutParams.height = dp88
            b.llLijian.layoutParams.height = dp88
            b.handPrice.textSize = 64f
            (b.marketPrice.layoutParams as ConstraintLayout.LayoutParams).topMargin = dp14
            (b.hand.layoutParams as ConstraintLayout.LayoutParams).topMargin = dp2
        }
        b.zhijiang.text = vo.officialWebsiteDescentPriceText + "¥"
        b.zhijiangPrice.text = vo.officialWebsiteDescentPrice
        b.lijian.text = vo.promotionCouponPriceText + "¥"
        b.lijianPrice.text = vo.promotionCouponPrice
        if (PririlixCommonUtils.parseDoubleSafe(vo.marketPrice) > PririlixCommonUtils.parseDoubleSafe(vo.onHandPrice)) {
            b.marketPrice.visibility = View.VISIBLE
            SpanUtils.with(b.marketPrice).append("官网原价").append("¥" + vo.marketPrice).setStrikethrough().create()
        } else {
            b.marketPrice.visibility = View.INVISIBLE
        }
        b.hand.text = vo.onHandTitle
        b.handPrice.text = UiHelper.applyPriceSymbolSize("¥" + vo.onHandPrice, 40)
        return b.root
    }

    private fun buildMainImageMark3(context: Context, vo: MainImageTemplateProductVo): View? {
        // Type 3 requires only officialWebsiteDescentPrice. It shows that price with a sized "¥"
        // symbol instead of a label-plus-number pair.
        if (PririlixCommonUtils.parseDoubleSafe(vo.officialWebsiteDescentPrice) <= 0.0) return null

        val b = LayoutProductImageMark3Binding.inflate(LayoutInflater.from(context))
        if (vo.style == 1) {
            b.zhijiangPrice.textSize = 80f
            b.handPrice.textSize = 80f
            b.handPrice.layoutParams.height = DensityUtils.dip2px(context, 100f)
            (b.arrow.layoutParams as RelativeLayout.LayoutParams).topMargin = dp27
            // These casts require zhijiangPrice and arrow to sit in a RelativeLayout and hand in a
            // ConstraintLayout in the layout XML. Moving them to another parent type throws
            // ClassCastException during the bind.
            val p1 = b.zhijiangPrice.layoutParams as RelativeLayout.LayoutParams
            p1.height = DensityUtils.dip2px(context, 100f)
            p1.bottomMargin = dp13
            (b.hand.layoutParams as ConstraintLayout.LayoutParams).topMargin = dp7
        } else {
            b.zhijiangPrice.textSize = 64f
            b.handPrice.textSize = 64f
            b.handPrice.layoutParams.height = dp88
            (b.arrow.layoutParams as RelativeLayout.LayoutParams).topMargin = dp13
            val p1 = b.zhijiangPrice.layoutParams as RelativeLayout.LayoutParams
            p1.height = DensityUtils.dip2px(context, 78f)
            p1.bottomMargin = DensityUtils.dip2px(context, 2f)
            (b.hand.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
        }
        b.zhijiang.text = vo.officialWebsiteDescentPriceText
        b.zhijiangPrice.text = UiHelper.applyPriceSymbolSize("¥" + vo.officialWebsiteDescentPrice, 40)
        if (PririlixCommonUtils.parseDoubleSafe(vo.marketPrice) > PririlixCommonUtils.parseDoubleSafe(vo.onHandPrice)) {
            b.marketPrice.visibility = View.VISIBLE
            SpanUtils.with(b.marketPrice).append("官网原价").append("¥" + vo.marketPrice).setStrikethrough().create()
        } else {
            b.marketPrice.visibility = View.INVISIBLE
        }
        b.hand.text = vo.onHandTitle
        b.handPrice.text = UiHelper.applyPriceSymbolSize("¥" + vo.onHandPrice, 40)
        return b.root
    }

    private fun buildMainImageMark4(context: Context, vo: MainImageTemplateProductVo): View? {
        // Type 4 requires only promotionCouponPrice. The lijian label height, its top margin and
        // the arrow height change with style: 150 dp versus 130 dp for the arrow.
        if (PririlixCommonUtils.parseDoubleSafe(vo.promotionCouponPrice) <= 0.0) return null

        val b = LayoutProductImageMark4Binding.inflate(LayoutInflater.from(context))
        if (vo.style == 1) {
            b.lijian.textSize = 40f
            (b.lijian.layoutParams as RelativeLayout.LayoutParams).apply {
                height = DensityUtils.dip2px(context, 100f); topMargin = 0
            }
            b.arrow.layoutParams.height = DensityUtils.dip2px(context, 150f)
            b.lijianPrice.textSize = 80f
            b.handPrice.textSize = 80f
            (b.hand.layoutParams as ConstraintLayout.LayoutParams).topMargin = dp10
        } else {
            b.lijian.textSize = 32f
            (b.lijian.layoutParams as RelativeLayout.LayoutParams).apply {
                height = DensityUtils.dip2px(context, 52f); topMargin = dp20
            }
            b.arrow.layoutParams.height = DensityUtils.dip2px(context, 130f)
            b.lijianPrice.textSize = 64f
            b.handPrice.textSize = 64f
            (b.hand.layoutParams as ConstraintLayout.LayoutParams).topMargin = dp2
        }
        b.lijian.text = vo.promotionCouponPriceText
        b.lijianPrice.text = UiHelper.applyPriceSymbolSize("¥" + vo.promotionCouponPrice, 40)
        if (PririlixCommonUtils.parseDoubleSafe(vo.marketPrice) > PririlixCommonUtils.parseDoubleSafe(vo.onHandPrice)) {
            b.marketPrice.visibility = View.VISIBLE
            SpanUtils.with(b.marketPrice).append("官网原价").append("¥" + vo.marketPrice).setStrikethrough().create()
        } else {
            b.marketPrice.visibility = View.INVISIBLE
        }
        b.hand.text = vo.onHandTitle
        b.handPrice.text = UiHelper.applyPriceSymbolSize("¥" + vo.onHandPrice, 40)
        return b.root
    }

    private fun buildMainImageMark5(context: Context, vo: MainImageTemplateProductVo): View? {
        // Type 5 requires only tradeInPrice. The style also swaps the background drawable, between
        // bg_image_mark and bg_image_mark2.
        if (PririlixCommonUtils.parseDoubleSafe(vo.tradeInPrice) <= 0.0) return null

        val b = LayoutProductImageMark5Binding.inflate(LayoutInflater.from(context))
        if (vo.style == 1) {
            b.butiePrice.textSize = 80f
            b.handPrice.textSize = 80f
            b.marketPrice.layoutParams.height = DensityUtils.dip2px(context, 80f)
            b.ivBg.setImageResource(R.mipmap.bg_image_mark)
            (b.hand.layoutParams as ConstraintLayout.LayoutParams).topMargin = dp10
        } else {
            b.butiePrice.textSize = 64f
            b.handPrice.textSize = 64f
            b.marketPrice.layoutParams.height = DensityUtils.dip2px(context, 56f)
            b.ivBg.setImageResource(R.mipmap.bg_image_mark2)
            (b.hand.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
        }
        b.butie.text = vo.tradeInPriceText
        b.butiePrice.text = UiHelper.applyPriceSymbolSize("¥" + vo.tradeInPrice, 40)
        if (PririlixCommonUtils.parseDoubleSafe(vo.marketPrice) > PririlixCommonUtils.parseDoubleSafe(vo.onHandPrice)) {
            b.marketPrice.visibility = View.VISIBLE
            SpanUtils.with(b.marketPrice).append("官网原价").append("¥" + vo.marketPrice).setStrikethrough().create()
        } else {
            b.marketPrice.visibility = View.INVISIBLE
        }
        b.hand.text = vo.onHandTitle
        b.handPrice.text = UiHelper.applyPriceSymbolSize("¥" + vo.onHandPrice, 40)
        return b.root
    }

    private fun buildMainImageMark67(context: Context, vo: MainImageTemplateProductVo): View? {
        // Types 6 and 7 share one layout. The official and government rows appear in both. The
        // middle row uses tradeInPrice for type 6 or promotionCouponPrice for type 7, and each of
        // these must also parse above 0.0.
        if (PririlixCommonUtils.parseDoubleSafe(vo.officialWebsiteDescentPrice) <= 0.0) return null
        if (PririlixCommonUtils.parseDoubleSafe(vo.governmentCouponPrice) <= 0.0) return null

        val b = LayoutProductImageMark67Binding.inflate(LayoutInflater.from(context))

        // Style 2 uses 64 dp rows, 24 sp labels and 32 prices. Style 1 uses 80, 30 and 40.
        val dpRow = if (vo.style == 2) 64 else 80
        val txtSizeRow = if (vo.style == 2) 24f else 30f
        val priceTxtSize = if (vo.style == 2) 32 else 40 // sp
        val darkColor = getColorCompat(context, R.color.font_dark)

        // mutableMapOf keeps insertion order, so the rows are styled top to bottom. The Int in
        // each Triple is the label colour: dark for the first two rows, white for the government
        // row. Only the government price passes through normalizePrice.
        val rows = mutableMapOf<TextView, Triple<String, String, Int?>>()
        rows[b.tvRowPrice1] = Triple(vo.officialWebsiteDescentPriceText.orEmpty(), vo.officialWebsiteDescentPrice.orEmpty(), darkColor)
        when (vo.type) {
            6 -> {
                if (PririlixCommonUtils.parseDoubleSafe(vo.tradeInPrice) <= 0.0) return null
                rows[b.tvRowPrice2] = Triple(vo.tradeInPriceText.orEmpty(), vo.tradeInPrice.orEmpty(), darkColor)
            }
            7 -> {
                if (PririlixCommonUtils.parseDoubleSafe(vo.promotionCouponPrice) <= 0.0) return null
                rows[b.tvRowPrice2] = Triple(vo.promotionCouponPriceText.orEmpty(), vo.promotionCouponPrice.orEmpty(), darkColor)
            }
        }
        rows[b.tvRowPrice3] = Triple(vo.governmentCouponPriceText.orEmpty(), PririlixCommonUtils.normalizePrice(vo.governmentCouponPrice).orEmpty(), Color.WHITE)

        for ((tv, triple) in rows) {
            tv.textSize = txtSizeRow
            // At density 3, an 80 dp row comes to about 240 px.
            tv.layoutParams.height = dpToPx(dpRow)
            setPriceSpans(tv, triple.first, triple.second, priceTxtSize, triple.third)
        }
        b.tvMax.visibility = View.GONE

        // This fills the bottom price block that types 6 to 10 and the grid layout all include.
        bindBottomPrice(b.llPrice, vo)
        return b.root
    }

    private fun buildMainImageMark8(context: Context, vo: MainImageTemplateProductVo): View? {
        // Type 8 requires the official and government prices. The official price gets a smaller
        // "¥" here: priceSymbolSize is 24 or 30, not 40.
        if (PririlixCommonUtils.parseDoubleSafe(vo.officialWebsiteDescentPrice) <= 0.0) return null
        if (PririlixCommonUtils.parseDoubleSafe(vo.governmentCouponPrice) <= 0.0) return null

        val b = LayoutProductImageMark8Binding.inflate(LayoutInflater.from(context))

        val dpRow = if (vo.style == 2) 96 else 120
        val txtSizeRow = if (vo.style == 2) 23f else 28f
        val priceSymbolSize = if (vo.style == 2) 24 else 30
        val priceTxtSize = if (vo.style == 2) 32 else 40 // sp

        // 左侧标签区域参数（单位：px）
        val labelPaddingH = if (vo.style == 2) dpToPx(29) else dpToPx(36)
        b.zhijiang.textSize = txtSizeRow
        b.zhijiang.setPadding(labelPaddingH, b.zhijiang.paddingTop, labelPaddingH, b.zhijiang.paddingBottom)

        // 角标贴图尺寸（单位：px）
        val arrowW = if (vo.style == 2) dpToPx(108) else dpToPx(134)
        val arrowH = if (vo.style == 2) dpToPx(83)  else dpToPx(103)
        b.arrow.layoutParams.width  = arrowW
        b.arrow.layoutParams.height = arrowH

        // 外层行高同步（row1 / 国补 tvGovPrice）
        b.row1.layoutParams.height = dpToPx(dpRow)
        // 官网价格字号，与国补价格字号一致
        b.zhijiangPrice.textSize = priceTxtSize.toFloat()
        b.tvGovPrice.layoutParams.height = dpToPx(dpRow)

        b.zhijiang.text = vo.officialWebsiteDescentPriceText
        b.zhijiangPrice.text = UiHelper.applyPriceSymbolSize("¥" + vo.officialWebsiteDescentPrice, priceSymbolSize)
        // This base size applies to the parts of the text that setPriceSpans does not resize. The
        // price segment itself gets priceTxtSize.
        b.tvGovPrice.textSize = priceSymbolSize.toFloat()
        setPriceSpans(b.tvGovPrice, vo.governmentCouponPriceText.orEmpty(), PririlixCommonUtils.normalizePrice(vo.governmentCouponPrice).orEmpty(), priceTxtSize, Color.WHITE)

        bindBottomPrice(b.llPrice, vo)
        return b.root
    }

    private fun buildMainImageMark9(context: Context, vo: MainImageTemplateProductVo): View? {
        // Type 9 requires the promotion and government prices. The lijian label box, its start
        // margin and its text size all come from the style.
        if (PririlixCommonUtils.parseDoubleSafe(vo.promotionCouponPrice) <= 0.0) return null
        if (PririlixCommonUtils.parseDoubleSafe(vo.governmentCouponPrice) <= 0.0) return null

        val b = LayoutProductImageMark9Binding.inflate(LayoutInflater.from(context))

        val dpRow = if (vo.style == 2) 96 else 120
        val txtSizeRow = if (vo.style == 2) 24f else 30f
        val priceTxtSize = if (vo.style == 2) 32 else 40 // sp

        val labelWidthPx  = if (vo.style == 2) dpToPx(112) else dpToPx(140)
        val labelHeightPx = if (vo.style == 2) dpToPx(64)  else dpToPx(80)
        val labelStartPx  = if (vo.style == 2) dpToPx(16)  else dp20
        val labelTxtSize  = if (vo.style == 2) 21f else 26f

        (b.lijianLabel.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.width  = labelWidthPx
            it.height = labelHeightPx
            it.marginStart = labelStartPx
        }
        b.lijianLabel.textSize = labelTxtSize

        b.topLayout.layoutParams.height = dpToPx(dpRow)
        b.lijianPrice.textSize = priceTxtSize.toFloat()
        b.govPriceText.layoutParams.height = dpToPx(dpRow)

        b.lijianLabel.text = vo.promotionCouponPriceText
        // The "¥" size here comes from txtSizeRow truncated to Int, which is 24 or 30.
        b.lijianPrice.text = UiHelper.applyPriceSymbolSize("¥" + vo.promotionCouponPrice, txtSizeRow.toInt())
        b.govPriceText.textSize = txtSizeRow
        setPriceSpans(b.govPriceText, vo.governmentCouponPriceText.orEmpty(), PririlixCommonUtils.normalizePrice(vo.governmentCouponPrice).orEmpty(), priceTxtSize, Color.WHITE)

        bindBottomPrice(b.priceBinding, vo)
        return b.root
    }

    private fun buildMainImageMark10(context: Context, vo: MainImageTemplateProductVo): View? {
        // Type 10 requires the trade-in and government prices. Unlike types 6 to 9, setPriceSpans
        // gets no label colour, so the government label keeps the TextView's own colour.
        if (PririlixCommonUtils.parseDoubleSafe(vo.tradeInPrice) <= 0.0) return null
        if (PririlixCommonUtils.parseDoubleSafe(vo.governmentCouponPrice) <= 0.0) return null

        val b = LayoutProductImageMark10Binding.inflate(LayoutInflater.from(context))

        val dpRow = if (vo.style == 2) 104 else 130
        val txtSizeRow = if (vo.style == 2) 24f else 30f
        val labelTxtSize = if (vo.style == 2) 23f else 28f
        val priceTxtSize = if (vo.style == 2) 32 else 40 // sp

        val labelW = if (vo.style == 2) dpToPx(136) else dpToPx(169)
        val labelH = if (vo.style == 2) dpToPx(43)  else dpToPx(53)

        b.bgRow1.layoutParams.height = dpToPx(dpRow)
        val govPriceHeight = if (vo.style == 2) dpToPx(81) else dpToPx(101)
        b.tvGovPrice.layoutParams.height = govPriceHeight
        b.butiePrice.textSize = priceTxtSize.toFloat()

        b.butie.setTextSize(labelTxtSize)
        b.butie.layoutParams.width  = labelW
        b.butie.layoutParams.height = labelH
        b.tvGovPrice.textSize = txtSizeRow

        b.butie.text = vo.tradeInPriceText
        b.butiePrice.text = UiHelper.applyPriceSymbolSize("¥" + vo.tradeInPrice, txtSizeRow.toInt())
        setPriceSpans(b.tvGovPrice, vo.governmentCouponPriceText.orEmpty(), PririlixCommonUtils.normalizePrice(vo.governmentCouponPrice).orEmpty(), priceTxtSize)

        bindBottomPrice(b.llPrice, vo)
        return b.root
    }

    /**
     * Fills a four-cell grid: the official price, a second cell by type, a fixed "国家补贴" cell, and
     * a recycle cell labelled "回收加价" when recyclePriceText is null. For types other than 1 and 2,
     * the second cell keeps whatever the layout defines. It checks no price thresholds, so it
     * always returns a view.
     */
    private fun buildGridMainImageMark(context: Context, vo: MainImageTemplateProductVo): View {
        val b = LayoutProductImageMarkGridBinding.inflate(LayoutInflater.from(context))

        b.grid1Label.text = vo.officialWebsiteDescentPriceText
        b.grid1Price.text = "¥" + vo.officialWebsiteDescentPrice

        when (vo.type) {
            1 -> { b.grid2Label.text = vo.tradeInPriceText; b.grid2Price.text = "¥" + vo.tradeInPrice }
            2 -> { b.grid2Label.text = vo.promotionCouponPriceText; b.grid2Price.text = "¥" + vo.promotionCouponPrice }
        }

        b.grid3Label.text = "国家补贴"
        b.grid3Price.text = "¥" + vo.governmentCouponPrice
        b.grid4Label.text = vo.recyclePriceText ?: "回收加价"
        b.grid4Price.text = "¥" + vo.recyclePrice

        b.maxText.visibility = View.VISIBLE

        bindBottomPrice(b.priceBinding, vo)
        return b.root
    }

    // ── 底部 PriceBinding 共用 ────────────────────────────────────────

    private fun bindBottomPrice(b: LayoutProductImageMarkBottomPriceBinding, vo: MainImageTemplateProductVo) {
        // This uses the same market-price rule as types 1 to 5: shown only when marketPrice parses
        // above onHandPrice, and INVISIBLE otherwise. The sizes then follow the style. Only style
        // 2 sets a minimum height on onHandPrice.
        if (PririlixCommonUtils.parseDoubleSafe(vo.marketPrice) > PririlixCommonUtils.parseDoubleSafe(vo.onHandPrice)) {
            b.marketPriceText.visibility = View.VISIBLE
            SpanUtils.with(b.marketPriceText).append("官网原价").append("¥" + vo.marketPrice).setStrikethrough().create()
        } else {
            b.marketPriceText.visibility = View.INVISIBLE
        }
        if (vo.style == 2) {
            b.marketPriceText.textSize = 20f
            b.marketPriceText.layoutParams.height = dpToPx(35)
            b.onHandLabel.textSize = 20f
            b.onHandPrice.textSize = 64f
            b.onHandPrice.minimumHeight = dpToPx(64)
        } else {
            b.marketPriceText.textSize = 24f
            b.marketPriceText.layoutParams.height = dpToPx(43)
            b.onHandLabel.textSize = 24f
            b.onHandPrice.textSize = 80f
        }
        b.onHandLabel.text = vo.onHandTitle
        b.onHandPrice.text = UiHelper.applyPriceSymbolSize("¥" + vo.onHandPrice, 40)
    }

    /**
     * Builds three SpanUtils segments: the label, "¥" and the price. Each setter applies to the
     * segment appended just before it. So labelColor tints only the label, PriceLabelSpan is
     * attached to the label and to "¥", and setFontSize affects only the price. create() then
     * writes the text into view. A null labelColor leaves the label in the view's current colour.
     */
    private fun setPriceSpans(view: TextView, label: String, price: String, priceTxtSize: Int, labelColor: Int? = null) {
        val spanUtils = SpanUtils.with(view).append(label)
        if (labelColor != null) {
            spanUtils.setForegroundColor(labelColor)
        }
        spanUtils.setSpans(PriceLabelSpan(priceTxtSize)).append("¥")
            .setSpans(PriceLabelSpan(priceTxtSize)).append(price).setFontSize(priceTxtSize, true).create()
    }

    // ── 底部价格区（组件版） ──────────────────────────────────────────

    fun ItemProductMainImgMarkPriceBinding.showMainImageMarkPrice(mainImageMarkBO: MainImageMarkBO?, mainImgMark: String? = null) {
        // If the BO is null or its data is empty, a non-empty mainImgMark is shown as a plain
        // image with no labels. Otherwise the root is hidden.
        if (mainImageMarkBO == null || !mainImageMarkBO.isDataNotEmpty()) {
            if (!mainImgMark.isNullOrEmpty()) {
                root.visibility = View.VISIBLE
                // Clearing here keeps labels placed by an earlier BO bind from staying over the
                // plain image.
                prices.removeAllViews()
                with(ImageLoader) { markImage.loadImage(mainImgMark) }
            } else {
                root.visibility = View.GONE
            }
            return
        }

        root.visibility = View.VISIBLE

        with(ImageLoader) { markImage.loadImage(mainImageMarkBO.imagePath) }

        // With no configs, any labels are cleared but the loaded image stays visible.
        val presets = mainImageMarkBO.otherConfigBeans
        if (presets.isNullOrEmpty()) {
            prices.removeAllViews()
            return
        }

        // 复用已有的子 View，多余的在最后移除
        var viewIndex = 0
        // The count is taken before any inflate. Children inflated and attached in this loop sit
        // at indexes from count upward, so the removal loop below never reaches them.
        val count = prices.childCount
        presets.forEach {
            // Empty configs are skipped without using up a child, so viewIndex counts only the
            // reused children.
            if (!it.isDataEmpty()) {
                val priceViewBinding: ItemProductMainImgMarkPriceViewBinding
                if (viewIndex < count) {
                    // bind finds its views by id. It assumes every existing child of prices was
                    // inflated from this same item layout.
                    priceViewBinding = ItemProductMainImgMarkPriceViewBinding.bind(prices.getChildAt(viewIndex++))
                } else {
                    // viewIndex is not advanced here. Once reuse runs out it stays equal to count,
                    // so the removal loop after this one does nothing.
                    priceViewBinding = ItemProductMainImgMarkPriceViewBinding.inflate(LayoutInflater.from(root.context), prices, true)
                }

                priceViewBinding.textView.text = PririlixCommonUtils.normalizePrice(it.priceText)
                // Text size depends on root's measured height, which is known only after layout,
                // so it is set in a posted block. Worked case: a fontSize of 40 with a measured
                // height of 1000 px gives 40 / 800 × 1000 = 50 px.
                root.post {
                    val scale = 800f
                    priceViewBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.fontSize / scale * root.measuredHeight)
                }
                priceViewBinding.textView.setTextColor(UiHelper.parseColorSafe(it.fill))
                priceViewBinding.textView.typeface = if (it.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

                (priceViewBinding.guideLeft.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The guideline takes a fraction of the parent. A left value of 200 gives
                    // 0.25. Reassigning the layoutParams makes the view apply the new percentage.
                    guidePercent = it.left / 800f
                    priceViewBinding.guideLeft.layoutParams = this
                }

                (priceViewBinding.guideTop.layoutParams as ConstraintLayout.LayoutParams).apply {
                    guidePercent = it.top / 800f
                    priceViewBinding.guideTop.layoutParams = this
                }
            }
        }

        // This walks from the last original child down to viewIndex, so each removeViewAt leaves
        // the lower indexes that are still to be removed unchanged. When every original child was
        // reused, the range is empty.
        for (index in count - 1 downTo viewIndex) {
            prices.removeViewAt(index)
        }
        // Logs the final child count and the priceText of the first config that isOnHandPrice
        // reports, or null if there is none.
        LogUtils.log("showMainImageMarkPrice ${prices.childCount} ${presets.find { it.isOnHandPrice() }?.priceText}")
    }
}
