/*
 * A bottom-sheet style dialog that loads the service add-ons for one cart line, lets the user keep
 * at most one SKU per service group, and sends the choice to the server. Callers first pass the
 * basket, product type and order type through setBasketInfo, then call show() or reloadWithPpid.
 * show() fetches the spec, renders every group into the services layout and only then opens the
 * dialog. Rendering and taps share one map from group name to chosen SKU, and the confirm button
 * posts the joined ppids and hands the map values to the listener.
 */
package com.ch999.cart.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import app.cart.api.CartServiceRequests
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ResourceUtils
import com.ch999.View.LoadingDialog
import com.ch999.cart.R
import com.ch999.cart.databinding.DialogPririlixServiceSelectBinding
import com.ch999.cart.databinding.ItemProductPririlixServiceCartBinding
import com.ch999.cart.model.CartProductSpecData
import com.ch999.cart.model.ProductServiceEntity
import com.ch999.commonUI.BaseDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.databinding.ItemProductChosenSpecBinding
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.ServiceTextUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.lib.common.extension.dismissSafely
import com.ch999.lib.common.extension.showSafely
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.utils.ImageLoaderHelper
import okhttp3.Call

class PririlixServiceSelectDialog(private val context: Context) : BaseDialog(context) {

    private val serviceVB by lazy {
        DialogPririlixServiceSelectBinding.inflate(LayoutInflater.from(this.context))
    }
    private val serviceControl by lazy { CartServiceRequests() }
    private val progressDialog by lazy { LoadingDialog(this.context) }
    /**
     * Keyed by service group name; a null value records that the group was deselected. Rendering
     * and taps write to it, while only reloadWithPpid clears it, so entries survive repeated
     * show() calls.
     */
    private val currentCh999ServiceMap = mutableMapOf<String, CartProductSpecData.PririlixServiceBean.SkuBean?>()
    /**
     * Extra ppid that rendering marks as selected alongside already-bought SKUs; it stays 0 until
     * reloadWithPpid sets it.
     */
    private var selectedSkuPPid = 0
    private var serviceSelectListener: ServiceSelectListener? = null // 点击完成之后回调
    /**
     * Set while a getSpec request is in flight so that show() ignores repeated calls; both
     * callbacks reset it.
     */
    private var onRequest = false
    private var productBasketId = ""
    private var orderType = ""
    private var productType = ""

    init {
        (serviceVB.root as View).run {

            this.background = RoundGradientDrawable().apply {
                setColor(Color.WHITE)
                applyCornerRadii(
                    SizeUtils.dp2px(15f),
                    SizeUtils.dp2px(15f),
                    0,
                    0
                )
            }
        }
        serviceVB.titleText.text = ServiceTextUtils.getServiceTitle(true)

        this.setDialogWidth(ScreenUtils.getScreenWidth())
        // The height is the full screen height minus 244dp, and the width is the full screen
        // width.
        this.setDialogHeight(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(244f))

        this.setCustomView(serviceVB.root)
        this.setGravity(0)
        this.createDialog()
        serviceVB.closeButton.setClickListener { onCloseClicked(it) }
        serviceVB.confirmButton.setClickListener { onConfirmClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        this.getDialog().dismissSafely()
    }

    private fun onConfirmClicked(view: View) {
        // Joins the ppid of every selected entry; groups that were deselected (null value) are
        // skipped, so when nothing is picked the result is an empty string.
        currentCh999ServiceMap.values.mapNotNull { it?.ppid }.joinToString(",")
            .let { if ("null" == it) "" else it }.also { selectedSkuPpids ->
                // 加载中
                progressDialog.showSafely()

                // 发送选择结果给服务器
                serviceControl.changeSpec(productBasketId, selectedSkuPpids, orderType, object :
                    JsonResponseCallback<String>(ActivityUtils.getTopActivity()) {
                    // On failure the dialog stays open and the local choices stay in the map, so
                    // the user can confirm again.
                    override fun onError(call: Call, e: Exception, id: Int) {
                        progressDialog.dismissSafely()
                        ToastUtils2.show(context, e.message ?: "")
                    }

                    // The listener gets every map value in insertion order, including null for
                    // deselected groups, and is called only after the server accepted the change.
                    override fun onSucc(response: String, extra: String?, extraMsg: String?, id: Int) {
                        progressDialog.dismissSafely()
                        // 本地回显
                        serviceSelectListener?.onServicesSelected(
                            currentCh999ServiceMap.values.toList()
                        )
                        this@PririlixServiceSelectDialog.getDialog().dismissSafely()
                    }
                })
            }
    }

    private fun addDivider(linearLayout: LinearLayout, topMargin: Int, bottomMargin: Int) {
        val dividerView = View(context) // 分割线
        // -1 is MATCH_PARENT, so the divider spans the full row and is 0.2dp tall after
        // conversion.
        val dividerParams = LinearLayout.LayoutParams(-1, DensityUtils.dip2px(context, .2f))
        dividerParams.topMargin = topMargin // 使用传递的顶部间距
        dividerParams.bottomMargin = bottomMargin // 使用传递的底部间距
        dividerView.setBackgroundColor(ColorUtils.getColor(R.color.es_gr1)) // 分割线颜色
        linearLayout.addView(dividerView, dividerParams)
    }

    /**
     * Clears the container and inflates one row per service group with one chip per SKU inside the
     * row's flow layout. Bought SKUs and the SKU matching selectedSkuPPid start selected and are
     * written to the map. The show() path passes the same layout as both parent and container, so
     * the visibility toggle at the end hits the container itself.
     */
    private fun renderServices(
        parentView: View,
        service_layout: LinearLayout,
        pririlixServiceBeans: List<CartProductSpecData.PririlixServiceBean>
    ) {
        // Without this, each new show() would append a second copy of every group.
        service_layout.removeAllViews() // 移除所有子视图
        for (pririlixServiceBean in pririlixServiceBeans) {
            val itemVB = ItemProductPririlixServiceCartBinding.inflate(LayoutInflater.from(context), service_layout, false)

            // The icon view is only made visible here; if the icon is empty, it keeps whatever
            // visibility the item layout declares.
            if (!StringUtils2.isEmpty(pririlixServiceBean.icon)) {
                itemVB.ivTitle.visibility = View.VISIBLE
                ImageLoaderHelper.loadImage(pririlixServiceBean.icon, itemVB.ivTitle)
            }

            itemVB.questionMark.visibility = View.GONE
            itemVB.tvTitle.setTextColor(ColorUtils.getColor(R.color.font_sub))
            itemVB.tvTitle.setPadding(SizeUtils.dp2px(2f), 0, 0, 0)
            itemVB.tvTitle.text = pririlixServiceBean.name
            // Starts empty; a preselected SKU in the loop below fills it with that SKU's config.
            itemVB.tvConfig.text = ""
            itemVB.tvConfig.text = ""


            itemVB.tvServiceTitle.setTextColor(ColorUtils.getColor(R.color.font_dark))
            itemVB.tvServiceTitle.setRightDrawable(ResourceUtils.getDrawable(R.mipmap.icon_doubt_black), SizeUtils.dp2px(13f))

            // The tip row needs both a title and a link; tapping it routes to the link.
            if (!TextUtils.isEmpty(pririlixServiceBean.serviceTitle) && !TextUtils.isEmpty(pririlixServiceBean.serviceLink)) {
                itemVB.llServiceTip.visibility = View.VISIBLE
                itemVB.tvServiceTitle.text = pririlixServiceBean.serviceTitle
                itemVB.llServiceTip.setOnClickListener { openServiceLink(pririlixServiceBean, it) }
            } else itemVB.llServiceTip.visibility = View.GONE

            for (sku in pririlixServiceBean.sku) {
                val skuBinding = ItemProductChosenSpecBinding.inflate(LayoutInflater.from(context))

                // The remark text and both tag images share one rule: all three are hidden when
                // the remark is empty.
                skuBinding.remarkText.visibility = if (StringUtils2.isEmpty(sku.remark)) View.GONE else View.VISIBLE
                skuBinding.leftIcon.visibility = if (StringUtils2.isEmpty(sku.remark)) View.GONE else View.VISIBLE
                skuBinding.rightIcon.visibility = if (StringUtils2.isEmpty(sku.remark)) View.GONE else {
                    View.VISIBLE
                }

                skuBinding.remarkText.text = sku.remark
                // Shows the name, two spaces, then ¥ and the price as formatted by
                // PririlixCommonUtils.
                skuBinding.serviceText.text = "${sku.name}  ¥${PririlixCommonUtils.formatPrice("${sku.price}")}"

                // The tag carries the SKU so that onSkuClicked can read it back when storing the
                // selection.
                skuBinding.serviceText.tag = sku
                if (sku.isIsBought || selectedSkuPPid == sku.ppid) {
                    skuBinding.serviceText.isSelected = true
                    itemVB.tvConfig.text = sku.config
                    currentCh999ServiceMap[pririlixServiceBean.name] = sku
                }

                // Applies the selected or unselected tag style to match the initial state set
                // above.
                updateSkuStyle(
                    skuBinding.remarkText,
                    skuBinding.leftIcon,
                    skuBinding.rightIcon,
                    skuBinding.serviceText.isSelected
                )

                skuBinding.root.isClickable = true
                skuBinding.root.setOnClickListener { onSkuClicked(itemVB, skuBinding, pririlixServiceBean, sku, it) }

                // -2 is WRAP_CONTENT, so each chip is as wide as its text, with 8dp right and
                // bottom margins from createSkuParams.
                val myParams = createSkuParams(-2)
                myParams.topMargin = 0  // 动态调整行间距
                // 行尾最后一个排除右边距以对齐布局
                myParams.rightMargin = if (pririlixServiceBean.sku.indexOf(sku) % 2 == 0) myParams.rightMargin else 0
                itemVB.fl.addView(skuBinding.root, myParams)
            }
            service_layout.addView(itemVB.root)
        }
        // A trailing divider with 4dp below it is appended only when at least one group was
        // rendered; otherwise the parent is hidden.
        if (service_layout.childCount > 0) {
            parentView.visibility = View.VISIBLE
            // 添加带自定义间距的分隔线
            addDivider(
                service_layout,
                0,// 分隔线上方无间距
                DensityUtils.dip2px(context, 4f) // 分隔线下方增加4f间距
            )
        } else parentView.visibility = View.GONE
    }

    private fun openServiceLink(pririlixServiceBean: CartProductSpecData.PririlixServiceBean, view: View) {
        UrlNavigator.routeTo(this.context, pririlixServiceBean.serviceLink)
    }

    /**
     * Makes each group single-select with toggle-off. Any other selected chip in the same row is
     * cleared, and then the tapped chip flips. For example, with A selected, tapping B clears A,
     * selects B and stores B. Tapping B again clears it and stores null for the group.
     */
    private fun onSkuClicked(
        itemVB: ItemProductPririlixServiceCartBinding,
        skuBinding: ItemProductChosenSpecBinding,
        pririlixServiceBean: CartProductSpecData.PririlixServiceBean,
        sku: CartProductSpecData.PririlixServiceBean.SkuBean,
        view: View
    ) {
        val count = itemVB.fl.childCount
        for (j in 0 until count) {
            val childView = itemVB.fl.getChildAt(j)
            val otherServiceView = childView.findViewById<TextView>(R.id.tv_chosen_service)
            // view is the tapped chip's root, so the tapped chip is skipped here and its own
            // toggle below decides its state.
            if (childView != view && otherServiceView != null && otherServiceView.isSelected) {
                otherServiceView.isSelected = false
                // The non-null assertions rely on every child of fl coming from the same chip
                // layout that defines these ids.
                updateSkuStyle(
                    childView.findViewById<TextView>(R.id.tv_chosen_remark)!!,
                    childView.findViewById<ImageView>(R.id.iv_chosen_remark_left)!!,
                    childView.findViewById<ImageView>(R.id.iv_chosen_remark_right)!!,
                    false
                )
                // Only one other chip can be selected at a time through this path, so the search
                // stops at the first match.
                break
            }
        }

        skuBinding.serviceText.isSelected = !skuBinding.serviceText.isSelected
        updateSkuStyle(
            skuBinding.remarkText,
            skuBinding.leftIcon,
            skuBinding.rightIcon,
            skuBinding.serviceText.isSelected
        )

        if (!skuBinding.serviceText.isSelected) {
            currentCh999ServiceMap[pririlixServiceBean.name] = null
            itemVB.tvConfig.text = ""
        } else {
            currentCh999ServiceMap[pririlixServiceBean.name] = skuBinding.serviceText.tag as CartProductSpecData
                .PririlixServiceBean.SkuBean
            itemVB.tvConfig.text = sku.config
        }
    }

    /**
     * These params are added to the flow layout in renderServices; the fixed margins set the gap
     * between chips.
     */
    private fun createSkuParams(width: Int): RadioGroup.LayoutParams {
        return RadioGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            rightMargin = DensityUtils.dip2px(context, 8.0f)
            bottomMargin = DensityUtils.dip2px(context, 8.0f)
        }
    }

    /**
     * Selected chips get the es_w remark color and the selected tag images; unselected chips get
     * es_red1 and the unselected images.
     */
    private fun updateSkuStyle(
        tvRemark: TextView,
        ivRemarkLeft: ImageView,
        ivRemarkRight: ImageView,
        isSelected: Boolean
    ) {
        val textColorRes = if (isSelected) R.color.es_w else R.color.es_red1
        val leftIconRes = if (isSelected) R.drawable.bg_product_sku_tag_left_selected else R.drawable
        .bg_product_sku_tag_left_unselected
        val rightIconRes = if (isSelected) R.mipmap.bg_product_sku_tag_right_selected else R.mipmap
        .bg_product_sku_tag_right_unselected

        tvRemark.setTextColor(ColorUtils.getColor(textColorRes))
        ivRemarkLeft.setImageResource(leftIconRes)
        ivRemarkRight.setImageResource(rightIconRes)
    }

    /**
     * Fetches the spec instead of opening at once. The call returns silently while a request is
     * pending or before setBasketInfo has supplied a basket id and product type.
     */
    override fun show() {
        if (onRequest || productBasketId.isEmpty() || productType.isEmpty()) {
            return
        }
        onRequest = true

        // 显示弹窗
        progressDialog.showSafely()

        serviceControl.getSpec(productBasketId, productType, orderType, object : JsonResponseCallback<ProductServiceEntity>(ActivityUtils.getTopActivity()) {
            override fun onSucc(response: ProductServiceEntity, extra: String?, extraMsg: String?, id: Int) {
                progressDialog.dismissSafely()
                onRequest = false
                // onRequest is already reset here, so after an empty service list a later show()
                // can try again; the dialog is not opened in that case.
                if (response.service.isNullOrEmpty()) return
                renderServices(serviceVB.servicesLayout, serviceVB.servicesLayout, response.service!!)
                serviceVB.selectServiceText.visibility = if (response.accessoryText.isNullOrEmpty()) View.GONE else
                    View.VISIBLE
                serviceVB.selectServiceText.text = response.accessoryText
                // The dialog is opened only after rendering, so it never appears with an empty or
                // stale layout.
                this@PririlixServiceSelectDialog.getDialog().showSafely()
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                onRequest = false
                progressDialog.dismissSafely()
                ToastUtils2.show(context, e.message)
            }
        })
    }

    fun setServiceSelectListener(onServiceListener: ServiceSelectListener) {
        this.serviceSelectListener = onServiceListener
    }

    /**
     * Must be called before show(), which does nothing while the basket id or product type is
     * empty.
     */
    fun setBasketInfo(basketId: String, productType: String, orderType: String) {
        this.productBasketId = basketId
        this.productType = productType
        this.orderType = orderType
    }

    /**
     * Clearing the map first drops choices from the previous render. The new ppid is then
     * preselected when show() renders the fresh response.
     */
    fun reloadWithPpid(ppid: Int) {
        currentCh999ServiceMap.clear()
        selectedSkuPPid = ppid
        show()
    }
}
