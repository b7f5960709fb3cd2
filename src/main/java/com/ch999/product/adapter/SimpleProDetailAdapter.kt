/*
 * Builds a product detail page as a vertical list of typed floors, each type bound to its own
 * holder class, and scrolls smoothly to a chosen floor. loadEntity turns a SimpleProDetailEntity
 * into an ordered list of floor beans with margins and corner radii, then passes it to setList.
 * convert either binds each bean to its holder or hides it. scrollToFloor maps a floor type to an
 * adapter position and starts a custom LinearSmoothScroller that caps the scroll time when a web
 * floor lies on the way. smoothScrollTo sets isScrollToImgTxt, holders set isRefreshParams through
 * vHCallback, and consumeScrollFlags reads and clears both.
 */
package com.ch999.product.adapter

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.ch999.commonUI.DensityUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.product.adapter.holder.ProDetailChosenHolder
import com.ch999.product.adapter.holder.ProDetailImgTxtHolder
import com.ch999.product.adapter.holder.ProDetailParamsDetailHolder
import com.ch999.product.adapter.holder.ProDetailProNameHolder
import com.ch999.product.adapter.holder.ProDetailSellPointHolder
import com.ch999.product.adapter.holder.ProPackageMainImgHolder
import com.ch999.product.adapter.holder.ProPackagePriceHolder
import com.ch999.product.adapter.holder.ProSimpleDetailDividerHolder
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.customize.CustomWebView
import com.ch999.product.data.ProChosen
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailFloorType
import com.ch999.product.data.ProDetailName
import com.ch999.product.data.ProDetailSellPointFloorData
import com.ch999.product.data.ProImgTxtBean
import com.ch999.product.data.ProParamsDetailBean
import com.ch999.product.data.ProductFirstScreenData
import com.ch999.product.data.SimpleProDetailEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.LogUtils
import kotlin.math.sqrt

class SimpleProDetailAdapter: BaseMultiItemQuickAdapter<ProDetailFloorBean, BaseViewHolder>(null) {

    /**
     * Each floor type is registered with layout id 0, and onCreateDefViewHolder builds the holders
     * for these types itself.
     */
    init {
        addItemType(ProDetailFloorType.FLOOR_MAIN_IMG.value, 0)
        addItemType(ProDetailFloorType.FLOOR_PRO_NAME.value, 0)
        addItemType(ProDetailFloorType.FLOOR_PRO_SELL_POINT.value, 0)
        addItemType(ProDetailFloorType.FLOOR_PRICE.value, 0)
        addItemType(ProDetailFloorType.FLOOR_CHOSEN.value, 0)
        addItemType(ProDetailFloorType.FLOOR_PARAMS.value, 0)
        addItemType(ProDetailFloorType.FLOOR_IMG_TXT.value, 0)
        addItemType(FLOOR_DIVIDER, 0)
    }

    /**
     * Copied onto every bean just before it is bound in convert.
     */
    var ppid:String? = null
    /**
     * Must be assigned before holders are created and before loadEntity runs; otherwise the
     * image-text holder gets null, and the page load and web-height speed cap are skipped.
     */
    var webViewImgTxt: CustomWebView? = null
    private var isScrollToImgTxt = false
    private var isRefreshParams = false
    /**
     * Shared by the params and image-text holders. The offset it reports is always 0, and
     * scrollBy2 scrolls the attached RecyclerView directly.
     */
    private val vHCallback = object : ProductDetailAdapter.ScrollCallback {
        override fun getOffset(): Int { return 0 }
        override fun scrollBy2(dy: Int) {
            recyclerView.scrollBy(0, dy)
        }
        override fun setRefreshFlag(flag: Boolean) {
            isRefreshParams = flag
        }
        // Returns whether both flags were set, then clears them
        override fun consumeScrollFlags(): Boolean {
            val result = isScrollToImgTxt && isRefreshParams
            isScrollToImgTxt = false
            isRefreshParams = false
            return result
        }
    }
    /**
     * This class only reads it. It is the scroll distance used to cap scroll time when moving
     * upward past a web floor.
     */
    var rvScrollY = 0

    /**
     * Hidden beans collapse the holder and skip styling and binding. Any exception while binding
     * hides that floor instead of breaking the whole list.
     */
    override fun convert(holder: BaseViewHolder, item: ProDetailFloorBean) {
        // Holders from super.onCreateDefViewHolder are not ProDetailBaseHolder, so they are left
        // unbound.
        if (holder is ProDetailBaseHolder<*>) {
            if (!item.showModule) {
                holder.applyVisibility(View.GONE)
                return
            }
            holder.applyFloorStyle(item)
            try {
                holder.applyVisibility(View.VISIBLE)
                item.ppid = ppid
                holder.bindItem(item)
            } catch (e: Exception) {
                holder.applyVisibility(View.GONE)
                e.printStackTrace()
            }
        }
    }

    /**
     * Partial rebind: only the first payload is passed on. An empty payload list returns without
     * doing anything here.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ProDetailFloorBean,
        payloads: List<Any>
    ) {
        if (holder is ProDetailBaseHolder<*>) {
            val payload = payloads.firstOrNull() ?: return
            holder.bindPayload(payload)
        }
    }

    /**
     * Unknown view types fall back to the base adapter.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType) {
            ProDetailFloorType.FLOOR_MAIN_IMG.value -> {
                ProPackageMainImgHolder(parent)
            }
            ProDetailFloorType.FLOOR_PRO_NAME.value -> {
                ProDetailProNameHolder(parent)
            }
            ProDetailFloorType.FLOOR_PRO_SELL_POINT.value -> {
                ProDetailSellPointHolder(parent)
            }
            ProDetailFloorType.FLOOR_PRICE.value -> {
                ProPackagePriceHolder(parent)
            }
            ProDetailFloorType.FLOOR_CHOSEN.value -> {
                ProDetailChosenHolder(parent)
            }
            ProDetailFloorType.FLOOR_PARAMS.value -> {
                ProDetailParamsDetailHolder(parent, vHCallback)
            }
            ProDetailFloorType.FLOOR_IMG_TXT.value -> {
                ProDetailImgTxtHolder(parent, webViewImgTxt, vHCallback, null, false)
            }
            FLOOR_DIVIDER -> {
                ProSimpleDetailDividerHolder(parent)
            }
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    /**
     * Returns the first bean of that type, or null when no floor of that type was loaded.
     */
    fun findFloorBean(type: ProDetailFloorType): ProDetailFloorBean? {
        return data.find { it.itemType == type.value }
    }

    /**
     * scrollToPosition is an adapter position that includes headers. With offsetY 0, position 3
     * stops 48dp below the top and position 0 stops flush with the top.
     */
    private fun smoothScrollTo(scrollToPosition: Int, offsetY: Int = 0) {
        val rvLayoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
        var scrollOffsetY =
            if (offsetY > 0)
                offsetY
            else if (scrollToPosition == 0)
                0
            else
                DensityUtils.dpToPx(context, 48f)
        val firstVisibleIndex = rvLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleIndex = rvLayoutManager.findLastVisibleItemPosition()
        // Subtracts headerLayoutCount to turn the adapter position into a data index. getOrNull
        // returns null when the index is out of range.
        val isImgTxt = data.getOrNull(scrollToPosition - headerLayoutCount)?.itemType == ProDetailFloorType.FLOOR_IMG_TXT.value
        isScrollToImgTxt = isImgTxt
        // With first=2, last=5: target 7 is not visible; target 4 is visible; target 2 counts as
        // visible only when it is not the image-text floor.
        val visibleInScreen = when {
            scrollToPosition !in firstVisibleIndex..lastVisibleIndex -> false
            scrollToPosition != firstVisibleIndex -> true
            else -> !isImgTxt
        }
        // True only when the target is off screen and some floor between the first visible one and
        // the target, inclusive, is a web floor.
        val scrollWebView = if (!visibleInScreen) {
            val floorRange = if (firstVisibleIndex >= scrollToPosition) {
                scrollToPosition..firstVisibleIndex
            } else {
                firstVisibleIndex .. scrollToPosition
            }
            floorRange.any {
                data.getOrNull(it - headerLayoutCount)?.isWebFloor?:false
            }
        } else {
            false
        }
        val scroller = object : LinearSmoothScroller(context) {
            // Limits the total scroll time when the scroll passes a web view floor
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                val speed = super.calculateSpeedPerPixel(displayMetrics)
                if (!visibleInScreen && scrollWebView) {
                    val webViewHeight = webViewImgTxt?.contentHeightInPx ?: 0
                    // Upward scrolls use rvScrollY as the distance, and downward scrolls use the
                    // web content height.
                    val scrollHeight = if (firstVisibleIndex > scrollToPosition) rvScrollY else webViewHeight
                    val scrollFloat = scrollHeight.toFloat()
                    val speedTotal = scrollFloat * speed
                    LogUtils.debug("calculateSpeedPerPixel ${webViewHeight} ${scrollHeight} ${speedTotal}")
                    // Speed is milliseconds per pixel. For example, at 0.2 ms/px over 5000px the
                    // total is 1000ms, which exceeds 500, so the method returns 0.1 and the run
                    // lasts about 500ms.
                    if (scrollHeight > 0 && speedTotal > 500f) {
                        val s = 500f / scrollFloat
                        LogUtils.debug("calculateSpeedPerPixel ${scrollHeight} ${s * scrollFloat}")
                        return s
                    }
                }
                return speed
            }

            // Aligns the target's top with the list top, then scrolls a further scrollOffsetY so
            // the target ends that far below the top. A computed time of 0 leaves the action
            // unchanged.
            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
                val dy = calculateDyToMakeVisible(targetView, LinearSmoothScroller.SNAP_TO_START)
                val distance = sqrt((dx * dx + dy * dy).toDouble()).toInt()
                val time = calculateTimeForDeceleration(distance)
                if (time > 0) {
                    LogUtils.debug("onTargetFound $distance $dy $time")
                    action.update(-dx, -dy - scrollOffsetY, time, mDecelerateInterpolator)
                }
            }
        }
        scroller.targetPosition = scrollToPosition
        rvLayoutManager.startSmoothScroll(scroller)
    }

    /**
     * floorId is compared with item types, not positions. Zero or negative values scroll to the
     * top, and unknown ids do nothing.
     */
    fun scrollToFloor(floorId: Int) {
        if (floorId <= 0) {
            smoothScrollTo(0)
        } else {
            var pos = data.indexOfFirst {
                it.itemType == floorId
            }
            if (pos >= 0) {
                pos += headerLayoutCount
                smoothScrollTo(pos)
            }
        }
    }

    /**
     * Only the first bean of that type is changed. A null showModule keeps the current visibility.
     * notifyItemChanged without a payload rebinds the floor through the full convert.
     */
    fun updateFloor(type: ProDetailFloorType, item: Any, showModule: Boolean? = null) {
        data.forEachIndexed { index, bean ->
            if (bean.itemType == type.value) {
                if (showModule != null) {
                    bean.showModule = showModule
                }
                bean.data = item
                notifyItemChanged(index + headerLayoutCount)
                return
            }
        }
    }

    companion object {
        const val FLOOR_DIVIDER = 100000
    }

    /**
     * Optional floors are skipped when their source is null or empty. The price floor is always
     * added and receives the whole entity. Floor order here is display order.
     */
    fun loadEntity(entity: SimpleProDetailEntity) {
        val floors = mutableListOf<ProDetailFloorBean>()
        entity.pictures?.takeIf {
            it.isNotEmpty()
        }?.let {
            floors.add(ProDetailFloorBean(ProDetailFloorType.FLOOR_MAIN_IMG.value, it))
        }
        entity.productName?.takeIf {
            it.isNotEmpty()
        }?.let {
            floors.add(ProDetailFloorBean(ProDetailFloorType.FLOOR_PRO_NAME.value, ProDetailName(it)))
        }
        // Only a null check applies here, so an empty profile still adds the sell-point floor.
        entity.profile?.let {
            floors.add(ProDetailFloorBean(ProDetailFloorType.FLOOR_PRO_SELL_POINT.value, ProDetailSellPointFloorData().apply {
                firstScreenData = ProductFirstScreenData(profile = it)
            }))
        }
        floors.add(ProDetailFloorBean(ProDetailFloorType.FLOOR_PRICE.value, entity))
        entity.selectedSpecs?.takeIf {
            it.isNotEmpty()
        }?.let {
            floors.add(ProDetailFloorBean(ProDetailFloorType.FLOOR_CHOSEN.value, ProChosen(false, it)))
        }

        // Only the floors added so far, down to the chosen floor, get these three zero margin
        // arguments; the params and image-text floors do not.
        floors.forEach {
            it.updateMargin(
                0,
                0,
                0,
            )
        }
        // The negative bottom margin pulls the following floor up by 16dp.
        floors.add(ProDetailFloorBean(FLOOR_DIVIDER, 1).apply {
            updateMargin(
                bottom = (-16).dpToPx(),
            )
        })

        val space = 10.dpToPx()
        val radius = 12.dpToPx()

        entity.params?.takeIf {
            it.isNotEmpty()
        }?.let {
            floors.add(ProDetailFloorBean(ProDetailFloorType.FLOOR_PARAMS.value, ProParamsDetailBean(it)).apply {
                connerRadius = intArrayOf(radius, radius, radius, radius)
            })
        }
        entity.introductionUrl?.takeIf {
            it.isNotEmpty()
        }?.let {
            // The page starts loading before the list is set, and it is skipped when webViewImgTxt
            // is null.
            webViewImgTxt?.loadPage(it)
            floors.add(ProDetailFloorBean(ProDetailFloorType.FLOOR_IMG_TXT.value, ProImgTxtBean(it)).apply {
                updateMargin(
                    left = space,
                    right = space
                )
                connerRadius = intArrayOf(radius, radius, radius, radius)
            })
        }
        // Whichever floor ends up last gets the bottom gap. When neither params nor URL exist,
        // that floor is the divider, so its -16dp bottom margin is replaced.
        floors.lastOrNull()?.updateMargin(
            bottom = space
        )
        // Replaces any previously loaded floors.
        setList(floors)
    }
}
