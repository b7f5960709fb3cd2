/*
 * Shows a product name in a text view, prefixed by tag images loaded from URLs and an optional
 * corner badge. bindItem gathers the tag URLs. An image-type corner goes first, and any other
 * corner is written into a span builder. With no tags the text is set at once. Otherwise
 * showTagList loads every tag through loadTagDrawable and rebuilds the text when all callbacks
 * have returned. The root view's tag holds the current bind's builder, so callbacks from an
 * earlier bind are ignored. A long press copies the last bound name.
 */
package com.ch999.product.adapter.holder

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.transition.Transition
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.ClipboardUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailName
import com.ch999.product.databinding.ItemProductDetailProductNameBinding
import com.ch999.util.CenterAlignImageSpan
import com.gardevex.mylib.utils.ImageLoaderHelper

class ProDetailProNameHolder(parent: ViewGroup) : ProDetailBaseHolder<ItemProductDetailProductNameBinding>(
    ItemProductDetailProductNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    /**
     * Set on every bind and read by the long-click listener, so it always copies the name
     * currently shown.
     */
    var productName: String? = null

    init {
        binding.root.setOnLongClickListener {
            val name = productName
            if (name.isNullOrEmpty()) return@setOnLongClickListener false
            ClipboardUtils.copyText(name, binding.root.context)
            ToastUtils2.showToast(binding.root.context, "复制成功")
            // Returns false even after copying, so the long click is not reported as consumed.
            false
        }
    }

    private fun loadTagDrawable(imgUrl: String?, drawableCallback: (Drawable?) -> Unit) {
        if (imgUrl.isNullOrEmpty()) {
            // Null means "no image", so showTagList still counts this tag as finished.
            drawableCallback.invoke(null)
            return
        }
        ImageLoaderHelper.loadTarget(
            imgUrl,
            object : ImageLoaderHelper.CallbackTarget<Drawable>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    drawableCallback.invoke(null)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val tagHeight = 18.dpToPx()
                    val width = resource.run {
                        // Keeps the aspect ratio at the fixed height; for example, a 100x50 image
                        // with a 54px height gets width 54*100/50 = 108.
                        Math.ceil((tagHeight * intrinsicWidth / intrinsicHeight).toDouble())
                    }.toInt()
                    // round the tag image corners by 3dp
                    val roundBitmap = ImageUtils.toRoundCorner(ImageUtils.drawable2Bitmap(resource), 3.dpToPxFloat())
                    val roundDrawable = ImageUtils.bitmap2Drawable(roundBitmap)
                    roundDrawable.setBounds(0, 0, width, tagHeight)
                    drawableCallback.invoke(roundDrawable)
                }
            }
        )
    }

    override fun bindItem(item: ProDetailFloorBean) {
        val data = item.data as ProDetailName
        productName = data.productName
        // Copied so that inserting the corner URL does not change data.tagList.
        val tagList = data.tagList.toMutableList()
        val builder = SpannableStringBuilder()
        data.titleCorner?.let { ad ->
            if (ad.configType == 1) { //角标图片
                val url = ad.imagePathCompat
                if (url?.isNotEmpty() == true) tagList.add(0, url)
            } else {
                ad.buildSpan(binding.root.context, 12f, 18.dpToPx(), 4f, builder)
            }
        }
        if (tagList.isEmpty()) {
            // Clearing the tag makes pending loads from a previous bind drop their results.
            binding.root.tag = null
            binding.root.text = builder.append(data.productName)
        } else {
            // The plain name shows while images load, so the row is not blank.
            binding.root.text = data.productName
            showTagList(tagList, data.productName, builder)
        }
    }

    private fun showTagList(
        tagList: MutableList<String>,
        productName: String?,
        builder: SpannableStringBuilder
    ) {
        // the tag marks which bind this load belongs to; a newer bind replaces it
        binding.root.tag = builder
        // One slot per index keeps the tags in list order whatever order the loads finish in.
        val resultList = tagList.map { null }.toMutableList<Drawable?>()
        var count = 0
        tagList.forEachIndexed { index, url ->
            loadTagDrawable(url) { drawable ->
                count++
                resultList[index] = drawable
                // The count is updated before this check, but a stale bind stops here and never
                // writes text.
                if (binding.root.tag != builder) return@loadTagDrawable
                if (count == tagList.size) {
                    resultList.forEach {
                        // Failed or empty tags add no span and no spacing.
                        if (it == null) return@forEach
                        val start = builder.length
                        val imageSpan = CenterAlignImageSpan(it)
                        // Six spaces are appended and the image replaces the first five, leaving
                        // one space as a gap before the next tag or the name.
                        builder.append("      ").setSpan(imageSpan, start, start + 5, 1)
                    }
                    // The name is appended to a copy, so builder holds only the badge and tag
                    // spans.
                    binding.root.text = SpannableStringBuilder().append(builder).append(productName)
                }
            }
        }
    }
}
