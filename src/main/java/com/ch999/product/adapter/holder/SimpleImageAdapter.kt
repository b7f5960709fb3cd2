/*
 * Takes an untyped list and loads each element's toString() as a picture address, so a null
 * element passes null to ImageLoaderHelper together with the default_log placeholder. Each cell is
 * a full-width ImageView whose height follows the picture's aspect ratio through adjustViewBounds.
 */
package com.ch999.product.adapter.holder

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ch999.product.R
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * The pictures of a package's main-image floor (ProPackageMainImgHolder), one image a picture
 * address, side by side.
 */
class SimpleImageAdapter(private val images: List<*>) : RecyclerView.Adapter<SimpleImageAdapter.ImageHolder>() {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        ImageLoaderHelper.loadImage(images[position]?.toString(), holder.imageView, R.mipmap.default_log)
    }

    override fun getItemCount(): Int = images.size
}
