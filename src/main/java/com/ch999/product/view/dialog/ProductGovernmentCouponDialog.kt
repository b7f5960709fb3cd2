/*
 * Shows a dialog that lists the steps of a GovernmentCouponWindowBean, one row per step. The
 * constructor inflates the layout, sizes the dialog to the full screen width and builds it once,
 * but nothing is shown until bindData is called. bindData fills the title, attaches StepAdapter on
 * first use, replaces its rows and shows the dialog. It returns early when the bean or its step
 * list is missing. Each row numbers its step and colours it by type, and it may show a coupon
 * panel. That panel's button opens the step's link, sometimes after an extra dialog.
 */
package com.ch999.product.view.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.commonUI.BaseDialog
import com.ch999.jiujibase.util.UiHelper
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.product.R
import com.ch999.product.data.GovernmentCouponWindowBean
import com.ch999.product.databinding.DialogProductDetailGovernmentCouponBinding
import com.ch999.product.databinding.ItemProductDetailGovernmentCouponBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import v2.ImageLoader

class ProductGovernmentCouponDialog(
    private val context: Context
) : BaseDialog(context) {

    /**
     * Created on first access and attached to the list during the first bindData, then reused on
     * later calls.
     */
    private val adapter by lazy { StepAdapter() }

    /**
     * Declared before the init block, so it is already inflated when init wires its views.
     */
    private val binding = DialogProductDetailGovernmentCouponBinding.inflate(LayoutInflater.from(context))

    init {
        binding.couponList.layoutManager = LinearLayoutManager(context)

        binding.closeButton.setOnClickListener { this.dismissDialog() }

        this.setDialogWidth(context.resources.displayMetrics.widthPixels)
        this.setDialogHeight(UiHelper.getScreenHeight887(context))
        this.setDialogGravity(0)
        this.setCustomView(binding.root)

        this.createDialog()
    }

    fun bindData(bean: GovernmentCouponWindowBean?) {
        if (bean == null) return
        val stepList = bean.stepList
        // With a null bean or an empty list, the dialog is never shown and the title keeps its
        // earlier text.
        if (stepList.isNullOrEmpty()) return

        binding.titleText.text = bean.title ?: ""
        if (binding.couponList.adapter == null) {
            binding.couponList.adapter = adapter
        }

        // Replaces any rows from a previous bindData rather than adding to them.
        adapter.setList(bean.stepList)

        this.showDialog()
    }

    class StepAdapter : BaseQuickAdapter<GovernmentCouponWindowBean.Step, BaseViewHolder>(R.layout.item_product_detail_government_coupon) {

        override fun convert(holder: BaseViewHolder, item: GovernmentCouponWindowBean.Step) {
            val binding = ItemProductDetailGovernmentCouponBinding.bind(holder.itemView)

            // Type 1 rows use the red colour and tinted background, and every other type uses the
            // dark colour.
            val textColor = getColorCompat(context, if (item.type == 1) R.color.es_red1 else R.color.font_dark)
            binding.labelButton.setTextColor(textColor)
            binding.labelButton.setBackgroundColor(Color.parseColor(if (item.type == 1) "#14f21c1c" else "#14333333"))
            binding.titleText.setTextColor(textColor)

            // The label is 1-based: the third row (position 2) shows "3".
            binding.labelButton.text = (holder.absoluteAdapterPosition + 1).toString()
            binding.titleText.text = item.title
            // Hides the divider only on the last row: with 3 items, positions 0 and 1 show it and
            // position 2 does not.
            binding.divider.visibility = if (holder.absoluteAdapterPosition < itemCount - 1) View.VISIBLE else View.GONE
            binding.contentText.text = item.topTip

            ImageLoader.loadImage(binding.contentImage, item.bottomImg)

            val stepProduct = item.stepProduct
            // The panel needs both a stepProduct and a non-empty desc; a null desc hides it.
            if (stepProduct != null && stepProduct.desc?.isNotEmpty() == true) {
                binding.couponLayout.visibility = View.VISIBLE

                ImageLoader.loadImage(binding.productImage, stepProduct.productImg)
                binding.cateText.text = stepProduct.category
                binding.cateDiscountText.text = stepProduct.desc
                // The button is hidden when receiveLink is null or empty, though its click
                // listener is still set.
                binding.actionButton.visibility = if (stepProduct.receiveLink?.isNotEmpty() == true) View.VISIBLE else View.GONE

                binding.actionButton.setOnClickListener {
                    // When true, navigation runs from the callback given to showDialogAsync
                    // instead of immediately.
                    if (stepProduct.needShowDialog) {
                        UiHelper.showDialogAsync(context, stepProduct.dialogInfo, { _, _ ->
                            UrlNavigator.routeTo(context, stepProduct.receiveLink)
                        }, null)
                    } else {
                        UrlNavigator.routeTo(context, stepProduct.receiveLink)
                    }
                }
            } else {
                // Rows are recycled, so the panel must be hidden explicitly or a previous row's
                // panel would remain visible.
                binding.couponLayout.visibility = View.GONE
            }
        }

    }

}
