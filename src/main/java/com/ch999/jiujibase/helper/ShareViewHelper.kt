/*
 * Builds a shareable product poster off-screen. populateShareView inflates a layout and fills it
 * with a QR code of the share URL, the title with an optional corner tag, the prices, the staff
 * text and a label row. It then starts async loads for the main image and for each label icon.
 * Every pending image URL sits in one shared list: each load callback removes its URL and calls
 * renderShareImage, which draws the measured view into a bitmap only once the list is empty. That
 * bitmap is saved as a JPEG in the cache, its path is written back into shareData.imagerUrl, and
 * it is passed to the caller's callback.
 */
package com.ch999.jiujibase.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.request.transition.Transition
import com.ch999.jiujibase.R
import com.ch999.jiujibase.data.ShareData
import com.ch999.jiujibase.databinding.LayoutStaffProductShareImageBinding
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.util.ViewInsetUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.util.ImageUtil
import com.gardevex.mylib.utils.FileCacheUtil
import com.gardevex.mylib.utils.ImageLoaderHelper
import v2.ImageLoader
import java.io.File

class ShareViewHelper(private val context: Context, private val shareData: ShareData) {

    /**
     * Holds the last rendered poster. It is replaced on every render and is both the source of the
     * saved JPEG and the bitmap handed to showBigImage.
     */
    private var staffShareBigImage: Bitmap? = null

    // 渲染分享图片，等待所有图片加载完成后才执行
    private fun renderShareImage(
        binding: LayoutStaffProductShareImageBinding,
        list: List<String>,
        showBigImage: (Bitmap) -> Unit
    ) {
        // Each image load, whether it succeeds or fails, removes its own URL from the list and
        // calls this again. Only the call
        // that empties the list draws the bitmap, so the share image is captured after every
        // pending image has arrived. An image that never reports back leaves the list non-empty,
        // and nothing is drawn.
        if (list.isNotEmpty()) {
            return
        }
        binding.root.apply {
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            setDrawingCacheBackgroundColor(Color.WHITE)
            // RGB_565 has no alpha channel, so the canvas is filled white before drawing;
            // otherwise areas the view leaves uncovered would come out black.
            staffShareBigImage =
                Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(staffShareBigImage!!)
            canvas.drawColor(Color.WHITE)
            // Width and height are the bounds set by measure and layout in populateShareView,
            // because rendering can only happen after that step has run.
            layout(0, 0, this.width, this.height)
            this.draw(canvas)

            // A timestamp file name gives each render its own file in the cache directory.
            val s = FileCacheUtil.createCacheFilePath(
                this@ShareViewHelper.context,
                "${System.currentTimeMillis()}.jpg"
            )
            val jpgFile = File(s)
            ImageUtil.saveBitmapToJPGFile(
                staffShareBigImage!!,
                jpgFile
            )
            // From here on imagerUrl holds the local JPEG path, not the remote URL that was loaded
            // into the view.
            shareData.imagerUrl = jpgFile.absolutePath
            showBigImage(staffShareBigImage!!)
            destroyDrawingCache()
        }
    }

    // 填充分享视图
    @SuppressLint("SetTextI18n")
    fun populateShareView(showBigImage: (Bitmap) -> Unit) {
        val binding = LayoutStaffProductShareImageBinding.inflate(LayoutInflater.from(context))
        // 加载二维码
        val createQRImage = QRCodeEncoder.syncEncodeQRCode(
           shareData.url,
            300,
            Color.BLACK,
            context.getColorCompat(R.color.c_bg_f7f8fa_day_night),
            ImageUtil.toRoundCorner(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.logo_pririlix
                ),
                30
            )
        )
        binding.f.setImageBitmap(createQRImage)

        // 如果productTag存在，添加角标
        val s = shareData.productInfo.productTag?.replace(",", "")
        if (!s.isNullOrEmpty()) {
            val cornerTagSpan = CornerTagSpan(context, 12f, 4f, 4f, 2f, Color.WHITE, 0f, 4f)
            cornerTagSpan.setGradient(
                context.getColorCompat(R.color.color_ff6404),
                context.getColorCompat(R.color.es_red1)
            )
            val spannableString = SpannableString(s + shareData.productInfo.name)
            spannableString.setSpan(
                cornerTagSpan,
                0,
               s.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.l.text = spannableString
        } else {
            binding.l.text = shareData.productInfo.name
        }
        // 设置图标
        val drawable = ViewInsetUtils.loadDrawable(context, shareData.productInfo.tagImgResId)
        // The icon view is hidden when loadDrawable returns null.
        drawable?.let {
            binding.g.setImageDrawable(it)
            binding.g.visibility = View.VISIBLE
        } ?: run {
            binding.g.visibility = View.GONE
        }

        // 设置价格
        binding.n.text = UiHelper.applyPriceSymbolSize(shareData.productInfo.price, 13)
        if (!shareData.productInfo.originalPrice.isNullOrEmpty()) {
            binding.m.text = "¥" + shareData.productInfo.originalPrice
            // 中间加线
            binding.m.paint.flags = binding.m.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        }

        // 设置店员信息
        binding.o.text = "${shareData.productInfo.staffName ?: ""}为您推荐商品"
        binding.p.text = "${shareData.productInfo.areaName ?: ""}"
        // 添加店员标签
        binding.h.removeAllViews()
        val labTextColorRes = context.getColorCompat(R.color.color_999)
        val labCutOffColorRes = context.getColorCompat(R.color.color_ebeb)
        // 尚未加载完成的图片地址
        val list = mutableListOf<String>()
        // The main image URL is added first and is removed only by the load started after measure
        // and layout below. So an icon callback that fires early cannot trigger rendering of a
        // view that has not been measured yet.
        list.add(shareData.imagerUrl)
        shareData.label?.forEachIndexed { index, shareLabelBean ->
            val view = TextView(context)
            view.text = shareLabelBean.content
            view.setTextColor(labTextColorRes)
            view.textSize = 10f
            // 添加分隔符
            if (index > 0) {
                val cutOffView = View(context)
                cutOffView.setBackgroundColor(labCutOffColorRes)
                val params = MarginLayoutParams(1.dpToPx(), 10.dpToPx())
                params.setMargins(8.dpToPx(), params.topMargin, 8.dpToPx(), params.bottomMargin)
                cutOffView.layoutParams = params
                binding.h.addView(cutOffView)
            }
            // 如果存在图标，加载并显示
            if (!shareLabelBean.icon.isNullOrEmpty()) {
                val imageView = ImageView(context)
                val params = MarginLayoutParams(12.dpToPx(), 12.dpToPx())
                params.setMargins(params.leftMargin, params.topMargin, 2.dpToPx(), params.bottomMargin)
                imageView.layoutParams = params
                // The icon URL is registered before its load starts, so the pending list covers it
                // even if the callback arrives at once.
                list.add(shareLabelBean.icon)
                ImageLoader.ImageLoaderInstance.load(imageView, shareLabelBean.icon, object : ImageLoaderHelper.CallbackTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        list.remove(shareLabelBean.icon)
                        renderShareImage(binding, list, showBigImage)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        list.remove(shareLabelBean.icon)
                        renderShareImage(binding, list, showBigImage)
                    }
                })
                binding.h.addView(imageView)
            }
            binding.h.addView(view)
        }
        // 调整尺寸并渲染图片
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        val layoutParams = binding.e.layoutParams as MarginLayoutParams
        // L is the side of a square. For example, a 1080 px wide screen with 30 px left and right
        // margins gives L = 1020 for both width and height.
        val L = screenWidth - layoutParams.leftMargin - layoutParams.rightMargin
        layoutParams.height = L
        layoutParams.width = L
        // Width is forced to exactly the screen width, while height may grow up to the screen
        // height. Layout then fixes the bounds that renderShareImage draws.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
        binding.root.measure(widthMeasureSpec, heightMeasureSpec)
        binding.root.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
        ImageLoader.ImageLoaderInstance.load(binding.e, shareData.imagerUrl, object :
            ImageLoaderHelper.CallbackTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                list.remove(shareData.imagerUrl)
                renderShareImage(binding, list, showBigImage)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                list.remove(shareData.imagerUrl)
                renderShareImage(binding, list, showBigImage)
            }
        })
    }

    /**
     * Returns true only when productInfo and staffName are both non-null and staffName is
     * non-empty.
     */
    fun hasStaffName(): Boolean {
        return !shareData.productInfo?.staffName.isNullOrEmpty()
    }
}
