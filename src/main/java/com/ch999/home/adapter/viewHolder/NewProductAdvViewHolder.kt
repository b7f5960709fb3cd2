/*
 * Shows one advertising image in a home-feed list, taken from the first product of a
 * HomeStyleBean's object list. The factory inflates the layout, initViews binds the views once and
 * sets a click listener, and bindData stores the item and link in fields that the listener reads
 * at click time. A click routes to the stored link and reports the adapter position, the
 * callback's category id and the stored item.
 */
package com.ch999.home.adapter.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.home.R
import com.ch999.home.databinding.ItemProductAdvFloorBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.holder.base.DimensionRatioHelper
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.waterfall.NewMachines
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * 新产品广告楼层样式
 */
class NewProductAdvViewHolder(itemView: View, private val callBack: NewCommodityFlowViewHolder.FeedBackCallback?) : BaseHolder<HomeStyleBean>(itemView) {

    private var binding: ItemProductAdvFloorBinding? = null
    private var link: String? = null
    private var content: HomeStyleBean? = null


    override fun initViews(itemView: View?) {
        itemView ?: return
        binding = ItemProductAdvFloorBinding.bind(itemView)
        binding?.image?.setClickListener {
            UrlNavigator.routeTo(itemView.context, link)
            NewMachines.reportWaterfallClick(adapterPosition, callBack?.getCategoryId(), content)
        }
    }

    override fun bindData(item: HomeStyleBean?) {
        // The item starts hidden and is shown only once a first product with a non-empty image
        // path is found, so a null or non-list object, an empty list or a missing image all leave
        // it GONE.
        setVisibilityState(View.GONE)
        this.content = item
        val itemList = item?.`object` as? List<CommonProductBean> ?: return
        itemList.getOrNull(0)?.apply {
            val url = imagePath
            // This return leaves bindData itself, not just the apply block.
            if (url.isNullOrEmpty()) return
            setVisibilityState(View.VISIBLE)
            DimensionRatioHelper.applyDimensionRatio(binding?.image,imageSize)
            ImageLoaderHelper.loadViewWithOptions(binding?.image,imagePath,0,R.mipmap.default_log)
            // Inside apply, the bare link on the right is the product's own link, so the qualified
            // receiver is needed to reach the holder field.
            this@NewProductAdvViewHolder.link = link
        }
    }


    override fun configureFullSpan() {

    }


    companion object Factory {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup, feedbackCallback: NewCommodityFlowViewHolder.FeedBackCallback?): BaseViewHolder {
            val view = layoutInflater.inflate(R.layout.item_product_adv_floor, parent, false)
            return NewProductAdvViewHolder(view, feedbackCallback)
        }
    }
}
