package com.ch999.product.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.product.R
import com.ch999.product.data.ProducListSearchEntity.ProductBean.PorductListEntity
import com.ch999.product.detail.staffmode.util.loadImage
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The product list of the search screen: each product as a row (linear style) or a card (grid
 * style); a tap opens the product's page. Item types 4 and up are floors that subclasses add.
 */
open class SearchListAdapter(
    protected val mContext: Context,
    private var searchType: String,
    protected val callBack: CallBack?
) : BaseMultiItemQuickAdapter<PorductListEntity, BaseViewHolder>() {

    /** What a tap in the list asks of the screen: another category or keyword searched. */
    interface CallBack {
        fun selectCateAndSearch(cateId: Int, isRebuild: Boolean)

        fun onKeywordSearch(search: String, isRebuild: Boolean)
    }

    /** The search screen's side of the list. */
    interface SearchCallback : CallBack

    private var linearStyle = true

    /** The list shown as rows (its callers' linear flag, as the ad and rank floors read it). */
    val isModelData: Boolean
        get() = linearStyle

    init {
        initItemTypes()
    }

    protected open fun initItemTypes() {
        addItemType(TYPE_LINEAR, R.layout.item_product_search_list_linear)
        addItemType(TYPE_GRID, R.layout.item_product_search_list_grid)
    }

    fun getSearchType(): String = searchType

    fun setSearchType(searchType: String) {
        this.searchType = searchType
    }

    fun isLinearStyle(): Boolean = linearStyle

    /** Shows the list as rows (a LinearLayoutManager) or as cards (a grid). */
    fun switchLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        linearStyle = layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager
        recyclerViewOrNull?.layoutManager = layoutManager
        notifyDataSetChanged()
    }

    fun setFooterEnabled(enabled: Boolean) {
        footerLayout?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    open fun setDataList(dataList: ArrayList<PorductListEntity>) {
        setList(dataList)
    }

    override fun getDefItemViewType(position: Int): Int = if (linearStyle) TYPE_LINEAR else TYPE_GRID

    override fun convert(holder: BaseViewHolder, item: PorductListEntity) {
        holder.setText(R.id.product_name, item.name)
        val price = item.priceText ?: item.price
        holder.getView<TextView>(R.id.product_price).text =
            if (price.isNullOrEmpty()) "" else "¥$price"
        holder.getView<ImageView>(R.id.product_image).loadImage(item.imagePath, R.mipmap.default_log)
        holder.itemView.setOnClickListener {
            UrlNavigator.routeTo(mContext, item.url)
        }
    }

    companion object {
        const val TYPE_LINEAR = 0
        const val TYPE_GRID = 1
    }
}
