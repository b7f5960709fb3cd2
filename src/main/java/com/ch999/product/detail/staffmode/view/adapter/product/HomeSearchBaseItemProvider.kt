/*
 * Gives search row providers shared binding helpers. Subclasses create the binding, get one setup
 * call per created binding, and then call these helpers from their bind code for each item. Clicks
 * open the item's link before any extra listener runs.
 */
package com.ch999.product.detail.staffmode.view.adapter.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.view.recyclerview.provider.BaseViewBindingItemProvider
import com.ch999.product.detail.staffmode.model.data.HomeSearchItemData
import com.ch999.product.detail.staffmode.util.PriceTextHelper

/**
 * 配件搜索通用 ItemProvider 基类
 *
 * 统一处理以下公共逻辑：
 * - 圆角背景的绑定
 * - 分割线的显示逻辑
 * - 点击事件的处理
 */
abstract class HomeSearchBaseItemProvider<VB : ViewBinding, T : HomeSearchItemData>(
    itemViewType: Int,
    override val itemDataClass: Class<T>
) : BaseViewBindingItemProvider<VB, T>(itemViewType) {

    /**
     * Each new binding passes through setupBackgrounds exactly once, so styling that stays the
     * same for every item belongs there rather than in per-item binding.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VB =
        createBinding(inflater, parent).also { setupBackgrounds(it) }

    /**
     * Backgrounds that do not change with the item, set once when the row's binding is made.
     */
    protected open fun setupBackgrounds(binding: VB) {
    }

    /**
     * JvmName avoids a JVM signature clash with the two-argument bindBackground below, because the
     * extension compiles to the same (View, HomeSearchItemData) parameters.
     */
    @JvmName("bindViewBackground")
    protected fun View.bindBackground(item: HomeSearchItemData) = bindBackground(this, item)

    /**
     * 圆角背景
     */
    protected fun bindBackground(view: View, item: HomeSearchItemData) {
        // A new drawable is assigned on every bind, so a recycled row never keeps the corners of
        // its previous item.
        view.background = PriceTextHelper.buildRoundedBackground(item.isFirst, item.isLast)
    }

    /**
     * 分割线，最后一项不显示
     */
    protected fun setDividerInvisible(
        viewDivider: View,
        item: HomeSearchItemData,
        setGone: Boolean = false
    ) {
        // setGone decides whether the last item's divider frees its space (GONE) or keeps it
        // (INVISIBLE). Every other item shows its divider.
        if (setGone) {
            viewDivider.visibility = if (item.isLast) View.GONE else View.VISIBLE
        } else {
            viewDivider.visibility = if (item.isLast) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * 商品点击事件
     */
    protected fun setOnClickListener(
        view: View,
        item: HomeSearchItemData,
        extraOnClickListener: View.OnClickListener? = null
    ) {
        view.setOnClickListener { onClickView ->
            openLinkOnClick(item, extraOnClickListener, onClickView)
        }
    }

    private fun openLinkOnClick(
        data: HomeSearchItemData,
        extraOnClickListener: View.OnClickListener?,
        onClickView: View
    ) {
        // The link opens first, then the optional extra listener runs with the same clicked view.
        onClickView.context.openPath(data.link)
        extraOnClickListener?.onClick(onClickView)
    }

}
