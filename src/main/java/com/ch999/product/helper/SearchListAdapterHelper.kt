/*
 * Binds the special rows of a product search list onto `BaseViewHolder` item views, switching
 * between a linear (list) layout and a grid layout. Three binders read the mode from the
 * `isLinear` lambda at bind time, while `bindAdvertise` and `bindLeaderBoard` take it as an
 * argument. Item clicks in the condition, parameter and bargain rows go to the `ScreeningCallback`
 * stored by `setOnSearchListener`. That field is read only when a click happens, so a listener set
 * after binding still receives clicks. Tapping the condition row's title fetches page content
 * through `SearchHistoryModel` and shows its first level entry in one cached bottom dialog.
 */
package com.ch999.product.helper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.commonUI.BaseDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.AppUrlRouter
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.ScreenUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.view.DrawableTextView
import com.ch999.lib.common.extension.dpToPx
import com.ch999.product.R
import com.ch999.product.adapter.AdditionalProductAdapter
import com.ch999.product.adapter.ConditionAdapter
import com.ch999.product.adapter.SelectedParametersAdapter
import com.ch999.product.data.AdAndRankEntity
import com.ch999.product.data.LeaderBoard
import com.ch999.product.data.LeaderProDetail
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.data.SearchAdvertiseBean
import com.ch999.product.databinding.DialogLevelProductBinding
import com.ch999.product.databinding.ItemProductSearchListAdvImgBinding
import com.ch999.product.databinding.ItemProductSearchListBargainBinding
import com.ch999.product.databinding.ItemProductSearchListFeaturedBinding
import com.ch999.product.databinding.ItemProductSearchListLeveldescBinding
import com.ch999.product.databinding.ItemSearchHotRankBinding
import com.ch999.product.databinding.ItemSearchHotRankProBinding
import com.ch999.product.detail.staffmode.util.loadImage
import com.ch999.product.model.SearchHistoryModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper
import okhttp3.Call

/**
 * `isLinear` is invoked on each bind, so a mode switch followed by a rebind changes the layout
 * without recreating the helper.
 */
class SearchListAdapterHelper(private val isLinear: () -> Boolean) {

    /**
     * Created on the first level request and then reused; later requests bind to its existing
     * custom view instead of inflating a new one.
     */
    private var levelDialog: BaseDialog? = null

    /**
     * Nullable; every click handler reads it with a safe call, so clicks before
     * `setOnSearchListener`, or after it is cleared, do nothing.
     */
    private var onSearchListener: ScreeningCallback? = null

    private val mPageInfoSearchModel by lazy { SearchHistoryModel() }

    private fun loadLevelData(context:Context) {
        // Only the first level entry of the response is used; an empty level list still opens the
        // dialog, with a null bean. Errors are swallowed, so a failed request opens nothing.
        mPageInfoSearchModel.getPageContentDetail(object :
            JsonResponseCallback<AdAndRankEntity>(context) {
            override fun onSucc(response: AdAndRankEntity,
                extra: String?,
                extraMsg: String?,
                id: Int) {
                showLevelDialog(context,response.level.getOrNull(0))
            }

            override fun onError(call: Call,
                e: Exception,
                id: Int) {
            }
        })
    }

    private fun showLevelDialog(context:Context,bean:AdAndRankEntity.LevelBean?) {
        // Both branches call `show` before the title and image are filled in, and `updateLayout`
        // runs last, after the content is set.
        val mBinding = if (levelDialog == null) {
            levelDialog = BaseDialog(context)
            // The dialog width is 70% of the screen height from utilcodex's ScreenUtils, fixed at first creation.
            levelDialog?.width = (com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.7).toInt()
            levelDialog?.margin = 0
            levelDialog?.gravity = Gravity.BOTTOM
            val mBinding = DialogLevelProductBinding.inflate(LayoutInflater.from(context))
            levelDialog?.customView = mBinding.root
            mBinding.title.setOnDrawableClickListener(object : DrawableTextView.OnDrawableClickListener {
                override fun onRightDrawableClicked() {
                    levelDialog?.dismiss()
                }
            })
            levelDialog?.show()
            mBinding
        } else DialogLevelProductBinding.bind(levelDialog!!.customView).also { levelDialog?.show() }
        // `bean` is null when the response had no level entry, so the title is set to null text.
        mBinding.title.text = bean?.title
        ImageLoaderHelper.loadImageWithPlaceholder(bean?.image,mBinding.image, R.mipmap.default_log)
        levelDialog?.updateLayout()
    }

    /**
     * Lays out one advert item; the mode decides the background, the image aspect ratio, the
     * margins and which of the two images is loaded.
     */
    fun bindAdvertise (holder: BaseViewHolder, isLinearMode: Boolean, data: SearchAdvertiseBean) {
        val mBinding= ItemProductSearchListAdvImgBinding.bind(holder.itemView)
        val context = mBinding.root.context
        val layoutParams= mBinding.advImage.layoutParams as ConstraintLayout.LayoutParams
        // Grid mode uses a rounded white card with no margins and the vertical image at 174:339.
        // Linear mode drops the background and uses the horizontal image at 355:120.
        if (!isLinearMode) {
            mBinding.root.setBackgroundResource(R.drawable.bg_white_corner12)
            layoutParams.dimensionRatio = "174:339"
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
            mBinding.advImage.loadImage(data.mverticalImage,R.mipmap.default_log)
        } else {
            mBinding.root.background = null
            layoutParams.dimensionRatio = "355:120"
            // Side margins are 10dp, with half of that above and below. At density 3 that is 30px
            // on each side and 15px top and bottom, so two stacked adverts end up 30px apart.
            val margin = DensityUtils.dip2px(context, 10.0f)
            layoutParams.marginStart = margin
            layoutParams.marginEnd = margin
            layoutParams.topMargin = margin / 2
            layoutParams.bottomMargin = margin / 2
            mBinding.advImage.loadImage(data.mcrossImage,R.mipmap.default_log)
        }
        // The `link` captured at bind time is routed on tap; rebinding replaces the listener.
        mBinding.root.setOnClickListener { UrlNavigator.routeTo(context,data.link)  }
    }

    /**
     * Shows the filter values in a nested list; tapping a value forwards it, and tapping the title
     * opens the level dialog.
     */
    fun bindConditionList(holder: BaseViewHolder,data:List<ProducListSearchEntity.ScreeningBean.ValueBean>) {
        val mBinding= ItemProductSearchListLeveldescBinding.bind(holder.itemView)
        val isLinearMode = isLinear.invoke()
        // A fresh `MarginLayoutParams` replaces the item's params on each bind. Its margins start
        // at zero, so the grid-mode `setMargins` call leaves all four at zero.
        mBinding.root.layoutParams=  ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT).apply {
            if (isLinearMode) {
                this.setMargins(10.dpToPx(),5.dpToPx(),10.dpToPx(),5.dpToPx())
            } else this.setMargins(0,topMargin,rightMargin,bottomMargin)
        }

        // The list scrolls horizontally in linear mode and vertically in grid mode.
        mBinding.levelListRv.layoutManager = LinearLayoutManager(mBinding.root.context, if (isLinearMode) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)
        // The click position indexes `data` directly, and `getOrNull` ignores a position outside
        // it.
        ConditionAdapter(isLinearMode,data).also {
            mBinding.levelListRv.adapter = it
        }.setOnItemClickListener { _, _, position ->
            onSearchListener?.let { callback ->data.getOrNull(position)?.let {  callback.onValueSelected(it) } }
        }
        // The title image forwards its tap to the title's listener, so both views open the level
        // dialog through `loadLevelData`.
        mBinding.ivTitle.setOnClickListener { mBinding.title.callOnClick()  }
        mBinding.title.setOnClickListener { loadLevelData(it.context) }
    }

    fun bindSelectedParameters(holder: BaseViewHolder,data: List<ProducListSearchEntity.ScreeningBean.ValueBean>) {
        val mBinding= ItemProductSearchListFeaturedBinding.bind(holder.itemView)
        val isLinearMode = isLinear.invoke()
        // Linear mode takes its column count from `ScreenUtils.getSpanCount`; grid mode always
        // uses 2.
        val span = if (isLinearMode) ScreenUtils.getSpanCount() else 2
        // Columns never exceed the item count. With span 4 and 3 values, the grid uses 3 columns
        // so the items fill the width.
        val spanCount = if (data.size > span) span else data.size
        mBinding.recyclerView.layoutManager = GridLayoutManager(mBinding.root.context, spanCount)
        // At most the first 8 values are shown. They are a prefix of `data`, so the click position
        // still maps to the same entry in `data`.
        SelectedParametersAdapter(isLinear.invoke(),(if (data.size > 8) data.subList(0,8) else data).toMutableList()).also {
            mBinding.recyclerView.adapter = it
        }.setOnItemClickListener { _, _, position ->
            onSearchListener?.let { callback ->data.getOrNull(position)?.let {  callback.onValueSelected(it) } }
        }
    }

    /**
     * Fills a hot-rank card with a few products, a rank badge on the top three, and a link to the
     * full ranking.
     */
    fun bindLeaderBoard(holder: BaseViewHolder,isLinearMode: Boolean,data: LeaderBoard) {
        val mBinding= ItemSearchHotRankBinding.bind(holder.itemView)
        val mContext = mBinding.root.context
        mBinding.tvRankTitle.text = data.name ?: ""
        val dp = DensityUtils.dip2px(mContext, 4.0f)
        // `spanCount` here is how many products are listed, not the grid column count. It equals
        // the column count in linear mode and is 3 in grid mode.
        val spanCount= if (isLinearMode) {
            mBinding.ivTitleBg.layoutParams.height = DensityUtils.dip2px(mContext,48.0f)
            mBinding.root.setBackgroundResource(R.drawable.bg_ffcccc_stoke1_corner12)
            // Linear mode uses one row: 6 columns on tablets, 3 on phones.
            val column = if (ScreenUtils.isTablet()) 6 else 3
            mBinding.layoutPros.layoutManager = GridLayoutManager(mContext,column)
            mBinding.btnMoreRank.visibility=if (data.moreLink.isNullOrEmpty()) View.GONE else View.VISIBLE
            val margin = DensityUtils.dip2px(mContext, 10.0f)
            (mBinding.root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, dp, margin, dp)
            column
        } else {
            mBinding.ivTitleBg.layoutParams.height = DensityUtils.dip2px(mContext,40.0f)
            mBinding.root.setBackgroundResource(R.drawable.bg_white_corner12)
            // Two columns with position 0 spanning both, so the three grid-mode products form one
            // full-width cell above two half-width cells.
            mBinding.layoutPros.layoutManager = GridLayoutManager(mContext,2).apply {
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        if (position == 0)
                            return 2
                        return 1
                    }
                }
            }
            // The more button is hidden in grid mode, but the title background still routes to
            // `moreLink` in both modes.
            mBinding.btnMoreRank.visibility= View.GONE
            (mBinding.root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0,0,0,0)
            3
        }
        mBinding.ivTitleBg.setOnClickListener { UrlNavigator.routeTo(mContext, data.moreLink) }
        // Rank badges exist only for the first three positions.
        val rankList= listOf(R.mipmap.ic_search_rank1,R.mipmap.ic_search_rank2,R.mipmap.ic_search_rank3)
        object : BaseQuickAdapter<LeaderProDetail, BaseViewHolder>(R.layout.item_search_hot_rank_pro) {
            override fun convert(holder: BaseViewHolder, item: LeaderProDetail) {
                val subBinding = ItemSearchHotRankProBinding.bind(holder.itemView)
                (subBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Each product cell gets equal side spacing: 4dp in linear mode, 2dp in grid
                    // mode.
                    val eSpace = if (isLinearMode) dp else 2.dpToPx()
                    this.leftMargin = eSpace
                    this.rightMargin = eSpace
                }
                subBinding.ivProduct.loadImage(item.imgPath,R.mipmap.default_log)
                // The badge is chosen by adapter position, so position 0 gets `ic_search_rank1`.
                // On a tablet, positions 3 to 5 get null from `getOrNull` and hide the badge.
                rankList.getOrNull(holder.absoluteAdapterPosition)?.run {
                    subBinding.ivRank.setImageResource(this)
                } ?: run { subBinding.ivRank.visibility=View.GONE }
                subBinding.tvProduct.text = item.productName
                subBinding.tvProduct.visibility = if (isLinearMode) View.VISIBLE else View.GONE
                subBinding.tvBuyCount.text = item.buyNumText
                subBinding.root.setOnClickListener {
                    // Opens the product page by `ppid`, using the context of the card's root view.
                    AppUrlRouter.openProductFromConfirm(mContext,item.ppid,false)
                }
            }
        }.apply {
            // Takes the first min(`spanCount`, size) entries. For example, 8 entries on a phone in
            // linear mode give 3, and 2 entries in grid mode give 2.
            this.setList(data.detailList?.subList(0,spanCount.coerceAtMost(data.detailList.size)))
        }.run { mBinding.layoutPros.adapter=this }
    }

    /**
     * Renders a recommendation block whose colours, titles and click target depend on
     * `isGuessLike`. The product count and column count depend on the mode.
     */
    fun bindBargain(holder: BaseViewHolder,data:ProducListSearchEntity.ProductBean) {
        val isLinearMode=isLinear.invoke()
        val mBinding = ItemProductSearchListBargainBinding.bind(holder.itemView)
        // first: how many products are shown, second: grid span count
        val (closeSpan, listSpan) = if (isLinearMode) {
            mBinding.titleLayout.orientation = LinearLayout.HORIZONTAL
            (mBinding.titleLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 13.dpToPx()
            (mBinding.recommendRecycler.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 9.dpToPx()
            (mBinding.root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(10.dpToPx(),5.dpToPx(),10.dpToPx(),5.dpToPx())
            mBinding.titleBackground.layoutParams.height = 48.dpToPx()
            // Linear mode shows one full row: 6 products in 6 columns on tablets, 3 in 3 on
            // phones.
            val item = if (ScreenUtils.isTablet()) 6 else 3
            Pair(item,item)
        } else {
            mBinding.titleLayout.orientation = LinearLayout.VERTICAL
            (mBinding.titleLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 7.dpToPx()
            (mBinding.recommendRecycler.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 6.dpToPx()
            (mBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(0,0,0,0) }
            mBinding.titleBackground.layoutParams.height = 40.dpToPx()
            // Grid mode shows up to 4 products in 2 columns, which is two rows.
            Pair(4,2)
        }
        // `isGuessLike` picks the background, the title tint, the two title strings, the text
        // colour and the search type sent on click.
        val isGuessLike = data.isGuessLike
        val textColor = if (isGuessLike) {
            mBinding.root.setBackgroundResource(if (isLinearMode) R.drawable.bg_product_search_list_bargain_yellow else R.drawable.bg_white_corner12)
            ViewCompat.setBackgroundTintList(mBinding.titleBackground, ColorStateList.valueOf(Color.parseColor("#FFF0D6")))
            mBinding.bigTitle.text = "二手良品"
            mBinding.subTitle.text = "低价好货 品质无忧"
            Color.parseColor("#9C4605")
        } else {
            mBinding.root.setBackgroundResource(if (isLinearMode) R.drawable.bg_product_search_list_bargain_green else R.drawable.bg_white_corner12)
            ViewCompat.setBackgroundTintList(mBinding.titleBackground, ColorStateList.valueOf(Color.parseColor("#E2F5D0")))
            mBinding.bigTitle.text = "一手优品"
            mBinding.subTitle.text = "甄选优品 品质无忧"
            Color.parseColor("#356603")
        }
        mBinding.bigTitle.setTextColor(textColor)
        mBinding.subTitle.setTextColor(textColor)
        mBinding.recommendRecycler.layoutManager = GridLayoutManager(mBinding.root.context,listSpan)
        val adapter = AdditionalProductAdapter(isGuessLike,isLinearMode)
        // Every item click selects the same search type whatever the position: "3" for the
        // guess-like variant, "2" otherwise.
        adapter.setOnItemClickListener { _, _, position ->
            onSearchListener?.onSearchTypeSelected(if (isGuessLike) "3" else "2")
        }
        mBinding.recommendRecycler.adapter = adapter
        // Products are shown in reverse order, taken from a reversed copy so porductList itself
        // keeps its order across binds.
        val productList = data.porductList.reversed()
        // For example, `[a,b,c,d,e]` with `closeSpan` 3 reverses to `[e,d,c,b,a]` and shows
        // `[e,d,c]`, the last three in reverse order.
        adapter.setList(if (productList.size > closeSpan) productList.subList(0,closeSpan)  else productList)
    }

    /**
     * Passing null stops forwarding. Rows already bound pick up the change, since their handlers
     * read the field only when clicked.
     */
    fun setOnSearchListener(onSearchListener: ScreeningCallback?) {
        this.onSearchListener = onSearchListener
    }

}
