/*
 * Binds a list of payment methods into rows, each with an icon, a name, an optional interest-free
 * label, a checkbox and a detail line. The checked row is chosen by the index passed to
 * refreshPayments. When that index is -1, each item's own isSelected flag decides instead. Binding
 * a checked row reports its item to the PaymentSelectListener. setWhiteType changes how the item
 * with id 6 is shown and rebinds every row, and passing clickable false to refreshPayments clears
 * every checkbox.
 */
package com.ch999.payment.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.ch999.payment.R
import com.ch999.payment.databinding.ItemPayMethodBinding
import com.ch999.payment.model.bean.PaymentDetailData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * 方式支付
 */
class PaymentMenuAdapter : BaseQuickAdapter<PaymentDetailData.PaymentBean, BaseViewHolder>(R.layout.item_pay_method) {
    private var whiteTypeText: String? = null
    private var selectListener: PaymentSelectListener? = null
    /**
     * Index of the row to show as checked; -1 means each item's isSelected flag decides instead.
     */
    private var mClickItem = -1
    var isWhiteBoolean = true
        private set
    private var clickable = true

    /**
     * The index and flag are stored before setList so that the rebind it triggers already uses the
     * new values.
     */
    fun refreshPayments(list: List<PaymentDetailData.PaymentBean>?, click: Int, clickable: Boolean) {
        mClickItem = click
        this.clickable = clickable
        setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: PaymentDetailData.PaymentBean) {
        val binding = ItemPayMethodBinding.bind(holder.itemView)
        val position = holder.absoluteAdapterPosition
        val isInterestFreeFlag = item.isInterestFreeFlag
        if (isInterestFreeFlag) {
            binding.tvInterestFree.visibility = View.VISIBLE
        } else {
            binding.tvInterestFree.visibility = View.GONE
        }
        binding.tvName.text = item.name
        ImageLoaderHelper.loadImage(item.icon, binding.ivIcon)
        if (clickable) {
            //如果点击了其中一个item就选中
            if (mClickItem != -1) {
                if (position == mClickItem) {
                    binding.cbCheck.isChecked = true
                    binding.cbCheck.background = ContextCompat.getDrawable(context, R.mipmap.ic_check_red)
                    // This fires on every bind of the checked row, so the listener can be called
                    // again for the same item after scrolling or a refresh.
                    if (selectListener != null) {
                        selectListener!!.onPaymentSelected(item)
                    }

                } else {
                    binding.cbCheck.isChecked = false
                    binding.cbCheck.background = ContextCompat.getDrawable(context, R.mipmap.icon_check_false_cart)
                }
            } else {
                //判断如果是默认选中就给调取方法
                if (item.isSelected) {
                    binding.cbCheck.isChecked = true
                    binding.cbCheck.background = ContextCompat.getDrawable(context, R.mipmap.ic_check_red)
                    if (selectListener != null) {
                        selectListener!!.onPaymentSelected(item)
                    }
                } else {
                    binding.cbCheck.isChecked = false
                    binding.cbCheck.background = ContextCompat.getDrawable(context, R.mipmap.icon_check_false_cart)
                }
            }
        } else {
            binding.cbCheck.isChecked = false
            binding.cbCheck.background = ContextCompat.getDrawable(context, R.mipmap.icon_check_false_cart)
        }
        val option = item.option
        // The text is cleared first because rows are recycled and would otherwise keep a previous
        // item's detail. If several option entries are selected, the last one's title wins.
        binding.tvDetail.text = ""
        //分期数目
        if (option != null && option.item != null && option.item.size > 0) {

            //数目
            for (bean in option.item) {
                if (bean.isSelected()) {
                    binding.tvDetail.text = bean.title
                }
            }
        }
        binding.cbCheck.visibility = View.VISIBLE
        // For id 6, the checkbox is hidden when isWhiteBoolean is false and whiteTypeText replaces
        // any option title; otherwise the detail text is cleared.
        if (item.id == 6) {
            if (!isWhiteBoolean) {
                //白名单不可使用
                binding.cbCheck.visibility = View.GONE
                binding.tvDetail.text = whiteTypeText
            } else {
                binding.tvDetail.text = ""
            }
        }
        // The detail line shows only when it has text and the checkbox is checked, so an unchecked
        // row with an option title keeps it hidden.
        binding.tvDetail.visibility = if (binding.tvDetail.text.isNotEmpty() && binding.cbCheck.isChecked) View.VISIBLE else View.GONE
        // The divider is hidden only on the last row; for example, with 3 items, position 2 gets
        // INVISIBLE.
        binding.viewLine.visibility = if (position >= itemCount - 1) View.INVISIBLE else View.VISIBLE
    }

    fun setWhiteType(isWhite: Boolean, text: String?) {
        isWhiteBoolean = isWhite
        whiteTypeText = text
        // Every row is rebound because the id 6 item may sit at any position.
        notifyDataSetChanged()
    }

    interface PaymentSelectListener {
        fun onPaymentSelected(bean: PaymentDetailData.PaymentBean)
    }

    fun setSelectListener(selectListener: PaymentSelectListener?) {
        this.selectListener = selectListener
    }

}
