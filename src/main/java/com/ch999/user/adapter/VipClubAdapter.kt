/*
 * Builds a VIP club page as a grid list of "floors", each a VipShowBean whose item type picks one
 * of the registered item providers. defaultFloorList holds fixed floor slots that bindVipClub,
 * bindSelectLevel, bindUserGlorySystem and updateFloorItem fill, and validFloorList drops the
 * empty ones before they are shown. Below the sale menu floor (type 8), product rows (type 16) for
 * the current division and tag type are requested through callback.onDivisionSelected and come
 * back through updateDiscountList. Page 1 replaces everything after the menu, and load more
 * appends later pages. The floating menu's tabs and the two tag adapters share currentTab and
 * currentType, so any tab or tag change resets the page to 1 and requests again, while a footer
 * view pads the product area up to minProductContentHeight.
 */
package com.ch999.user.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.ch999.jiujibase.adapter.ColorLoadMoreModule
import com.ch999.jiujibase.adapter.CommonLoadMoreModule as PririlixLoadMoreModule
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.recyclerview.adapter.PririlixMultiEntityProviderAdapter
import com.ch999.user.R
import com.ch999.user.adapter.provider.AdvBannerFloorProvider
import com.ch999.user.adapter.provider.BirthdayVipProvider
import com.ch999.user.adapter.provider.CouponFloorProvider
import com.ch999.user.adapter.provider.EmptyProductProvider
import com.ch999.user.adapter.provider.IntegralNewFloorProvider as IntegralFloorProvider
import com.ch999.user.adapter.provider.MemberFloorProvider
import com.ch999.user.adapter.provider.PrivilegeExpandProvider
import com.ch999.user.adapter.provider.PrivilegeFloorProvider
import com.ch999.user.adapter.provider.RedemptionFloorProvider
import com.ch999.user.adapter.provider.SaleMenuProvider
import com.ch999.user.adapter.provider.SaleTitleVipProvider
import com.ch999.user.adapter.provider.TypeSelectProvider
import com.ch999.user.adapter.provider.WelfareProvider
import com.ch999.user.databinding.ItemVipSalelistTabBinding
import com.ch999.user.databinding.LayoutVipSaleMenuBinding
import com.ch999.user.model.AllLevelDataBean
import com.ch999.user.model.MemberDiscountProductEntity
import com.ch999.user.model.MemberShipClassEntity
import com.ch999.user.model.MembershipDivisionEntity
import com.ch999.user.model.UserGlorySystemBean
import com.ch999.user.model.UserWelfareTagEntity
import com.ch999.user.model.VipClubBean
import com.ch999.user.model.VipShowBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.android.material.tabs.TabLayout

/**
 * vip主页的适配器
 */
@SuppressLint("SetTextI18n")
class VipClubAdapter(
    lifecycle: Lifecycle,
    private var highLightBirthday: Boolean,
    private val callback: VipClubCallback
) : PririlixMultiEntityProviderAdapter(),
    LoadMoreModule {

    /**
     * Floor slots in display order, keyed by item type; the same instances are reused across
     * binds, and each slot's object starts as null until a bind method assigns it.
     */
    private val defaultFloorList = listOf(
        VipShowBean(21, null),
        VipShowBean(2, null),
        VipShowBean(3, null),
        VipShowBean(18, null),
        VipShowBean(4, null),
        VipShowBean(22, null),
        VipShowBean(5, null),
        VipShowBean(17, null),
        VipShowBean(6, null),
        VipShowBean(7, null),
        VipShowBean(8, null),
    )

    /**
     * Recomputed on each read: slots with a null object or an empty collection are left out, so an
     * empty ad list hides floor 6, while any other non-null object is kept.
     */
    private val validFloorList: List<VipShowBean>
        get() = defaultFloorList.filter {
            val item = it.`object` ?: return@filter false//为空的不展示
            if (item is Collection<*>) {
                return@filter item.isNotEmpty()
            }
            return@filter true
        }

    /**
     * Stays null until bindVipClub runs; updateFloorItem only edits the default slots while it is
     * null.
     */
    private var vipClubBean: VipClubBean? = null

    /**
     * Works only when the attached list uses a GridLayoutManager; the span lookup set in
     * onAttachedToRecyclerView relies on the same cast.
     */
    private val layoutManager: GridLayoutManager
        get() = recyclerView.layoutManager as GridLayoutManager
    var userGlorySystemBean: UserGlorySystemBean? = null
        private set
    /**
     * The division whose products are listed; its page field is the paging cursor and is changed
     * in place by tab selection, tag selection and load more.
     */
    private var currentTab: MembershipDivisionEntity? = null
    /**
     * A tag without subtags is selected directly. A tag with subtags, when the callback allows it,
     * is marked open, the sale menu is scrolled to the top and the popup adapter is filled with
     * those subtags.
     */
    val tagAdapter = VipSaleTagAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val item = data.getOrNull(position) as? UserWelfareTagEntity ?: return@setOnItemClickListener
            if (item.subTag.isNullOrEmpty()) {
                onTypeSelected(item.type)
            } else if (callback.canExpandDropDown()) {
                item.isDropDownDialogOpen = true
                layoutManager.scrollToPositionWithOffset(saleMenuIndex, 0)
                popupTagAdapter.setList(item.subTag)
            }
        }
    }

    /**
     * Created on first use; a subtag click goes through the same onTypeSelected path as a
     * top-level tag.
     */
    val popupTagAdapter: VipSaleTagSubAdapter by lazy {
        VipSaleTagSubAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = data.getOrNull(position) as? UserWelfareTagEntity ?: return@setOnItemClickListener
                onTypeSelected(item.type)
            }
        }
    }

    //-2表示未选择类型
    private var currentType: Int = -2

    /**
     * Inflated once and handed to SaleMenuProvider through getFloatMenuBinding, so tab selection
     * state lives in this single binding.
     */
    val floatMenuBinding by lazy {
        LayoutVipSaleMenuBinding.inflate(LayoutInflater.from(context))
            .apply {
                rvSaleTag.layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false)
                tlSaleTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val item = tab?.tag as? MembershipDivisionEntity ?: return
                        // Selecting the tab that is already current (its tabs rebuilt) only shows
                        // it as selected, so its page is not reset and it is not reloaded.
                        if (currentTab != null && item.id == currentTab!!.id) {//重复选择
                            showSelectTab(tab, true)
                            return
                        }
                        item.page = 1
                        currentTab = item
                        showSelectTab(tab, true)
                        // updateSelectedType toggles, but passing -2 gives -2 whether currentType
                        // was -2 or any other type, so this always clears the tag.
                        updateSelectedType(-2)//标签按分区列出，换分区时清掉上个分区的标签
                        callback.onDivisionSelected(item, currentType)

                        // While the drop-down is showing, canExpandDropDown is called again and
                        // its return value is ignored.
                        if (tagAdapter.isDropDownShowing()) {
                            callback.canExpandDropDown()
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        showSelectTab(tab, false)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {}

                })
            }
    }

    //底部补位
    private val footerView by lazy {
        // Uses the bound level's background color when one exists, otherwise the default page
        // background.
        View(context).apply {
            setBackgroundColor(selectLevel?.backgroundColorInt ?: context.getColorCompat(R.color.c_bg_f7f8fa_day_night))
        }
    }

    //商品+筛选占位高度，用于补位高度计算
    var minProductContentHeight = 0

    /**
     * Passed as a property reference to EmptyProductProvider, so the empty placeholder reads the
     * latest minProductContentHeight each time.
     */
    private val getContentHeight: Int
        get() = minProductContentHeight

    /**
     * Only a changed height triggers recalculation, and the recalculation is posted so it runs
     * after the current layout work on the UI thread.
     */
    private var proItemHeight = 0 //商品item新高度，用于重新计算补位
        set(value) {
            if (field != value) {
                field = value
                recyclerView.post {
                    updateFooterHeight()
                }
            }
        }

    var selectLevel: AllLevelDataBean? = null
        private set

    /**
     * 获取商品数量
     */
    val productCount: Int
        get() = data.count {
            it.itemType == 16
        }

    /**
     * 获取销售标签筛选所在的位置
     */
    val saleMenuIndex: Int
        get() = data.indexOfFirst {
            // Returns -1 when no sale menu floor is in the list; callers check for this before
            // using the index.
            it.itemType == 8
        }

    /**
     * Fires at most once per adapter, because the flag is cleared before the 500 ms delayed
     * callback is posted.
     */
    private fun highLightBirthday(view: View, link: String?) {
        if (!highLightBirthday) return
        highLightBirthday = false
        view.postDelayed({
            callback.onHighLightBirthday(view, link)
        }, 500)
    }

    private var medalLink: String? = null

    fun bindMedalLink(link: String?) {
        medalLink = link
    }

    var isPrivilegeExpand = false
    /**
     * Passes -2 when the tapped type is already current. Traced with updateSelectedType: current
     * 5, tap 5 gives -2; current 5, tap 7 gives 7; current -2, tap 5 gives 5. The net effect is a
     * toggle.
     */
    private fun onTypeSelected(type: Int) {
        updateSelectedType(if (currentType == type) {
            -2
        } else {
            type
        })
        // Reloads the current division from page 1 with the new type; nothing is requested while
        // no tab has been selected.
        currentTab?.let {
            it.page = 1
            callback.onDivisionSelected(it, currentType)
        }

        if (tagAdapter.isDropDownShowing()) {
            callback.canExpandDropDown()
        }
    }

    /**
     * Sets -2 when the given type equals the current one and the type otherwise, then pushes the
     * result to both tag adapters so the row and the popup stay in sync.
     */
    private fun updateSelectedType(type: Int) {
        currentType = if (currentType == type) {
            -2
        } else {
            type
        }
        tagAdapter.setSelectedType(currentType)
        popupTagAdapter.setSelectedType(currentType)
    }

    /**
     * Providers are registered here, one per floor type, and several read this adapter's state
     * through overrides or function references.
     */
    init {
        //权益展开的小弹窗
        addItemProvider(object : PrivilegeExpandProvider() {
            override fun getMedalLink(): String? = medalLink

            override fun setPrivilegeExpand(expand: Boolean) {
                callback.onPrivilegeExpandChange(expand)
            }

        })

        //生日信息
        addItemProvider(BirthdayVipProvider(::highLightBirthday))

        //积分楼层
        addItemProvider(IntegralFloorProvider({
            UrlNavigator.routeTo(context, vipClubBean?.integralLink)
        }, {
            // The second integral action jumps to the sale menu and, if a partition with id -1
            // exists and is not already selected, selects its tab, which runs onTabSelected and
            // reloads products.
            val menuIndex = saleMenuIndex
            if (menuIndex >= 0) {
                layoutManager.scrollToPositionWithOffset(menuIndex, 0)
                val item = getItemOrNull(menuIndex) as? VipShowBean
                val showPartition = (item?.`object` as? MemberShipClassEntity)?.partition
                if (showPartition != null) {
                    val index = showPartition.indexOfFirst { it.id == -1 }
                    if (index >= 0 && floatMenuBinding.tlSaleTab.selectedTabPosition != index) {
                        val newTab = floatMenuBinding.tlSaleTab.getTabAt(index)
                        newTab?.let {
                            floatMenuBinding.tlSaleTab.selectTab(it)
                        }
                    }
                }
            }
        }))

        //权益的大楼层
        addItemProvider(PrivilegeFloorProvider())

        //会员楼层
        addItemProvider(MemberFloorProvider())

        //优惠券楼层
        addItemProvider(CouponFloorProvider())

        //广告
        addItemProvider(AdvBannerFloorProvider())

        //兑换
        addItemProvider(RedemptionFloorProvider(lifecycle))

        //福利
        addItemProvider(WelfareProvider())

        //销售title
        addItemProvider(SaleTitleVipProvider())

        //销售menu
        addItemProvider(object : SaleMenuProvider(tagAdapter) {
            // These overrides let the menu provider read the live type, binding and tab id instead
            // of copies.
            override fun getCurrentType(): Int = this@VipClubAdapter.currentType
            override fun getFloatMenuBinding(): LayoutVipSaleMenuBinding = this@VipClubAdapter.floatMenuBinding
            override fun getCurrentTabId(): Int? = this@VipClubAdapter.currentTab?.id
        })

        //类型选择
        addItemProvider(TypeSelectProvider({ itemHeight ->
            proItemHeight = itemHeight
        }))

        //空的商品提醒
        addItemProvider(EmptyProductProvider(9, ::getContentHeight, {
            // The placeholder takes its background from the level's points mall data, which may be
            // null.
            selectLevel?.pointsMallData?.backgroundColorInt
        }))

        // Advances the current division one page and requests it; updateDiscountList appends
        // results for any page other than 1.
        loadMoreModule.setOnLoadMoreListener {
            //加载当前分区的下一页
            currentTab?.let {
                it.page = it.page + 1
                callback.onDivisionSelected(it, currentType)
            }
        }
    }

    /**
     * Pads the list so the products area reaches the estimated minimum height. Rows are counted as
     * two products per row: with 5 products, 200 px items and 10 dp = 30 px, lastBottom = 230 × 3
     * = 690. A minimum of 1500 px then gives 1500 − 690 − 120 (40 dp) = 690 px. A minimum of 600
     * px goes negative and is raised to 30 px.
     */
    private fun updateFooterHeight() {
        val totalContentHeight = minProductContentHeight//列表最小高度为预估内容高度

        val gapHeight = 10.dpToPx()
        val increaseHeaderHeight = footerView.layoutParams?.height ?: 0
        // With no products the target height is 0.
        val height = if (productCount <= 0) {//没有商品数据不处理
            0
        } else {
            val lastBottom = (proItemHeight + gapHeight) * ((productCount + 1) / 2)
            val footerHeight =
                (totalContentHeight - lastBottom - 40.dpToPx()).coerceAtLeast(gapHeight)
            footerHeight
        }
        // The footer is added once and afterwards only resized, and only when the height actually
        // changes.
        if (height >= 0 && height != increaseHeaderHeight) {
            if (!hasFooterLayout()) {
                addFooterView(footerView)
            }
            footerView.layoutParams =
                footerView.layoutParams.also {
                    it.height = height
                }
        }
    }

    /**
     * Tab title colors come from the bound level's points mall data, falling back to the default
     * dark and red colors. The selected tab also gets a 0.8 bold stroke, which is removed when it
     * is unselected.
     */
    private fun showSelectTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        val v = tab?.customView ?: return
        val binding = ItemVipSalelistTabBinding.bind(v)
        val pair = binding.categoryTitle.run {
            var normalColor = context.getColorCompat(R.color.font_dark)
            var selectColor = context.getColorCompat(R.color.es_red1)
            selectLevel?.let {
                normalColor = it.pointsMallData?.normalTitleColorInt ?: normalColor
                selectColor = it.pointsMallData?.selectedTitleColorInt ?: selectColor
            }
            normalColor to selectColor
        }
        if (isSelected) {
            binding.categoryTitle.setTextColor(pair.second)
            binding.categoryTitle.setBoldStrokeWidth(0.8f)
        } else {
            binding.categoryTitle.setTextColor(pair.first)
            binding.categoryTitle.setBoldStrokeWidth(0f)
        }
    }

    /**
     * Load more does not trigger on a page that does not fill the screen, and its view background
     * follows the bound level.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return PririlixLoadMoreModule(baseQuickAdapter).apply {
            isEnableLoadMoreIfNotFullPage = false
            enableLoadMoreEndClick = false
            (loadMoreView as? ColorLoadMoreModule)?.let {
                it.setBackgroundColorInt(selectLevel?.backgroundColorInt ?: ColorUtils.getColor(R.color.c_bg_f7f8fa_day_night))
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Product rows (type 16) take one span each; every other floor spans the full width.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (getItemViewType(position)) {
                    16 -> {
                        1
                    }
                    else -> {
                        layoutManager.spanCount
                    }
                }
            }
        }
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * 让列表绑定等级
     */
    fun bindSelectLevel(item: AllLevelDataBean) {
        // selectLevel is set to item first, so each selectLevel ?: item fallback below resolves to
        // the new level.
        selectLevel = item
        floatMenuBinding.root.setBackgroundColor(selectLevel?.backgroundColorInt ?: item.backgroundColorInt)
        footerView.setBackgroundColor(selectLevel?.backgroundColorInt ?: item.backgroundColorInt)
        (loadMoreModule.loadMoreView as? ColorLoadMoreModule)?.let {
            it.setBackgroundColorInt(selectLevel?.backgroundColorInt ?: item.backgroundColorInt)
            it.setTextColorInt(selectLevel?.pointsMallData?.normalTitleColorInt ?: context.getColorCompat(R.color.font_dark))
        }
        tagAdapter.setSelectLevel(item)
        popupTagAdapter.setTitleColors(selectLevel?.pointsMallData?.selectedTitleColorInt, selectLevel?.pointsMallData?.normalTitleColorInt)
        // Pushes the level's privilege data into floor 3, either as a default slot or as a live
        // update.
        updateFloorItem(3, item.privilegeData)
    }

    fun bindUserGlorySystem(userGlorySystemBean: UserGlorySystemBean?) {
        this.userGlorySystemBean = userGlorySystemBean
        // The glory floor (21) is shown only when delayExpireText is non-empty; otherwise it is
        // removed.
        if (userGlorySystemBean?.delayExpireText.isNullOrEmpty()) {
            updateFloorItem(21, null)
        } else {
            updateFloorItem(21, userGlorySystemBean)
        }
    }

    /**
     * Resets the tab and tag without touching any division's page, fills slots whose data is
     * present, then replaces the whole list. Product rows are dropped and come back through
     * updateDiscountList.
     */
    fun bindVipClub(bean: VipClubBean) {
        vipClubBean = bean
        //把标签全部还原，但是不改tabpage
        currentTab = null
        updateSelectedType(-2)
        defaultFloorList.forEach {
            when (it.itemType) {
                2 -> {
                    if (!bean.userInfo.avatar.isNullOrEmpty()) {
                        it.`object` = bean
                    }
                }
                3 -> {
                    if (bean.pointInfo != null) {
                        // Floor 3 takes the bound level's privilege data rather than anything from
                        // bean, so it stays null until bindSelectLevel has run.
                        it.`object` = selectLevel?.privilegeData
                    }
                }
                4 -> {
                    if (bean.pointInfo != null) {
                        // Copies birthday link and image into pointInfo so the floor-4 provider
                        // receives them in one object.
                        bean.pointInfo.birthdayLink = bean.birthdayLink
                        bean.pointInfo.birthdayImage = bean.birthdayImage
                        it.`object` = bean.pointInfo
                    }
                }
                6 -> {
                    if (!bean.ad.isNullOrEmpty()) it.`object` = bean.ad
                }
                7 -> {
                    it.`object` = bean.moreWelfareButton
                }
                18 -> {
                    if (!bean.birthdayImage.isNullOrEmpty()) {
                        it.`object` = bean
                    }
                }
            }
        }
        setList(validFloorList)
    }

    /**
     * 更新具体楼层
     */
    fun updateFloorItem(itemType: Int, item: Any?) {
        //修改默认数据
        defaultFloorList.find { itemType == it.itemType }?.`object` = item
        //没加载数据的话只修改默认数据
        if (vipClubBean == null) return
        // Live position of the floor; -1 when it is not currently displayed.
        val index = data.indexOfFirst {
            it.itemType == itemType
        }
        if (index < 0 && item == null) return//没有数据，也要删除，就不插入更新了
        // Reached only with index ≥ 0, since a missing floor with a null item already returned
        // above.
        if (item == null) {
            //删除该楼层
            removeAt(index)
            // Removing the sale menu floor also removes floor 7.
            if (itemType == 8) {
                //销售menu消失时也删除类型为7的楼层
                val labelIndex = data.indexOfFirst {
                    it.itemType == 7
                }
                if (labelIndex >= 0) {
                    removeAt(labelIndex)
                }
            }
            return
        }
        // A missing floor is inserted at its index within the visible default floors, which
        // matches the adapter position while the list starts with those floors. A type not among
        // the defaults is appended at the end.
        if (index < 0) {
            val showList = validFloorList
            //没有找到该类型,寻找适合插入的位置
            val findIndex = showList.indexOfFirst {
                it.itemType == itemType
            }
            if (findIndex >= 0) {
                addData(findIndex, showList[findIndex])
            } else if (defaultFloorList.none { it.itemType == itemType }) {
                addData(VipShowBean(itemType, item))
            }
        } else {
            //找到了,直接更新
            (data[index] as? VipShowBean)?.let {
                it.`object` = item
                notifyItemChanged(index)
            }
        }
    }

    fun updateDiscountList(records: List<MemberDiscountProductEntity>?, entity: MembershipDivisionEntity) {
        // Responses for a division other than currentTab are ignored, as are empty pages after the
        // first.
        if (entity != currentTab) return
        if (entity.page != 1 && records.isNullOrEmpty()) return
        val temp: MutableList<com.chad.library.adapter.base.entity.MultiItemEntity> = records?.map {
            VipShowBean(16, it)
        }?.toMutableList() ?: mutableListOf()
        // For page 1, rows up to and including the sale menu are kept and the new products follow.
        // When the result is empty, the type-9 placeholder is shown instead; with saleMenuIndex
        // −1, subList(0, 0) keeps no floors.
        if (entity.page == 1) {
            val index = saleMenuIndex
            if (temp.isEmpty()) {
                temp.add(VipShowBean(9, null))
            }
            temp.addAll(0, data.subList(0, index + 1))
            setList(temp)
            updateFooterHeight()
            //可能加载位置太深，需要滑动到这里
            if (layoutManager.findFirstVisibleItemPosition() >= index) {
                recyclerView.postDelayed({
                    try {
                        layoutManager.scrollToPositionWithOffset(index, 0)
                    } catch (e: Exception) {

                    }
                }, 100)
            }
        } else {
            addData(temp)
        }
    }

    /**
     * onDivisionSelected receives the division with its page already set and the current type,
     * where -2 means no tag. canExpandDropDown decides whether a tag with subtags may open its
     * popup.
     */
    interface VipClubCallback {
        fun onDivisionSelected(entity: MembershipDivisionEntity, type: Int)

        fun canExpandDropDown(): Boolean

        fun onPrivilegeExpandChange(swipeLeft: Boolean)

        fun onHighLightBirthday(view: View, link: String?)
    }

}
