/*
 * Provides a "more" menu panel with a fixed 212dp height that shows a four-column grid of AppBean
 * entries. When its visibility changes it calls syncPanelHeight, which only writes layout params
 * when this panel itself becomes visible and its height differs from 212dp. setMoreMenuItems
 * replaces the grid contents and sends item clicks to the supplied callback.
 */
package com.ch999.im.imui.kulakeyboard.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ch999.im.imui.R
import com.ch999.im.imui.databinding.ImMoreMenuLayoutBinding
import com.ch999.im.imui.kulakeyboard.data.AppBean
import com.ch999.im.util.ChatLogger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.kulakeyboard.library.IPanel
import com.ch999.commonUI.DensityUtils as DensityUtil

class CMorePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IPanel {

    private val binding = ImMoreMenuLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getPanelHeight(): Int {
        // At density 3 this gives 636px, whatever the keyboard height is.
        return DensityUtil.dp2px(context, 212f)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        syncPanelHeight(changedView, visibility)
    }

    override fun reset() {
        // Hiding is posted, so it happens after the current message finishes.
        post { visibility = GONE }
    }

    fun setMoreMenuItems(
        appBeanList: ArrayList<AppBean>,
        onMoreMenuClick: (item: AppBean) -> Unit
    ) {
        // The adapter and grid layout manager are created only on the first call; later calls
        // reuse the existing adapter.
        val menuAdapter = binding.list.adapter as? MoreMenuAdapter ?: MoreMenuAdapter().also {
            binding.list.layoutManager = GridLayoutManager(binding.list.context, 4)
            binding.list.adapter = it
        }
        menuAdapter.setList(appBeanList)
        // Each call replaces the click listener, so only the latest callback fires. getItemOrNull
        // skips positions that are no longer in the list.
        menuAdapter.setOnItemClickListener { _, _, position ->
            menuAdapter.getItemOrNull(position)?.let { onMoreMenuClick.invoke(it) }
        }
    }

    class MoreMenuAdapter : BaseQuickAdapter<AppBean, BaseViewHolder>(R.layout.im_more_menu_item) {
        override fun convert(holder: BaseViewHolder, item: AppBean) {
            // A failure while binding a row is logged and the row is left as it is, so one bad
            // item does not stop the grid from drawing.
            try {
                holder.setText(R.id.tv_name, item.funcName)
                    .setImageResource(R.id.iv_icon, item.icon)
            } catch (e: Throwable) {
                ChatLogger.log("IMAppsNewAdapter $e")
            }
        }
    }
}
