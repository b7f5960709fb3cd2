package com.ch999.product.detail.comment.view

import android.view.View
import com.ch999.jiujibase.data.FilesBean
import com.ch999.product.R
import com.ch999.product.databinding.ProductDetailImageCommentItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * The pictures and videos of one comment: a video (type 2) shows the play icon and its length;
 * a tap hands the file and its position to the image click listener.
 */
class CommentImageAdapter :
    BaseQuickAdapter<FilesBean, BaseViewHolder>(R.layout.product_detail_image_comment_item) {
    private var onImageClick: ((FilesBean, Int) -> Unit)? = null

    fun setOnImageClickListener(listener: (FilesBean, Int) -> Unit) {
        onImageClick = listener
    }

    override fun convert(holder: BaseViewHolder, item: FilesBean) {
        val binding = ProductDetailImageCommentItemBinding.bind(holder.itemView)
        ImageLoaderHelper.loadImageWithPlaceholder(item.image, binding.image)
        val isVideo = item.type == TYPE_VIDEO
        binding.playIcon.visibility = if (isVideo) View.VISIBLE else View.GONE
        binding.playTime.visibility = if (isVideo) View.VISIBLE else View.GONE
        if (isVideo) {
            val seconds = item.duration.toInt()
            binding.playTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
        holder.itemView.setOnClickListener {
            onImageClick?.invoke(item, holder.bindingAdapterPosition)
        }
    }

    companion object {
        private const val TYPE_VIDEO = 2
    }
}
