/*
 * Binds message-setting rows. Each row shows titles, an optional description, and either a switch
 * or a notification status text. Switch changes update the bean and are reported through
 * onCheckedChange. A row click moves to the next page, opens system notification settings, or
 * routes to the item's link. notifyPermissionChanged and updateItemIfNeeded re-bind single rows,
 * so their text and switch are redrawn from current state.
 */
package com.ch999.msgcenter.adapter

import android.view.View
import com.blankj.utilcode.util.NotificationUtils
import com.gardevex.mylib.Tools.StringUtils2
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.msgcenter.R
import com.ch999.msgcenter.databinding.ItemMsgSettingBinding
import com.ch999.msgcenter.model.bean.MsgSettingReceiveBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MsgSettingAdapter(
        private val onNextPage: () -> Unit,
        private val onCheckedChange: (MsgSettingReceiveBean, Boolean) -> Unit,
) : BaseQuickAdapter<MsgSettingReceiveBean, BaseViewHolder>(R.layout.item_msg_setting) {

    fun notifyPermissionChanged() {
        // Only the first row whose type is 101 is refreshed, and no match does nothing.
        val index = data.indexOfFirst { it.type == 101 }
        if (index >= 0) notifyItemChanged(index)
    }

    fun updateItemIfNeeded(item: MsgSettingReceiveBean) {
        if (!item.needUpdate) return
        // The flag is cleared before notifying, so a second call with the same bean does nothing.
        item.needUpdate = false
        // The row is found by type, so if several rows share that type, only the first is redrawn.
        val index = data.indexOfFirst { it.type == item.type }
        if (index >= 0) notifyItemChanged(index)
    }

    override fun convert(holder: BaseViewHolder, item: MsgSettingReceiveBean) {
        val binding = ItemMsgSettingBinding.bind(holder.itemView)
        binding.tvSubTitle.text = item.subTitle.orEmpty()
        binding.tvTitle.text = item.title.orEmpty()
        binding.tvDesc.text = item.desc.orEmpty()
        binding.tvDesc.visibility = if (item.desc.isNullOrEmpty())
            View.GONE
        else
            View.VISIBLE
        binding.switchButton.visibility = if (item.showSwitchBtn)
            View.VISIBLE
        else
            View.GONE
        // The old listener of a recycled holder belongs to the row bound before; it goes before
        // the check state is written, so that row is not switched.
        binding.switchButton.setOnCheckedChangeListener(null)
        // A hidden switch keeps its old check state, since the write is skipped when showSwitchBtn
        // is false.
        if (item.showSwitchBtn && binding.switchButton.isChecked != item.isSwitchBtnChecked) {
            binding.switchButton.isChecked = item.isSwitchBtnChecked
        }
        binding.tvSwitchState.visibility = if (item.showSwitchBtn) View.GONE else View.VISIBLE
        binding.tvSwitchState.text = when {
            // Rows without isMsgPermission show empty text. For the permission row, the label and
            // colour follow the system notification state read at bind time.
            !item.isMsgPermission -> ""
            NotificationUtils.areNotificationsEnabled() -> binding.tvSwitchState.let {
                it.setTextColor(it.context.getColorCompat(R.color.color_999))
                "已开启"
            }
            else -> binding.tvSwitchState.let {
                it.setTextColor(it.context.getColorCompat(R.color.es_red1))
                "去开启"
            }
        }
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != item.isSwitchBtnChecked) {
                item.setStatus(isChecked)
                onCheckedChange(item, isChecked)
            }
        }
        binding.root.setOnClickListener {
            // A permission row opens the next page only when notifications are enabled and
            // otherwise opens system settings. Other rows navigate only if their link is
            // non-empty.
            if (item.isMsgPermission) {
                if (NotificationUtils.areNotificationsEnabled()) {
                    onNextPage()
                } else {
                    StringUtils2.openNotificationSettings()
                }
            } else if (!item.link.isNullOrEmpty()) {
                UrlNavigator.routeTo(context, item.link)
            }
        }
    }

}
