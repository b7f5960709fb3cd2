/*
 * Shows a product's recommended packages in a full-width dialog with rounded top corners, with the
 * main product above the list. The constructor builds the view, sizes and creates the dialog, and
 * wires the close icon, scrolling, show and dismiss to the exposure helper. Callers set the buy
 * listener first, then call showPackages, which fills the list, shows the dialog and reports a
 * statistic. A buy in the list goes to the listener and then closes the dialog.
 */
package com.ch999.product.view.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.commonUI.BaseDialog
import com.ch999.jiujibase.data.ProductPackageBean
import com.ch999.jiujibase.exposure.ExposureHelper
import com.ch999.jiujibase.util.ViewInsetUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.view.DrawableTextView
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.product.adapter.PackageGroupListAdapter
import com.ch999.product.databinding.DialogPurchasePackageBinding
import com.ch999.product.databinding.LayoutPurchaseMainProductBinding
import com.ch999.lib.statistics.Statistics2
import com.gardevex.mylib.utils.ImageLoaderHelper
import app.safe.dismissSafely
import app.safe.showSafely

class PurchasePackageDialog(context: Context) : BaseDialog(context) {

    private val purchasePackageVB: DialogPurchasePackageBinding

    /**
     * The lazy lambda runs on the first checkExposure or setPpid call, so it reads the binding
     * only after init has assigned it.
     */
    private val exposureHelper: ExposureHelper by lazy {
        ExposureHelper(purchasePackageVB.rvPackages, null, listOf(purchasePackageVB.root))
    }

    init {
        purchasePackageVB = DialogPurchasePackageBinding.inflate(LayoutInflater.from(context))

        val drawable = RoundGradientDrawable().apply {
            setColor(Color.WHITE)
            val radius = SizeUtils.dp2px(15f)
            // Only the first two corner arguments get the 15dp radius; the last two stay square.
            applyCornerRadii(radius, radius, 0, 0)
        }
        purchasePackageVB.root.background = drawable

        setDialogWidth(ScreenUtils.getScreenWidth())
        setDialogHeight(UiHelper.getScreenHeight887(context))
        setCustomView(purchasePackageVB.root)
        // Zero is a transparent colour, so the rounded white drawable shows its corners.
        setBackgroundColor(0)
        create()

        purchasePackageVB.dialogTitleTv.setOnDrawableClickListener(object : DrawableTextView.OnDrawableClickListener {
            override fun onRightDrawableClicked() {
                getDialog().dismissSafely()
            }
        })

        purchasePackageVB.rvPackages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Exposure is re-checked on every scroll step so newly visible rows get counted.
                exposureHelper.checkExposure()
            }
        })

        // Dismissal by any route, whether the close icon or a buy, releases the exposure helper.
        getDialog().setOnDismissListener { exposureHelper.release() }
        // 弹窗可见时触发曝光
        getDialog().setOnShowListener {
            exposureHelper.checkExposure()
        }
    }

    /**
     * Stays null until set; a buy with no listener still closes the dialog.
     */
    private var onBuyClickListener: ((ppids: List<String>, groupId: String, index: Int) -> Unit)? = null


    fun setOnBuyClickListener(onClickListener: (ppids: List<String>, groupId: String, index: Int) -> Unit) {
        this.onBuyClickListener = onClickListener
    }

    /**
     * @param packList 推荐套餐
     * @param ppid 商品ppid
     * @param viewPackageGood 查看套餐内商品
     */
    fun showPackages(packList: MutableList<ProductPackageBean>, ppid: String?, viewPackageGood: ((ppid: Int, packageId: Int, callback: () -> Unit) -> Unit)) {
        // 选购套餐后回调并关闭弹窗
        val adapter = PackageGroupListAdapter(ppid, viewPackageGood) { selectedPpids, groupId, index ->
            onBuyClickListener?.invoke(selectedPpids, groupId, index)
            getDialog().dismissSafely()
        }
        purchasePackageVB.rvPackages.adapter = adapter

        // The ppid is set before the dialog is shown, so the exposure check on show already has
        // it.
        exposureHelper.setPpid(ppid)

        // 显示主商品
        val mainProductView = createMainProductView(packList)
        if (mainProductView != null) {
            purchasePackageVB.flMainProduct.removeAllViews()
            purchasePackageVB.flMainProduct.addView(mainProductView)
            purchasePackageVB.flMainProduct.visibility = View.VISIBLE
        } else {
            purchasePackageVB.flMainProduct.visibility = View.GONE
        }

        // Packages whose goodsList is null or empty are dropped, but the header is still built
        // from the first unfiltered entry.
        adapter.setNewInstance(packList.filter { !it.goodsList.isNullOrEmpty() }.toMutableList())
        getDialog().showSafely()

        // 商品推荐套餐弹窗展示
        Statistics2.reportRaw("Product_RecommendPackagePopup", ppid, "推荐套餐弹窗曝光")
    }

    private fun createMainProductView(packList: List<ProductPackageBean>): View? {
        val firstProduct = packList.firstOrNull()
        // An empty list, or a first package with no mainGood, returns null and hides the header.
        val mainGood = firstProduct?.mainGood ?: return null
        val layoutBinding = LayoutPurchaseMainProductBinding.inflate(LayoutInflater.from(context))

        ImageLoaderHelper.loadImageWithPlaceholder(
            mainGood.picUrl,
            layoutBinding.ivMainProduct
        )

        // A null name shows as empty text rather than "null".
        layoutBinding.tvMainProductName.text = mainGood.name ?: ""
        layoutBinding.tvMainProductPrice.text = ViewInsetUtils.formatPrice(mainGood.originalPrice.toString(), 12)
        return layoutBinding.root
    }
}
