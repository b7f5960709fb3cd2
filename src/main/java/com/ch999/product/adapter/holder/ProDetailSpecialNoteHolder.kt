/*
 * Binds a product-detail floor whose data is a ProDetailSpecialNote to one image that opens the
 * note's link when tapped. On each bind it also gives the item a negative bottom margin, scaled
 * from the screen width, so the next floor overlaps it.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.openPath
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailSpecialNote
import com.ch999.product.databinding.ItemProductSpecialNoteBinding
import v2.ImageLoader

class ProDetailSpecialNoteHolder(parent: ViewGroup) : ProDetailBaseHolder<ItemProductSpecialNoteBinding>(
    ItemProductSpecialNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    private val screenWidth = parent.context.resources.displayMetrics.widthPixels

    private fun onLinkClick(data: ProDetailSpecialNote, view: View) {
        if ((data.link?.length ?: 0) > 0) {
            view.context.openPath(data.link!!)
        }
    }

    override fun bindItem(item: ProDetailFloorBean) {
        val data = item.data as ProDetailSpecialNote
        // 竖直的UI以355为基准的
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // With a 1080px screen and zero side margins, (-1080)*16/355 ≈ -48.7 truncates to -48,
            // then 10dp is subtracted. The result depends only on width and side margins, so
            // rebinding never accumulates.
            val bottomMargin = ((-screenWidth + leftMargin + rightMargin) * 16 / 355f).toInt() - 10.dpToPx()
            setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        }
        with(ImageLoader) { binding.specialNote.load(data.image) }
        binding.specialNote.setOnClickListener { onLinkClick(data, it) }
    }
}
