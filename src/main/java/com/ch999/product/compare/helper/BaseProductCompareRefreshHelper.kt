/*
 * Wires a compare page's three header lists and its parameter list, then turns each batch of
 * compared products into rows through the assemble helper. setup has to run before setData: it
 * gives the header lists their adapters, and setData reaches them with safe casts, so it fills
 * nothing before setup. The parameter rows are kept unfiltered in originItems. The subclass's
 * refreshItems picks from them after each setData and on each tap of the differences switch.
 * Header taps change the view model's compare and source lists, not this helper's rows.
 */
package com.ch999.product.compare.helper

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.product.R
import com.ch999.product.compare.model.data.ProductCompareData
import com.ch999.product.compare.model.data.ProductCompareParamCellData
import com.ch999.product.compare.model.data.ProductCompareParamData
import com.ch999.product.compare.model.data.ProductCompareProductFixedHeaderData
import com.ch999.product.compare.model.data.ProductCompareProductParamCellContainerData
import com.ch999.product.compare.model.data.ProductCompareProductParamContainerData
import com.ch999.product.compare.model.data.ProductCompareProductParamGroupData
import com.ch999.product.compare.model.data.ProductCompareTabData
import com.ch999.product.compare.view.adapter.ProductCompareAdapter
import com.ch999.product.compare.view.adapter.ProductCompareTabAdapter
import com.ch999.product.compare.view.widget.ProductCompareRecyclerView
import com.ch999.product.compare.viewmodel.BaseProductCompareViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Fills one compare page from the compared products: the fixed headers, images and infos of the
 * columns, and the parameter rows that each subclass picks (all, the summary, or the second-hand
 * report) in [refreshItems]; the "only differences" switch refreshes them again. Every horizontal
 * list of the page scrolls together.
 */
abstract class BaseProductCompareRefreshHelper(
    private val activity: Activity,
    private val viewModel: BaseProductCompareViewModel,
    private val rvFixedHeader: ProductCompareRecyclerView,
    private val rvProductImage: ProductCompareRecyclerView,
    private val rvProductInfo: ProductCompareRecyclerView,
    private val rvParams: RecyclerView,
    private val ivCompareDiff: ImageView,
    private val tvCompareDiff: TextView,
    private val rvTab: RecyclerView? = null
) {
    /**
     * One scroll helper is handed to every header list in setup, and subclasses reach it through
     * getScrollHelper.
     */
    private val scrollHelper = ProductCompareScrollHelper()
    private val assembleHelper = ProductCompareDataAssembleHelper(activity)
    /**
     * Holds the parameter rows of the last setData before any filtering, and setData replaces them
     * as a whole.
     */
    private val originItems = mutableListOf<MultiItemEntity>()
    private val tabAdapter = ProductCompareTabAdapter()
    /**
     * Lazy so that the abstract createAdapter runs on first use, after the subclass's own fields
     * are set, rather than inside this constructor.
     */
    private val paramsAdapter by lazy { createAdapter() }
    /**
     * The differences switch keeps its state across setData, so a new batch of products is
     * filtered the same way as the old.
     */
    private var checkDiff = false
    /**
     * While true, the next onListUpdated scrolls the rows back to the top. setData sets it, and
     * subclasses can clear it through setInitialRefresh for updates that should keep the position.
     */
    private var initialRefresh = true

    abstract fun createAdapter(): ProductCompareAdapter

    /** Shows the rows of [getOriginItems] that the switch keeps. */
    abstract fun refreshItems(checkDiff: Boolean)

    fun getActivity(): Activity = activity

    fun getAdapter(): ProductCompareAdapter = paramsAdapter

    fun getScrollHelper(): ProductCompareScrollHelper = scrollHelper

    fun getOriginItems(): List<MultiItemEntity> = originItems

    fun isCheckDiff(): Boolean = checkDiff

    fun setInitialRefresh(initialRefresh: Boolean) {
        this.initialRefresh = initialRefresh
    }

    fun setup() {
        listOf(rvFixedHeader, rvProductImage, rvProductInfo).forEach {
            it.setup(scrollHelper)
            // Each header list gets its own adapter. A tap on the add column raises the view
            // model's dialog event, and header taps go to onHeaderClick.
            it.adapter = ProductCompareAdapter(
                activity,
                scrollHelper,
                addProductCallback = { viewModel.showDialogEvent().value = true },
                onHeaderClick = { item, delete -> onHeaderClick(item, delete) }
            )
        }
        rvParams.layoutManager = LinearLayoutManager(activity)
        rvParams.adapter = paramsAdapter
        // The icon and its label share one listener, so a tap on either toggles the switch. The
        // icon changes before refreshItems, so it matches the rows that are then shown.
        val diffClick = android.view.View.OnClickListener {
            checkDiff = !checkDiff
            ivCompareDiff.setImageResource(if (checkDiff) R.mipmap.icon_check_true_cart else R.mipmap.icon_check_false_cart)
            refreshItems(checkDiff)
        }
        ivCompareDiff.setOnClickListener(diffClick)
        tvCompareDiff.setOnClickListener(diffClick)
        // The tab row is optional. Without it, onListUpdated still fills the tab adapter, but
        // nothing shows it.
        rvTab?.let { tabs ->
            tabs.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            tabs.adapter = tabAdapter
            tabAdapter.setOnItemClickListener { _, _, position -> selectTab(position) }
        }
    }

    /** Builds the page again from the compared products. */
    fun setData(list: List<ProductCompareData>?, compareType: Int, isSecond: Boolean) {
        // The list may be null. The helper splits it into headers, images, infos and params,
        // returned in one ProductCompareAssembleData.
        val data = assembleHelper.buildAssembleData(list, compareType, isSecond)
        (rvFixedHeader.adapter as? ProductCompareAdapter)?.setList(data.fixedHeaders)
        (rvProductImage.adapter as? ProductCompareAdapter)?.setList(data.images)
        (rvProductInfo.adapter as? ProductCompareAdapter)?.setList(data.infos)
        // Clearing and then adding keeps the same list object that getOriginItems hands out.
        originItems.clear()
        originItems.addAll(data.params)
        initialRefresh = true
        refreshItems(checkDiff)
    }

    /** The rows shown changed: the group tabs follow them; a new page starts at its top. */
    open fun onListUpdated(list: List<MultiItemEntity>) {
        // Tabs are rebuilt from the shown group rows in order, with the first one selected. For
        // example, rows [group A, row, group B] give tabs A (selected) and B.
        tabAdapter.setList(list.filterIsInstance<ProductCompareProductParamGroupData>().mapIndexed { index, group ->
            ProductCompareTabData(group.group?.title, index == 0)
        })
        if (initialRefresh) rvParams.scrollToPosition(0)
    }

    /** Scrolls the rows to the first one whose parameter name holds the word. */
    fun updateKeyword(keyword: String?) {
        if (keyword.isNullOrEmpty()) return
        // Searches the shown rows, not originItems, for a name containing the keyword, and the
        // match is case-sensitive. For example, 'CPU' on [group 'Basics', container with key 'CPU
        // model'] gives 1.
        val position = paramsAdapter.data.indexOfFirst { row -> paramNames(row).any { it.contains(keyword) } }
        // With no match the list stays where it is. Offset 0 puts the matched row at the top edge.
        if (position >= 0) (rvParams.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    /**
     * A plain container may hold either cell kind, so each is tried in turn. Rows of other types
     * have no names.
     */
    private fun paramNames(row: MultiItemEntity): List<String> = when (row) {
        is ProductCompareProductParamCellContainerData -> row.params.orEmpty().mapNotNull { it.params?.key }
        is ProductCompareProductParamContainerData -> row.params.orEmpty().mapNotNull {
            (it as? ProductCompareParamData)?.params?.key ?: (it as? ProductCompareParamCellData)?.params?.key
        }
        is ProductCompareProductParamGroupData -> listOfNotNull(row.group?.title)
        else -> emptyList()
    }

    private fun selectTab(position: Int) {
        // Every tab's flag may change, so the whole tab list is redrawn.
        tabAdapter.data.forEachIndexed { index, tab -> tab.selected = index == position }
        tabAdapter.notifyDataSetChanged()
        val title = tabAdapter.data.getOrNull(position)?.title
        // Groups are matched by title, so when two groups share a title, the tab leads to the
        // first of them.
        val row = paramsAdapter.data.indexOfFirst { it is ProductCompareProductParamGroupData && it.group?.title == title }
        if (row >= 0) (rvParams.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(row, 0)
    }

    /** Pins a column to the front (one at a time), or takes its product out of the comparison. */
    private fun onHeaderClick(item: ProductCompareProductFixedHeaderData, delete: Boolean) {
        // Nothing happens while the compare list has no value.
        val compared = viewModel.compareList().value ?: return
        if (delete) {
            // The product is looked up before it is filtered out, so its ppid and id can still be
            // matched against the source list.
            val removed = compared.firstOrNull { it.id == item.id }
            viewModel.compareList().value = compared.filter { it.id != item.id }
            viewModel.sourceList().value = viewModel.sourceList().value?.filterNot {
                it.ppid == removed?.productInfo?.ppid || (it.id != null && it.id == removed?.id)
            }
        } else {
            // The tapped column becomes pinned unless it already was, and every other column is
            // unpinned, so at most one stays pinned. Tapping the pinned column unpins all of them.
            compared.forEach { it.fixed = it.id == item.id && !item.fixed }
            // Assigning the changed list back publishes the new pins through compareList.
            viewModel.compareList().value = compared
        }
    }
}
