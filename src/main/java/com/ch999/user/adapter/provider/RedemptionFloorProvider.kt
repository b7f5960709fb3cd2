/*
 * Shows the goods that points can buy as a horizontal list. createBinding gives each view its list
 * and GoodsAdapter once. bindItem sets the title, hides the limited-time area, points the all link
 * at the item's moreLink and hands the goods to that adapter. Each good shows its picture, name,
 * points and remaining stock, and routes to its link when tapped.
 */
package com.ch999.user.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.user.databinding.ItemVipRedemptionBinding
import com.ch999.user.databinding.LayoutRedeemPointsGoodsBinding
import com.ch999.user.model.ExchangeGoodsListEntity
import com.ch999.user.model.VipShowBean
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * The goods that points buy (type 17): each with its picture, name, points and stock; "all"
 * opens the points mall.
 */
class RedemptionFloorProvider(private val lifecycle: Lifecycle) : BaseVipProvider<ItemVipRedemptionBinding>(17) {

    override val setThemeBg: Boolean
        get() = true

    override fun bindItem(binding: ItemVipRedemptionBinding, item: VipShowBean) {
        // An object of another type returns early, leaving the floor as it was last bound.
        val data = item.`object` as? ExchangeGoodsListEntity ?: return
        binding.title.text = data.title
        binding.llLimitTimeArea.visibility = View.GONE
        binding.checkAllProductTv.setOnClickListener { UrlNavigator.routeTo(context, data.moreLink) }
        (binding.redemptionProductList.adapter as GoodsAdapter).setList(data.exchangeGoods)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemVipRedemptionBinding =
        ItemVipRedemptionBinding.inflate(inflater, parent, false).apply {
            redemptionProductList.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            // Set here, so bindItem's cast of the list's adapter to GoodsAdapter holds for every
            // view this provider creates.
            redemptionProductList.adapter = GoodsAdapter()
        }

    inner class GoodsAdapter : PririlixViewBindingAdapter<LayoutRedeemPointsGoodsBinding, ExchangeGoodsListEntity.ExchangeGoodsBean>() {
        init {
            // The position is looked up in the adapter's current data, so a click follows the
            // latest list passed to setList.
            setOnItemClickListener { _, _, position ->
                UrlNavigator.routeTo(context, data[position].link)
            }
        }

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
            LayoutRedeemPointsGoodsBinding.inflate(inflater, parent, false)

        override fun bindItem(binding: LayoutRedeemPointsGoodsBinding, item: ExchangeGoodsListEntity.ExchangeGoodsBean) {
            ImageLoaderHelper.loadImage(item.image, binding.pointProductImage)
            binding.productNameText.text = item.name
            binding.redeemPointsText.text = "${item.points}积分"
            binding.productCountText.text = "剩余${item.stock}件"
            // Stock above zero enables the button with its first label. At zero or below, the
            // button is disabled and shows the other label. Example: stock 3 gives an enabled
            // button, stock 0 a disabled one.
            binding.productFunButton.text = if (item.stock > 0) "兑换" else "已兑完"
            binding.productFunButton.isEnabled = item.stock > 0
        }
    }
}
