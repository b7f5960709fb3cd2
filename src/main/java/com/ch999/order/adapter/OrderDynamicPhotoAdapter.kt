/*
 * Shows order photos from a list of image URLs, loading each one into ivPhoto with default_log as
 * the placeholder. Tapping a photo opens ImageGalleryActivity on a copy of the whole list,
 * starting at that photo's index.
 */
package com.ch999.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.View.ImageGalleryActivity
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.order.R
import com.ch999.order.databinding.ItemOrderPhotoBinding
import v2.ImageLoader

class OrderDynamicPhotoAdapter : PririlixViewBindingAdapter<ItemOrderPhotoBinding, String>() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemOrderPhotoBinding {
        return ItemOrderPhotoBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemOrderPhotoBinding, item: String) {
        // The index is found from the URL value and captured at bind time for the click listener
        // to use.
        val position = getItemPosition(item)
        ImageLoader.loadImage(binding.ivPhoto, item, R.mipmap.default_log)
        binding.ivPhoto.setOnClickListener {
            openPhotoGallery(position, it)
        }
    }

    private fun openPhotoGallery(position: Int, view: View) {
        // Any exception thrown while starting the gallery is printed and swallowed, so the tap
        // simply does nothing.
        try {
            ImageGalleryActivity.start(
                context,
                ArrayList(data),
                2,
                position,
                ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
