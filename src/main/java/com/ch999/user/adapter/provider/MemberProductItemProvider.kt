/*
 * Binds one member-center waterfall card, either a product with member or SVIP pricing or a points
 * item priced in points plus cash, and sends a statistics event when the card is clicked. bindItem
 * fills the shared image binding through the companion's bindProductImage, sets the button and
 * name, and builds the price text with SpanUtils. It also measures the card's height once and
 * passes it to onItemHeight through the itemHeight setter. The view type 7 given to the base class
 * is the same value trackItemClick searches for when it computes the card's index.
 */
package com.ch999.user.adapter.provider

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.request.transition.Transition
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.util.ViewInsetUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.parseDouble
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.lib.statistics.Statistics2
import com.ch999.user.R
import com.ch999.user.adapter.MemberCenterAdapter
import com.ch999.user.adapter.provider.base.BaseMemberProvider
import com.ch999.user.databinding.ItemMemberWaterfallProductBinding
import com.ch999.user.databinding.ItemMemberWaterfallProductImgBinding
import com.ch999.user.model.MemberCenterProductBean
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.utils.ImageLoaderHelper
import v2.ImageLoader

class MemberProductItemProvider(
    private val onItemHeight: ((Int) -> Unit)
) : BaseMemberProvider<ItemMemberWaterfallProductBinding, MemberCenterProductBean.ItemBean>(
    7) {
    /**
     * Holds the first measured card height. The setter calls onItemHeight only when the value
     * changes, so a repeated identical height does not fire the callback again.
     */
    private var itemHeight = 0
        set(value) {
            if (field != value) {
                field = value
                onItemHeight(value)
            }
        }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMemberWaterfallProductBinding {
        return ItemMemberWaterfallProductBinding.inflate(inflater, parent, false)
    }


    override fun bindItem(binding: ItemMemberWaterfallProductBinding, item: MemberCenterProductBean.ItemBean) {
        with(binding) {
            // The height is captured only while itemHeight is still 0. After the first nonzero
            // measurement, later binds skip measuring entirely.
            if (itemHeight == 0) {
                // A view that is already laid out with no pending layout has a valid height now.
                // Otherwise the height is read in a one-shot layout listener.
                if (root.isLaidOut && !root.isLayoutRequested) {
                    itemHeight = root.height
                } else {
                    root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removing the listener before reading the height keeps each
                            // registration to a single callback, so listeners do not pile up on a
                            // recycled view.
                            v.removeOnLayoutChangeListener(this)
                            itemHeight = root.height
                        }
                    })
                }
            }
            // Uses the points-mall button colors from the member data when they are present,
            // falling back to local resources for each end independently. The same pair also
            // colors the on-hand price label.
            val colors = intArrayOf(
                getMemberData()?.pointsMallData?.btnStartColorInt ?: context.getColorCompat(R.color.color_ff6404),
                getMemberData()?.pointsMallData?.btnEndColorInt ?: context.getColorCompat(R.color.es_red1),
            )
            imgBinding.bindProductImage(item.imagePath, item.basePic, item.picBorderColor)
            btnAction.setGradient(colors)
            // A buttonStatus of 0 draws the button half transparent. Any other value draws it
            // fully opaque.
            btnAction.setAlpha(if (item.buttonStatus != 0) 1f else  .5f)
            btnAction.setTextOrHide(item.buttonText)
            cardView.setOnClickListener {
                openUrl(item.link)
                trackItemClick(item)
            }
            if (item.isProduct) {
                if (!item.productStatus?.text.isNullOrEmpty()) {
                    tvOnHandPrice.visibility = View.VISIBLE
                    tvOnHandPrice.setGradient(colors)
                    tvOnHandPrice.text = UiHelper.applyPriceSymbolSize(item.productStatus?.text, 10)
                } else {
                    tvOnHandPrice.visibility = View.GONE
                }
                // The item is stored as the tag before the asynchronous icon load starts, so the
                // callback can tell whether this view still shows the same item.
                tvSaleProductName.tag = item
                if (!item.tag.isNullOrEmpty()) {
                    // Sets the plain name right away, e.g. "Phone" and null color become "Phone".
                    // The loaded tag icon later replaces it with icon, space and the same name.
                    tvSaleProductName.setText(buildString {
                        append(item.productName ?: "")
                        append(" ")
                        append(item.productColor ?: "")
                    }.trim().toString())
                    ImageLoaderHelper.loadTarget(
                        item.tag,
                        object : ImageLoaderHelper.CallbackTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // 视图已被复用到其他条目时不再处理
                                if (tvSaleProductName.tag != item) {
                                    return
                                }
                                SpanUtils.with(tvSaleProductName)
                                    .appendImage(resource, SpanUtils.ALIGN_CENTER)
                                    .append(" ")
                                    .append(
                                        buildString {
                                            append(item.productName ?: "")
                                            append(" ")
                                            append(item.productColor ?: "")
                                        }.trim().toString()
                                    )
                                    .create()
                            }
                        })
                } else {
                    tvSaleProductName.setText(buildString {
                        append(item.productName ?: "")
                        append(" ")
                        append(item.productColor ?: "")
                    }.trim().toString())
                }
                tvSaleProductPrice.typeface = Typeface.DEFAULT
                val spanBuilder = SpanUtils.with(tvSaleProductPrice)
                val memberPrice = item.memberPrice.parseDouble()
                val vip2Price = item.vip2Price.parseDouble()
                var realPrice = item.memberPrice
                var otherOriginPrice = item.marketPrice
                // The SVIP price wins only when it is positive and below the member price. For
                // example, vip2 "89" and member "99" prepend the SVIP icon, show ¥89 and strike
                // through ¥99. With vip2 "0", the member price is shown and the market price
                // becomes the struck-through candidate.
                if (vip2Price > 0 && vip2Price < memberPrice) {
                    loadSvipPriceIcon()?.let { spanBuilder.appendImage(it, SpanUtils.ALIGN_BASELINE).append(" ") }
                    realPrice = item.vip2Price
                    otherOriginPrice = item.memberPrice
                }
                val priceTxt = PririlixCommonUtils.getDisplayPriceNullSafe(realPrice)
                spanBuilder.append("¥").setBold()
                    .append(priceTxt)
                    .setFontSize(
                        if (RegexUtils.isMatch("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$", priceTxt)) 18 else 16,
                        true
                    )
                    .setBold()
                // The second, struck-through line appears only when that price is numerically
                // higher than the displayed one. An equal or lower value adds nothing.
                if (otherOriginPrice.parseDouble() > realPrice.parseDouble()) {
                    spanBuilder
                        .append("\n")
                        .append("¥${PririlixCommonUtils.normalizePrice(otherOriginPrice)}").setForegroundColor(context.getColorCompat(R.color.color_999)).setStrikethrough()
                }
                spanBuilder.create()
            } else {
                tvOnHandPrice.visibility = View.GONE
                if (!StringUtils2.isEmpty(item.tag)) {
                    // The tag text is prepended to the title, and CornerTagSpan covers exactly the
                    // first tag.length characters, so only the tag is drawn as a badge.
                    val builder = SpannableStringBuilder(item.tag + item.title)
                    val span = CornerTagSpan(context, 10f, 4f, 3f, 1f, Color.parseColor("#2D2D32"), 0f, 2f)
                    span.setSolidColor(Color.parseColor("#F5D493"))
                    builder.setSpan(span, 0, item.tag!!.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvSaleProductName.setText(builder)
                } else {
                    tvSaleProductName.setText(item.title)
                }
                tvSaleProductPrice.typeface = Typeface.DEFAULT_BOLD
                val spanBuilder = SpanUtils.with(tvSaleProductPrice)
                // A points item can show points, cash or both. For example, point 100 with price
                // "9.9" gives "100积分", a new line, then "+9.9元". Point 0 gives only "9.9元", and
                // zero for both leaves the text empty.
                if (item.point > 0) {
                    spanBuilder.append("${item.point}积分").setFontSize(16, true)
                }
                if (PririlixCommonUtils.parsePriceAsDouble(item.price) > 0) {
                    if (item.point > 0) {
                        spanBuilder.append("\n+")
                    }
                    spanBuilder.append("${PririlixCommonUtils.normalizePrice(item.price)}元")
                }
                spanBuilder.create()
            }
        }
    }

    /**
     * Decodes the SVIP icon on every call and scales it to 32dp wide, keeping its aspect ratio.
     * For example, a 48px-wide bitmap at a density where 32dp is 96px gets a factor of 2 on both
     * axes.
     */
    private fun loadSvipPriceIcon(): Bitmap? {
        return try {
            var bitmap = BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_svip_price
            )
            // A failed decode gives a null bitmap and skips scaling. Any exception also yields
            // null, and the caller then shows the price without the icon.
            bitmap?.let {
                val scaleFactor = 32.dpToPxFloat() / it.width.toFloat()
                val matrix = Matrix().apply {
                    postScale(scaleFactor, scaleFactor)
                }
                val scaledBitmap = Bitmap.createBitmap(
                    it,
                    0,
                    0,
                    it.width,
                    it.height,
                    matrix,
                    true
                )
                scaledBitmap
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override val itemDataClass: Class<MemberCenterProductBean.ItemBean>
        get() = MemberCenterProductBean.ItemBean::class.java


    private fun trackItemClick(bean: MemberCenterProductBean.ItemBean) {
        // Reads the adapter data only when it is a MemberCenterAdapter. Otherwise the reported
        // index is 0 and the activity code is empty.
        val adapter = getAdapter() as? MemberCenterAdapter
        val index = adapter?.run {
            val position = getItemPosition(bean)
            val startIndex = data.indexOfFirst { it.itemType == 7 }
            // The index is relative to the first type-7 entry. For example, the first such entry
            // at position 3 and this item at position 5 give index 2.
            position - startIndex
        } ?: 0
        val activityCode = adapter?.run {
            membershipDivisionEntity?.id?.toString()
        } ?: ""
        val map = mutableMapOf<String, Any>("index" to index)
        // Product cards report their ppid as text. Other cards report their id instead.
        if (bean.isProduct) {
            map["ppid"] = bean.ppid.toString()
        } else {
            map["id"] = bean.id
        }
        Statistics2.reportEvent(
            "memberCenterPartitionItemClick",
            activityCode,
            "会员中心商品瀑布流分区卡片点击",
            false,
            map
        )
    }

    companion object ProductImageBinder {
        /**
         * With a base picture, the product image is shrunk to a fraction of the width, framed by a
         * 2dp stroke in the configured color and rounded by 15dp. Without one, the product image
         * fills the full width with no stroke or radius. Both branches reset every property they
         * touch, so a recycled view does not keep the previous card's styling.
         */
        fun ItemMemberWaterfallProductImgBinding.bindProductImage(
            imagePath: String?,
            basePic: String?,
            picBorderColor: String?
        ) {
            // 有底图时，缩小商品图并添加圆角边框
            if (basePic.isNullOrEmpty()) {
                ivBasePic.visibility = View.GONE
                setImageWidthPercent(this, 1f)
                rivProductPic.strokeWidth = 0
                rivProductPic.setRadius(0)
            } else {
                ivBasePic.visibility = View.VISIBLE
                ImageLoader.loadViewWithPlaceholder(ivBasePic, basePic)
                setImageWidthPercent(this, 0.72254336f)
                rivProductPic.strokeWidth = 2.dpToPx()
                rivProductPic.setRadius(15.dpToPx())
                rivProductPic.strokeColor = ViewInsetUtils.getColorOrDefault(picBorderColor)
            }
            // The product image always loads last, with default_log as its placeholder, whichever
            // branch ran.
            ImageLoader.loadWithPlaceholder(rivProductPic, imagePath, R.mipmap.default_log)
        }

        private fun setImageWidthPercent(binding: ItemMemberWaterfallProductImgBinding, matchConstraintPercentWidth: Float) {
            (binding.rivProductPic.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.matchConstraintPercentWidth = matchConstraintPercentWidth
                // Assigning the layout params back to the view requests a layout, so the new
                // percent width takes effect.
                binding.rivProductPic.layoutParams = this
            }
        }
    }

}
