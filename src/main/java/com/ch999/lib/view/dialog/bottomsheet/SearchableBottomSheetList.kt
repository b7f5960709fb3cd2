/*
 * Shows a fixed data list in a bottom dialog, optionally with a search box that narrows it. After
 * the base binding, bindViews builds the list through setupAdapter and, if showSearchView is set,
 * makes each search input change refilter the adapter. Filtering only replaces the adapter's list,
 * never data itself, and clicks are mapped back to data by reference.
 */
package com.ch999.lib.view.dialog.bottomsheet

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.common.extension.dismissSafely
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.view.dialog.common.R
import com.ch999.lib.view.dialog.uiconfigurable.ConfigurableDialog2
import com.ch999.lib.view.dialog.uiconfigurable.DialogViewProvider
import com.ch999.lib.view.emptyview.PririlixEmptyView
import com.ch999.lib.view.searchview.SearchView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 可显示搜索框的底部弹窗列表
 */
open class SearchableBottomSheetList<T>(override val data: List<T>) : ConfigurableDialog2(), SearchableBottomSheet<T> {

    override var windowHeightPercent: Float? = null
    override var recyclerViewParams: BottomSheetRecyclerParams<T>? = null
    override var showSearchView: Boolean = false
    override var filter: ((T, String) -> Boolean)? = null

    private fun filterList(inputText: String?, adapter: BaseQuickAdapter<T, *>) {
        if (inputText.isNullOrEmpty()) {
            // 搜索框为空，重置回原来的数据
            adapter.setList(data)
        } else {
            adapter.setList(
                data.filter {
                    // A custom filter decides when set; otherwise an item matches if its toString
                    // contains the text case-sensitively, e.g. "Apple" does not match "app".
                    filter?.invoke(it, inputText) ?: it.toString().contains(inputText)
                }
            )
        }
    }

    override fun bindViews(dialog: Dialog?, viewProvider: DialogViewProvider?) {
        super.bindViews(dialog, viewProvider)

        // Nothing is built unless both recyclerViewParams and the provider's recyclerView exist,
        // and then the search view stays hidden too.
        recyclerViewParams?.let {
            viewProvider?.recyclerView?.let { recyclerView ->
                val adapter = setupAdapter(dialog, recyclerView, it)

                if (showSearchView) {
                    bindSearchView(dialog, adapter)
                }
            }
        }
    }

    protected open fun setupAdapter(dialog: Dialog?, recyclerView: RecyclerView, recyclerViewParams: BottomSheetRecyclerParams<T>): BaseQuickAdapter<T, *> {
        recyclerView.layoutManager = recyclerViewParams.createLayoutManager(recyclerView.context)
        val adapter = recyclerViewParams.createAdapter()
        adapter.setEmptyView(PririlixEmptyView(recyclerView.context).apply {
            // -1 is MATCH_PARENT for both sides, so the empty view fills the list area below a 100
            // dp top margin.
            layoutParams = ViewGroup.MarginLayoutParams(-1, -1).apply { topMargin = 100.dpToPx() }
        })
        adapter.setList(data)
        recyclerViewParams.onItemClickListener?.let { listener ->
            adapter.setOnItemClickListener { adapter, view, position ->
                adapter.getItemOrNull(position)?.let { clickedItem ->
                    // 在data中匹配到相同引用的索引，防止出现恰好数据和点击项内容相同的情况（eg：多个空数据）
                    val index = data.indexOfFirst { item -> clickedItem === item }
                    // index is -1 when no reference matches, and getOrNull then skips the
                    // listener.
                    data.getOrNull(index)?.let { listener.onItemClick(it, index) }
                }

                // Dismissal happens even when the clicked position holds no item.
                if (recyclerViewParams.keepShowDialogOnItemClick != true) {
                    dialog.dismissSafely()
                }
            }
        }
        recyclerView.adapter = adapter
        return adapter
    }

    private fun bindSearchView(dialog: Dialog?, adapter: BaseQuickAdapter<T, *>) {
        dialog?.findViewById<SearchView>(R.id.searchView)?.run {
            visibility = View.VISIBLE
            // The filter runs on every input change, reading inputTxt rather than the callback
            // arguments.
            setInputChange { _, _, _ -> filterList(inputTxt, adapter) }
        }
    }
}
