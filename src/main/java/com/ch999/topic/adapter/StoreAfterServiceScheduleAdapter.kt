/*
 * Binds one staff schedule entry per row into the after-service schedule list layout. Each row
 * shows an avatar with a default placeholder, then the name, role and time range, falling back to
 * blank text when a value is null. It also shows the ability labels joined into one line, and
 * hides that line when there are no labels.
 */
package com.ch999.topic.adapter

import android.view.View
import com.ch999.topic.R
import com.ch999.topic.databinding.ItemStoreAfterserviceScheduleBinding
import com.ch999.topic.model.StaffSchedule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper
import kotlin.collections.joinToString

class StoreAfterServiceScheduleAdapter : BaseQuickAdapter<StaffSchedule, BaseViewHolder>(
    R.layout.item_store_afterservice_schedule,
    mutableListOf()
) {
    override fun convert(holder: BaseViewHolder, item: StaffSchedule) {
        val binding = ItemStoreAfterserviceScheduleBinding.bind(holder.itemView)
        ImageLoaderHelper.loadImageWithPlaceholder(item.avatar, binding.ivAvatar, R.mipmap.ic_default_avator)
        binding.tvName.text = item.name.orEmpty()
        binding.tvDuty.text = item.roleName.orEmpty()
        binding.tvTime.text = item.scheduleTimeRange.orEmpty()

        // Null labels and an empty list both give "", and ["A", "B"] gives "A · B".
        val abilityText = item.abilityLabel?.joinToString(" · ").orEmpty()
        binding.tvAbilityLabel.text = abilityText
        // A recycled row may have been hidden earlier, so visibility is set in both directions for
        // every item.
        binding.tvAbilityLabel.visibility = if (binding.tvAbilityLabel.text.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
