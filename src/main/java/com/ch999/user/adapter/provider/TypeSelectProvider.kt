package com.ch999.user.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.user.databinding.ItemVipSalelistSaleBinding
import com.ch999.user.model.MemberDiscountProductEntity
import com.ch999.user.model.VipShowBean
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * A product of the selected division (type 16), two a row: picture, name, member price and its
 * button; the row's height is handed on once it is laid out, for the list's footer.
 */
class TypeSelectProvider(private val onItemHeight: (Int) -> Unit) : BaseVipProvider<ItemVipSalelistSaleBinding>(16) {

    override val setThemeBg: Boolean
        get() = true

    override fun bindItem(binding: ItemVipSalelistSaleBinding, item: VipShowBean) {
        val data = item.`object` as? MemberDiscountProductEntity ?: return
        ImageLoaderHelper.loadImage(data.image, binding.imageContainer.rivProductPic)
        binding.productName.text = data.name
        binding.productPrice.text = "¥${data.price}"
        binding.btnAction.text = data.buttonText ?: "立即购买"
        binding.root.setOnClickListener { UrlNavigator.routeTo(context, data.link) }
        binding.root.post { onItemHeight(binding.root.height) }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemVipSalelistSaleBinding.inflate(inflater, parent, false)
}
