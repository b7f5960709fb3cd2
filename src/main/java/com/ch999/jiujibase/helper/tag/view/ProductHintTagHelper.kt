/*
 * Builds styled product tag text for list rows: buildHintTags merges loaded tags with plain names,
 * buildTagSpan chains corner-styled tag spans ahead of a product name, and appendTagSpan adds one
 * tag to a caller's SpannableStringBuilder. When an icon URL is given, appendTagSpan styles an
 * off-screen RoundButton through applyTagStyle, which loads the icon asynchronously. On success,
 * the button is rendered to a bitmap and laid over the tag text as an image span. Both icon paths
 * store a marker in the view's tag before loading and compare it in the callbacks, so a view
 * rebound in the meantime ignores stale results.
 */
package com.ch999.jiujibase.helper.tag.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.graphics.toColorInt
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.data.HintTag
import com.ch999.jiujibase.data.SecondGoodsTagBean
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.jiujibase.view.RoundButton
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.ch999.lib.view.textview.setMediumBold
import com.ch999.util.CenterAlignImageSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * Implementations get a nullable item list, so they must handle null; the companion holds the
 * shared tag builders used by them.
 */
interface ProductHintTagHelper<T> {
    fun bindTags(items: List<out T>?, adapter: BaseQuickAdapter<T, *>)

    companion object {
        /**
         * 合并已加载的标签与标签名，标签名生成的标签使用默认类型
         */
        fun buildHintTags(loadedHintTags: List<HintTag>?, tagNames: List<String>?, defaultTagType:Int=2): List<HintTag> {
            // Loaded tags come first, then one new tag per name in the given order; a null input
            // adds nothing, so two nulls give an empty list, and duplicates are kept.
            val result = mutableListOf<HintTag>()
            loadedHintTags?.let { result.addAll(it) }
            tagNames?.forEach { tagName ->
                result.add(HintTag().apply {
                    text = tagName
                    type = defaultTagType
                })
            }
            return result
        }
        const val TAG_TIMELINESS = 18

        /**
         * 创建标签的多层次背景
         */
        @JvmStatic
        fun buildTagSpan(
            context: Context,
            conditionTag: String?,
            levelTag: String?,
            productName:String? = null,
            sourceTag: String? = null,
        ): SpannableStringBuilder {
                // Tags are collected in the fixed order source, condition, level, skipping null or
                // empty text, so tagSize is between 0 and 3.
                val tags = mutableListOf<SecondGoodsTagBean>()
                if (!sourceTag.isNullOrEmpty())
                    tags.add(SecondGoodsTagBean(sourceTag, "#FFFFFF", "#333333"))
                if (!conditionTag.isNullOrEmpty())
                    tags.add(SecondGoodsTagBean(conditionTag, "#803904", "#FFE5B9"))
                if (!levelTag.isNullOrEmpty())
                    tags.add(SecondGoodsTagBean(levelTag, "#FFE5B9", "#803904"))

                val spanUtils = SpanUtils()
                val tagSize = tags.size
                // The second CornerTagSpan argument is 0f for every tag except the last; with
                // three tags, indexes 0 and 1 get 0f and index 2 gets 2f.
                tags.forEachIndexed { index, secondGoodsTagBean ->
                    val tagSpan = CornerTagSpan(
                        context,
                        10f,
                        if (index < tagSize - 1) 0f else 2f,
                        3f,
                        1f,
                        0,
                        0f,
                        3f
                    ).also {
                        it.setSolidColor(Color.parseColor(secondGoodsTagBean.bgColor))
                        it.setTextColor(Color.parseColor(secondGoodsTagBean.textColor))
                        // Flags for three tags: index 0 gives [true,false,false,true], index 1
                        // gives [false,false,true,false], index 2 gives [false,true,true,false]; a
                        // single tag gives all true because tagSize - 2 is -1.
                        val cornerRadii = booleanArrayOf(
                            index == 0,
                            index == tagSize - 1,
                            index >= tagSize - 2,
                            index == 0
                        )
                        // 倒数第二个标签的边缘使用下一个标签的背景色
                        if (index >= tagSize - 2) {
                            // Only the second-to-last tag takes the next tag's background as its
                            // third side color, so tags[index + 1] is always in range; a single
                            // tag gets no side colors.
                            if (index == tagSize - 2) {
                                it.setSideColors(
                                    intArrayOf(
                                        Color.TRANSPARENT,
                                        Color.TRANSPARENT,
                                        Color.parseColor(tags[index + 1].bgColor),
                                        Color.TRANSPARENT
                                    )
                                )
                            }
                        }
                        it.setCornerRadii(cornerRadii, 0)
                        it.setTypeface(Typeface.DEFAULT_BOLD)
                    }
                    spanUtils.append(secondGoodsTagBean.text).setSpans(tagSpan)
                }
                // A null product name appends an empty string, so no tags and no name yield an
                // empty builder.
                spanUtils.append(productName ?: "")
                return spanUtils.create()
        }

        @JvmOverloads
        fun applyTagStyle(
            tagView: TextView?,
            radiusDp: Float,
            tagIcon: String? = null,
            bgView: View? = tagView,
            textColor: Int = Color.WHITE,
            isBold: Boolean = true,
            backgroundDrawable: Drawable? = null,
            onIconStateChange: ((Boolean) -> Unit)? = null
        ) {
            // Every view call is null-safe; with a null tagView and the default bgView, no view is
            // touched, and load callbacks return early because null never equals a non-empty icon.
            tagView?.setTextColor(textColor)
            tagView?.setMediumBold(isBold)
            // A supplied backgroundDrawable replaces the default left-to-right green gradient with
            // corner radius radiusDp.
            bgView?.background = backgroundDrawable?:GradientDrawableFactory.createOrientedGradient(
                radiusDp,
                GradientDrawable.Orientation.LEFT_RIGHT,
                "#02BB33".toColorInt(),
                "#05B964".toColorInt(),
            )
            // The icon URL stored as the view tag marks which icon this view currently wants; each
            // callback compares against it.
            tagView?.tag = tagIcon
            // With no icon, old compound drawables are cleared and the callback reports false
            // synchronously, before any load would start.
            if (tagIcon.isNullOrEmpty()) {
                tagView?.setCompoundDrawables(null, null, null, null)
                onIconStateChange?.invoke(false)
                return
            }
            ImageLoaderHelper.loadTarget(tagIcon, object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (tagView?.tag != tagIcon) {
                        return
                    }
                    // Height is fixed at 8dp and the width keeps the aspect ratio using integer
                    // math; for a 60x30 source with 8dp as 24px, the width is 60 * 24 / 30 = 48.
                    val iconSize = 8.dpToPx()
                    resource.setBounds(
                        0,
                        0,
                        resource.intrinsicWidth * iconSize / resource.intrinsicHeight,
                        iconSize
                    )
                    tagView?.setCompoundDrawables(resource, null, null, null)
                    onIconStateChange?.invoke(true)
                }

                // A cleared load leaves whatever drawable is already set on the view.
                override fun onLoadCleared(placeholder: Drawable?) {}

                // A failure clears the icon and reports false, but only while this URL is still
                // the view's current one.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (tagView?.tag != tagIcon) {
                        return
                    }
                    tagView?.setCompoundDrawables(null, null, null, null)
                    onIconStateChange?.invoke(false)
                }
            })
        }

        /**
         * 在 span 末尾追加带样式的标签文本
         *
         * @param textView   展示 span 的 TextView
         * @param span       追加标签的 SpannableStringBuilder
         * @param tag        标签文本
         * @param tagIcon    (可选)标签图标的 URL，图标加载成功后以图片形式替换标签文本
         * @param textColor  (可选)标签颜色，为空时使用渐变背景
         * @param isBold     是否加粗
         */
        @JvmStatic
        fun appendTagSpan(
            textView: TextView?,
            span: SpannableStringBuilder,
            tag: String?,
            tagIcon: String? = null,
            textColor: Int? = null,
            isBold: Boolean = true,
        ) {
            // The span becomes the view's marker even when the tag is empty, so icon callbacks
            // pending from an earlier bind see a different tag and do nothing.
            textView?.tag = span
            if (textView == null || tag.isNullOrEmpty()) return
            // start and end bracket only the appended text; appending "New" to "abc" gives start 3
            // and end 6.
            val start = span.length
            span.append(tag)
            val end = span.length

            // A null textColor means white text with 0f for the sixth argument plus the gradient
            // below; a given color sets both the text and 0.5f.
            val tagSpan = CornerTagSpan(
                textView.context,
                10f,
                2f,
                3f,
                1f,
                textColor ?: Color.WHITE,
                if (textColor == null) 0f else 0.5f,
                3f,
            )
            // The gradient uses the same two colors as the default background in applyTagStyle, so
            // text-only and icon tags match.
            if (textColor == null){
                tagSpan.setGradient(Color.parseColor("#02BB33"),Color.parseColor("#05B964"))
            }
            if (isBold){
                tagSpan.setTypeface(Typeface.DEFAULT_BOLD)
            }
            span.setSpan(
                tagSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 有标签图标时，借助 RoundButton 绘制带图标的标签
            if (!tagIcon.isNullOrEmpty()) {
                // The button is never attached to a layout; it exists only to be drawn into a
                // bitmap once its icon arrives.
                val roundButton = RoundButton(textView.context).apply {
                    textSize = 10f
                    gravity = Gravity.CENTER
                    setPadding(2.dpToPx(), 1.dpToPx(), 2.dpToPx(), 1.dpToPx())
                    includeFontPadding = false
                    compoundDrawablePadding = 1.dpToPx()
                    text = tag
                }

                // bgView defaults to the button itself, and a given textColor gets a 0.5dp stroked
                // outline instead of the gradient.
                applyTagStyle(
                    roundButton,
                    3.dpToPxFloat(),
                    tagIcon,
                    textColor = textColor ?: Color.WHITE,
                    isBold = isBold,
                    backgroundDrawable = if (textColor == null) null else {
                        GradientDrawableFactory.createStrokedRoundRect(
                            3.dpToPxFloat(),
                            0.5.dpToPx(),
                            textColor
                        )
                    },
                    onIconStateChange = { shouldAppend ->
                        if (!shouldAppend || textView.tag != span) {
                            return@applyTagStyle
                        }
                        try {
                            // If the icon failed or the view has been rebound to another span, the
                            // text-only CornerTagSpan stays in place.
                            val bitmap = ImageUtils.view2Bitmap(roundButton)
                            val drawable = BitmapDrawable(textView.context.resources, bitmap)
                            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                            // The image span covers the same start..end range as the text span, so
                            // the rendered button replaces the drawn tag text.
                            span.setSpan(
                                CenterAlignImageSpan(
                                    drawable,
                                    ImageSpan.ALIGN_BOTTOM,
                                    2.dpToPx(),
                                ),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The text is assigned again so the TextView displays the span that
                            // changed after it was first set; any rendering exception is printed
                            // and leaves the text-only tag.
                            textView.text = span
                        }catch (e :Exception){
                            e.printStackTrace()
                        }
                    }
                )
            }

        }
    }
}
