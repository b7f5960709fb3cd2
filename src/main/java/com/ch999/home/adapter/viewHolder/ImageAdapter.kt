/*
 * Supplies banner pages built from CommonProductBean items. For each page, a full-size ImageView
 * is built in code and the item's imagePath is loaded into it, with a default background drawable
 * used when no image is available. The view holder only keeps a reference to that ImageView, so
 * binding touches nothing else.
 */
package com.ch999.home.adapter.viewHolder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.ch999.home.R
import com.ch999.home.model.bean.CommonProductBean
import com.gardevex.mylib.utils.ImageLoaderHelper
import com.youth.banner.adapter.BannerAdapter
import kotlin.math.roundToInt

/**
 * The list may be null and is passed to BannerAdapter unchanged.
 */
class ImageAdapter(mDatas: List<CommonProductBean>?) :
    BannerAdapter<CommonProductBean, ImageAdapter.BannerViewHolder>(mDatas) {

    private fun cropBannerBitmap(): Bitmap {
        val srcBitmap =
            BitmapFactory.decodeResource(Utils.getApp().resources, R.mipmap.bg_new_home_banner)

        val srcHeight = srcBitmap.height
        val srcWidth = srcBitmap.width

        val targetHeight = (srcWidth * 0.37067F).roundToInt() // 裁剪高度（子bitmap高度）
        val targetWidth = (srcWidth * 0.94667F).roundToInt() // 裁剪宽度（子bitmap宽度）

        val x = (srcWidth - targetWidth) / 2 // 水平起始坐标
        val y = (srcHeight * 0.79733F - targetHeight).roundToInt() // 垂直起始坐标

        return Bitmap.createBitmap(srcBitmap, x, y, targetWidth, targetHeight)
    }

    //创建ViewHolder
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The view is built directly rather than inflated from a layout, so its layout params and
        // scale type must be set here.
        val imageView = ImageView(parent.context)
        //宽高均设置为match_parent
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // FIT_XY stretches the loaded image to the view's exact bounds and ignores the image's
        // aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: CommonProductBean,
        position: Int,
        size: Int
    ) {
        // The holder parameter is nullable, so a null holder passes a null view to the loader.
        ImageLoaderHelper.loadViewWithOptions(
            holder?.imageView, data.imagePath, 0, R.drawable.bitmap_defualt_bg
        )
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
