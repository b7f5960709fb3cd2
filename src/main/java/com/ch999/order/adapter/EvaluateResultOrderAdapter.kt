/*
 * Lists orders waiting for an evaluation as rows in a vertical list that can page in more data.
 * Each row shows HTML-formatted point text, the first product's image and name, and one action
 * button. A tap on the row or on its button sends a URL to the `routerUrl` callback supplied by
 * the owner, which decides where to navigate; a null URL is passed on as is.
 */
package com.ch999.order.adapter

import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ch999.jiujibase.adapter.CustomLoadMoreModule
import com.ch999.order.R
import com.ch999.order.databinding.ItemEvaluateResultTobeContinueBinding
import com.ch999.order.model.bean.ButtonsBean
import com.ch999.order.model.bean.NewMyOrderData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

class EvaluateResultOrderAdapter(private val routerUrl: (String?) -> Unit) : BaseQuickAdapter<NewMyOrderData.OrderDataBean, BaseViewHolder>(
    R.layout.item_evaluate_result_tobe_continue,
    mutableListOf()
),LoadMoreModule {

    private fun onItemClick(item:NewMyOrderData.OrderDataBean,view:View){
        routerUrl(item.url)
    }

    private fun onButtonClick(bean: ButtonsBean?, view: View) {
        routerUrl(bean?.url)
    }


    /**
     * The base adapter asks for its load-more module because this class implements
     * `LoadMoreModule`; returning `CustomLoadMoreModule` here replaces the default one.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return CustomLoadMoreModule(baseQuickAdapter)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Attaching overwrites any layout manager the RecyclerView already had with a vertical
        // one.
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun convert(holder: BaseViewHolder, item: NewMyOrderData.OrderDataBean) {
        val binding = ItemEvaluateResultTobeContinueBinding.bind(holder.itemView)

        // `pointText` is parsed as HTML, so any markup in it is rendered as styled text.
        binding.tvPointText.text = Html.fromHtml(item.pointText)

        // Only the first product is shown; with an empty product list the row shows the
        // placeholder image and an empty name.
        val goodsBean = item.products.firstOrNull()
        ImageLoaderHelper.loadImageWithPlaceholder(
            goodsBean?.img, binding.ivProduct, R.mipmap.default_log
        )
        binding.tvProductName.text = if (goodsBean != null) "${goodsBean.productName} ${goodsBean.desc}" else ""

        // `getOrNull` keeps an empty button list from throwing; the button then shows the fallback
        // label, and tapping it routes a null URL.
        val buttonBean = item.buttons.getOrNull(0)
        binding.tvEvaluate.text = buttonBean?.text ?: "去评价"

        // Listeners are set again on every bind because holders are recycled, and the lambdas must
        // capture the item and button of the current row.
        binding.root.setOnClickListener {
            onItemClick(item,it)
        }
        binding.tvEvaluate.setOnClickListener {
            onButtonClick(buttonBean,it)
        }
    }
}
