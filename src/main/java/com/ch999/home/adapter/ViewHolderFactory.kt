/*
 * Chooses and builds the holder for each home floor style, which arrives as the view type, in
 * createViewHolder. Several styles share one holder class, such as the three banner styles or the
 * two flash-sale styles, and each holder receives only the callback that concerns it from those
 * given to the constructor. Item views come from layout XML inflated against the parent, from
 * ProductRowHolder.inflate, or from plain views built in code with the constructor's context.
 */
package com.ch999.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ch999.home.R
import com.ch999.home.adapter.viewHolder.HomeVideoViewHolder
import com.ch999.home.adapter.viewHolder.NewCommodityFlowViewHolder
import com.ch999.home.adapter.viewHolder.NewEditionProcutViewHolder
import com.ch999.home.adapter.viewHolder.NewPririlixNewsViewHolder
import com.ch999.home.adapter.viewHolder.NewProductAdvViewHolder
import com.ch999.home.adapter.viewHolder.NewUsedGoodiesViewHolder
import com.ch999.home.adapter.viewHolder.NewsModuleViewHolder
import com.ch999.home.holder.FloorStyle10Holder
import com.ch999.home.holder.FloorStyle11Holder
import com.ch999.home.holder.FloorStyle12Holder
import com.ch999.home.holder.FloorStyle13Holder
import com.ch999.home.holder.FloorStyle14Holder
import com.ch999.home.holder.FloorStyle16Holder
import com.ch999.home.holder.FloorStyle17Holder
import com.ch999.home.holder.FloorStyle19Holder
import com.ch999.home.holder.FloorStyle1Holder
import com.ch999.home.holder.FloorStyle20Holder
import com.ch999.home.holder.FloorStyle27Holder
import com.ch999.home.holder.FloorStyle28Holder
import com.ch999.home.holder.GroupingHolder
import com.ch999.home.holder.HomeBargainListHolder
import com.ch999.home.holder.HomeNewProductHolder
import com.ch999.home.holder.HomeNewUserDiscount
import com.ch999.home.holder.HomePintuanHolder
import com.ch999.home.holder.HomeQiangGouHolder
import com.ch999.home.holder.HomeRecycleTradeInHolder
import com.ch999.home.holder.HomeTopBannerHolder
import com.ch999.home.holder.OrderContentHolder
import com.ch999.home.holder.TodayQiangGouNewHolder
import com.ch999.home.holder.base.ProductRowHolder
import com.ch999.home.model.bean.HeadNewTabBean
import com.ch999.home.model.bean.HomeStyleBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Makes the holder that draws a floor of HomeStyleListAdapter, by the floor's style (its view
 * type); a style that the app doesn't draw gets an empty holder, so the floor takes no room.
 */
class ViewHolderFactory(
    private val newProTabCallback: HomeNewProductHolder.NewProTabCallback?,
    private val tradeInCallback: HomeRecycleTradeInHolder.TradeInCallback?,
    private val closeCallback: OrderContentHolder.CloseCallback?,
    private val bargainCallback: HomeBargainListHolder.BargainCallback?,
    private val pintuanCallback: HomePintuanHolder.PintuanCallback?,
    private val qiangGouCallback: HomeQiangGouHolder.QiangGouCallback?,
    private val bannerFlipCallback: HomeTopBannerHolder.BannerFlipCallback?,
    private val onNewsTabChange: (HeadNewTabBean?) -> Unit,
    private val feedbackCallback: NewCommodityFlowViewHolder.FeedBackCallback?,
    private val showFeedbackViewMap: MutableMap<String, Boolean>?,
    private val context: Context
) {

    /**
     * The result type is nullable, and the else branch gives styles not listed here a holder
     * around an empty View.
     */
    fun createViewHolder(viewType: Int, parent: ViewGroup): BaseViewHolder? {
        // Taken from the parent's context so inflated layouts pick up the theme of the list they
        // go into.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Grid floors such as styles 1, 10, 16, 17, 19, 20 and 27 each get a fresh, empty
            // horizontal row from row() rather than an inflated layout.
            HomeStyleBean.FLOORSTYLE_1 -> FloorStyle1Holder(row())
            HomeStyleBean.FLOORSTYLE_10 -> FloorStyle10Holder(row())
            // Style 11's holder receives a FrameLayout wrapping one RecyclerView whose id is
            // R.id.recycler_view, all built in code.
            HomeStyleBean.FLOORSTYLE_11 -> FloorStyle11Holder(FrameLayout(context).apply {
                addView(RecyclerView(context).apply { id = R.id.recycler_view })
            })
            // Styles 12, 13 and 14 inflate the same item_homestyle_floor12 layout and differ only
            // in the holder class given it.
            HomeStyleBean.FLOORSTYLE_12 -> FloorStyle12Holder(inflater.inflate(R.layout.item_homestyle_floor12, parent, false))
            HomeStyleBean.FLOORSTYLE_13 -> FloorStyle13Holder(inflater.inflate(R.layout.item_homestyle_floor12, parent, false))
            HomeStyleBean.FLOORSTYLE_14 -> FloorStyle14Holder(inflater.inflate(R.layout.item_homestyle_floor12, parent, false))
            HomeStyleBean.FLOORSTYLE_16 -> FloorStyle16Holder(row())
            HomeStyleBean.FLOORSTYLE_17 -> FloorStyle17Holder(row())
            HomeStyleBean.FLOORSTYLE_19 -> FloorStyle19Holder(row())
            HomeStyleBean.FLOORSTYLE_20 -> FloorStyle20Holder(row())
            HomeStyleBean.FLOORSTYLE_27 -> FloorStyle27Holder(row())
            // Style 28 is handed a bare RecyclerView as its whole item view.
            HomeStyleBean.FLOORSTYLE_28 -> FloorStyle28Holder(RecyclerView(context))
            HomeStyleBean.STYLE_TODAY_QIANGGOU ->
                TodayQiangGouNewHolder(context, inflater.inflate(R.layout.item_qianggou_product_new, parent, false))
            // Three banner styles share HomeTopBannerHolder and the one banner flip callback.
            HomeStyleBean.STYLE_SCROLLABLE_ADVS_NEW_NEW, HomeStyleBean.STYLE_SCROLLABLE_ADVS_NEW,
            HomeStyleBean.STYLE_HOME_TOP_BANNER ->
                HomeTopBannerHolder(HomeTopBannerHolder.inflate(parent), bannerFlipCallback)
            // From here most floors share the ProductRowHolder layout; styles listed together on
            // one branch get the same holder and callback.
            HomeStyleBean.STYLE_QIANGGOU, HomeStyleBean.STYLE_QIANGGOU_RECOMMEND ->
                HomeQiangGouHolder(ProductRowHolder.inflate(parent), qiangGouCallback)
            HomeStyleBean.STYLE_BARGAIN_LIST, HomeStyleBean.STYLE_BARGAIN_ING ->
                HomeBargainListHolder(ProductRowHolder.inflate(parent), bargainCallback)
            HomeStyleBean.STYLE_PINTUAN -> HomePintuanHolder(ProductRowHolder.inflate(parent), pintuanCallback)
            HomeStyleBean.STYLE_RECYCLE_TRADEIN, HomeStyleBean.STYLE_RECYCLE_LIST ->
                HomeRecycleTradeInHolder(ProductRowHolder.inflate(parent), tradeInCallback)
            HomeStyleBean.STYLE_NEW_PRODUCT -> HomeNewProductHolder(ProductRowHolder.inflate(parent), newProTabCallback)
            HomeStyleBean.STYLE_ORDERALERT -> OrderContentHolder(ProductRowHolder.inflate(parent), closeCallback)
            // Both news styles route tab changes to onNewsTabChange; NewsModuleViewHolder passes
            // null to it when its header is tapped.
            HomeStyleBean.STYLE_NEWS_MODULE, HomeStyleBean.STYLE_TOUTIAO ->
                NewsModuleViewHolder(ProductRowHolder.inflate(parent), onNewsTabChange)
            // GroupingHolder is the one product-row floor here that receives no callback.
            HomeStyleBean.SYTLE_HOME_GROUPING -> GroupingHolder(ProductRowHolder.inflate(parent))
            HomeStyleBean.STYLE_NEW_USER_DISCOUNT -> HomeNewUserDiscount(row())
            // The flow-style floors from here on share feedbackCallback; only the new-product flow
            // also gets showFeedbackViewMap, which may be null.
            HomeStyleBean.STYLE_HOME_NEW_PRODUCT_FLOW ->
                NewCommodityFlowViewHolder.createViewHolder(inflater, parent, feedbackCallback, showFeedbackViewMap)
            HomeStyleBean.STYLE_HOME_NEW_USED_GOODIES -> NewUsedGoodiesViewHolder.create(inflater, parent, feedbackCallback)
            HomeStyleBean.STYLE_HOME_NEW_PRIRILIX_NEW -> NewPririlixNewsViewHolder.createViewHolder(inflater, parent, feedbackCallback)
            HomeStyleBean.STYLE_HOME_NEW_ADVERTISING_FLOOR -> NewProductAdvViewHolder.create(inflater, parent, feedbackCallback)
            HomeStyleBean.STYLE_HOME_NEW_EDITION -> NewEditionProcutViewHolder.create(inflater, parent, feedbackCallback)
            HomeStyleBean.STYLE_HOME_VIDEO ->
                HomeVideoViewHolder(inflater.inflate(R.layout.item_homestyle_video, parent, false), feedbackCallback)
            else -> BaseViewHolder(View(parent.context))
        }
    }

    /** The row that a grid floor lays its pictures in. */
    private fun row(): LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
}
