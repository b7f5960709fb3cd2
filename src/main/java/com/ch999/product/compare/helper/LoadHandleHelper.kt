package com.ch999.product.compare.helper

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.commonUI.ToastUtils2
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareSourceData
import com.ch999.product.compare.view.adapter.SecondProductCompareSourceAdapter
import com.ch999.product.compare.viewmodel.BaseProductCompareViewModel
import com.ch999.product.databinding.FragmentProductCompareSourceBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads one list of the compare picker page by page (pull to refresh, pull up for more) and keeps
 * the picked products in the view model's source list: a product ticked in the list is added, a
 * product unticked is taken out.
 */
class LoadHandleHelper(
    private val activity: FragmentActivity,
    private val scope: CoroutineScope,
    private val binding: FragmentProductCompareSourceBinding,
    private val viewModel: BaseProductCompareViewModel,
    private val type: Int
) {
    private val adapter = SecondProductCompareSourceAdapter(viewModel) { onItemChanged(it) }
    private var currentPage = 0
    private var stale = true

    fun setup() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        binding.smartRefresh.setOnRefreshListener { refresh() }
        binding.smartRefresh.setOnLoadMoreListener { load(currentPage + 1) }
    }

    /** The page shows again: the list loads when it has not, or when its category changed. */
    fun onResumed() {
        if (stale) refresh()
    }

    fun refresh() {
        load(1)
    }

    /** The compared category changed: the list loads again when it is next shown. */
    fun onDataChanged() {
        stale = true
    }

    private fun load(page: Int) {
        stale = false
        val params = hashMapOf<String, Any?>(BaseCompareData.CURRENT to page)
        viewModel.keyword.value?.let { params["keyword"] = it }
        scope.launch {
            viewModel.loadProductList(type, params).onSuccess { result ->
                val picked = viewModel.sourceList().value.orEmpty()
                result.list.forEach { item -> item.selected = picked.any { isSame(it, item) } }
                currentPage = result.currentPage
                if (page == 1) adapter.setList(result.list) else adapter.addData(result.list)
                binding.smartRefresh.setNoMoreData(result.currentPage >= result.totalPage)
            }.onFailure {
                ToastUtils2.showToast(activity, it.message, false)
            }
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
        }
    }

    private fun onItemChanged(item: ProductCompareSourceData) {
        val picked = viewModel.sourceList().value.orEmpty().filterNot { isSame(it, item) }
        viewModel.sourceList().value = if (item.selected) picked + item else picked
    }

    private fun isSame(a: ProductCompareSourceData, b: ProductCompareSourceData): Boolean =
        a.ppid == b.ppid && (a.id == null || b.id == null || a.id == b.id)
}
