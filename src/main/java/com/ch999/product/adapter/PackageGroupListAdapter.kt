package com.ch999.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.data.ProductPackageBean
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.databinding.ItemPurchasePackageBinding

/**
 * The recommended packages of the package dialog: each package's name, its goods (two a row,
 * ProPackagePurchaseItemAdapter; the self-pick ones can be ticked), its total and its buy button,
 * which hands on the main product's ppid and the chosen goods' ppids.
 */
class PackageGroupListAdapter(
    private val mainPpid: String?,
    private val viewPackageGood: (ppid: Int, packageId: Int, callback: () -> Unit) -> Unit,
    private val onBuy: (ppids: List<String>, groupId: String, index: Int) -> Unit
) : PririlixViewBindingAdapter<ItemPurchasePackageBinding, ProductPackageBean>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemPurchasePackageBinding =
        ItemPurchasePackageBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: ItemPurchasePackageBinding, item: ProductPackageBean) {
        val index = data.indexOf(item)
        val packageId = item.idCompact
        binding.root.setExposureTag("商详推荐套餐曝光", packageId.toString())
        binding.groupNameText.text = item.name
        val goods = item.goodsList.orEmpty()
        val config = ProPackagePurchaseItemAdapter.ConfigBean(
            1, packageId, index, mainPpid, item.isSelectSelfPick, 0, viewPackageGood
        )
        val goodsList = RecyclerView(binding.root.context)
        goodsList.layoutManager = GridLayoutManager(binding.root.context, 2)
        goodsList.adapter = ProPackagePurchaseItemAdapter(goods, config) {
            binding.packagePriceText.text = totalOf(item)
        }
        binding.packageGroup.removeAllViews()
        binding.packageGroup.addView(goodsList)
        binding.packagePriceText.text = totalOf(item)
        binding.buyNowButton.setOnClickListener {
            val ppids = listOfNotNull(mainPpid) + chosenOf(item).map { it.ppid.toString() }
            onBuy(ppids, packageId.toString(), index)
        }
    }

    /** The goods bought with the package: all of a fixed package, the ticked ones of a self-pick one. */
    private fun chosenOf(item: ProductPackageBean) =
        item.goodsList.orEmpty().filter { !item.isSelectSelfPick || it.isSelected }

    /** The main product's price and the chosen goods' prices, less their reductions. */
    private fun totalOf(item: ProductPackageBean): String {
        var total = item.mainGood?.originalPrice ?: 0.0
        chosenOf(item).forEach {
            total += it.originalPrice - PririlixCommonUtils.parsePriceAsDouble(it.reducedPrice.orEmpty())
        }
        return "¥" + PririlixCommonUtils.formatPrice(total.toString()).orEmpty()
    }
}
