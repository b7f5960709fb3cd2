/*
 * Binds a birthday banner row. When the item's payload is a VipClubBean, the row is made visible
 * and its image is loaded from birthdayImage. The constructor callback receives the root view and
 * birthdayLink, and a tap routes to that same link.
 */
package com.ch999.user.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.user.databinding.ItemVipBirthdayBinding
import com.ch999.user.model.VipClubBean
import com.ch999.user.model.VipShowBean
import v2.ImageLoader

class BirthdayVipProvider(private val highLightBirthday: (View, String?) -> Unit) :
    BaseVipProvider<ItemVipBirthdayBinding>(18) {

    override fun bindItem(binding: ItemVipBirthdayBinding, item: VipShowBean) {
        // Any other payload, including null, returns before the row is touched, so its visibility,
        // image and click listener stay as they were.
        val data = item.`object` as? VipClubBean ?: return
        binding.root.visibility = View.VISIBLE
        ImageLoader.load(binding.root, data.birthdayImage)
        highLightBirthday(binding.root, data.birthdayLink)
        binding.root.setOnClickListener {
            UrlNavigator.routeTo(context, data.birthdayLink)
        }
    }

    override val setThemeBg: Boolean
        get() = true

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemVipBirthdayBinding.inflate(inflater, parent, false)
}
