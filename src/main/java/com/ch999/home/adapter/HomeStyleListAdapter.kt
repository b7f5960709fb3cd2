/*
 * Backs a multi-type home feed list in which each HomeStyleBean floor is drawn by a holder chosen
 * by its view type, built by a lazily created ViewHolderFactory that receives all constructor
 * callbacks and the shared showFeedbackViewMap. updateData replaces or appends floors, then
 * bindExtraData merges a keyed map of extra data into floors by their style, keeping the first map
 * as specialEnjoyMap. removeHiddenItems then drops floors whose data says they should not show.
 * The helpers for styles 14, 45 and 51 read specialEnjoyMap, so they do nothing until
 * bindExtraData has run after the last full replace. insertWaterFallItems places items by the
 * style-46 floor's index, and updateProducts with highlightClickedProduct keep lastStart as the
 * index where product items begin.
 */
package com.ch999.home.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ch999.home.adapter.viewHolder.NewCommodityFlowViewHolder
import com.ch999.home.adapter.viewHolder.NewEditionProcutViewHolder
import com.ch999.home.adapter.viewHolder.NewsModuleViewHolder
import com.ch999.home.holder.HomeBargainListHolder
import com.ch999.home.holder.HomeNewProductHolder
import com.ch999.home.holder.HomePintuanHolder
import com.ch999.home.holder.HomeQiangGouHolder
import com.ch999.home.holder.HomeRecycleTradeInHolder
import com.ch999.home.holder.HomeTopBannerHolder
import com.ch999.home.holder.OrderContentHolder
import com.ch999.home.holder.base.BaseFloorStyleHolder
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HeadNewTabBean
import com.ch999.home.model.bean.HomeCommentsBean
import com.ch999.home.model.bean.HomeMyModeNewBean
import com.ch999.home.model.bean.HomeMyModelRepairBean
import com.ch999.home.model.bean.HomeOptimizeBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.QiangGouProductBean
import com.ch999.home.model.bean.RecycleFloorBean
import com.ch999.home.model.bean.waterfall.BgRepairEntity
import com.ch999.home.model.bean.waterfall.NewMachines
import com.ch999.home.model.bean.waterfall.RecyclingRecommendEntity
import com.ch999.jiujibase.adapter.CommonLoadMoreModule as PririlixLoadMoreModule
import com.gardevex.mylib.utils.PreferenceHelper

/**
 * The list is cast to MutableList because the base adapter edits it in place.
 */
class HomeStyleListAdapter(
    list: List<HomeStyleBean>?,
    mCallback: HomeQiangGouHolder.QiangGouCallback,
    mBargainCllback: HomeBargainListHolder.BargainCallback,
    mPintuanCllback: HomePintuanHolder.PintuanCallback,
    mTradeInCallBack: HomeRecycleTradeInHolder.TradeInCallback,
    mNewProTabCallBack: HomeNewProductHolder.NewProTabCallback,
    mCloseCallback: OrderContentHolder.CloseCallback,
    mBannerFlipCallBack: HomeTopBannerHolder.BannerFlipCallback,
    onNewsTabChange: (HeadNewTabBean?) -> Unit,
    feedbackCallback: NewCommodityFlowViewHolder.FeedBackCallback
) : BaseMultiItemQuickAdapter<HomeStyleBean, BaseViewHolder>(list as MutableList<HomeStyleBean>?), LoadMoreModule {

    /**
     * Passed to each BaseFloorStyleHolder in convert; it stays 0 until a caller sets it.
     */
    var lastScreenWidth = 0
    /**
     * Set by extractProductId and read by updateRemindStatus, so extractProductId must be called
     * first.
     */
    private var clickGrabProduct: HomeStyleBean? = null
    /**
     * The most recently created HomeQiangGouHolder; it is reset when updateData replaces the whole
     * list.
     */
    private var homeQVh: HomeQiangGouHolder? = null

    /**
     * The same map instance is handed to the factory, so its holders share this state with the
     * adapter.
     */
    private var showFeedbackViewMap: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Lazy, so the factory and its read of context are deferred until the first view holder is
     * created.
     */
    private val mVHFactory: ViewHolderFactory by lazy {
        ViewHolderFactory(
            mNewProTabCallBack,
            mTradeInCallBack,
            mCloseCallback,
            mBargainCllback,
            mPintuanCllback,
            mCallback,
            mBannerFlipCallBack,
            onNewsTabChange,
            feedbackCallback,
            showFeedbackViewMap,
            context
        )
    }


    /**
     * Appending converts style-51 items and prunes hidden floors before a full refresh, while
     * replacing clears the stored extra data and the product boundary.
     */
    fun updateData(append: Boolean, data: List<HomeStyleBean>?) {
        if (append) {
            data?.forEach {
                removeEmptyBgRepair(it)
            }
            // Null data returns here, after the no-op forEach, so no pruning or notify happens.
            addData(data ?: return)
            removeHiddenItems()
            notifyDataSetChanged()
        } else {
            // Cleared so the next bindExtraData call stores its map afresh.
            specialEnjoyMap = null
            homeQVh?.reset()
            setList(data)
            lastStart = 0
        }
    }

    /**
     * Updates the QiangGouProductBean that extractProductId recorded, setting its remind flag and
     * button label, then redraws that row.
     */
    fun updateRemindStatus(status: Boolean) {
        if (clickGrabProduct?.`object` is QiangGouProductBean) {
            val qiangGouProductBean =
                (clickGrabProduct?.`object`) as QiangGouProductBean
            qiangGouProductBean.appointRemind = status
            qiangGouProductBean.statusName = if (status) "取消提醒" else "提醒我"
            val indexOf =
                data.indexOf(clickGrabProduct)
            notifyItemChanged(indexOf)
        }

    }


    /**
     * Records the bean for updateRemindStatus; when its object is not a QiangGouProductBean, the
     * result is the text "null".
     */
    fun extractProductId(bean: HomeStyleBean): String {
        clickGrabProduct = bean
        val productBean = bean.`object` as? QiangGouProductBean
        return productBean?.id.toString()
    }

    /**
     * Only the first style-28 floor is updated, but the whole list is redrawn even when none
     * matches.
     */
    fun updateRecycleVOBean(bean: RecycleFloorBean.RecycleVOBean) {
        for (item in this.data) {
            if (item.style == 28) {
                item.`object` = bean.getBean(item.`object` as RecycleFloorBean.RecycleVOBean)
                break
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Same as updateRecycleVOBean, for the first style-27 floor.
     */
    fun updateRankVOBean(bean: RecycleFloorBean.RankVOBean) {
        for (item in this.data) {
            if (item.style == 27) {
                item.`object` = bean.getBean(item.`object` as RecycleFloorBean.RankVOBean)
                break
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The index of the last style-46 floor, or -1 until one is found; removeEmptyBgRepair moves it
     * back one for each repair floor without faults.
     */
    private var waterFallIndex: Int = -1

    fun getWaterFallIndex(): Int {
        return waterFallIndex
    }

    /**
     * Existing items with the same id and type first take the new object, then each new bean is
     * inserted from waterFallIndex onward. With the style-46 floor at 7 and three beans, they land
     * at 7, 8 and 9 and push that floor to 10.
     */
    fun insertWaterFallItems(list: List<HomeStyleBean>) {
        for (newBean in list) {
            for (oldBean in data) {
                if (newBean.id == oldBean.id && newBean.type == oldBean.type) {
                    oldBean.`object` = newBean.`object`
                }
            }
        }

        //重新定位瀑布流楼层下标
        updateWaterFallIndex()

        for ((index, bean) in list.withIndex()) {
            // An index past the end appends rather than inserting.
            if (waterFallIndex + index > data.size) {
                data.add(bean)
            } else {
                data.add(waterFallIndex + index, bean)
            }
            // A style-51 bean with no faults is removed again here and waterFallIndex drops by
            // one, so the next bean fills its slot.
            removeEmptyBgRepair(bean,data)
        }
        notifyDataSetChanged()
        // Rechecks load-more after the list has grown.
        loadMoreModule.checkDisableLoadMoreIfNotFullPage()
    }

    /**
     * Lets NewEditionProcutViewHolder stop its work when its view is recycled.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        (holder as? NewEditionProcutViewHolder)?.end()
    }

    /**
     * The first map passed to bindExtraData since the last full replace; later maps do not replace
     * it.
     */
    private var specialEnjoyMap: HashMap<String?, Any?>? = null

    /**
     * Most styles take their object from this call's map, but styles 14, 45 and 51 read
     * specialEnjoyMap, which may be an earlier map.
     */
    fun bindExtraData(hashMap: HashMap<String?, Any?>): Unit {
        if (specialEnjoyMap == null) {
            specialEnjoyMap = hashMap
        }
        for ((index, item) in data.withIndex()) {
            when (item.style) {
                10 -> {
                    item.`object` = hashMap["guess"]
                }

                3 -> {
                    // A missing entry here, or a failed cast below, skips only this item. Later
                    // items are still updated, and removeHiddenItems and notifyDataSetChanged
                    // still run.
                    val recommendList = hashMap["recommend"] as? List<CommonProductBean> ?: continue
                    if (item.`object` !is MutableList<*>) continue

                    val objectList = item.`object` as MutableList<CommonProductBean?>
                    // Each old entry is replaced in place by the recommended bean with the same
                    // ppid: with [A, B] and B', B' is added at 1 giving [A, B', B], then B is
                    // removed giving [A, B'], so the size and loop bounds do not change.
                    for (i in 0 until objectList.size) {
                        val old = objectList.getOrNull(i)
                        for (recBean in recommendList) {
                            if (old?.ppid == recBean.ppid) {
                                objectList.add(i, recBean)
                                objectList.remove(old)
                            }
                        }
                    }
                    item.`object` = objectList
                }

                16 -> {
                    val myModelMap = hashMap["myModel"]
                    item.`object` = myModelMap
                }

                14 -> {
                    attachOrderContent(item)
                }

                65 -> {
                    item.`object` = hashMap["memberCard"]
                }

                // The map's repair bean takes the current bean's myBgList and then replaces it;
                // when the key is absent the object becomes null.
                37, 38 -> {
                    val old = hashMap["repairFault"] as HomeMyModelRepairBean?
                    val current = item.`object` as HomeMyModelRepairBean?
                    old?.myBgList = current?.myBgList
                    item.`object` = old
                }

                1119 -> {
                    val old = hashMap["holiday"]
                    item.`object` = old
                }

                // For each map bean whose type, as text, equals floorStyleId, the first new entry
                // with a commonFloorBean supplies its floor bean and coupon flag. With
                // floorStyleId "3", only map beans of type 3 are filled.
                29, 34 -> {
                    val bgBeans = hashMap["myModelNew"] as? List<HomeMyModeNewBean> ?: continue
                    val new = item.`object` as? List<HomeMyModeNewBean> ?: continue
                    for (index in 0 until bgBeans.size) {
                        val old = bgBeans.getOrNull(index)
                        for (i in 0 until new.size) {
                            if (new[i].commonFloorBean == null) continue
                            if (item.floorStyleId != "${old?.type}") continue
                            old?.commonFloorBean = new.getOrNull(i)?.commonFloorBean
                            old?.isShowCouponFloor = new.getOrNull(i)?.isShowCouponFloor ?: false
                            break
                        }
                    }
                    item.`object` = bgBeans
                }

                45 -> {
                    updateRecyclingEntity(item)
                }

                24 -> {
                    item.`object` = hashMap["myBargainModel"]
                }

                11001 -> {
                    val optimize = hashMap["optimize"] as? HomeOptimizeBean ?: continue
                    // The current myBgList is carried over onto the fresh optimize bean.
                    val bgList = item.`object` as HomeOptimizeBean
                    optimize.myBgList = bgList.myBgList
                    item.`object` = optimize
                }

                11000 -> {
                    val optimize = hashMap["optimize"] as? HomeOptimizeBean ?: continue
                    // Falls back to an empty list when the optimize bean has no products.
                    item.`object` = optimize.product ?: mutableListOf<CommonProductBean>()
                }

                51->{
                    // No list is passed, so the item is only converted here; removeHiddenItems
                    // removes it if it has no faults.
                    removeEmptyBgRepair(item)
                }
            }
        }
        // Pruning runs after all merges so that the new objects decide which floors stay.
        removeHiddenItems()
        notifyDataSetChanged()
    }

    /**
     * Wraps the floor's product list, or the list of an entity built earlier, together with the
     * stored optimize bean and first model bean. myBgList is set on the map's own HomeOptimizeBean
     * instance.
     */
    private fun updateRecyclingEntity(item: HomeStyleBean) {
        //回收推荐楼层
        if ((item.style == 45) && specialEnjoyMap != null) {
            val recyclingEntity = RecyclingRecommendEntity()
            val nw: List<CommonProductBean>? = if ((item.`object`) is RecyclingRecommendEntity) {
                // 已是回收推荐实体时取其中的列表
                val oldRecommendEntity = item.`object` as RecyclingRecommendEntity
                oldRecommendEntity.optimize?.myBgList
            } else {
                item.`object` as List<CommonProductBean>
            }


            // 把最新回来的和上面的list 用HomeOptimizeBean包装起来
            recyclingEntity.optimize = specialEnjoyMap?.get("optimize") as? HomeOptimizeBean
            recyclingEntity.optimize?.myBgList = nw

            recyclingEntity.recyclingBean =
                (specialEnjoyMap?.get("myModelNew") as? List<HomeMyModeNewBean>)?.getOrNull(0)

            item.`object` = recyclingEntity
            // 有推荐商品、机型名且商品数多于3时刷新该楼层
            if (!recyclingEntity.optimize?.product.isNullOrEmpty() && (recyclingEntity.recyclingBean?.productName?.length ?: 0) > 0 && recyclingEntity.optimize?.product?.size!! > 3) {
                notifyItemChanged(data.indexOf(item))
            }
        }
    }

    //维修楼层无故障数据时移除该楼层
    private fun removeEmptyBgRepair(item: HomeStyleBean, removeList: MutableList<HomeStyleBean>? = null) {
        // Does nothing until specialEnjoyMap is set. On a second call the object is already a
        // BgRepairEntity, not a ContentBean, so it gets an empty entity that counts as having no
        // faults.
        if ((item.style == 51) && specialEnjoyMap != null) {
            val bgRepairEntity = BgRepairEntity()
            val obj = item.`object` as? NewMachines.ContentBean
            if(obj != null){
                bgRepairEntity.bgImgPath = obj.imagePath
                bgRepairEntity.indicationImgPath = obj.imagePath2
                bgRepairEntity.repairBean = specialEnjoyMap?.get("repairFault") as HomeMyModelRepairBean?
            }
            item.`object` = bgRepairEntity
            // waterFallIndex drops even when no list is given to remove from.
            if(bgRepairEntity.repairBean?.fault.isNullOrEmpty()){
                //无故障数据:瀑布流下标前移并移除该楼层
                waterFallIndex --
                removeList?.remove(item)
            }
        }
    }

    /**
     * Supplies the shared CommonLoadMoreModule as this adapter's load-more behaviour.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return PririlixLoadMoreModule(baseQuickAdapter)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // View type 999 takes one span and every other type fills the row, so with spanCount 2
            // two type-999 items sit side by side.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val itemViewType: Int = getItemViewType(position)
                    if (itemViewType == 999) {
                        return 1
                    }
                    return layoutManager.spanCount
                }
            }
        }
        super.onAttachedToRecyclerView(recyclerView)
    }



    /**
     * The width is set before binding so the holder can lay out with it.
     */
    override fun convert(holder: BaseViewHolder, item: HomeStyleBean) {
        (holder as? BaseFloorStyleHolder)?.setFixedWidth(lastScreenWidth)
        (holder as? BaseHolder<HomeStyleBean>)?.bindData(item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // When the factory has no holder for the type it returns null, and the base adapter's
        // default holder is used.
        val viewHolder = mVHFactory.createViewHolder(viewType,parent)
        if(viewHolder is HomeQiangGouHolder){
                homeQVh = viewHolder
        }
        return viewHolder ?: super.onCreateDefViewHolder(parent, viewType)
    }

    /**
     * NewsModuleViewHolder follows the hosting FragmentActivity's lifecycle; with any other
     * context it is not registered.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val baseHolder = viewHolder as? NewsModuleViewHolder
        baseHolder?.let { vh->
            //随页面生命周期回调
            (context as? FragmentActivity)?.let {
                it.lifecycle.addObserver(vh)
            }
        }
    }

    /**
     * Only the first style-18 floor receives the bean.
     */
    fun updateCommentsBean(commentsBean: HomeCommentsBean?) {
        for (bean in this.data) {
            if (bean.style == 18) {
                bean.`object` = commentsBean
                break
            }
        }
        notifyDataSetChanged()
    }

    //记录点击的商品并高亮
    private var lastStart = 0
    /**
     * lastStart marks where product items begin, and clickToBuyProductId is the last clicked
     * product, re-highlighted after each product refresh.
     */
    private var clickToBuyProductId: String = ""

    /**
     * The first call appends and records the boundary; later calls keep only the prefix. With 20
     * floors and 10 products, lastStart is 20 and the size 30, and a later call with 8 products
     * leaves 28.
     */
    fun updateProducts(products: List<HomeStyleBean>) {
        if (lastStart == 0) {
            lastStart = data.size
            addData(products)
        } else {
            val list = ArrayList(data.subList(0, lastStart))
            list.addAll(products)
            setList(list)
        }
        highlightClickedProduct(clickToBuyProductId)
        com.blankj.utilcode.util.LogUtils.dTag("HomeStyle", "刷新商品数据")
    }

    /**
     * An empty id is ignored. The id is still stored when lastStart is 0, so the next
     * updateProducts applies it.
     */
    fun highlightClickedProduct(clickProductId: String) {
        if(clickProductId.length == 0)return
        val preBean = data.getOrNull(lastStart)
        if (clickProductId != clickToBuyProductId) {
            clickToBuyProductId = clickProductId
        }
        if (lastStart == 0) return
        for ((index,item) in data.withIndex()) {
            val productBean = item.`object` as? QiangGouProductBean
            if (productBean != null && productBean.id.toString() == clickProductId) {
                // The matching product is swapped into the slot at lastStart, the first product
                // position, and the bean that was there moves to the match's old index. Matching
                // stops after the first swap.
                data[lastStart] = item
                data[index] = preBean ?: return
                notifyItemChanged(lastStart)
                notifyItemChanged(index)
                break
            }
        }
    }

    private fun attachOrderContent(homeStyleBean: HomeStyleBean) {
        specialEnjoyMap?.let {
            homeStyleBean.`object` = it["orderContent"]
        }
    }

    /**
     * When two or more style-7 or style-52 floors exist, all are removed and the second is
     * reinserted where the first was. With style 7 at 5 and style 52 at 9, the style-52 floor ends
     * up at 5. Any match ends load-more.
     */
    private fun renderSpecialItems(){

        val statusList: MutableList<HomeStyleBean> = mutableListOf<HomeStyleBean>()
        for (item in data)
        {
            if (item.style == 52
                ||item.style == 7
            )
            {
                statusList.add(item)
            }
        }
        val firstStatus = statusList.getOrNull(0)
        val secondStatus = statusList.getOrNull(1)
        if (secondStatus != null) {
            val position = data.indexOf(firstStatus)
            statusList.forEach {
                remove(it)
            }
            addData(position, secondStatus)
        }
        if (statusList.isNotEmpty()) {
            loadMoreModule.loadMoreEnd(true)
        }

    }

    /**
     * Removes floors straight from data without notifying, so callers must refresh afterwards.
     */
    private fun removeHiddenItems(){
        data.removeAll {
            when(it.style){
                14 -> {
                    val closeTime = PreferenceHelper.getInstance().getLong("colse_sytle")
                    // Three days in milliseconds, 259,200,000, which fits in an Int.
                    val removeTimeStamp = System.currentTimeMillis() - closeTime - 3 * 24 * 60 * 60 * 1000
                    //距上次关闭不足3天或无数据时移除
                    !(removeTimeStamp>=0 && ((it.`object` as? List<*>)?.isNotEmpty() == true))
                }

                // Kept only with a non-empty product list of at least three and a model name; an
                // object that is not a RecyclingRecommendEntity is kept.
                45 -> {
                    val bean = it.`object` as? RecyclingRecommendEntity
                    bean?.let { bg -> 
                        !(bg.optimize?.product?.isNotEmpty() == true && (bg.recyclingBean?.productName?.length ?: 0 > 0) && (bg.optimize?.product?.size ?: 0) >= 3)
                    } ?: false
                }
                51->{
                    // An object that is not a BgRepairEntity leaves fault null, so the floor is
                    // removed.
                    val entity = it.`object` as? BgRepairEntity
                    val fault = entity?.repairBean?.fault
                    fault.isNullOrEmpty()
                }
                else-> false
            }
        }
    }

    /**
     * Keeps the last style-46 index; with none, the previous value stays.
     */
    private fun updateWaterFallIndex(){
        data.forEachIndexed { ix, homeStyleBean ->
            if(homeStyleBean.style == 46){
                waterFallIndex = ix
            }
        }
    }

}
