package com.ch999.product.helper

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ch999.jiujibase.data.ProductNewPackageBean
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.data.SkuStandDetailsBean
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.RoundButton
import com.ch999.jiujibase.view.dialog.WebContentDialog
import com.ch999.jiujibase.view.widget.AutoFlowLayout
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.ProductBuyTypeBean
import com.ch999.product.data.ProductSpecEntity
import com.ch999.product.databinding.DialogProductDetailChosenBinding
import com.ch999.product.databinding.ItemProductDetailSpecLayoutBinding
import com.ch999.product.databinding.ItemProductSpecBinding
import com.ch999.product.databinding.ItemTipsBinding
import com.ch999.product.databinding.RadiobuttonProductSpecBinding

/**
 * The spec chooser of the product detail: a bottom dialog (DialogProductDetailChosenBinding) whose
 * top shows the chosen sku's price and stock, with one row of options in sku_layout for each spec
 * of the product (ProductSpecEntity.sku, each made by SkuFlowAdapter). Picking an option makes
 * its product the chosen sku, which onSkuChosen hands to the detail screen. Below them the live detail's
 * delivery ways (DistributionClickListener: a tap selects one that is enabled and names it beside the
 * row's title), the city detail's packages (SpecClickListener: a tap selects one and tells
 * packageListener through ConfirmSelectionCallback, with the top's price and stock views; the package
 * chosen before, chosenPackageId, shows selected), and the trade-in choice (TradeInOptionAdapter),
 * whose selected value a buy sends as selectRecover. Its deal button confirms the choice and closes it.
 */
class ProductChosenDialogHelper(
    val context: Context,
    private val entity: DetailNoCacheEntity,
    private val spec: ProductSpecEntity,
    private val skus: List<ProductSkusBean>,
    private val packages: List<ProductNewPackageBean>,
    private val onSkuChosen: (ppid: String, diy: String?) -> Unit
) {

    /** The host of the chooser: it shows the promotions of the chosen product. */
    interface Dialog {
        fun showPromotionDialogByChosen(pageType: Int, couponSource: String?)
    }

    /** Told when a package of the package rows is chosen. */
    interface PackageListener {
        fun selectPackage(
            packageId: Int,
            packageName: String,
            group: ViewGroup,
            priceView: TextView,
            stockView: TextView,
            button: RoundButton,
            layout: LinearLayout,
            callback: ConfirmSelectionCallback
        )
    }

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    var isDialogShowing = false

    /** Set while the trade-in options are built: whether one is selected, and its value. */
    var hasSelected = false
    var selectedValue = false

    lateinit var packageListener: PackageListener

    /** The ppid of the chosen sku. */
    var chosenPpid: String? = spec.ppid
        private set

    /** The id of the package chosen before: a reopened chooser shows it selected. */
    var chosenPackageId: Int? = null

    private var selectedBuyTypeIndex = 0
    private val contentDialog by lazy { WebContentDialog(context) }
    private val dialog = android.app.Dialog(context)
    private val binding = DialogProductDetailChosenBinding.inflate(layoutInflater)

    /** Shows a row of options for each spec, the chosen one selected. */
    fun show() {
        val content = binding.skuLayout
        // the chosen sku's live price and stock
        binding.currentPrice.text = "¥" + PririlixCommonUtils.formatNoPriceText(entity.price.orEmpty())
        binding.stock.text = entity.cityStock?.statusText.orEmpty()
        spec.sku.forEach { sku ->
            val specBinding = ItemProductSpecBinding.inflate(layoutInflater, content, false)
            specBinding.tvSpecTitle.text = sku.name
            specBinding.rvColor.visibility = View.GONE
            val views = Array<View>(sku.list.size) { View(context) }
            specBinding.afl.setAdapter(
                SkuFlowAdapter(sku.list, this, skus, entity, specBinding, views, sku.name ?: "")
            )
            content.addView(specBinding.root)
        }
        // The live detail's delivery ways, the selected one named beside the title.
        entity.distribution?.takeIf { it.isNotEmpty() }?.let { ways ->
            val row = ItemProductDetailSpecLayoutBinding.inflate(layoutInflater, content, false)
            row.titleText.text = "配送方式"
            row.descriptionText.text = ways.firstOrNull { it.isSelected }?.name
            ways.forEach { way ->
                val option = RadiobuttonProductSpecBinding.inflate(layoutInflater, row.radioGroup, true)
                option.rbSpec.text = way.name
                option.rbSpec.isEnabled = way.isEnable
                option.root.isSelected = way.isSelected
                option.root.setOnClickListener(
                    DistributionClickListener(this, way, emptyList<Any>(), emptyArray(), emptyArray(), row.descriptionText, row.radioGroup, entity)
                )
            }
            content.addView(row.root)
        }
        // The packages, each option tagged with its id.
        if (packages.isNotEmpty()) {
            val row = ItemProductDetailSpecLayoutBinding.inflate(layoutInflater, content, false)
            row.titleText.text = "套餐"
            packages.forEach { bean ->
                val option = RadiobuttonProductSpecBinding.inflate(layoutInflater, row.radioGroup, true)
                option.rbSpec.text = bean.name
                option.rbSpec.tag = bean.id
                val chosen = ConfirmSelectionCallback(bean, this, option, bean.name.orEmpty(), row.radioGroup,
                    binding.currentPrice, binding.stock, binding.choiceDesc, binding.skuLayout)
                option.root.setOnClickListener(
                    SpecClickListener(this, row, option, bean, spec, row.radioGroup, binding.currentPrice, binding.stock,
                        binding.choiceDesc, binding.skuLayout, chosen, bean.name.orEmpty())
                )
                if (bean.id == chosenPackageId) {
                    option.root.isSelected = true
                    option.rbSpec.isSelected = true
                    chosen()
                }
            }
            content.addView(row.root)
        }
        // The trade-in choice of the live detail (TradeInOptionAdapter): the one tapped becomes the selected one.
        entity.tradeIn?.tradeInOption?.takeIf { !it.selectRecover.isNullOrEmpty() }?.let { option ->
            val tradeInBinding = ItemProductSpecBinding.inflate(layoutInflater, content, false)
            tradeInBinding.tvSpecTitle.text = option.title
            tradeInBinding.rvColor.visibility = View.GONE
            @Suppress("UNCHECKED_CAST")
            val flow = tradeInBinding.afl as AutoFlowLayout<DetailNoCacheEntity.TradeInBean.tradeInOptionBean.selectRecoverBean>
            @Suppress("UNCHECKED_CAST")
            val bindings = arrayOfNulls<ItemTipsBinding>(option.selectRecover.size) as Array<ItemTipsBinding>
            flow.setOnItemClickListener { position, _ ->
                option.selectRecover.forEachIndexed { index, item -> item.isSelected = index == position }
                flow.setAdapter(TradeInOptionAdapter(option.selectRecover, this, flow, tradeInBinding.root, bindings))
            }
            flow.setAdapter(TradeInOptionAdapter(option.selectRecover, this, flow, tradeInBinding.root, bindings))
            content.addView(tradeInBinding.root)
        }
        binding.btnClose.setOnClickListener { close() }
        binding.deal.setOnClickListener { close() }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setOnCancelListener { CloseDialogAction(null, {}, this).invoke() }
        dialog.show()
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            // a sheet of two thirds of the screen, as the detail's other sheets: the rows scroll between the top and the buttons
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.displayMetrics.heightPixels * 2 / 3)
        }
        isDialogShowing = true
    }

    fun close() {
        CloseDialogAction(null, { dialog.dismiss() }, this).invoke()
    }

    fun getWebContentDialog(): WebContentDialog = contentDialog

    fun getSelectedBuyTypeItem(): ProductBuyTypeBean.ItemBean? =
        entity.buyType?.itemList?.getOrNull(selectedBuyTypeIndex)

    /** Colour mode: the options are worked out from the skus' spec detail combinations. */
    fun isColorMode(): Boolean = !getSkuStandDetails().isNullOrEmpty()

    /** The spec detail ids of each sku; the spec data holds none, so it is not colour mode. */
    fun getSkuStandDetails(): List<SkuStandDetailsBean>? = null

    fun getSkusBeans(): List<ProductSpecEntity.SkuBean> = spec.sku

    /** Colour mode: the option at position becomes this spec's choice. */
    fun selectColorItem(
        listBeans: List<ProductSpecEntity.SkuBean.ListBeanX>,
        position: Int,
        view: View,
        views: Array<View>,
        title: String,
        isBackOrder: Boolean
    ) {
        views.forEachIndexed { index, itemView -> setItemSelected(itemView, index == position) }
        listBeans.forEachIndexed { index, bean -> bean.selected = index == position }
        val bean = listBeans[position]
        updateSelectedSku(bean.ppid.toString(), true, bean.diy)
    }

    /** Colour mode: a disabled option clears this spec's choice, so that the option can be reached. */
    fun deselectSku(
        listBeans: List<ProductSpecEntity.SkuBean.ListBeanX>,
        skuList: List<ProductSkusBean>,
        currentItem: ProductSpecEntity.SkuBean.ListBeanX
    ) {
        listBeans.forEach { it.selected = false }
    }

    /** Shows the whole name of an option whose name was cut to one line. */
    fun setMoreSpecText(textView: TextView, moreView: ImageView) {
        textView.isSingleLine = false
        moreView.visibility = View.GONE
    }

    fun setItemSelected(view: View, selected: Boolean) {
        view.isSelected = selected
        view.findViewById<TextView>(R.id.tvItemTitle)?.apply {
            background = ContextCompat.getDrawable(
                context, if (selected) R.drawable.product_spec_selected else R.drawable.product_spec_normal
            )
            setTextColor(ContextCompat.getColor(context, if (selected) R.color.es_red1 else R.color.font_dark))
        }
    }

    /** Makes ppid the chosen sku and hands it to the detail screen; refresh closes the chooser. */
    fun updateSelectedSku(ppid: String, refresh: Boolean, diy: String?) {
        chosenPpid = ppid
        onSkuChosen(ppid, diy)
        if (refresh) {
            close()
        }
    }

    /**
     * The extra text after an option's name and the tips line under it: the detail carries
     * neither for an option, so both are empty.
     */
    fun buildSkuTexts(displayValue: String, entity: DetailNoCacheEntity): Pair<String, String> = Pair("", "")

    /** Marks an option of a flow row as chosen or not, wide enough for its text. */
    fun updateFlowLayout(
        itemBinding: ItemTipsBinding,
        selected: Boolean,
        flowLayout: AutoFlowLayout<*>,
        contentWidth: Int = 0
    ) {
        itemBinding.container.isSelected = selected
        if (contentWidth > 0) {
            itemBinding.tvItemTitle.minWidth =
                contentWidth + itemBinding.tvItemTitle.paddingLeft + itemBinding.tvItemTitle.paddingRight
        }
        flowLayout.requestLayout()
    }

    fun getSelfPickText(text: String, bean: ProductNewPackageBean): String {
        val count = bean.getPackagePriceTxt(false).count
        return if (count > 0) "$text（已选${count}件）" else text
    }

    fun bindSelfPick(binding: RadiobuttonProductSpecBinding, text: String, showTag: Boolean) {
        binding.rbSpec.text = text
        binding.rbSpec.isActivated = showTag
    }

    companion object {
        /** A delivery option is tapped: it becomes the selected one and names the row. */
        @JvmStatic
        fun onDistributionClick(
            helper: ProductChosenDialogHelper,
            distribution: DetailNoCacheEntity.DistributionBean,
            sellers: List<*>,
            priceViews: Array<View>,
            stockViews: Array<TextView>,
            titleView: TextView,
            contentView: View,
            product: DetailNoCacheEntity,
            view: View
        ) {
            if (!distribution.isEnable) return
            product.distribution?.forEach { it.isSelected = it === distribution }
            (contentView as? ViewGroup)?.let { group ->
                for (i in 0 until group.childCount) {
                    group.getChildAt(i).isSelected = group.getChildAt(i) === view
                }
            }
            titleView.text = distribution.name
        }

        /** A package option is tapped: it becomes the selected one and the package is chosen. */
        @JvmStatic
        fun onSpecClick(
            helper: ProductChosenDialogHelper,
            binding: ItemProductDetailSpecLayoutBinding,
            radioBinding: RadiobuttonProductSpecBinding,
            newPackage: ProductNewPackageBean,
            spec: ProductSpecEntity,
            container: ViewGroup,
            priceView: TextView,
            stockView: TextView,
            button: RoundButton,
            layout: LinearLayout,
            item: ConfirmSelectionCallback,
            specName: String,
            view: View
        ) {
            for (i in 0 until binding.radioGroup.childCount) {
                binding.radioGroup.getChildAt(i).isSelected = false
            }
            radioBinding.root.isSelected = true
            radioBinding.rbSpec.isSelected = true
            item.invoke()
        }
    }
}
