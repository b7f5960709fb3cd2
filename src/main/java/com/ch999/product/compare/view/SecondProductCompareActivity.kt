/*
 * Compares second-hand products: it loads comparison data for the routed id, then fills in each
 * item's full parameter set from a second request matched by ppid, and publishes the merged list
 * through viewModel.compareList. The first load runs from validateProductId, builds the two tabs,
 * seeds sourceList with the first item and opens the compare dialog. Later selections arrive
 * through showCompareList, which fetches both data sets in parallel and rebuilds the list. The
 * fields secondParams and params carry the two data sets side by side on each item.
 */
package com.ch999.product.compare.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ch999.commonUI.ToastUtils2
import com.ch999.lib.common.extension.dismissSafely
import com.ch999.lib.common.extension.parseInt
import com.ch999.lib.common.extension.showSafely
import com.ch999.product.compare.model.data.ProductCompareSourceData
import com.ch999.product.compare.view.fragment.SecondProductAllCompareFragment
import com.ch999.product.compare.view.fragment.SecondProductReportCompareFragment
import com.ch999.product.compare.view.widget.BaseProductCompareDialog
import com.ch999.product.compare.view.widget.SecondProductCompareDialog
import com.ch999.product.compare.viewmodel.SecondProductCompareViewModel
import com.ch999.product.detail.ai.view.dialog.DefaultAIResponseDialogFragmentParam
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.github.mzule.activityrouter.annotation.Router

@Router("https://m.shop.example/secondHand/appContrast/:id")
class SecondProductCompareActivity :
    BaseProductCompareActivity<SecondProductCompareViewModel>({ SecondProductCompareViewModel() }) {

    // The type is always 2; a null ppIds is passed through unchanged.
    private fun createCompareParams(ppIds: String?): Map<String, Any?> {
        return mapOf(
            "ppids" to ppIds,
            "type" to 2
        )
    }

    // Titles and fragments must be added before setupViewPager; showCompareList only calls this
    // when fragments is still empty.
    private fun addCompareTabs() {
        titleList.addAll(listOf("验机报告", "详细参配"))
        fragments.add(SecondProductReportCompareFragment())
        fragments.add(SecondProductAllCompareFragment())
        setupViewPager()
    }

    private fun loadSecondCompareData(ids: String) {
        lifecycleScope.launch {
            loadingDialog.showSafely()
            val secondResult = viewModel.getSecondCompareData(ids)
            if(secondResult.isSuccess){
                binding.emptyView.visibility = View.GONE
                val result = secondResult.getOrThrow()
                // The raw params move into secondParams so that params can later hold the matched
                // full parameters; if the second request fails, params stays null.
                result.forEach {
                    it.secondParams = it.params
                    it.params = null
                }
                addCompareTabs()
                // Set before the merge so the tabs can render the report data at once; the merged
                // list is posted again below.
                viewModel.compareList().value = (result)
                // For example, ppids 101 and 202 give "101,202"; a null ppid is joined as the text
                // "null".
                val ppIds = result.map { it.productInfo?.ppid }.joinToString(",")
                val mainResult = viewModel.requestCompareList(createCompareParams(ppIds))
                if(mainResult.isSuccess){
                    val mainAllParamsList = mainResult.getOrThrow()
                    result.forEach { item ->
                        val newItem = mainAllParamsList.firstOrNull {
                            it.productInfo?.ppid == item.productInfo?.ppid
                        }
                        item.params = newItem?.params
                    }
                    viewModel.compareList().postValue(result)
                }else{
                    mainResult.exceptionOrNull()?.let {
                        ToastUtils2.showToast(this@SecondProductCompareActivity, it.message, false)
                    }
                }
                loadingDialog.dismissSafely()
                // Only the first item seeds secondCid, the category id and the source list; an
                // empty result falls back to empty strings.
                val first = result.firstOrNull()
                viewModel.secondCid = first?.productInfo?.salfGoodsCid ?: ""
                viewModel.setCateId(first?.productInfo?.cateId ?: "")
                val data = ProductCompareSourceData.simpleSecondProductData(
                    first?.productInfo?.ppid ?: "",
                    first?.productInfo?.salfGoodsId ?: ""
                )
                viewModel.sourceList().setValue(listOf(data))
                showProductCompareDialog()
            }else{
                // The empty view is shown only on failure, and the toast shows the exception's
                // message.
                secondResult.exceptionOrNull()?.let {
                    binding.emptyView.visibility = View.VISIBLE
                    ToastUtils2.showToast(this@SecondProductCompareActivity, it.message, false)
                    loadingDialog.dismissSafely()
                }
            }
        }
    }

    override fun validateProductId() {
        super.validateProductId()
        // super may finish the activity, so loading stops here in that case.
        if (isFinishing) return
        loadSecondCompareData(id)
    }

    override fun createProductCompareDialog(): BaseProductCompareDialog {
        return SecondProductCompareDialog(this, viewModel)
    }

    override fun showCompareList(list: List<ProductCompareSourceData>) {
        val ppIds = list.map { it.ppid }.joinToString(",")
        val salfgoodsIds = list.map { it.id }.joinToString(",")
        lifecycleScope.launch {
            loadingDialog.showSafely()
            try {
                // Both requests run concurrently, and both are awaited before either result is
                // used.
                val secondResultDeferred = async { viewModel.getSecondCompareData(salfgoodsIds) }
                val allParamsDeferred = async { viewModel.requestCompareList(createCompareParams(ppIds)) }

                val secondResult = secondResultDeferred.await()
                val allParams = allParamsDeferred.await()

                // A failure in either request is thrown and turned into a toast by the catch
                // below; the first request's message takes precedence.
                if(secondResult.isFailure || allParams.isFailure){
                    val errorMsg = secondResult.exceptionOrNull()?.message
                        ?: allParams.exceptionOrNull()?.message
                        ?: "请求失败"
                    throw Exception(errorMsg)
                }
                binding.emptyView.visibility = View.GONE
                if(fragments.isEmpty()){
                    addCompareTabs()
                }
                val result = secondResult.getOrNull() ?: mutableListOf()
                val allParamsList = allParams.getOrNull() ?: mutableListOf()

                result.forEach { item ->
                    val fixedId = viewModel.compareList().value?.firstOrNull { it.fixed }?.id
                    item.fixed = fixedId == item.id
                    item.secondParams = item.params
                    // pp_id 匹配项目的参数
                    val newItem = allParamsList.firstOrNull {
                        it.productInfo?.ppid == item.productInfo?.ppid
                    }
                    item.params = newItem?.params
                }
                viewModel.compareList().value = result
            } catch (e: Exception) {
                ToastUtils2.showToast(this@SecondProductCompareActivity, e.message ?: "请求失败", false)
            } finally {
                // The dialog is dismissed whether the requests succeed, fail or throw.
                loadingDialog.dismissSafely()
            }
        }
    }

    override fun onAiCompareClicked() {
        // Ids for which parseInt yields null are dropped; the list itself is null when sourceList
        // has no value.
        val productIds = viewModel.sourceList().value?.mapNotNull { it.id?.parseInt() }?.let { ArrayList(it) }
        aiCompareDialog.showDialog(
            DefaultAIResponseDialogFragmentParam(
                5,
                "AI综合对比",
                0,
                0,
                productIds
            )
        )
    }
}
