/*
 * Drives the order-confirm screen through a binding the caller passes in. It fills in the delivery
 * rows, the payment list and the real-name tip, manages the appointment-time and subsidy dialogs,
 * recolours the toolbar, and hands the add-on purchase section to a separate helper. bindStockData
 * stores the latest stock data. The real-name click, the discount hint, the half-price ids and the
 * add-on calls all read that data, and they fall back to empty results until it is set.
 * bindExpressSelectCallbacks stores the listeners that the dialogs and the payment adapter look up
 * at the moment of selection, so a choice made before that call is dropped. dismissDialogs clears
 * all three dialogs, and the next show call builds them again.
 */
package com.ch999.cart.helper

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.cart.R
import com.ch999.cart.adapter.CartConfirmPaymentAdapter
import com.ch999.cart.databinding.ActivityCartConfirmOrder2Binding
import com.ch999.cart.databinding.ItemCartConfirmDistributionExpressTimeBinding
import com.ch999.cart.databinding.LayoutCartConfirmDistributionBinding
import com.ch999.cart.databinding.LayoutCartConfirmDistributionExpressTimeBinding
import com.ch999.cart.model.StateSubsidyPayPopsBean
import com.ch999.cart.model.StockStateTimeData
import com.ch999.cart.model.StockStateTimeData.AppointToShopTimeBean
import com.ch999.cart.model.StockStateTimeData.AppointToShopTimeBean.ItemBeanX
import com.ch999.cart.view.dialog.CartConfirmAppointTimeDialog
import com.ch999.cart.widget.SubsidyPayPopsDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.data.ShunshoumaiEntity
import com.ch999.jiujibase.helper.ModuleHelper
import com.ch999.jiujibase.helper.ModuleKey
import com.ch999.jiujibase.util.DarkModeUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.util.FullScreenUtils
import kotlinx.coroutines.launch
import v2.ImageLoader
import kotlin.math.roundToInt

/**
 * reloadAsyncData is passed to the add-on helper and is also called after the user confirms the
 * subsidy dialog; statisticsId is only forwarded to that helper.
 */
@SuppressLint("SetTextI18n")
class CartConfirmViewHelper(
    private val context: AppCompatActivity,
    private val binding: ActivityCartConfirmOrder2Binding,
    private val statisticsId: () -> String,
    private val reloadAsyncData: () -> Unit,
) {
    /**
     * Called with (true, null, null) when the user switches back to immediate delivery, and with
     * (false, day, slot) when a slot is picked in the arrival-time dialog.
     */
    private var onExpressTimeSelectCallback: ((Boolean, AppointToShopTimeBean?, ItemBeanX?) -> Unit)? =
        null
    /**
     * Created on the first showArrivalTimeDialog and reused after that; dismissDialogs sets it
     * back to null.
     */
    private var selectDeliverTimeDialog: CartConfirmAppointTimeDialog? = null
    private var onStoreTimeSelectCallback: ((AppointToShopTimeBean, ItemBeanX) -> Unit)? = null
    private var selectStoreTimeDialog: CartConfirmAppointTimeDialog? = null
    /**
     * Called by the payment adapter when the user picks a payment method.
     */
    private var onPaymentSelectCallback: (() -> Unit)? = null

    private var stockStateTimeData: StockStateTimeData? = null

    var needUpdateOnResume = false
    /**
     * Holds select.value from the subsidy dialog after the user confirms; it stays 0 until then.
     */
    var useStateSubsidy = 0
    private var subsidyPayPopsDialog: SubsidyPayPopsDialog? = null
    private val shunshoumaiHelper: CartConfirmShunshoumaiHelper

    /**
     * Changed only through setDeliverNow. It tracks which of the two delivery rows is currently
     * styled as selected.
     */
    private var isDeliverNow = true
    /**
     * The adapter is created on the first bindPayList or selectedPayId access. Its click lambda
     * reads onPaymentSelectCallback at click time, so a callback set later still receives clicks.
     */
    private val paymentAdapterLazy by lazy {
        CartConfirmPaymentAdapter {
            onPaymentSelectCallback?.invoke()
        }
    }

    // ==================== 颜色相关 ====================
    private val colorWhite = context.getColorCompat(R.color.es_w)
    private val colorBlack = context.getColorCompat(R.color.font_dark)
    /**
     * Starts as black, so updateTitleStyle does nothing until the computed colour first becomes
     * white.
     */
    private var titleColor = colorBlack

    // ==================== 初始化 ====================
    init {
        shunshoumaiHelper = CartConfirmShunshoumaiHelper(
            context,
            statisticsId,
            reloadAsyncData
        )

        // 顺手买布局适配
        binding.layoutShunshoumai.root.run {
            // Keeps the left, top and right padding and sets only the bottom to 10dp.
            setPadding(paddingLeft, paddingTop, paddingRight, 10.dpToPx())
        }
        binding.layoutShunshoumai.root.setBackgroundResource(R.drawable.bg_cardview_radius_default)

        // 实名提示点击
        binding.tvVipFreeExpressTips.setOnClickListener {
            onRealNameClick(it)
        }

        // 顶部图加载
        ModuleHelper.getTopImage(ModuleKey.CONFIRM_ORDER).takeIf { !it.isNullOrEmpty() }?.let { icon ->
            ImageLoader.load(binding.ivTop, icon, R.mipmap.bg_top_order_confirm)
            // The top image height is known only after layout, so the background view's top margin
            // is set then, which makes it start below the image.
            binding.ivTop.doOnLayout {
                (binding.viewBg.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = binding.ivTop.measuredHeight
                }
            }
            // The title colour is checked here only when a top image is configured.
            updateTitleStyle()
        }
    }

    // ==================== Dialog 回调锚点 ====================
    private fun onCancelLinkClick(data: StockStateTimeData, dialog: DialogInterface, which: Int) {
        // Does nothing when the data has no dialog info or the link is empty; the cancel handler
        // below follows the same rule.
        data.dialogInfo?.cancelLink?.takeIf { it.isNotEmpty() }?.let {
            context.openPath(it)
        }
    }

    private fun onConfirmLinkClick(data: StockStateTimeData, dialog: DialogInterface, which: Int) {
        data.dialogInfo?.confirmLink?.takeIf { it.isNotEmpty() }?.let {
            context.openPath(it)
        }
    }

    private fun onClaimConditionClick(express: StockStateTimeData.ExpressBean, view: View) {
        // The link is passed as it is, even when the claim info or its link is null.
        context.openPath(express.claimConditionInfo?.link)
    }

    /**
     * Keeps the two rows mutually exclusive: exactly one is styled as selected. Only the
     * appointment row gets the arrow icon.
     */
    private fun setDeliverNow(
        binding: LayoutCartConfirmDistributionExpressTimeBinding,
        deliverNow: Boolean
    ) {
        isDeliverNow = deliverNow
        bindDeliveryItem(binding.llDeliverNow, deliverNow, false)
        bindDeliveryItem(binding.llDeliverAppointment, !deliverNow, true)
    }

    private fun bindDeliveryItem(
        binding: ItemCartConfirmDistributionExpressTimeBinding,
        selected: Boolean,
        withArrow: Boolean
    ) {
        // A selected row gets a red background, a check icon and red text; an unselected row gets
        // dark text and no icon. The arrow is drawn at 7x14dp only when withArrow is true.
        val rightIcon: Int
        val color: Int
        if (selected) {
            rightIcon = R.mipmap.ic_arrow_right_red
            binding.root.setBackgroundResource(R.drawable.bg_cart_confirm_appointment_selected)
            binding.expressSelectedIcon.visibility = View.VISIBLE
            color = ContextCompat.getColor(binding.root.context, R.color.es_red1)
        } else {
            rightIcon = R.mipmap.ic_order_arrow_right_black
            binding.root.setBackgroundResource(R.drawable.bg_cart_confirm_appointment_unselected)
            binding.expressSelectedIcon.visibility = View.GONE
            color = ContextCompat.getColor(binding.root.context, R.color.font_dark)
        }
        binding.deliverLabelText.setTextColor(color)
        binding.deliverArriveTimeText.setTextColor(color)
        if (withArrow) {
            binding.deliverArriveTimeText.setRightDrawable(
                rightIcon,
                7.dpToPx(),
                14.dpToPx()
            )
        }
    }

    /**
     * Needs a finished layout because lineCount is 0 before measuring; that is why
     * updateDiscountHint calls this through post.
     */
    private fun updateTotalDiscountVisibility() {
        if (binding.confirmOrderBottomExpressHint.isVisible && binding.confirmOrderBottomExpressHint.lineCount > 1) {
            binding.tvConfirmOrderTotalDiscount.visibility = View.GONE
        } else {
            binding.tvConfirmOrderTotalDiscount.visibility = View.VISIBLE
        }
    }

    private fun onRealNameClick(view: View) {
        // Before bindStockData this link is null.
        val link = stockStateTimeData?.expressFee?.realNameInfo?.link
        context.openPath(link)
    }

    /**
     * This is attached to the immediate-delivery row. It acts only when the appointment option is
     * currently selected and its row is not gone, so repeated taps fire the callback once.
     */
    private fun onAppointmentClick(
        binding: LayoutCartConfirmDistributionExpressTimeBinding,
        onExpressSelect: (Boolean, AppointToShopTimeBean?, ItemBeanX?) -> Unit,
        view: View
    ) {
        if (isDeliverNow.not() && binding.llDeliverAppointment.root.isGone.not()) {
            setDeliverNow(binding, true)
            onExpressSelect.invoke(true, null, null)
        }
    }

    /**
     * An extension on the row binding, so callers need this helper in scope. For example, labels
     * "Tomorrow" and "9:00-12:00" produce "Tomorrow 9:00-12:00", and the appointment row is then
     * styled as selected.
     */
    fun LayoutCartConfirmDistributionExpressTimeBinding.bindAppointmentTime(
        timeBean: AppointToShopTimeBean,
        itemBeanX: ItemBeanX
    ) {
        llDeliverAppointment.apply {
            deliverArriveTimeText.text = "${timeBean.label} ${itemBeanX.label}"
        }
        setDeliverNow(this, false)
    }

    fun setShippingStoreVisible(binding: LayoutCartConfirmDistributionBinding, visible: Boolean) {
        binding.llShippingStore.isVisible = visible
        binding.bgShippingStoreTop.isVisible = visible
    }

    /**
     * Null or empty input shows nothing. The dialog is built once with the store-time title and
     * forwards a pick to onStoreTimeSelectCallback.
     */
    fun showAppointToShopDialog(appointToShopTime: ArrayList<AppointToShopTimeBean>?) {
        if (appointToShopTime.isNullOrEmpty()) return
        if (selectStoreTimeDialog == null) {
            selectStoreTimeDialog = CartConfirmAppointTimeDialog(
                context,
                "可选到店时间"
            ) { timeBean, itemBeanX ->
                onStoreTimeSelectCallback?.invoke(timeBean, itemBeanX)
            }
        }
        selectStoreTimeDialog?.showAppointmentTimes(appointToShopTime)
    }

    /**
     * Mirrors showAppointToShopDialog, but a pick is reported as an appointment (false) through
     * onExpressTimeSelectCallback.
     */
    fun showArrivalTimeDialog(appointmentTimes: ArrayList<AppointToShopTimeBean>?) {
        if (appointmentTimes.isNullOrEmpty()) return
        if (selectDeliverTimeDialog == null) {
            selectDeliverTimeDialog =
                CartConfirmAppointTimeDialog(
                    context,
                    "可选到货时间"
                ) { timeBean, itemBeanX ->
                    onExpressTimeSelectCallback?.invoke(false, timeBean, itemBeanX)
                }
        }
        selectDeliverTimeDialog?.showAppointmentTimes(appointmentTimes)
    }


    /**
     * Returns false for a null or empty bean; otherwise returns whatever the dialog's show
     * reports. Cancelling leaves useStateSubsidy unchanged and triggers no reload.
     */
    fun showSubsidyPayPops(stateSubsidy: StateSubsidyPayPopsBean?): Boolean {
        if (stateSubsidy?.isNotEmpty() != true) {
            return false
        }

        val pops = stateSubsidy.convert()

        if (subsidyPayPopsDialog == null) {
            subsidyPayPopsDialog = SubsidyPayPopsDialog(context) { select, isOk ->
                if (isOk) {
                    useStateSubsidy = select.value
                    reloadAsyncData.invoke()
                }
            }
        }

        return subsidyPayPopsDialog?.show(pops) == true
    }

    /**
     * The real-name tip is hidden when its text is empty, and it gets an arrow only when it has a
     * link. The dialog's confirm and cancel handlers open the data's confirm and cancel links.
     */
    fun bindStockData(data: StockStateTimeData) {
        stockStateTimeData = data

        // 绑定实名提示
        binding.tvVipFreeExpressTips.setTextOrHide(data.expressFee?.realNameInfo?.text)
        if (data.expressFee?.realNameInfo?.link.isNullOrEmpty()) {
            binding.tvVipFreeExpressTips.setRightDrawable(null)
        } else {
            binding.tvVipFreeExpressTips.setRightDrawable(R.mipmap.ic_arrow_right_red)
        }
        UiHelper.createDialogWithColors(
            context,
            data.dialogInfo,
            { dialog, which -> onConfirmLinkClick(data, dialog, which) },
            { dialog, which -> onCancelLinkClick(data, dialog, which) }
        )
    }

    /**
     * Picks the tag and arrival text. In appointment mode the tag is immediateExpectTimeTag, with
     * an icon fallback for type 1. Otherwise the tag is expectTimeTag, with icon2 as fallback for
     * type 1, and type -1 shows estimateSendTime instead of the arrival time.
     */
    fun LayoutCartConfirmDistributionExpressTimeBinding.bindExpressInfo(
        express: StockStateTimeData.ExpressBean,
        showDeliveryWithAppointment: Boolean
    ) {
        var estimateArriveTime: CharSequence? = express.estimateArriveTime

        // 绑定时效标签
        var expectTimeTag: CharSequence? = express.expectTimeTag
        var immediateExpectTimeTagIcon: String? = null
        if (showDeliveryWithAppointment) {
            expectTimeTag = express.immediateExpectTimeTag
            if (expectTimeTag.isNullOrEmpty() && express.expressType.type == 1) {
                immediateExpectTimeTagIcon = express.immediateExpectTimeTagIcon
            }
        } else if (expectTimeTag.isNullOrEmpty() && express.expressType.type == 1) {
            immediateExpectTimeTagIcon = express.expressType.icon2
        } else if (express.expressType.type == -1) {
            estimateArriveTime = express.estimateSendTime
        }

        // With no tag text and no icon the tag is hidden. Text gets the green background;
        // icon-only clears it. For example, an empty tag with type 1 and an icon2 value shows the
        // icon alone.
        if (expectTimeTag.isNullOrEmpty() && immediateExpectTimeTagIcon.isNullOrEmpty()) {
            llDeliverNow.expressTagLayout.isGone = true
        } else {
            llDeliverNow.expressTagText.text = expectTimeTag ?: ""
            if (expectTimeTag.isNullOrEmpty().not()) {
                llDeliverNow.expressTagLayout.setBackgroundResource(R.drawable.bg_solid_0ac261_corner3)
                llDeliverNow.expressTagIcon.isGone = true
            } else {
                llDeliverNow.expressTagLayout.background = null
                ImageLoader.loadIcon(llDeliverNow.expressTagIcon, immediateExpectTimeTagIcon)
                llDeliverNow.expressTagIcon.isVisible = immediateExpectTimeTagIcon.isNullOrEmpty().not()
            }
            llDeliverNow.expressTagLayout.isVisible = true
        }

        // 立即发货/预约配送
        if (showDeliveryWithAppointment) {
            // Both rows are shown, and the selection comes from isShipImmediately. This must run
            // after setDeliverNow, because the appointment text reads isDeliverNow: "选择时间" when
            // immediate, else the arrival time.
            tvDeliverNowTips.setTextOrHide(express.immediateEstimateArriveTimeTip)
            llDeliverNow.deliverLabelText.text = "立即发货"
            llDeliverNow.root.isVisible = true
            llDeliverNow.deliverArriveTimeText.text = express.immediateEstimateArriveTime ?: ""
            llDeliverAppointment.root.isVisible = true
            setDeliverNow(this, express.isShipImmediately)
            llDeliverAppointment.deliverArriveTimeText.text =
                if (isDeliverNow) "选择时间" else estimateArriveTime ?: ""
            val a1 = DensityUtils.dpToPixel(context, 10f)
            root.setPadding(a1, a1, a1, 0)
        } else {
            // A single information row. It stays visible only if there is arrival text or a tag,
            // it is styled as unselected with no background, and the appointment row is gone, so
            // the row's click handler never switches.
            tvDeliverNowTips.isGone = true
            llDeliverNow.deliverLabelText.text = express.expressType?.label ?: "预计送达"
            llDeliverNow.deliverArriveTimeText.text = estimateArriveTime ?: ""
            llDeliverNow.root.isVisible =
                !estimateArriveTime.isNullOrEmpty() || !llDeliverNow.expressTagLayout.isGone
            bindDeliveryItem(llDeliverNow, false, false)
            llDeliverNow.root.background = null
            llDeliverAppointment.root.isGone = true
            root.setPadding(0, 0, 0, 0)
        }

        // 理赔/索赔
        val claimConditionInfo = express.claimConditionInfo
        val text = claimConditionInfo?.text
        // The compensation row is shown only when the claim text is non-empty. The icon hides when
        // its URL is empty, and the question mark appears only when there is a link to open on
        // click.
        if (claimConditionInfo != null && text.isNullOrEmpty().not()) {
            llSlowDeliveryCompensation.isVisible = true
            ImageLoader.loadIcon(ivSlowDeliveryCompensation, claimConditionInfo.icon)
            ivSlowDeliveryCompensation.isVisible = claimConditionInfo.icon.isNullOrEmpty().not()
            tvSlowDeliveryCompensation.text = claimConditionInfo.text
            if (claimConditionInfo.link.isNullOrEmpty().not()) {
                tvSlowDeliveryCompensation.setRightDrawable(
                    R.mipmap.ic_question_black,
                )
            } else {
                tvSlowDeliveryCompensation.setRightDrawable(null)
            }
            llSlowDeliveryCompensation.setOnClickListener { onClaimConditionClick(express, it) }
        } else {
            llSlowDeliveryCompensation.isGone = true
        }
    }

    // ==================== 支付方式列表 ====================
    fun bindPayList(recyclerView: RecyclerView, list: List<StockStateTimeData.PayBean>) {
        // The layout manager and the shared adapter are attached only to a RecyclerView that has
        // no adapter yet.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = paymentAdapterLazy
        }
        // Disabled methods are dropped. If no enabled one is selected, the first is marked, and
        // this changes that bean object itself. For example, [A disabled and selected, B, C]
        // becomes [B, C] with B selected.
        val newList = ArrayList(list.filter { it.isEnable })
        if (newList.none { it.isSelected }) {
            newList.firstOrNull()?.isSelected = true
        }
        paymentAdapterLazy.setList(newList)
        recyclerView.visibility = if (newList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    // ==================== 颜色动态处理 ====================
    fun updateTitleStyle() {
        // The toolbar background alpha stands in for scroll progress. The title turns white only
        // on a custom skin while alpha is below 0.5.
        val verticalOffset = binding.bgToolBar.alpha
        val isDiySkin = ModuleHelper.isDiySkin(ModuleKey.CONFIRM_ORDER)
        val newColor = if (isDiySkin && verticalOffset < 0.5f) {
            colorWhite
        } else {
            colorBlack
        }
        // Skips the status bar and icon calls when the colour has not changed.
        if (newColor == titleColor) return
        titleColor = newColor
        binding.toolbar.setMainTitleColor(titleColor)
        if (titleColor == colorWhite) {
            FullScreenUtils.setFullScreenDefault(context, null, false)
            binding.toolbar.setBackIcon(R.mipmap.icon_back_white)
        } else {
            // The black title passes true here except in night mode.
            FullScreenUtils.setFullScreenDefault(context, null, !with(DarkModeUtils) { context.isNightModeActive() })
            binding.toolbar.setBackIcon(R.mipmap.icon_back_black)
        }
    }

    fun updateDiscountHint() {
        // The tag is expected to hold the discount as a Double. Any other tag, or a value of 0 or
        // less, leaves the visibility as it is.
        if (binding.tvConfirmOrderTotalDiscount.tag !is Double
            || binding.tvConfirmOrderTotalDiscount.tag as Double <= 0.0
        ) {
            return
        }
        if (binding.confirmOrderBottomExpressHint.isVisible
            && stockStateTimeData?.isHideTotalDiscount == true
        ) {
            // Posted so the hint's line count is measured before deciding whether the discount
            // fits.
            binding.confirmOrderBottomExpressHint.post {
                updateTotalDiscountVisibility()
            }
        } else {
            binding.tvConfirmOrderTotalDiscount.isVisible = true
        }
    }

    /**
     * Dismisses and nulls each dialog, so the next show call builds a fresh one.
     */
    fun dismissDialogs() {
        selectDeliverTimeDialog?.dismiss()
        selectDeliverTimeDialog = null
        selectStoreTimeDialog?.dismiss()
        selectStoreTimeDialog = null
        subsidyPayPopsDialog?.dismiss()
        subsidyPayPopsDialog = null
    }

    val commonDialogHeight: Int
        get() = (context.resources.displayMetrics.heightPixels * 0.473f).roundToInt()

    /**
     * Basket ids of products whose preferential info has isUsed == false. A null
     * preferentialInformation is excluded because null == false is false. For example, ids 11
     * (false), 12 (true) and 13 (null) give "11". Without data the result is "".
     */
    val notUseHalfPriceIds: String
        get() = stockStateTimeData?.product
            ?.flatMap { it.product }
            ?.filter { it.preferentialInformation?.isUsed == false }
            ?.joinToString(",") { it.basketId.toString() }
            ?: ""

    val selectedPayId: Int
        get() = paymentAdapterLazy.selectedPayId

    fun getShunshoumaiNotUseHalfPriceIds(): String = shunshoumaiHelper.notUseHalfPriceIds()

    fun getShunshoumaiInfo(callback: (Boolean) -> Unit) {
        val data = stockStateTimeData?.shunshoumaiBasket
        // Loads only when an add-on basket exists with mainPpid > 0. loadInfo runs in the
        // activity's lifecycleScope and stops with it. Otherwise the callback gets false and the
        // section is bound with null.
        if (data != null && data.mainPpid > 0) {
            context.lifecycleScope.launch {
                callback.invoke(shunshoumaiHelper.loadInfo(binding.layoutShunshoumai, data))
            }
        } else {
            callback.invoke(false)
            shunshoumaiHelper.bindLayout(binding.layoutShunshoumai, null)
        }
    }

    fun getShunshoumaiItems(): List<ShunshoumaiEntity.Item> = shunshoumaiHelper.items()

    fun getShunshoumaiParams(): Map<String, String> {
        // Returns an empty map until bindStockData has run; a missing main ppid becomes "".
        if (stockStateTimeData != null) {
            return mapOf(
                "shunshoumaiMainPpid" to (shunshoumaiHelper.mainPpid().orEmpty()),
                "shunshoumaiPpids" to shunshoumaiHelper.ppids()
            )
        }
        return emptyMap()
    }

    /**
     * Must run before a dialog selection or payment click is expected, since those look these
     * fields up. The default labels and "选择时间" are later overwritten by bindExpressInfo and
     * bindAppointmentTime.
     */
    fun bindExpressSelectCallbacks(
        binding: LayoutCartConfirmDistributionExpressTimeBinding,
        onExpressSelect: (Boolean, AppointToShopTimeBean?, ItemBeanX?) -> Unit,
        onStoreTimeSelect: (timeBean: AppointToShopTimeBean, itemBeanX: ItemBeanX) -> Unit,
        onSelectPayment: (() -> Unit)?
    ) {
        this.onExpressTimeSelectCallback = onExpressSelect
        this.onStoreTimeSelectCallback = onStoreTimeSelect
        this.onPaymentSelectCallback = onSelectPayment

        binding.llDeliverNow.deliverLabelText.text = "立即发货"
        binding.llDeliverAppointment.deliverLabelText.text = "预约配送"
        binding.llDeliverAppointment.deliverArriveTimeText.text = "选择时间"
        binding.llDeliverAppointment.expressTagLayout.isVisible = false
        binding.llDeliverNow.root.setOnClickListener { onAppointmentClick(binding, onExpressSelect, it) }
    }
}
