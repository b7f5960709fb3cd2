/*
 * Shows a recommended product in a dialog at the bottom of the screen: a horizontal row of images,
 * the name with tag icons in front of it, an optional profile line with a tappable link, the price
 * and the SKU. The constructor sets the size (full width, 70% of screen height), wires close and
 * cancel, and calls create(). bindData fills every view and then calls show(), so one instance can
 * be rebound. Tag icons load asynchronously, and the product name view's tag holds the current
 * span builder so that late callbacks from an earlier bindData are ignored.
 */
package com.ch999.cart.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.request.transition.Transition
import com.ch999.cart.R
import com.ch999.cart.databinding.DialogOrderRecommendProductBinding
import com.ch999.cart.databinding.ItemOrderRecommendDialogProductBinding
import com.ch999.cart.model.OrderAddGroupInfoDetailBean
import com.ch999.commonUI.BaseDialog
import com.ch999.jiujibase.util.DeviceUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.util.CenterAlignImageSpan
import com.gardevex.mylib.utils.ImageLoaderHelper
import v2.ImageLoader

class OrderRecommendProductDialog(private val context: Context) : BaseDialog(context) {
    private val binding = DialogOrderRecommendProductBinding.inflate(LayoutInflater.from(context))
    private val adapter = ProductImageAdapter()

    // Item size so that the columns plus half of the next item fit the screen width
    private val imgWith: Int by lazy {
        // Example: a phone 1080px wide at 3x density uses 2 columns, and (2*8+10)dp is 78px, so
        // (1080-78)/2.5 = 400.8, which truncates to 400px per square item.
        val columnCount = if (DeviceUtils.isTablet()) 4 else 2
        ((context.resources.displayMetrics.widthPixels - (columnCount * 8 + 10).dpToPx()) / (columnCount + 0.5)).toInt()
    }

    init {
        val width = context.resources.displayMetrics.widthPixels
        val height = context.resources.displayMetrics.heightPixels
        setDialogWidth(width)
        setDialogHeight((height * 0.7).toInt())

        setDialogMargin(0)
        setDialogGravity(Gravity.BOTTOM)

        setCustomView(binding.root)
        // Without this, tapping the link's click span would flash the default highlight behind the
        // text.
        binding.tvProfile.highlightColor = (Color.TRANSPARENT)
        binding.rvProductImages.adapter = this.adapter

        binding.ivClose.setOnClickListener(::onCloseClick)
        binding.tvCancel.setOnClickListener(::onCancelClick)

        create()
    }

    fun bindData(data: OrderAddGroupInfoDetailBean) {
        adapter.setList(data.pictures)
        // The dialog may be rebound with another product, so the image row is returned to its
        // first item.
        binding.rvProductImages.scrollToPosition(0)

        showProductName(data.tagList, data.productNameTxt)

        val profile = data.profile
        if (profile != null && profile.isDataNotEmpty()) {
            binding.tvProfile.visibility = View.VISIBLE
            val span = SpanUtils.with(binding.tvProfile)
                .append(profile.title ?: "")

            // The link is appended only when it has text, and tapping it calls onProfileClick with
            // this product's data.
            if ((profile.linkText?.length ?: 0) > 0) {
                span.append(" ")
                    .append(profile.linkText!!)
                    .setClickSpan(context.getColorCompat(R.color.es_red1), true) { onProfileClick(data) }
            }

            span.create()
        } else {
            binding.tvProfile.visibility = View.GONE
        }

        binding.tvPrice.text = UiHelper.applyPriceSizeSpans("¥${PririlixCommonUtils.formatPrice(data.price)}", 18)
        binding.tvSkuName.text = "${data.skuName ?: ""} 1件"

        show()
    }

    private fun showProductName(tagList: List<String>, name: String) {
        // Clearing the tag also makes any pending icon callbacks from an earlier call fail the tag
        // check below, so they leave this plain name alone.
        if (tagList.isEmpty()) {
            binding.tvProductName.tag = null
            binding.tvProductName.text = name
        } else {
            val span = SpannableStringBuilder()
            binding.tvProductName.tag = span

            var finishedCount = 0
            // There is one slot per tag, in list order, so icons appear in tag order however their
            // loads finish. A slot stays null when its URL is empty or its load fails.
            val results = MutableList<Drawable?>(tagList.size) {
                null
            }

            tagList.forEachIndexed { index, url ->
                loadDrawable(url) {
                    finishedCount++
                    results[index] = it

                    // A newer call has replaced the text in the meantime
                    if (binding.tvProductName.tag != span) {
                        return@loadDrawable
                    }

                    // The prefix is rebuilt on every callback from the icons loaded so far. Each
                    // icon takes six spaces, and the image covers the first five, leaving one
                    // space as a gap. With two tags where only the second has loaded, the prefix
                    // is six characters with that icon at 0–5.
                    span.clear()
                    results.forEach {
                        if (it != null) {
                            val start = span.length
                            span.append("      ")
                                .setSpan(
                                    CenterAlignImageSpan(it),
                                    start,
                                    start + 5,
                                    1
                                )
                        }
                    }

                    // A new builder gets the prefix plus the name, so span itself holds only icons
                    // and can be cleared on the next callback.
                    binding.tvProductName.text = SpannableStringBuilder().apply {
                        append(span)
                        append(name)
                    }
                }
            }
        }
    }

    private fun loadDrawable(image: String?, callback: (Drawable?) -> Unit) {
        // For an empty or null URL the callback runs at once, so that tag's slot stays null.
        if (image.isNullOrEmpty()) {
            callback(null)
            return
        }

        ImageLoaderHelper.loadTarget(image, object :
            ImageLoaderHelper.CallbackTarget<Drawable>(){
            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(null)
            }

            override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                // The icon is scaled to the text size, keeping its aspect ratio. A 120x60 image at
                // a 42px text size gets 84x42 bounds, using integer division.
                val viewHeight = binding.tvProductName.textSize.toInt()
                val intrinsicWidth = drawable.intrinsicWidth * viewHeight / drawable.intrinsicHeight
                drawable.setBounds(0, 0, intrinsicWidth, viewHeight)
                callback(drawable)
            }
        })
    }

    inner class ProductImageAdapter : PririlixViewBindingAdapter<ItemOrderRecommendDialogProductBinding, String>() {
        override fun bindItem(binding: ItemOrderRecommendDialogProductBinding, item: String) {
            ImageLoader.ImageLoaderInstance.loadImage(binding.root, item, R.mipmap.default_log)

            with(binding.root.layoutParams as ViewGroup.MarginLayoutParams) {
                // Views are recycled, so both margins are set on every bind. The first item gets
                // 10dp at its start and the others 8dp, and only the last item gets a 10dp end
                // margin.
                marginStart = if (data.indexOf(item) == 0) 10.dpToPx() else 8.dpToPx()
                marginEnd = if (data.indexOf(item) == data.size - 1) 10.dpToPx() else 0
            }
        }

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ItemOrderRecommendDialogProductBinding {
            // Inflating against the parent without attaching gives the root layoutParams, which
            // are then made square at imgWith.
            val binding = ItemOrderRecommendDialogProductBinding.inflate(inflater, parent, false)

            with(binding.root.layoutParams) {
                width = imgWith
                height = imgWith
            }

            return binding
        }

    }

    private fun onProfileClick(data: OrderAddGroupInfoDetailBean) {
        // This is reached only from the click span, which bindData creates only when profile is
        // non-null.
        context.openPath(data.profile.link)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
