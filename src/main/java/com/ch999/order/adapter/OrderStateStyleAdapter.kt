/*
 * Drives a mixed order status list in which item type 0 is the order content card, type 1 a fixed
 * recommendation heading and type 2 one recommended product. convert dispatches on itemType and
 * casts each bean to the matching model. For type 0, bindOrderContent stores the card binding in
 * contentBinding, rebuilds the child adapters and then fills the delivery, order detail and
 * express sections in that order, all of them reading that shared binding. Taps go to
 * OrderStateListener, and expanding or collapsing the union orders reports an extra height through
 * onHeightChange. Under a GridLayoutManager, product items take one span and every other item
 * takes two.
 */
package com.ch999.order.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.ch999.commonUI.ToastUtils2 as ToastHelper
import com.ch999.commonUI.DensityUtils as UITools
import com.ch999.jiujibase.databinding.LayoutCommonRecommendTitleBinding
import com.ch999.jiujibase.model.RecommendProductBean
import com.ch999.jiujibase.util.AppUrlRouter
import com.ch999.jiujibase.util.ClipboardUtils as ClipboardHelper
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.order.R
import com.ch999.order.databinding.FragmentOrderStateBinding
import com.ch999.order.databinding.ItemOrderDetailRecommendProductBinding
import com.ch999.order.databinding.ItemOrderStateContentBinding
import com.ch999.order.model.bean.OrderDynamicsEntity
import com.ch999.order.model.bean.OrderStateStyleBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.LogUtils
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.utils.ImageLoaderHelper
import imageloader.ImageLoader
import app.userinfo.RoutePaths
import com.ch999.jiujibase.util.ScreenUtils

/**
 * itemViewListener may be null, and then refresh and add-to-cart taps do nothing; mbinding is the
 * host screen's binding, used to measure the toolbar and to post the height callback.
 */
class OrderStateStyleAdapter(
    private val itemViewListener: OrderStateListener?,
    private val mbinding: FragmentOrderStateBinding,
    private val onHeightChange: (Int) -> Unit
) : BaseMultiItemQuickAdapter<OrderStateStyleBean, BaseViewHolder>(null) {


    init {
        addItemType(0, R.layout.item_order_state_content)
        addItemType(1, R.layout.layout_common_recommend_title)
        addItemType(2, R.layout.item_order_detail_recommend_product)

        // The toolbar and fake status bar heights are only known after layout, so the sum is
        // computed in a posted block rather than directly in init.
        mbinding.toolbar.post{
            topDistanceHeight = mbinding.toolbar.height + mbinding.fakeStatusBar.height + 15.dpToPx()
            LogUtils.debug("testOrder:topDistanceHeight->$topDistanceHeight")
        }
    }

    /**
     * This initializer is declared after the init block, so its 0 is assigned before the posted
     * block runs and the measured value written later is kept.
     */
    private var topDistanceHeight: Int = 0

    /**
     * A null or empty number shows no dialog; otherwise a confirm dialog dials the number only
     * from the positive button.
     */
    private fun showCallConfirm(mobile: String?) {
        if (mobile.isNullOrEmpty()) return
        UITools.showConfirmDialog(
            context, "温馨提示", mobile, "确定", "取消", true, { _, _ -> StringUtils2.callPhone(context, mobile) }, null
        )
    }


    private fun copyToClipboard(text: String) {
        ClipboardHelper.copyText(text, context)
        ToastHelper.showToast(context, "复制成功")
    }

    // 配送详情列表
    private var deliveryDetailAdapter: DeliveryDetailAdapter? = null

    // 商品图片列表
    private var orderPhotoAdapter: OrderPhotoAdapter? = null

    /**
     * Binding of the content card most recently passed to convert; every bind helper below reads
     * it and returns or skips work while it is null.
     */
    private var contentBinding: ItemOrderStateContentBinding? = null

    /**
     * Creates fresh delivery and photo adapters on every type-0 bind, so the bindOrderDetails
     * calls that follow always use adapters attached to the current card.
     */
    private fun initRecyclerViews() {
        contentBinding?.let {
            it.layoutTips.ivRefresh.setOnClickListener { itemViewListener?.onRefresh() }
            it.deliverMessageLinks.isNestedScrollingEnabled = false
            it.deliverMessageLinks.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            deliveryDetailAdapter = DeliveryDetailAdapter(context)
            it.recyclerView.adapter = deliveryDetailAdapter
            orderPhotoAdapter = OrderPhotoAdapter(context)
            it.photoList.adapter = orderPhotoAdapter
        }
    }

    private fun bindDeliveryInfo(deliveryInfo: OrderDynamicsEntity.DeliveryInfoBean?) {
        // Without a bound content card there is nothing to update.
        val binding = contentBinding ?: return
        // 刷新
        binding.layoutTips.ivRefresh.visibility =
            if (deliveryInfo?.showRefresh ?: false) View.VISIBLE else View.GONE
        //文案
        binding.layoutTips.tvTopTips.setTextOrHide(deliveryInfo?.weatherText)
        //显示整个顶部布局
        binding.layoutTips.root.visibility = if (binding.layoutTips.ivRefresh.visibility == View.VISIBLE
            || binding.layoutTips.tvTopTips.visibility == View.VISIBLE
        ) View.VISIBLE else View.GONE

        //文本设置选中状态，开启滚动
        if (binding.layoutTips.tvTopTips.visibility == View.VISIBLE) {
            binding.layoutTips.tvTopTips.isSelected = true
        }

        // 配送信息
        //隐藏楚修或配送信息，根据后台返回
        if (deliveryInfo?.showDelivery == true) {
            binding.layoutDelivery.root.visibility = View.VISIBLE
        } else {
            binding.layoutDelivery.root.visibility = View.GONE
            // When showDelivery is not true the section is hidden and its buttons and texts keep
            // whatever an earlier bind set.
            return;
        }
        // Reaching here means showDelivery was true, so deliveryInfo is non-null and the lambdas
        // read it directly.
        binding.layoutDelivery.btnCallCourier.setOnClickListener { showCallConfirm(deliveryInfo.courierMobile) }
        binding.layoutDelivery.btnCallSender.setOnClickListener { showCallConfirm(deliveryInfo.senderMobile) }


        //配送时间
        bindSpannedText(binding.layoutDelivery.tvDeliveryTime, deliveryInfo?.deliveryTime);
        // 距离
        bindSpannedText(binding.layoutDelivery.tvDistance, deliveryInfo?.distance);
        // 配送员头像
        ImageLoader.ImageLoaderInstance.loadImage(binding.layoutDelivery.ivCourier, deliveryInfo?.courierImage, R.mipmap.ic_default_avator);

        // 配送人姓名
        binding.layoutDelivery.tvCourier.setTextOrHide(deliveryInfo?.courierSurname);
        binding.layoutDelivery.btnCallCourier.visibility =
            if (!deliveryInfo?.courierMobile.isNullOrEmpty()) View.VISIBLE else View.GONE
        // For example, a courier number with an empty sender number shows only the courier button,
        // hides rowDivider and keeps viewDivider visible; with both numbers empty, viewDivider
        // becomes INVISIBLE so its space is kept.
        binding.layoutDelivery.btnCallSender.visibility =
            if (!deliveryInfo?.senderMobile.isNullOrEmpty()) View.VISIBLE else View.GONE

        //楚修和配送员都显示才显示分割线
        binding.layoutDelivery.rowDivider.visibility =
            if (binding.layoutDelivery.btnCallCourier.visibility == View.VISIBLE && binding.layoutDelivery.btnCallSender.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        //楚修和配送员都没有时隐藏
        binding.layoutDelivery.viewDivider.visibility =
            if (binding.layoutDelivery.btnCallCourier.visibility == View.GONE && binding.layoutDelivery.btnCallSender.visibility == View.GONE) View.INVISIBLE else View.VISIBLE
    }


    /**
     * 物流部分布局
     */
    private fun bindExpressInfo(expressInfo: OrderDynamicsEntity.ExpressInfoBean?) {
        // Returns early without a bound content card.
        val binding = contentBinding ?: return
        // The company area is hidden only when name and number are both null or empty, which
        // includes a null expressInfo.
        binding.deliverCompanyArea?.let {binding.deliverCompanyArea.visibility = if (expressInfo?.name.isNullOrEmpty()&&expressInfo?.number.isNullOrEmpty()) View.GONE else View.VISIBLE}

        // With a null expressInfo only the area visibility above changes.
        if (expressInfo != null){
            // The divider between the number and the call button appears only when both a phone
            // number and a tracking number exist.
            binding.lineDivider.visibility = if (!expressInfo.tel.isNullOrEmpty()&&!expressInfo.number.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.callPhoneTv.visibility = if (TextUtils.isEmpty(expressInfo.tel)) View.GONE else View.VISIBLE
            binding.callPhoneTv.setOnClickListener { showCallConfirm(expressInfo.tel) }
            // Shows the company name and tracking number as one line, separated by a space.
            SpanUtils.with(binding.courierInfomationTv)
                .append("${expressInfo.name} ")
                .append("${expressInfo.number}")
                .create()
            binding.copyCourierInfoTv.visibility = if (TextUtils.isEmpty(expressInfo.number)) View.GONE else View.VISIBLE
            binding.copyCourierInfoTv.setOnClickListener {
                // Copies the tracking number through the system ClipboardManager with an empty
                // label, and only when ClipboardHelper.canCopy() allows it.
                if (!StringUtils2.isEmpty(expressInfo.number) && ClipboardHelper.canCopy()) {
                    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("", expressInfo.number)
                    cm.setPrimaryClip(clipData)
                    ToastHelper.showToast(context, "复制成功");
                }
            }
        }
    }

    /**
     * The order matters: contentBinding must be set before the helpers read it, and
     * initRecyclerViews must run before bindOrderDetails dereferences the child adapters with !!.
     */
    private fun bindOrderContent(binding: ItemOrderStateContentBinding, entity: OrderDynamicsEntity) {
        contentBinding = binding
        initRecyclerViews()
        bindDeliveryInfo(entity.deliveryInfo)
        bindOrderDetails(entity)
        bindExpressInfo(entity.expressInfo)
    }

    /**
     * The store title has three cases: a name with a positive id gets the store icon, a right
     * arrow and a tap that opens store detail; a name with id 0 or less gets only the icon; a
     * missing name or null areaInfo shows the R.string.title text with the icon.
     */
    private fun bindOrderDetails(entity: OrderDynamicsEntity) {
        val areaInfo= entity.areaInfo
        //维修点
        if (areaInfo != null) {
            if (!TextUtils.isEmpty(areaInfo.name)) {
                contentBinding?.serviceTitle?.setAllDrawablesSquare(
                    ResourceUtils.getDrawable(R.mipmap.ic_order_store),
                    null,
                    if (areaInfo.id>0) ResourceUtils.getDrawable(R.mipmap.ic_right_arrow_black) else null,
                    null, SizeUtils.dp2px(14f)
                )
                if (areaInfo.id>0) contentBinding?.serviceTitle?.setOnClickListener { _ ->
                    val bundle = Bundle()
                    // areaInfo was checked non-null above, and the id is passed to the route as a
                    // string under the key "id".
                    bundle.putString("id", entity.areaInfo!!.id.toString())
                    UrlNavigator.routeWithParams(
                        context,
                        RoutePaths.STORE_DETAIL, bundle
                    )
                }
                contentBinding?.serviceTitle?.text = areaInfo.name
            } else {
                contentBinding?.serviceTitle?.setAllDrawablesSquare(
                    ResourceUtils.getDrawable(R.mipmap.ic_order_store), null, null,
                    null, SizeUtils.dp2px(14f)
                )
                contentBinding?.serviceTitle?.text = StringUtils.getString(R.string.title)
            }
        }else {
            contentBinding?.serviceTitle?.setAllDrawablesSquare(
                ResourceUtils.getDrawable(R.mipmap.ic_order_store), null, null,
                null, SizeUtils.dp2px(14f)
            )
            contentBinding?.serviceTitle?.text = StringUtils.getString(R.string.title)
        }

        //服务状态
        contentBinding?.let {
            // A null or empty status text is shown as an empty string.
            it.serviceStatus.text = if (!TextUtils.isEmpty(entity.subStatusText)) entity.subStatusText else "";

            //订单编码
            it.productId.text = entity.subIdText
            // The tap copies the raw subId, not the formatted subIdText shown in the view.
            it.productId.setOnClickListener { _ -> copyToClipboard("${entity.subId}") }
            //商品数量
            it.amountCounting.text = entity.productCountText
            val orderList = entity.relatedOrders
            if (orderList != null && orderList.isNotEmpty()) {
                it.tvUnionOrder.visibility = View.VISIBLE
                // The arrow follows the list's current visibility, which stays on the view across
                // rebinds, so a list left expanded still shows the up arrow.
                it.tvUnionOrder.setRightDrawable(
                    if (it.rvUnionOrder.visibility == View.VISIBLE) R.mipmap.ic_arrow_up_gray
                    else R.mipmap.ic_arrow_down_gray
                )
                it.rvUnionOrder.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.rvUnionOrder.adapter = OrderStateUnionOrderAdapter(entity.relatedOrders)
                it.tvUnionOrder.setOnClickListener { _ ->
                    it.rvUnionOrder.visibility =
                        if (it.rvUnionOrder.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    it.tvUnionOrder.setRightDrawable(
                        if (it.rvUnionOrder.visibility == View.VISIBLE) R.mipmap.ic_arrow_up_gray
                        else R.mipmap.ic_arrow_down_gray
                    )
                    // Posted 100 ms after the toggle on the host list, this reports 62dp of extra
                    // height when the union list is expanded and 0 when it is collapsed.
                    mbinding.rvOrderDetail.postDelayed({ onHeightChange(if (it.rvUnionOrder.visibility == View.VISIBLE) 62.dpToPx() else 0) }, 100L)
                }
            } else {
                // With no related orders, both the toggle and the list are hidden.
                it.tvUnionOrder.visibility = View.GONE
                it.rvUnionOrder.visibility = View.GONE
            }
        }


        //商品图片，末尾追加一个空的占位项
        if (entity.products != null && entity.products!!.isNotEmpty()) {
            // The blank product is appended to a copy, so binding the same entity again still
            // shows one blank item.
            // Both this adapter and deliveryDetailAdapter are non-null here because
            // initRecyclerViews has just run with a non-null contentBinding.
            orderPhotoAdapter!!.setProducts(entity.products!! + OrderDynamicsEntity.ProductsBean())
            // The photo strip is shown only when there is at least one real product.
            contentBinding?.photoList?.visibility = View.VISIBLE
        } else {
            contentBinding?.photoList?.visibility = View.GONE
        }

        //动态节点
        deliveryDetailAdapter!!.setNodes(entity.dynamicsNodes)
    }

    /**
     * Builds one styled string in which each segment carries its own color and optional bold, and
     * applies it to textView; with a null list nothing is appended before create.
     */
    private fun bindSpannedText(textView: TextView, textItems: List<OrderDynamicsEntity.DeliveryInfoBean.TextBean>?) {
        val spanUtils = SpanUtils.with(textView)
        textItems?.forEach { item ->
            spanUtils.append(item.text ?: "")
                .setForegroundColor(UiHelper.parseColorSafe(item.color));
            // SpanUtils setters act on the segment appended last, so bold applies only to this
            // item's text.
            if (item.isBold) {
                spanUtils.setBold()
            }
        }
        spanUtils.create()
    }

    /**
     * Callbacks through which the list hands refresh requests and recommendation taps back to its
     * host.
     */
    interface OrderStateListener {
        fun onRefresh()
        fun onRecommendClick(recommendBean: RecommendProductBean.ListBean)
        fun onAlphaScroll(alpha: Int, isScroll: Boolean)
    }


    /**
     * Each bean is cast to the model for its itemType, so a bean that does not match its type
     * throws a ClassCastException here.
     */
    override fun convert(holder: BaseViewHolder, item: OrderStateStyleBean) {
        when (item.itemType) {
            0 -> {
                bindOrderContent(ItemOrderStateContentBinding.bind(holder.itemView), item.bean as OrderDynamicsEntity)
            }

            2 -> {
                val binding = ItemOrderDetailRecommendProductBinding.bind(holder.itemView)
                bindRecommendProduct(binding, item.bean as RecommendProductBean.ListBean)
            }

            1 -> {
                val titleBinding = LayoutCommonRecommendTitleBinding.bind(holder.itemView)
                // Type 1 carries no data of its own and only sets a fixed title.
                titleBinding.tvTitle.text = "继续逛逛"
            }

        }
    }

    private fun bindRecommendProduct(binding: ItemOrderDetailRecommendProductBinding, bean: RecommendProductBean.ListBean) {
        val layoutParams = binding.ivCover.layoutParams
        // Square cover of half the screen width minus 30dp; for example, a 1080px screen at
        // density 3 gives (1080 − 90) / 2 = 495px per side.
        val size = (ScreenUtils.getScreenWidth(context) - UITools.dip2px(context, 30f)) / 2
        layoutParams.height = size
        layoutParams.width = size
        binding.tvTitle.text = bean.name
        // The currency sign is drawn at 12sp and the normalized price of the first sku at 20sp;
        // the code reads sku[0], so every product needs at least one sku.
        SpanUtils.with(binding.tvPrice)
            .append("¥")
            .setFontSize(12, true)
            .append(PririlixCommonUtils.normalizePrice(bean.sku[0].price).orEmpty())
            .setFontSize(20, true)
            .create()
        ImageLoaderHelper.loadImage(bean.sku[0].imagePath, binding.ivCover)
        // The add-cart button does not change the cart here; it passes the whole bean to the
        // listener.
        binding.ivAddCart.setOnClickListener { _ -> itemViewListener?.onRecommendClick(bean) }
        binding.root.setOnClickListener { _ ->
            val s = bean.sku[0]
            s?.let {
                // Opens product detail for the first sku, passing "cart_recommend" as the referer
                // only when the bean is flagged as a recommendation.
                AppUrlRouter.openProductDetailWithReferer(
                    context, s.ppid.toString(),
                    s.imagePath, s.name, s.price.toString(),
                    "",
                    if (bean.isRecommend) "cart_recommend" else ""
                )
            }
        }

    }

    /**
     * Counts the product items (type 2) in the current data each time it is read.
     */
    val recommendProCount: Int
        get() {
            return data.count { item -> item.itemType == 2 }
        }

    /**
     * The lookup is installed only if the list already has a GridLayoutManager when the adapter is
     * attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With a two-span grid, products sit two per row, while the content card and
                    // the heading fill the whole row.
                    when (data[position].itemType) {
                        2 -> {
                            return 1
                        }

                        else -> return 2
                    }

                }
            }
        }
    }
}
