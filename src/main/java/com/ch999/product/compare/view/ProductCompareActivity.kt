/*
 * Shows a product comparison screen that is opened by a router link carrying an id.
 * validateProductId seeds the view model's source list with that one product and calls
 * loadCompareData. loadCompareData requests comparison data in a coroutine while a loading dialog
 * is shown. On success, rebuildTabs decides whether the comprehensive tab is needed, the category
 * params load, the pinned product's fixed flag is carried over, and the compare list is published
 * to the view model for the fragments to read. On failure a toast appears, and the empty view is
 * shown only if no tabs exist yet.
 */
package com.ch999.product.compare.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.helper.PageTracker
import com.ch999.lib.common.extension.dismissSafely
import com.ch999.lib.common.extension.parseInt
import com.ch999.lib.common.extension.showSafely
import com.ch999.product.compare.model.data.ProductCompareData
import com.ch999.product.compare.model.data.ProductCompareSourceData
import com.ch999.product.compare.view.fragment.ProductAllCompareFragment
import com.ch999.product.compare.view.fragment.ProductComprehensiveCompareFragment
import com.ch999.product.compare.view.widget.BaseProductCompareDialog
import com.ch999.product.compare.view.widget.ProductCompareDialog
import com.ch999.product.compare.viewmodel.ProductCompareViewModel
import com.ch999.product.detail.ai.view.dialog.DefaultAIResponseDialogFragmentParam
import kotlinx.coroutines.launch
import com.github.mzule.activityrouter.annotation.Router

@Router("https://m.zlf.co/product/appContrast/:id")
class ProductCompareActivity: BaseProductCompareActivity<ProductCompareViewModel>(
    ProductCompareViewModelFactory
) {
    /**
     * Number of tabs currently built; 0 means none yet, so the first successful load also opens
     * the compare dialog, and only a failure at that point shows the empty view.
     */
    private var tabNum: Int = 0

    /**
     * 根据comparePro数据，重新构建tab和fragment数据
     * @param comparePro 新数据
     */
    private fun rebuildTabs(comparePro: List<ProductCompareData>){
        // Gives 2 when the first product has any param item marked isContrastFine, which adds the
        // comprehensive tab before the detail tab; otherwise gives 1.
        val tabNum = if(comparePro.getOrNull(0)?.params?.any { it.items?.any { it.isContrastFine } == true } == true) 2 else 1
        // Rebuilds only on the first load or when the tab count changes, so a reload with the same
        // tab shape keeps the existing fragments.
        if(this.tabNum == 0 || this.tabNum!=tabNum) {
            binding.tabLayout.removeAllTabs()
            this.titleList.clear()
            this.fragments.clear()
            if(this.tabNum == 0) showProductCompareDialog()
            if (comparePro.getOrNull(0)?.params?.any { it.items?.any { it.isContrastFine } == true } == true) {
                this.titleList.add("综合对比")
                fragments.add(ProductComprehensiveCompareFragment())
            }
            this.titleList.add("详细参配")
            fragments.add(ProductAllCompareFragment())
            this.tabNum = tabNum
            setupViewPager()
        }
    }

    override fun validateProductId() {
        super.validateProductId()
        // Stops here if the activity is already finishing after the base check.
        if (isFinishing) return
        val list = listOf(ProductCompareSourceData.simpleProductData(id))
        viewModel.sourceList().value = list
        this.loadCompareData(list)
    }

    override fun createProductCompareDialog(): BaseProductCompareDialog {
        return ProductCompareDialog(this, viewModel)
    }

    override fun onPause() {
        super.onPause()
        PageTracker.tracker.onPagePause(this, "contrasts", upload = true)
    }

    override fun onResume() {
        super.onResume()
        PageTracker.tracker.onPageResume(this)
    }

    override fun loadCompareData(list: List<ProductCompareSourceData>) {
        val activity = this
        // For example, ppids "1" and "2" are sent as "1,2".
        val ppids = list.map { it.ppid }.joinToString(",")
        lifecycleScope.launch {
            loadingDialog.showSafely()
            val m = mapOf("ppids" to ppids)
            viewModel.requestCompareList(m).onSuccess {
                rebuildTabs(it)
                binding.emptyView.visibility = View.GONE
                val cateId = it.firstOrNull()?.productInfo?.cateId
                viewModel.loadParams(cateId.orEmpty())
                // 保留上次固定的商品的固定状态
                viewModel.compareList()
                    .value?.firstOrNull { it.fixed }?.let { fixed ->
                        it.firstOrNull { it.id == fixed.id }?.fixed = true
                    }
                // Assigned only after the fixed flag is copied, so observers see the previously
                // pinned product still pinned.
                viewModel.compareList().value = it
            }.onFailure {
                if(tabNum==0) binding.emptyView.visibility = View.VISIBLE
                ToastUtils2.showToast(activity, it.message, false)
            }
            loadingDialog.dismissSafely()
        }
    }

    override fun onAiCompareClicked() {
        // Entries whose ppid is null or whose parseInt result is null are dropped; the whole value
        // is null if the source list is unset.
        val ppIds = viewModel.sourceList().value?.mapNotNull { it.ppid?.parseInt() }
        aiCompareDialog.showDialog(
            DefaultAIResponseDialogFragmentParam(
                3,
                "AI综合对比",
                0,
                0,
                ppIds
            )
        )
    }

}
