/*
 * Binds recommended add-on products on the order confirmation screen into selectable cards showing
 * name, image, price and a struck-through original price. Tapping the check icon goes through
 * updateSelection with canUnSelect true. selectByPpid uses the same path but never unselects. Each
 * item's isCanClickLocal flag blocks repeat requests until resetClickState clears it on every
 * item. Tapping the card opens the product page and reports a statistics event.
 */
package com.ch999.cart.adapter

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ch999.View.LoadingDialog
import com.ch999.cart.R
import com.ch999.cart.databinding.ItemCartConfirmOrderRecommendBinding
import com.ch999.cart.model.StockStateTimeData
import com.ch999.cart.presenter.CartConfirmPresenter
import com.ch999.jiujibase.util.AppUrlRouter
import com.gardevex.mylib.Tools.StringUtils2
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.lib.statistics.Statistics2
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * 订单关联的商品
 */
class OrderRecommendPatrsAdapter(
    data: MutableList<StockStateTimeData.OrderRecommendPartsBean.ListBean>,
    private val statisticsId: String,
    val presenter: CartConfirmPresenter?,
    private val progressDialog: LoadingDialog?
) : BaseQuickAdapter<StockStateTimeData.OrderRecommendPartsBean.ListBean, BaseViewHolder>(
    R.layout.item_cart_confirm_order_recommend, data
) {

    /**
     * 是否需要刷新订单相关业务和数据
     */
    var needRefresh = false

    override fun convert(holder: BaseViewHolder, item: StockStateTimeData.OrderRecommendPartsBean.ListBean) {
        val binding = ItemCartConfirmOrderRecommendBinding.bind(holder.itemView)
        binding.nameText.text = item.productName
        ImageLoaderHelper.loadImageWithPlaceholder(item.imagePath, binding.picImage)
        binding.priceText.text = "¥${item.price}"
        // The strike-through flag is added to the existing paint flags.
        binding.originalPriceText.paint.flags = binding.originalPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The original price is shown only when it parses to a larger number than the price, e.g.
        // "99" against "79" shows "¥99"; an equal or smaller value leaves the text empty.
        binding.originalPriceText.text = if (
            StringUtils2.parseFloatSafe(item.originalPrice) > StringUtils2.parseFloatSafe(item.price))"¥${item.originalPrice}" else ""
        // A count of 0 gives the unselected card and icon; any other count gives the selected
        // look.
        if (item.count == 0){
            binding.root.setBackgroundResource(R.drawable.bg_cart_confirm_pro_unselected)
            binding.checkIcon
                .setImageResource(R.mipmap.ic_cart_confirm_pro_unselected)
        }else{
            binding.root.setBackgroundResource(R.drawable.bg_cart_confirm_pro_selected)
            binding.checkIcon
                .setImageResource(R.mipmap.ic_cart_confirm_pro_selected)
        }
        // The icon toggles selection and the card body opens the product, so the two taps do
        // different things.
        binding.checkIcon.setOnClickListener {
            onSelectClick(this, item, it)
        }
        binding.root.setClickListener{
            onProductClick(item, this, it)
        }
    }

    private fun onProductClick(
        item: StockStateTimeData.OrderRecommendPartsBean.ListBean,
        adapter: OrderRecommendPatrsAdapter,
        view: View
    ){
        if (item.productLink.isNullOrEmpty()){
            AppUrlRouter.openProductFromConfirm(adapter.context, item.ppid, true)
        }else{
            // needRefresh is set only on the link route, not when the product page opens by ppid.
            adapter.needRefresh = true
            UrlNavigator.routeTo(adapter.context, item.productLink)
        }
        // The event's "ppid" field carries compactBuyId rather than ppid.
        Statistics2.reportRaw(
            "confirmTradeRecommendPartsClick", statisticsId,
            "确认订单推荐搭配商品点击", extra = mapOf(
                "ppid" to item.compactBuyId,
                "type" to item.productType
            )
        )
    }

    private fun onSelectClick(
        adapter: OrderRecommendPatrsAdapter,
        item: StockStateTimeData.OrderRecommendPartsBean.ListBean,
        view: View
    ){
       adapter.updateSelection(item, true)
    }

    /**
     * 重置点击状态
     */
    fun resetClickState(){
        data.forEach {
            it.isCanClickLocal = false
        }
    }

    fun selectByPpid(ppid: String) {
        // Only the first item with a matching ppid is used; with no match nothing happens.
        val target = data.firstOrNull { ppid == it.ppid } ?: return
        updateSelection(target, false)
    }

    // 已选中的商品只有在 canUnSelect 为 true 时才取消选中
    private fun updateSelection(
        bean: StockStateTimeData.OrderRecommendPartsBean.ListBean,
        canUnSelect: Boolean
    ) {
        // The item stays locked after a request until resetClickState runs, so taps during a
        // pending request are ignored.
        if (bean.isCanClickLocal) return
        if (bean.count > 0) {
            if (canUnSelect) {
                // A selected item is unselected only through presenter.verifyPassword with its
                // last cart id; with canUnSelect false nothing happens.
                progressDialog?.show()
                bean.isCanClickLocal = true
                presenter?.verifyPassword(bean.cartIdList.last())
            }
        } else {
            progressDialog?.show()
            bean.isCanClickLocal = true
            // An unselected item is added by fetching order info for its compactBuyId and
            // compactSourceType with a value of 1.
            presenter?.fetchOrderInfo(bean.compactBuyId, bean.compactSourceType, 1)
        }
    }

}
