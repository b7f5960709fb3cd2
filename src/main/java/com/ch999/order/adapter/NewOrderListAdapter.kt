/*
 * Binds each order to a card showing its id, a status (an image, a live timeout countdown or
 * coloured text), the product count and payment, a nested product list that folds to three rows,
 * the shop, service staff and action buttons. Full binds go through convert on recycled views, so
 * every branch resets the visibility and listeners that an earlier order may have set. Two kinds
 * of timers run. Each visible row gets its own CountDownTimer for the order timeout, kept in
 * timeMap under that row's countdown layout. A single adapter-wide one-second timer, started by
 * setList, walks dataWithCountDownBtn and sends "btnCount" partial updates that refresh the
 * countdown labels on buttons. User actions and countdown expiry reach the host through
 * OrderActionListener, and release cancels both kinds of timers.
 */
package com.ch999.order.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.MyListView
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.view.TextImageView
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.order.R
import com.ch999.order.databinding.ItemDetailButtonBinding
import com.ch999.order.databinding.ItemMyorderEvaluateBinding
import com.ch999.order.databinding.LayoutOrderMoreActionBinding
import com.ch999.order.model.bean.ButtonsBean
import com.ch999.order.model.bean.NewMyOrderData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cpiz.android.bubbleview.BubblePopupWindow
import com.cpiz.android.bubbleview.BubbleStyle
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.Tools.LogUtils
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.utils.ImageLoaderHelper
import app.http.CallbackContracts

/**
 * Also serves as a CallbackContracts.ResultCallback, turning success messages and failure reasons
 * into a one-button dialog.
 */
class NewOrderListAdapter(private val mContext: Context) :
    BaseQuickAdapter<NewMyOrderData.OrderDataBean, BaseViewHolder>(R.layout.item_myorder_evaluate),
    CallbackContracts.ResultCallback {

    /**
     * Receives button, row and countdown events; convert wires the row tap only if this is already
     * set when the row is bound.
     */
    private var mOnItemClickListener: OrderActionListener? = null
    /**
     * While true, row timers skip their text updates and the adapter-wide tick returns early, so
     * button expiry is neither detected nor shown until scrolling stops; the JvmName keeps Java
     * callers on getIsScrolling/setIsScrolling.
     */
    @get:JvmName("getIsScrolling") @set:JvmName("setIsScrolling")
    var isScrolling: Boolean = false

    /**
     * The adapter-wide button countdown timer, replaced by startCountDown and cleared by
     * cancelCountDown.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The most recent "more actions" popup, held so that tapping one of its items can dismiss it.
     */
    private var bubbleWindow: BubblePopupWindow? = null

    /**
     * Row timeout timers keyed by the recycled countdown layout they draw into; convert cancels
     * the entry for a layout before rebinding it, so an old order's timer stops writing into a
     * view that now shows another order.
     */
    private val timeMap: MutableMap<LinearLayout, CountDownTimer> = mutableMapOf()

    // 保存需要倒计时的数据，避免每次遍历List
    private val dataWithCountDownBtn = mutableListOf<NewMyOrderData.OrderDataBean>()
    /**
     * Positions passed to these callbacks come from getItemPosition. Button indexes are indexes
     * into the order's full buttons list, whether the button was shown inline or in the popup.
     */
    interface OrderActionListener {
        /**
         * 处理按钮点击事件
         * @param orderPosition 当前Item
         * @param buttonPosition 点击的按钮
         */
        fun onButtonClick(
            orderPosition: Int, buttonPosition: Int
        )

        /**
         * 处理订单Item点击事件
         * @param position 当前点击的Item
         */
        fun onItemAction(position: Int, view: View?, isYouPin: String?)

        // Fired when a row's timeout countdown ends, and at most once per tick when the
        // adapter-wide timer finds that any button countdown has expired.
        fun onCountdownFinished()
    }

    /**
     * 处理按钮点击效果
     */
    private fun bindHandleButtons(
        layout: LinearLayout,
        bean: NewMyOrderData.OrderDataBean,
        orderPosition: Int,
        moreTextView: LinearLayout
    ) {
        // Views are recycled, so the buttons from the previous bind are dropped before new ones
        // are inflated.
        layout.removeAllViews()
        val buttons = bean.buttons
        if (buttons != null && buttons.size > 0) {
            var startIndex = 0
            // Only the last three buttons sit inline. With five buttons, indexes 2, 3 and 4 appear
            // here and 0 and 1 go to the popup built by showMoreActionsPopup.
            if (buttons.size <= 3) {
                moreTextView.visibility = View.GONE
            } else {
                startIndex = buttons.size - 3
                moreTextView.visibility = View.VISIBLE
            }

            val mInflater = LayoutInflater.from(context)
            for (index in startIndex until buttons.size) {
                val btBinding = ItemDetailButtonBinding.inflate(mInflater, layout, true)

                val button = buttons[index]
                // The bean is tagged on the root so that the "btnCount" partial bind can find each
                // inline button's countdown label without rebuilding the row.
                btBinding.root.tag = button

                // 计算剩余时间
                val remainingMillis =
                    button.countDown * 1000L - (SystemClock.elapsedRealtime() - bean.localRequestedTime)
                // countDown is in seconds, counted from bean.localRequestedTime on the
                // SystemClock.elapsedRealtime clock. For example, countDown 300 requested 120000
                // ms ago leaves 180000 ms, which formatCountDown shows as "3分".
                if (remainingMillis > 0) {
                    btBinding.tvCountDown.visibility = View.VISIBLE
                    btBinding.tvCountDown.text = formatCountDown(remainingMillis)
                } else {
                    btBinding.tvCountDown.visibility = View.GONE
                }

                (btBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.marginStart = 8.dpToPx()
                    it.marginEnd = 0
                }
                (btBinding.tvButton.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = 10.dpToPx()
                    it.bottomMargin = 10.dpToPx()
                }
                (btBinding.tvCountDown.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = 2.dpToPx()  // 调整为靠近按钮
                }

                btBinding.tvButton.setTextColor(UiHelper.parseColorSafe(button.fontColor))
                val shape = GradientDrawable().apply {
                    cornerRadius = DensityUtils.dip2px(mContext,14f).toFloat()
                    // The border falls back to the font colour when no board colour is given.
                    val colorStr = if (!button.boardColor.isNullOrEmpty()) button.boardColor else button.fontColor
                    setStroke(DensityUtils.dip2px(mContext,0.5f), UiHelper.parseColorSafe(colorStr))
                    setColor(mContext.resources.getColor(R.color.es_w))
                }
                btBinding.tvButton.setBackgroundDrawable(shape)
                btBinding.tvButton.text = button.text

                // 设置按钮点击事件
                btBinding.tvButton.setOnClickListener { v ->
                    if (mOnItemClickListener != null) {
                        // Disabling the view for 500 ms drops a quick second tap, so the listener
                        // is not called twice.
                        v.isEnabled = false
                        v.postDelayed({ v.isEnabled = true }, 500)

                        mOnItemClickListener!!.onButtonClick(orderPosition, index)
                    }
                }
            }
        } else {
            moreTextView.visibility = View.GONE
        }
    }

    /**
     * Full bind of one order card; anything set conditionally here is undone in the other branch,
     * because the view may have shown a different order before.
     */
    override fun convert(holder: BaseViewHolder, dataBean: NewMyOrderData.OrderDataBean) {
        val binding = ItemMyorderEvaluateBinding.bind(holder.itemView)

        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams

        // Only the first row gets a 10dp top gap, and only when no header sits above it.
        layoutParams.topMargin = if (!hasHeaderLayout() && holder.absoluteAdapterPosition <= 0) {
            DensityUtils.dip2px(context, 10f)
        } else {
            0
        }

        if (mOnItemClickListener != null) {
            // The position is looked up from the data list at tap time, so it stays correct if
            // items before this one were added or removed after binding.
            holder.itemView.setOnClickListener {
                it.isEnabled = false
                it.postDelayed({ it.isEnabled = true }, 500)
                getItemPosition(dataBean)
                mOnItemClickListener!!.onItemAction(getItemPosition(dataBean), it, "")
            }
        }
        // 设置商品列表
        val mOrderItemAdapter = OrderItemAdapter(mContext, dataBean)

        // When textField is present, it replaces the default "订单号: " prefix in front of the id.
        binding.tvOrderId.text = "${if (StringUtils2.isEmpty(dataBean.textField)) "订单号: " else dataBean.textField}${dataBean.id}"

        // Stops whatever timer last drew into this recycled layout before a new one may be started
        // below.
        timeMap[binding.llCountDown]?.cancel()
        val timeOut = dataBean.orderTimeOut
        // Status display order of precedence: a status image wins, then a positive timeout
        // countdown, then plain coloured status text.
        if (!StringUtils2.isEmpty(dataBean.status.image)) {
            binding.tvOrderStatus.visibility = View.GONE
            binding.llCountDown.visibility = View.GONE
            ImageLoaderHelper.loadImage(dataBean.status.image, binding.ivOrderStatus)
            binding.ivOrderStatus.visibility = View.VISIBLE
        } else if (timeOut != null && timeOut.timeout > 0) {
            binding.tvOrderStatus.visibility = View.GONE
            binding.ivOrderStatus.visibility = View.GONE
            binding.llCountDown.visibility = View.VISIBLE
            binding.tvTimeoutTip.text = timeOut.tip1

            val mPassedTime = SystemClock.elapsedRealtime() - dataBean.localRequestedTime
            // timeout is in seconds and elapsed time is measured from localRequestedTime. If that
            // time is already used up, the timer finishes at once and reports onCountdownFinished.
            val mTime = timeOut.timeout * 1000 - mPassedTime
            val countDownTimer = object : CountDownTimer(mTime, 500L) {
                override fun onTick(millisUntilFinished: Long) {
                    if (!isScrolling){
                        // i is the number of whole minutes left, and hours do not wrap at 24. For
                        // example, 3725000 ms gives i 62, hour 1, minute 2, second 5 and "
                        // 01小时02分钟05秒 ", while 65000 ms gives " 01分钟05秒 ".
                        val i = millisUntilFinished / (60 * 1000)
                        val hour = (i / 60).toInt()
                        val minute = (i % (24 * 60) % 60).toInt()
                        val second =
                            ((millisUntilFinished % (24 * 60 * 60 * 1000) % (60 * 1000)) / 1000)
                                .toInt()
                        val time = if (hour > 0) {
                            String.format(" %02d小时%02d分钟%02d秒 ", hour, minute, second)
                        } else if (minute > 0) {
                            String.format(" %02d分钟%02d秒 ", minute, second)
                        } else {
                            String.format(" %02d秒 ", second)
                        }
                        binding.tvCountDown.text = dataBean.orderTimeOut.tip2 + time
                    }
                }

                override fun onFinish() {
                    LogUtils.log("onFinish ${dataBean.id}")
                    mOnItemClickListener?.onCountdownFinished()
                }
            }
            countDownTimer.start()
            // Registering the timer under this layout lets the next bind of the same view, or
            // release, cancel it.
            timeMap[binding.llCountDown] = countDownTimer

        } else {
            binding.tvOrderStatus.visibility = View.VISIBLE
            binding.ivOrderStatus.visibility = View.GONE
            binding.llCountDown.visibility = View.GONE
            binding.tvOrderStatus.setTextColor(
                UiHelper.parseColorSafe(dataBean.status.fontColor)
            )
            binding.tvOrderStatus.text = dataBean.status.text
        }

        // Repair reservations show only a plain item count. Every other order builds a count span
        // that may be followed by payment text.
        if (dataBean.business == "repairReservation") {
            binding.llPayInfo.visibility = View.GONE
            binding.tvRepairProductCount.visibility = View.VISIBLE
            binding.tvRepairProductCount.text = "共" + dataBean.productCount + "件商品"
        } else {
            binding.llPayInfo.visibility = View.VISIBLE
            binding.tvRepairProductCount.visibility = View.GONE
            val pcBuilder =
                SpanUtils.with(binding.tvProductCount)
                    .append("共")
                    .append(dataBean.productCount.toString())
                    .setForegroundColor(
                        context.getColorCompat(
                        R.color.font_sub
                    ))
                    .append("件商品")
            // payText2 takes precedence over the amount; either branch appends a separating comma
            // to the count text.
            if (!dataBean.payText2.isNullOrEmpty()) {
                pcBuilder.append("，")
                binding.tvPayInfo.visibility = View.VISIBLE
                binding.tvPayInfo.text = dataBean.payText2
                binding.tvPayInfo.setTextColor(context.getColorCompat(R.color.es_red1))
            }else if (!dataBean.pay.isNullOrEmpty() && !PririlixCommonUtils.isZeroPrice(dataBean.pay)) {
                pcBuilder.append("，")
                binding.tvPayInfo.visibility = View.VISIBLE
                binding.tvPayInfo.setTextColor(context.getColorCompat(R.color.font_dark))
                val pBuilder = SpanUtils.with(binding.tvPayInfo)
                if (!dataBean.payText.isNullOrEmpty()) {
                    pBuilder.append(dataBean.payText).append("：")
                }
                // The full-width yuan sign is swapped for "¥" so that indexOf below can find it.
                // Everything after the sign is set to 18dp, e.g. "￥12.50" becomes "¥12.50" with
                // "12.50" enlarged.
                val spannableString = SpanUtils()
                    .append(dataBean.pay.replace("￥", "¥"))
                    .setForegroundColor(context.getColorCompat(R.color.es_red1))
                    .create()
                val indexOf = spannableString.indexOf("¥")
                if (indexOf >= 0) {
                    spannableString.setSpan(
                        AbsoluteSizeSpan(18, true), indexOf + 1, spannableString.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                pBuilder.append(spannableString).create()
            } else {
                binding.tvPayInfo.visibility = View.GONE
            }
            // The count span is built last so that a comma appended by a payment branch is
            // included.
            pcBuilder.create()
        }


        if (dataBean.products != null) {
            binding.mlvEvaluate.adapter = mOrderItemAdapter
            mOrderItemAdapter.notifyDataSetChanged()
            bindProductListClick(binding.mlvEvaluate, getItemPosition(dataBean))
        }
        // Folding applies only beyond three products. The label and arrow follow the stored
        // isUnfold, so a rebound row shows the state the user left it in.
        if (dataBean.products.size > 3) {
            binding.ivUnfold.visibility = View.VISIBLE
            // 设置展开全部/收起按钮状态
            if (dataBean.isUnfold) {
                binding.ivUnfold.text = "收起"
                binding.ivUnfold.setCompoundDrawables(
                    UiHelper.getScaledDrawable(mContext, R.mipmap.ic_new_arrow_up, 14),
                    null,
                    null,
                    null
                )
            } else {
                binding.ivUnfold.text = "展开全部"
                binding.ivUnfold.setCompoundDrawables(
                    UiHelper.getScaledDrawable(mContext, R.mipmap.ic_new_arrow_down, 14),
                    null,
                    null,
                    null
                )
            }
        } else {
            binding.ivUnfold.visibility = View.GONE
        }
        // 点击展开全部/收起按钮
        binding.llUnfold.setOnClickListener {
            // Passes this row's own product adapter so the toggle can read and change how many
            // rows it shows.
            toggleUnfold(
                binding.ivUnfold,
                dataBean,
                getItemPosition(dataBean),
                mOrderItemAdapter
            )
        }

        val shopInfoBean = dataBean.shop

        if (shopInfoBean !=null && !StringUtils2.isEmpty(shopInfoBean.name)){
            binding.tvShopName.text = shopInfoBean.name
            binding.ivShopArrow.visibility = View.VISIBLE
            // Tapping the shop opens its link through the router, but only when the link is
            // non-empty.
            binding.llShop.setOnClickListener { v ->
                if (!StringUtils2.isEmpty(shopInfoBean.link)) {
                    RouterHelper.RouterBuilder()
                        .url(shopInfoBean.link)
                        .context(mContext)
                        .go()
                }
            }
        }else {
            binding.tvShopName.text = mContext.getString(R.string.app_name)
            binding.ivShopArrow.visibility = View.GONE
            // The listener is cleared so a recycled row does not keep opening the previous order's
            // shop.
            binding.llShop.setOnClickListener(null)
        }

        if (dataBean.buttons.size > 0) {
            binding.llHandleButton.visibility = View.VISIBLE
        } else {
            binding.llHandleButton.visibility = View.GONE
        }
        bindHandleButtons(
            binding.llHandleButton,
            dataBean,
            getItemPosition(dataBean),
            binding.layoutLookMore
        )

        binding.tvSubDate.text = dataBean.subDate
        //更多处理点击事件
        binding.layoutLookMore.setOnClickListener {
            // The popup lists the buttons that did not fit inline.
            showMoreActionsPopup(binding.layoutLookMore, dataBean, getItemPosition(dataBean))
        }

        if (dataBean.serviceStaffs.isEmpty()) {
            binding.rvServiceStaff.visibility = View.GONE
        } else {
            binding.rvServiceStaff.visibility = View.VISIBLE
            binding.rvServiceStaff.adapter = OrderServiceStaffAdapter(
                dataBean.id.toString(),
                dataBean.serviceStaffs
            )
        }
    }

    /**
     * Partial bind for payload updates. Only a first payload of "btnCount", sent by the
     * adapter-wide timer, does anything: it refreshes the countdown labels of the inline buttons
     * tagged in bindHandleButtons and leaves the rest of the row as it was.
     */
    override fun convert(holder: BaseViewHolder, item: NewMyOrderData.OrderDataBean, payloads: List<Any>) {
        if (payloads.firstOrNull() == "btnCount") {
            val binding = ItemMyorderEvaluateBinding.bind(holder.itemView)
            val mLayout = binding.llHandleButton

            repeat(mLayout.childCount) { index ->
                val child = mLayout.getChildAt(index)
                val button = child.tag as? ButtonsBean
                button?.let { btn ->
                    val remainingMillis = (btn.countDown * 1000L) - (SystemClock.elapsedRealtime() - item.localRequestedTime)
                    val btBinding = ItemDetailButtonBinding.bind(child)
                    // A button whose countDown the timer has already set to 0 yields a negative
                    // value, so its label is hidden.
                    if (remainingMillis > 0) {
                        btBinding.tvCountDown.visibility = View.VISIBLE
                        btBinding.tvCountDown.text = formatCountDown(remainingMillis)
                    } else {
                        btBinding.tvCountDown.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Turns remaining milliseconds into hours and minutes, rounding any leftover seconds up to a
     * whole minute, carrying into hours at 60 and never showing less than "1分".
     */
    private fun formatCountDown(remainingMillis: Long): String {
        val minutes = remainingMillis / 60000
        var hours = minutes / 60
        var minute = minutes % (24 * 60) % 60
        val seconds = (remainingMillis % (24 * 60 * 60 * 1000) % (60 * 1000)) / 1000
        // 不足一分钟的部分按一分钟计
        if (seconds > 0) {
            minute += 1
            if (minute == 60L) {
                hours += 1
                minute = 0
            }
        }
        return when {
            hours > 0 ->
                String.format("%d小时%d分", hours, minute)
            else ->
                String.format("%d分", maxOf(1L, minute))
        }
    }

    /**
     * 绑定商品列表的item点击事件
     */
    private fun bindProductListClick(mList: MyListView, position: Int) {
        // A tap on any product row is reported as a tap on the whole order, using the position
        // captured when the row was bound; the list is disabled for 500 ms to ignore repeat taps.
        mList.onItemClickListener =
            AdapterView.OnItemClickListener { _, view, i, l ->
                if (mOnItemClickListener != null) {
                    mList.setEnabled(false)
                    mList.postDelayed({ mList.setEnabled(true) }, 500)
                    mOnItemClickListener!!.onItemAction(position, view, "")
                }
            }
    }

    /**
     * 切换展开状态
     */
    private fun toggleUnfold(
        view: TextImageView,
        bean: NewMyOrderData.OrderDataBean,
        position: Int,
        adapter: OrderItemAdapter
    ) {
        // The adapter's current count decides the direction: exactly three visible rows means
        // folded, so the list expands to all products, while any other count collapses it back to
        // three. isUnfold is updated so that convert draws the matching label on rebind.
        if (adapter.count == 3) {
            // 展开所有商品
            bean.isUnfold = true
            adapter.setVisibleCount(bean.products.size)
            view.setCompoundDrawables(
                UiHelper.getScaledDrawable(mContext, R.mipmap.ic_new_arrow_up, 14),
                null,
                null,
                null
            )
            view.text = "收起"
        } else {
            // 收起商品
            bean.isUnfold = false
            adapter.setVisibleCount(3)
            view.setCompoundDrawables(
                UiHelper.getScaledDrawable(mContext, R.mipmap.ic_new_arrow_down, 14),
                null,
                null,
                null
            )
            view.text = "展开全部"
        }
    }


    /**
     * 显示更多操作气泡
     * @param anchorView 放弹框的控件
     */
    private fun showMoreActionsPopup(
        anchorView: LinearLayout,
        bean: NewMyOrderData.OrderDataBean,
        position: Int,
    ) {
        // Each call builds and shows a new popup. Its items are added after showArrowTo, and a
        // touch inside or outside dismisses it.
        val binding = LayoutOrderMoreActionBinding.inflate(LayoutInflater.from(context))
        bubbleWindow = BubblePopupWindow(binding.root, binding.bubbleLayout)
        bubbleWindow?.setCancelOnTouch(true)
        bubbleWindow?.setCancelOnTouchOutside(true)
        bubbleWindow?.showArrowTo(anchorView, BubbleStyle.ArrowDirection.Down)

        val paddingHorizontal = DensityUtils.dip2px(mContext, 16f)
        val dividerHeight = DensityUtils.dip2px(mContext, 0.5f)
        val height = DensityUtils.dip2px(mContext, 30f)

        bean.buttons?.let { buttons ->
            if (buttons.size > 3) {
                // Only the first buttons.size - 3 buttons are listed, which are the ones
                // bindHandleButtons left out; five buttons give items for indexes 0 and 1.
                repeat(buttons.size - 3){ index ->
                    val textViewItem = TextView(mContext)
                    textViewItem.textSize = 12f
                    textViewItem.setTextColor(mContext.resources.getColor(R.color.es_b))
                    textViewItem.text = buttons[index].text
                    textViewItem.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                    textViewItem.gravity = Gravity.CENTER
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                    // Every item after the first gets a 0.5dp top margin, leaving a thin gap
                    // between items.
                    if (index>0){
                        layoutParams.topMargin = dividerHeight
                    }
                    binding.llActions.addView(textViewItem,layoutParams)
                    textViewItem.setOnClickListener{
                        // The popup is dismissed before the listener runs, and index is the
                        // button's position in the full list, matching the inline buttons.
                        bubbleWindow?.dismiss()
                        mOnItemClickListener?.onButtonClick(position,index)
                    }
                }

            }
        }
    }

    /**
     * Should be called before rows are bound, because convert checks the listener at bind time
     * when it wires row taps.
     */
    fun setOrderActionListener(listener: OrderActionListener?) {
        mOnItemClickListener = listener
    }

    /**
     * Shows msg as text in a "温馨提示" dialog whose single "确认" button just dismisses it.
     */
    fun showWarning(msg: Any, isEvaluate: Boolean, flag: Int) {
        DensityUtils.showDialog(
            mContext,
            "温馨提示",
            msg.toString(),
            "确认",
            false
        ) { dialog, _ ->

            dialog.dismiss()
        }
    }

    /**
     * Success results are shown through showWarning.
     */
    override fun onSuccess(o: Any?, isEvaluate: Boolean?, flag: Int) {
        showWarning(o!!, isEvaluate!!, flag)
    }

    /**
     * Failure reasons appear in the same kind of dialog, with a "知道了" button.
     */
    override fun onFail(happenReason: String) {
        DensityUtils.showDialog(
            mContext,
            "温馨提示",
            happenReason,
            "知道了",
            false
        ) { dialog, _ ->
            dialog.dismiss()
        }
    }

    /**
     * Besides replacing the data, collects the orders that have at least one button with a
     * positive countDown and restarts the adapter-wide timer over them; this is the only place
     * that list is filled.
     */
    override fun setList(collection: Collection<NewMyOrderData.OrderDataBean>?) {
        super.setList(collection)
        dataWithCountDownBtn.clear()
        collection?.let {
        dataWithCountDownBtn.addAll(it.filter { bean -> bean.buttons.any { btn -> btn.countDown > 0 } })
        }
        startCountDown()
    }

    /**
     * Cancels any running timer first so that only one adapter-wide ticker exists; when no button
     * countdowns are pending, no timer is started.
     */
    private fun startCountDown() {
        cancelCountDown()
        if (dataWithCountDownBtn.isEmpty()) {
            return
        }
        // With Long.MAX_VALUE as the duration, the timer ticks once a second until it is
        // cancelled, so onFinish stays empty.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (isScrolling){
                    return
                }
                var needRemove = false
                val completedOrders = mutableListOf<NewMyOrderData.OrderDataBean>()

                dataWithCountDownBtn.forEach { bean ->
                    bean.buttons?.forEach { btn ->
                        if (btn.countDown > 0) {
                            val remainingMillis =
                                (btn.countDown * 1000L) - (SystemClock.elapsedRealtime() - bean.localRequestedTime)
                            // An expired button gets countDown 0 in the bean itself, so later
                            // binds and ticks treat it as done.
                            if (remainingMillis <= 0) {
                                needRemove = true
                                btn.countDown = 0
                            }
                        }
                    }

                    // 判断是否所有倒计时都结束
                    if (bean.buttons?.firstOrNull { it.countDown > 0 } == null) {
                        completedOrders.add(bean)
                    }
                    // Each pending order is refreshed every tick with the "btnCount" payload;
                    // headerLayoutCount shifts the data index to the adapter position. An order
                    // that finished on this tick still gets one last update, which hides its
                    // labels.
                    notifyItemChanged(data.indexOf(bean) + headerLayoutCount, "btnCount")
                }

                // 从集合中移除已完成倒计时的条目
                completedOrders.forEach { dataWithCountDownBtn.remove(it) }

                // 若有按钮倒计时结束，通知外部
                if (needRemove) {
                    // Sent once per tick, however many buttons expired.
                    mOnItemClickListener?.onCountdownFinished()
                }
            }

            override fun onFinish() {

            }
        }.also { it.start() }
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Stops the adapter-wide timer and every row timeout timer. Only cancelCountDown stops the
     * adapter-wide timer, so call this once the list is no longer shown.
     */
    fun release() {
        cancelCountDown()
        timeMap.values.forEach { it.cancel() }
        timeMap.clear()
    }

}
