/*
 * Base view holder for product-detail floors, whose bound root view takes each floor's margin,
 * background colour and corner radii. Subclasses override bindItem and bindPayload, which do
 * nothing here. applyFloorStyle stores the floor's margin, and applyVisibility reapplies that
 * stored margin when a collapsed floor is shown again, so styling should run first.
 */
package com.ch999.product.adapter.holder.base

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailFloorType
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ProDetailBaseHolder<VB: ViewBinding>(
    val binding: VB
): BaseViewHolder(binding.root) {
    /**
     * Last margin set by applyFloorStyle. It stays null until then, so showing the floor before
     * styling leaves its margins as they are.
     */
    private var margin:IntArray?=null

    open fun bindItem(item: ProDetailFloorBean){}

    open fun bindPayload(payload: Any){}


    /**
     * Expects at least four entries, ordered left, top, right, bottom. The root's layout params
     * must be MarginLayoutParams, or the cast throws.
     */
    private fun applyMargin(margin:IntArray){
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = margin[0]
        params.topMargin = margin[1]
        params.rightMargin = margin[2]
        params.bottomMargin = margin[3]
    }

    fun applyFloorStyle(item: ProDetailFloorBean) {
        // Skeleton placeholder floors keep their default margin and background and leave the
        // stored margin unchanged.
        if (item.itemType == ProDetailFloorType.FLOOR_SKELETON.value) {
            return
        }
        margin = item.margin
        applyMargin(item.margin)

        val root = binding.root
        val background = RoundGradientDrawable().apply {
            setColor(item.bgColor)
            applyCornerRadii(
                item.connerRadius[0],
                item.connerRadius[1],
                item.connerRadius[2],
                item.connerRadius[3]
            )
        }
        root.background = background
    }


    /**
     * 根据传入参数设置 View 的可见性。
     *
     * @param visibility [View.VISIBLE], [View.INVISIBLE] or [View.GONE]
     */
    fun applyVisibility(visibility: Int) {
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        when (visibility) {
            View.VISIBLE -> {
                binding.root.visibility = View.VISIBLE
                params.width = FrameLayout.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                margin?.let {
                    applyMargin(it)
                }
            }

            View.INVISIBLE -> {
                binding.root.visibility = View.INVISIBLE
                params.width = FrameLayout.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                margin?.let {
                    applyMargin(it)
                }
            }

            // Collapses the floor to zero size and zero margins so it takes no space. The stored
            // margin is kept for the next VISIBLE or INVISIBLE call, and any other value does
            // nothing.
            View.GONE -> {
                binding.root.visibility = View.GONE
                params.width = 0
                params.height = 0
                applyMargin(intArrayOf(0,0,0,0))
            }
        }
    }

    /** 返回当前类名，不含包名。 */
    val tag: String get() = this.javaClass.simpleName

}
