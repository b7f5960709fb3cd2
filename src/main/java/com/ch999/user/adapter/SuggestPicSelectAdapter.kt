/*
 * Shows the attachments chosen for a suggestion as square thumbnails in a row. Each thumbnail can
 * open a gallery, and a remove button appears only on items that have a local image. Removing an
 * item first drops it from the adapter and then notifies the caller through onRemoveClick.
 */
package com.ch999.user.adapter

import android.view.View
import android.view.ViewGroup
import com.ch999.View.ImageGalleryActivity
import com.ch999.jiujibase.databinding.ViewPicBinding
import com.ch999.lib.common.extension.dpToPx
import com.ch999.user.R
import com.ch999.user.model.SuggestFileInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * itemWidth is used as both width and height of each thumbnail, in pixels.
 */
class SuggestPicSelectAdapter(private val itemWidth: Int, private val onRemoveClick: (SuggestFileInfoBean) -> Unit) : BaseQuickAdapter<SuggestFileInfoBean, BaseViewHolder>(
    R.layout.view_pic,
) {

    override fun convert(holder: BaseViewHolder, item: SuggestFileInfoBean) {
        with(ViewPicBinding.bind(holder.itemView)) {
            v2.ImageLoader.ImageLoaderInstance.loadImage(ivPic, item.localImage?.toString(), R.mipmap.default_log)
            ivPic.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = itemWidth
                    height = itemWidth
                    // The first item sits flush at the start; every later item is spaced 8dp from
                    // its neighbour. The position is read when the item is bound.
                    marginStart = if (holder.absoluteAdapterPosition == 0) 0 else 8.dpToPx()
                }
            }
            mask.visibility = View.GONE
            ivRemove.visibility = if (item.localImage != null) View.VISIBLE else View.GONE
            // The play icon marks video items.
            ivPlay.visibility = if (item.isVideo) View.VISIBLE else View.GONE

            ivPic.setOnClickListener {
                // The gallery receives only this item's image. The same path is passed as the
                // video argument when the item is a video, and an empty string otherwise.
                val list = arrayListOf<String>(item.localImage.toString())
                val video = if (item.isVideo) {
                    item.localImage.toString()
                } else ""
                ImageGalleryActivity.start(
                    context,
                    list,
                    2,
                    1,
                    video
                )
            }

            ivRemove.setOnClickListener {
                // The item is removed from the adapter before the callback runs, so the caller
                // sees the adapter without it.
                remove(item)
                onRemoveClick.invoke(item)
            }
        }
    }
}
