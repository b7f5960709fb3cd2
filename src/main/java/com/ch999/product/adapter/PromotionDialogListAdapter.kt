/*
 * Backs the promotion dialog's list: it keeps two source lists, promotions and coupons, and
 * rebuilds the visible dataList from them with promotions first and coupons after. Each row's
 * style picks its layout and its bind branch, for coupon, gift, package, expand toggle and plain
 * promotion rows. setData must run first. updateCouponList, updateExchangeCoupon and
 * updateFreightCoupon then patch rows, either through a full rebuild or by editing dataList in
 * place. Taps are forwarded to the host through PromotionDialogListener or descriptionClick.
 */
package com.ch999.product.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.databinding.ItemProductDetailPromotionExpandBinding
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.jiujibase.util.AppUrlRouter
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.dialog.WebContentDialog
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.statistics.Statistics2
import com.ch999.product.R
import com.ch999.payment.utils.RecyclerViewAdapterCommon
import com.ch999.payment.utils.RecyclerViewHolderCommon
import com.ch999.product.data.DiamondUserFreightBean
import com.ch999.product.data.PointExchangeCoupon
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.PromotionCouponBean
import com.ch999.product.data.PromotionStyleBean
import com.ch999.product.databinding.ItemProductDetailPromotionDialogCouponBinding
import com.ch999.product.databinding.ItemProductDetailPromotionDialogGiftBinding
import com.ch999.product.utils.HtmlTextUtils
import com.gcssloop.widget.RCImageView
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * ppid is only sent with the point-exchange click report. descriptionClick runs on description
 * taps in package rows, and in gift rows of promotionType 14 while the user is logged out.
 */
class PromotionDialogListAdapter(
    private val context: Context,
    private val ppid: String?,
    private val promotionDialogListener: PromotionDialogListener,
    private val descriptionClick: () -> Unit
) : RecyclerViewAdapterCommon<PromotionStyleBean>() {
    /**
     * Source for the non-coupon rows; updateFreightCoupon edits it along with dataList, so a later
     * rebuild keeps the freight row change.
     */
    private val promotions: MutableList<PromotionStyleBean> = mutableListOf()
    /**
     * Always placed after the promotions; whether it holds any entry becomes the showRepeatTip
     * flag of every coupon row.
     */
    private val coupons: MutableList<PromotionStyleBean> = mutableListOf()
    /**
     * dp8 widens the package title, dp14 sizes the toggle arrow and the first coupon's gone top
     * margin, and dp16 pads coupon rows horizontally.
     */
    private val dp8 = SizeUtils.dp2px(8f)
    private val dp14 = SizeUtils.dp2px(14f)
    private val dp16 = SizeUtils.dp2px(16f)
    /**
     * Gates the collapsed layout in rebuildItems; setData resets it to false.
     */
    private var needExpand = false
    /**
     * Flipped by the toggle row; rebuildItems reads it for the row count and the toggle bind reads
     * it for its arrow and text.
     */
    private var isExpand = false
    /**
     * Width applied to package row tags; it stays 0 until setTitleWidth is called.
     */
    private var titleWidth = 0

    /**
     * One row of the list: its style (the row layout) and what the row shows (a promotion, a coupon
     * promotion, or the expand state of the toggle row).
     */
    class PromotionItem(val style: Int, var `object`: Any?)

    /**
     * Host callbacks; only onDialogDismiss has a default, an empty body.
     */
    interface PromotionDialogListener {
        fun onCouponAction(ruleCode: String?, promiotionId: String?, type: Int)
        fun onGiftAction(id: Int, promiotionId: String?, type: Int)
        fun onPromotionClick(type: Int, promotionId: String)
        fun onExpandChanged(show: Boolean)
        fun openLink(link: String?)
        fun getUserId(): String
        fun onDialogDismiss() {}
        /**
         * Read again on each gift row bind and handed to that row's PromotionGiftAdapter, so the
         * host map is the shared selection state.
         */
        fun getGiftSelections(): MutableMap<String, MutableMap<Int, String>>
        fun onPointExchangeCouponClick(item: PromotionCouponBean.CouponListEntity, onConfirm: (PromotionCouponBean.CouponListEntity, (Boolean) -> Unit) -> Unit)
    }

    /**
     * Builds a new drawable on each call, so no two tags share one drawable's state.
     */
    private fun createGradientBackground(): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        val radius = 8.dpToPxFloat()
        // The radii are x,y pairs running clockwise from the top left, so only the top left and
        // bottom right corners are rounded by 8dp.
        gradientDrawable.cornerRadii = floatArrayOf(
            radius, radius,  // top left
            0f, 0f,         // top right
            radius, radius,  // bottom right
            0f, 0f          // bottom left
        )
        gradientDrawable.colors = intArrayOf(
            ColorUtils.getColor(R.color.color_ff6a4d),
            ColorUtils.getColor(R.color.color_ff3333)
        )
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        return gradientDrawable
    }

    /**
     * The view type is the style stored in the row, so every row style must be one registered in
     * initLayoutMap.
     */
    override fun getBodyViewType(position: Int): Int {
        return dataList[position].style
    }

    /**
     * Five view types are registered. The padding layout has no branch of its own in onBindItem
     * and is bound by its else branch.
     */
    override fun initLayoutMap() {
        registerLayout(2236961, R.layout.item_product_detail_promotion_expand)
        registerLayout(
            2236962,
            R.layout.item_product_detail_promotion_padding
        )
        registerLayout(
            2236963,
            R.layout.item_product_detail_promotion_dialog_gift
        )
        registerLayout(
            2236964,
            R.layout.item_product_detail_promotion_dialog_package
        )
        registerLayout(
            2236965,
            R.layout.item_product_detail_promotion_dialog_coupon
        )
    }

    override fun onBindItem(holder: RecyclerViewHolderCommon, item: PromotionStyleBean, position: Int) {
        when (item.style) {
            // coupon
            2236965 -> {
                // Coupon rows must carry a PromotionCouponBean, or this cast throws.
                val bean = item.`object` as PromotionCouponBean
                val binding = ItemProductDetailPromotionDialogCouponBinding.bind(holder.itemView)
                binding.tag.text = bean.tag
                binding.tag.background = createGradientBackground()
                binding.description.text = bean.description
                binding.clTitle.visibility =
                    if (bean.isMemberIntegralExchange) View.VISIBLE else View.GONE
                if (bean.isMemberIntegralExchange) {
                    // The confIds are joined for the exposure id, for example "11" and "12" give
                    // "11,12"; an empty coupon list gives "".
                    val codeString = bean.couponList.joinToString(",") { it.confId }
                    if (codeString.isNotEmpty()) {
                        binding.root.setExposureTag(exposureName = "商详优惠弹窗积分兑券曝光", contentId = codeString)
                    } else {
                        // The holder's view may have been bound to another row before, so every
                        // path that sets no exposure tag clears the root tag.
                        binding.root.tag = null
                    }
                } else {
                    binding.root.tag = null
                }

                // Only a logged-out integral exchange row gets a tappable title with an arrow; the
                // tap starts a login check and ignores its result.
                if (bean.isMemberIntegralExchange && !PririlixCommonUtils.isUserLoggedIn(context)) {
                    binding.clTitle.isClickable = true
                    binding.clTitle.setOnClickListener {
                        BaseInfo.getInstance(context).checkLogin().subscribe { }
                    }
                    binding.ivArrowRight.visibility = View.VISIBLE
                } else {
                    binding.ivArrowRight.visibility = View.GONE
                    binding.clTitle.isClickable = false
                }
                binding.giftList.isFocusableInTouchMode = false
                binding.giftList.requestFocus()
                HtmlTextUtils.configureRecyclerView(binding.giftList)
                // A new layout manager and a new PromotionCouponAdapter are attached on each bind.
                binding.giftList.layoutManager = LinearLayoutManager(context)
                val showRepeatTip = coupons.isNotEmpty()
                binding.giftList.adapter = PromotionCouponAdapter(context, showRepeatTip, bean, object : PromotionCouponAdapter.CouponCallback {
                    override fun exchangeByRuleCode(ruleCode: String?, promotionId: String?, type: Int) {
                        promotionDialogListener.onCouponAction(ruleCode, promotionId, type)
                    }

                    override fun exchangeCoupon(id: Int, promotionId: String?, type: Int) {
                        promotionDialogListener.onGiftAction(id, promotionId, type)
                    }

                    // Hands the entry and its confirm callback to the host, then reports the click
                    // with the entry's confId as "id".
                    override fun confirmPointUse(item: PromotionCouponBean.CouponListEntity, onConfirm: (PromotionCouponBean.CouponListEntity, (Boolean) -> Unit) -> Unit) {
                        promotionDialogListener.onPointExchangeCouponClick(item, onConfirm)
                        val params = mutableMapOf<String, String>()
                        params["id"] = item.confId
                        Statistics2.reportRaw("productPointExchangeCouponClick",
                        ppid,
                        "会员积分兑券按钮点击",
                        extra = params)
                    }
                })
                // The layout params are edited in place. Integral exchange rows drop the link to
                // the right of the tag. Only a row with isFirst gets a 14dp top margin, which
                // takes effect when its top anchor is gone.
                val params = binding.giftList.layoutParams as ConstraintLayout.LayoutParams
                params.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                params.leftToRight = if (bean.isMemberIntegralExchange) ConstraintLayout.LayoutParams.UNSET else R.id.tag
                params.goneTopMargin = if (bean.isFirst) dp14 else 0
                binding.root.setPadding(dp16, 0, dp16, 0)
            }

            // gift
            2236963 -> {
                // Gift rows must carry a PromotionsBean.
                val bean = item.`object` as ProCityDetailEntity.PromotionsBean
                val binding = ItemProductDetailPromotionDialogGiftBinding.bind(holder.itemView)
                binding.tag.text = bean.title
                binding.tag.background = createGradientBackground()
                // There are three cases. Type 14 while logged out appends a login hint to
                // description2 and makes the text tappable. An empty description2 falls back to
                // description or null. Otherwise description2 is shown. The other two cases clear
                // the listener so a recycled view loses it.
                val description = if (bean.promotionType == 14 && !PririlixCommonUtils.isUserLoggedIn(context)) {
                    binding.description.setOnClickListener {
                        descriptionClick()
                    }
                    bean.description2.orEmpty() + " 请登录后查看"
                } else if (bean.description2.isNullOrEmpty()) {
                    // This reads as (filtering on and no option matches the user's level) or no
                    // options. For example, with filtering on, option levels "1" and "2" and user
                    // level "3", the description is shown; a match gives null and hides the text.
                    if (bean.showFilterMemberLevel() && bean.options?.filter{
                            matchesMemberLevel(context, it.memberLevel)
                        }.isNullOrEmpty() ||
                        bean.options.isNullOrEmpty()) {
                        bean.description
                    } else {
                        null
                    }.apply {
                        binding.description.setOnClickListener(null)
                    }
                } else {
                    binding.description.setOnClickListener(null)
                    bean.description2
                }
                binding.description.text = description
                // A null or empty description hides the text view.
                binding.description.visibility = if(TextUtils.isEmpty(description)) View.GONE else View.VISIBLE

                binding.giftList.isFocusableInTouchMode = false
                binding.giftList.requestFocus()
                HtmlTextUtils.configureRecyclerView(binding.giftList)
                binding.giftList.layoutManager = LinearLayoutManager(context)
                val selections = promotionDialogListener.getGiftSelections()
                binding.giftList.adapter = PromotionGiftAdapter(bean.promotionMapKey, bean, selections)
            }

            // package
            2236964 -> {
                // Package rows look their views up through the holder cache instead of a binding.
                val bean = item.`object` as ProCityDetailEntity.PromotionsBean
                val tag = holder.findViewCached<TextView>(R.id.tag)
                val description = holder.findViewCached<TextView>(R.id.description)
                val packageList =
                    holder.findViewCached<LinearLayout>(R.id.package_list)
                tag.text = bean.title
                // The width is set on the existing layout params, so it depends on setTitleWidth
                // having run first.
                tag.layoutParams.width = titleWidth
                description.text = bean.description
                description.setOnClickListener {
                    descriptionClick()
                }
                // Cleared first because the row is recycled; without this, goods from earlier
                // binds would pile up.
                packageList.removeAllViews()
                // A separator view goes between goods but not after the last one: 3 goods give
                // goods, and, goods, and, goods.
                for (i in bean.goodsListBeans.indices) {
                    val view = bean.goodsListBeans[i]
                    val itemView = LayoutInflater.from(context).inflate(
                        R.layout.item_product_promotion_package_goods,
                        packageList,
                        false
                    )
                    val ivProduct: RCImageView =
                        itemView.findViewById<View>(R.id.iv_product) as RCImageView
                    val tvSaveMoney =
                        itemView.findViewById<View>(R.id.tv_save_money) as TextView
                    ImageLoaderHelper.loadImageWithPlaceholder(view.picUrl, ivProduct)
                    tvSaveMoney.visibility = View.GONE
                    // A reduced price of 0 or less gives empty text; for "5" the text is "省¥"
                    // followed by the normalized price.
                    tvSaveMoney.text = if (PririlixCommonUtils.parsePriceAsDouble(view.reducedPrice) <= 0.0) "" else
                        "省" + "¥" + PririlixCommonUtils.normalizePrice(view.reducedPrice)
                    // A tap opens the product detail page with the ppid turned into a string.
                    itemView.setOnClickListener {
                        AppUrlRouter.openProductDetail(
                            context, view.ppid.toString() + "", "", view.name, "", "")
                    }
                    packageList.addView(itemView)
                    if (i != bean.goodsListBeans.size - 1) {
                        packageList.addView(
                            LayoutInflater.from(context).inflate(R.layout.tv_and, null)
                        )
                    }
                }
            }

            // expand / collapse toggle
            2236961 -> {
                // The toggle row zeroes its vertical padding and keeps the horizontal padding.
                val binding = ItemProductDetailPromotionExpandBinding.bind(holder.itemView)
                binding.expandView.setPadding(
                    binding.expandView.paddingLeft,
                    0,
                    binding.expandView.paddingRight,
                    0
                )
                val txt: String
                // When expanded, the row shows the up arrow and collapse text; when collapsed, the
                // down arrow and expand text.
                if (isExpand) {
                    binding.expandView.setRightDrawable(
                        ContextCompat.getDrawable(context, R.mipmap.comment_down_arrow_up),
                        dp14
                    )
                    txt = "收起"
                } else {
                    binding.expandView.setRightDrawable(
                        ContextCompat.getDrawable(context, R.mipmap.comment_down_arrow_down),
                        dp14
                    )
                    txt = "展开"
                }
                binding.expandView.text = txt
                // A tap flips isExpand and rebuilds the whole list, which also rebinds this row
                // with the new arrow.
                binding.expandView.setOnClickListener {
                    isExpand = !isExpand
                    rebuildItems()
                }
            }


            else -> {
                // Covers the padding layout and any other style; the row must carry a
                // PromotionsBean.
                val bean = item.`object` as ProCityDetailEntity.PromotionsBean
                val tag = holder.findViewCached<TextView>(R.id.tag)
                tag.background = createGradientBackground()
                val description = holder.findViewCached<TextView>(R.id.description)
                tag.text = bean.title
                description.text = bean.description
                val btnAction = holder.findViewCached<TextView>(R.id.btnAction)
                // The action button shows only with non-empty btnText, and a tap opens btnLink.
                if (bean.btnText != null && bean.btnText.isNotEmpty()) {
                    btnAction.visibility = View.VISIBLE
                    btnAction.text = bean.btnText
                    btnAction.setOnClickListener {
                        context.openPath(bean.btnLink)
                    }
                } else {
                    btnAction.visibility = View.GONE
                }

                // The arrow view may be missing from the layout. When there is no usable link, it
                // is INVISIBLE, so it keeps its space.
                val arrowRight = holder.findViewCached<ImageView>(R.id.iv_arrow_right)
                if (isLinkAvailable(bean) && arrowRight != null) {
                    arrowRight.visibility = View.VISIBLE
                } else if (arrowRight != null) {
                    arrowRight.visibility = View.INVISIBLE
                }
            }
        }

    }

    /**
     * Sets the whole-row tap for rows other than package, toggle and coupon rows.
     */
    override fun onBindItemExtra(
        holder: RecyclerViewHolderCommon,
        item: PromotionStyleBean,
        position: Int
    ) {
        if (item.style == 2236964 || item.style == 2236961 || item.style == 2236965) {
            return
        }
        // Cleared first so a recycled view drops a listener from an earlier row.
        holder.getRootView<View>().setOnClickListener(null)
        val promotionBean = item.`object` as? ProCityDetailEntity.PromotionsBean ?: return
        if (!promotionBean.link.isNullOrEmpty() && promotionBean.link.length > 0) {
            // Only links starting with "http", https included, get a tap. Type 17 opens the link
            // in a web dialog at 0.9f, and other types go through the router.
            if (promotionBean.link.startsWith("http")) {
                holder.getRootView<View>().setOnClickListener {
                    if (promotionBean.promotionType == 17) {
                        WebContentDialog(
                            context
                        ).showUrl(promotionBean.link, 0.9f)
                    } else {
                        RouterHelper.RouterBuilder().setUrl(promotionBean.link).setContext(context).navigate()
                    }
                }
            }
        }
    }

    /**
     * A link counts as usable unless it is empty or the promotion type is 7 or 13.
     */
    private fun isLinkAvailable(bean: ProCityDetailEntity.PromotionsBean): Boolean {
        return !bean.link.isNullOrEmpty() && bean.link.isNotEmpty()
                && (bean.promotionType != 7 && bean.promotionType != 13)
    }

    /**
     * With needExpand and more than 3 promotions, the list is the first rows, the toggle, then the
     * last promotion. For 5 promotions, collapsed gives 2 rows, the toggle and the last (4 rows);
     * expanded gives 4 rows, the toggle and the last (6). Otherwise all promotions are shown.
     * Coupons always follow.
     */
    private fun rebuildItems() {
        val outList = mutableListOf<PromotionStyleBean>()
        val promotionsSize = promotions.size
        if (needExpand && promotionsSize > 3) {
            val displayCount = if (isExpand) promotionsSize - 1 else 2
            outList.addAll(promotions.subList(0, displayCount))
            outList.add(PromotionStyleBean(2236961, isExpand))
            outList.add(promotions.last())
        } else {
            outList.addAll(promotions)
        }
        outList.addAll(coupons)
        setDataList(ArrayList(outList))
    }

    /**
     * Matches beans by promotionId and swaps in the new couponList on the existing bean. New
     * coupons with no match are ignored, and the list is then rebuilt to redraw.
     */
    fun updateCouponList(coupons: List<PromotionCouponBean>) {
        for (oldCoupon in this.coupons) {
            for (newCoupon in coupons) {
                val oldObject = (oldCoupon.`object` as PromotionCouponBean)
                if (oldObject.promotionId == newCoupon.promotionId) {
                    oldObject.couponList = newCoupon.couponList
                    break
                }
            }
        }
        rebuildItems()
    }

    /**
     * promotions 和 coupons 分别设置，coupons 优惠券显示排在下面
     */
    fun setData(promotions: List<PromotionStyleBean>, coupons: List<PromotionStyleBean>) {
        this.promotions.clear()
        this.promotions.addAll(promotions)
        this.coupons.clear()
        this.coupons.addAll(coupons)
        needExpand = false
        rebuildItems()
    }

    /**
     * The width gets dp8 added, so 100px is stored as 100 + dp8.
     */
    fun setTitleWidth(width: Int) {
        titleWidth = width + dp8
    }

    /**
     * Acts only on the first integral exchange coupon row and edits dataList in place with item
     * notifications instead of rebuilding.
     */
    fun updateExchangeCoupon(pointExchangeCoupon: PointExchangeCoupon?) {
        val initialSize = dataList.size
        for (i in 0 until initialSize) {
            val item = dataList[i]
            val obj = item.`object`
            if (item.style == 2236965 && obj is PromotionCouponBean && obj.isMemberIntegralExchange) {
                // New data with a title or coupons replaces the row's object. The next coupon row
                // becomes first only when the converted list is empty.
                if (pointExchangeCoupon != null && (!pointExchangeCoupon.title.isNullOrEmpty()
                    || !pointExchangeCoupon.couponList.isNullOrEmpty())
                ) {
                    val convert = pointExchangeCoupon.convert()
                    item.`object` = convert
                    dataList.getOrNull(i + 1)?.let { next ->
                        if (next.`object` is PromotionCouponBean) {
                            (next.`object` as PromotionCouponBean).isFirst = convert.couponList.isNullOrEmpty()
                        }
                        notifyItemChanged(i + 1)
                    }
                    notifyItemChanged(i)
                } else {
                    // With no data, the next coupon row is marked first and the row is dropped
                    // from both coupons and dataList, so a later rebuild does not bring it back.
                    dataList.getOrNull(i + 1)?.let { next ->
                        if (next.`object` is PromotionCouponBean) {
                            (next.`object` as PromotionCouponBean).isFirst = true
                        }
                        notifyItemChanged(i + 1)
                    }
                    coupons.remove(item)
                    dataList.removeAt(i)
                    notifyItemRemoved(i)
                }
                break
            }
        }
    }

    /**
     * 更新包邮券，没有时新增到第一位；如果没有数据则隐藏
     */
    fun updateFreightCoupon(diamondUserFreightBean: DiamondUserFreightBean?) {
        val index = dataList.indexOfFirst {
            val obj = it.`object`
            it.style == 2236962 && obj is ProCityDetailEntity.PromotionsBean && obj.isVipFreeExpress
        }
        if (index >= 0) {
            val vipFreeExpressCoupon = dataList[index]
            if (diamondUserFreightBean != null && diamondUserFreightBean.isDataNotEmpty) {
                vipFreeExpressCoupon.`object` = diamondUserFreightBean.convert()
                notifyItemChanged(index)
            } else {
                promotions.remove(vipFreeExpressCoupon)
                dataList.removeAt(index)
                notifyItemRemoved(index)
            }
        } else {
            if (diamondUserFreightBean != null && diamondUserFreightBean.isDataNotEmpty) {
                val freightItem = PromotionStyleBean(2236962, diamondUserFreightBean.convert())
                promotions.add(0, freightItem)
                dataList.add(0, freightItem)
                setDataList(dataList)
            }
        }
    }

    /**
     * An empty level, or any level string containing "-1" such as "2,-1", matches every user.
     * Otherwise the comma-split entries, with trailing empty entries dropped, are compared exactly
     * with the user's level. For example, "1,3," gives "1" and "3", which match user level "3" but
     * not "13".
     */
    companion object MemberLevelChecker {
        @JvmStatic
        fun matchesMemberLevel(context: Context?, memberLevel: String?): Boolean {
            if (memberLevel.isNullOrEmpty() || memberLevel.contains("-1")) {
                return true
            }
            val level = BaseInfo.getInstance(context).info.userLevel
            val levels = if (memberLevel.contains(",")) {
                memberLevel.split(Regex(","))
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                arrayOf(memberLevel)
            }
            for (l in levels) {
                if (l == level) {
                    return true
                }
            }
            return false
        }
    }
}
