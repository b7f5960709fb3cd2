/*
 * Shows the empty placeholder row in comment detail for CommentEmptyItem entries. The view's
 * rounded white background, bottom margin and bottom padding are set when its layout is applied,
 * and each bind copies the item's description into the view's text.
 */
package com.ch999.product.detail.comment.detail.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.ch999.lib.view.recyclerview.adapter.ViewBindingItemProvider
import com.ch999.product.databinding.ProductDetailCommentDetailEmptyItemBinding
import emptyitem.CommentEmptyItem

class CommentDetailEmptyItemProvider :
    ViewBindingItemProvider<ProductDetailCommentDetailEmptyItemBinding, CommentEmptyItem>(
        CommentEmptyItem::class.java
    ) {
    override fun applyItemLayout(binding: ProductDetailCommentDetailEmptyItemBinding) {
        super.applyItemLayout(binding)
        binding.emptyView.apply {
            setBackground(
                GradientDrawableFactory.createEdgeRounded(
                    false,
                    true,
                    16.dpToPxFloat(),
                    Color.WHITE
                )
            )
            (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 10.dpToPx()
            // Relative padding keeps the 20dp bottom gap in both left-to-right and right-to-left
            // layouts, and start, top and end are set to 0.
            setPaddingRelative(0, 0, 0, 20.dpToPx())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductDetailCommentDetailEmptyItemBinding {
        return ProductDetailCommentDetailEmptyItemBinding.inflate(inflater, parent, false)
    }

    override fun convertItem(binding: ProductDetailCommentDetailEmptyItemBinding, item: CommentEmptyItem) {
        // A null description shows as empty text rather than null.
        binding.emptyView.descTxt = item.description ?: ""
    }
}
