/*
 * Shows one waterfall-feed news card from a NewMachines.ContentBean: the title, read and like
 * counts, a like icon, the main image and an optional promotion image. initViews runs once per
 * view and sets up the binding, the rounded white background and the click handler. bindData runs
 * per item and stores the HomeStyleBean and link that the click handler reads later, so a click
 * always uses the most recently bound item.
 */
package com.ch999.home.adapter.viewHolder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.home.R
import com.ch999.home.databinding.ItemPririlixNewsBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.holder.base.DimensionRatioHelper
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.waterfall.NewMachines
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * When feedback is null, click reports send a null category id.
 */
class NewPririlixNewsViewHolder(itemView: View, private val feedback: NewCommodityFlowViewHolder.FeedBackCallback?) : BaseHolder<HomeStyleBean>(itemView) {
    private var binding: ItemPririlixNewsBinding? = null
    private var homeStyle: HomeStyleBean? = null

    override fun initViews(view: View?) {
        // If the view is null, binding stays null and every later binding?. call does nothing.
        view?:return

        binding = ItemPririlixNewsBinding.bind(view)
        // The radii are uneven: one corner stays square, one is rounded to 16dp and two to 8dp.
        binding?.layoutContent?.background=RoundGradientDrawable().apply {
            setColor(Color.WHITE)
            applyCornerRadii(0, SizeUtils.dp2px(16.0f), SizeUtils.dp2px(8.0f), SizeUtils.dp2px(8.0f))
        }
        // Both link and homeStyle are read when the click happens, not when the handler is set.
        // adapterPosition is -1 if the holder is no longer bound.
        binding?.root?.setClickListener {
            UrlNavigator.routeTo(view.context,link)
            NewMachines.reportWaterfallClick(adapterPosition,
                feedback?.getCategoryId(),homeStyle)
        }
    }

    /**
     * This starts empty. If the bound object is not a ContentBean, the let block is skipped and
     * the link and views keep the previous item's values.
     */
    private var link: String?="";
    override fun bindData(h: HomeStyleBean?) {
        homeStyle=h
        (h?.`object` as? NewMachines.ContentBean)?.let {
            // The promotion view's ratio is taken from imageSize before its image loads.
            DimensionRatioHelper.applyDimensionRatio(binding?.ivPromotion,it.imageSize)
            ImageLoaderHelper.loadImageWithPlaceholder(it.imagePath,binding?.ivImage, R.mipmap.default_log)
            ImageLoaderHelper.loadImage(it.promotionImagePath,binding?.ivPromotion)

            // A false isPraised gives the gray icon and a true one gives the liked icon.
            val d = ResourceUtils.getDrawable(if (!it.isPraised) R.mipmap.iv_not_zan_gray else R.mipmap.make_zan_news)
            // Bounds are required because setCompoundDrawables draws using the drawable's own
            // bounds; 12dp keeps the icon at a fixed size.
            d.setBounds(0,0,SizeUtils.dp2px(12f),SizeUtils.dp2px(12f))
            //set like icon
            binding?.tvLikeCount?.setCompoundDrawables(d,null,null,null)
            binding?.tvTitle?.text = it.title
            binding?.tvReadCount?.text=it.readCount.toString()
            binding?.tvLikeCount?.text=it.likeCount.toString()
            link=it.link
            // INVISIBLE hides the promotion area but keeps its space, so the card keeps the same
            // layout with or without a promotion image.
            binding?.promotionLayout?.visibility= run {
                if (it.promotionImagePath.isNullOrEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    override fun configureFullSpan() {
    }
    companion object{
        /**
         * The layout is inflated with attachToRoot false, because the RecyclerView attaches the
         * view itself.
         */
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, feedbackCallback:NewCommodityFlowViewHolder.FeedBackCallback?): BaseViewHolder {
            val view = layoutInflater.inflate(R.layout.item_pririlix_news, parent, false)
            return NewPririlixNewsViewHolder(view,feedbackCallback)
        }
    }
}
