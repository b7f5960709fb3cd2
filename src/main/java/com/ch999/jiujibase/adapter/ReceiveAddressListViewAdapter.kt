/*
 * Renders a list of delivery addresses as editable cards that can optionally be picked from. Each
 * card binds one AddressBean in convert, and every button on it reports back through the
 * ActionCallback set from outside; the adapter itself changes no data on those clicks. The
 * selected id and the default flags are changed from outside through setSelectedAddressId and
 * setDefaultAddress, which then refresh only the rows they need to.
 */
package com.ch999.jiujibase.adapter

import android.content.DialogInterface
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ch999.commonUI.ToastUtils2
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.R
import com.ch999.jiujibase.data.AddressBean
import com.ch999.jiujibase.databinding.ItemAddressInfoEditBinding
import com.ch999.jiujibase.util.ClipboardUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * isSelectMode turns on the selected-row highlight and row-tap selection, and hides delete when
 * one address is left.
 */
open class ReceiveAddressListViewAdapter(private val isSelectMode: Boolean) // 是否选择模式
    : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address_info_edit) {

    /**
     * Icon size for the set-default button, made lazily on first bind so it uses the adapter's
     * context then.
     */
    private val dp14 by lazy { DensityUtils.dip2px(context, 14f) }

    /**
     * Receives every user action; when null, taps on the buttons do nothing apart from the tips
     * and the copy.
     */
    private var actionCallBack: ActionCallback? = null

    /**
     * Starts at 0 and is compared with each item's id to choose the highlighted card.
     */
    private var selectedAddressId: Int = 0

    fun getActionCallBack(): ActionCallback? {
        return actionCallBack
    }

    fun getSelectedAddressId(): Int {
        return selectedAddressId
    }

    override fun convert(helper: BaseViewHolder, item: AddressBean) {
        // The position is taken at bind time and is the one later passed to onDelete and
        // onItemSelect.
        val position: Int = helper.absoluteAdapterPosition

        val binding = ItemAddressInfoEditBinding.bind(helper.itemView)

        // City, street and detail are joined with null parts as empty and parsed as HTML; the same
        // text is reused in the copy message.
        val address = Html.fromHtml((item.getCityName() ?: "") + (item.getStreetName() ?: "") + (item.getAddress() ?: ""))

        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            if (position == itemCount - 1) DensityUtils.dip2px(context, 20f) else 0

        //属于选择模式且为选中地址
        if (isSelectMode && selectedAddressId == item.getId()) {
            // Highlight applies only in select mode when the ids match; the else branch resets
            // recycled views.
            binding.root.setBackgroundResource(R.drawable.bg_white_red_stroke_radius8)
            binding.cartCheckBox.visibility = View.VISIBLE
        } else {
            binding.root.setBackgroundResource(R.drawable.corner_bg_white8)
            binding.cartCheckBox.visibility = View.GONE
        }
        // An unselectable address is drawn at half opacity but still shown.
        val alpha  = if (item.isCanSelect()) 1f else .5f
        binding.itemAddressTextAddress.alpha = alpha
        binding.itemAddressLlTitle.alpha = alpha
        //昵称
        binding.itemAddressTextNickContact.text = item.getName()
        //手机号码
        binding.itemAddressTextMobile.text = item.getPhone()
        //是否默认
        binding.itemAddressTextTab.visibility = if (item.isIsDefault()) View.VISIBLE else View.GONE
        //地址描述
        binding.itemAddressTextAddress.text = address

        // Green tags win over the error tip; only one hint is shown, and it is hidden when both
        // are empty.
        if (!item.getGreenTags().isNullOrEmpty()) {
            binding.itemAddressTextHint.visibility = View.VISIBLE
            binding.itemAddressTextHint.text = item.getGreenTags()
            binding.itemAddressTextHint.setPadding(4.dpToPx(), 2.dpToPx(), 4.dpToPx(), 2.dpToPx())
            binding.itemAddressTextHint.setBackgroundColor(Color.parseColor("#1A0AC261"))
            binding.itemAddressTextHint.setTextColor(Color.parseColor("#0AC261"))
        } else if (!item.getErrorTip2().isNullOrEmpty()) {
            binding.itemAddressTextHint.visibility = View.VISIBLE
            binding.itemAddressTextHint.text = item.getErrorTip2()
            // Padding and background are reset because a recycled view may still carry the
            // green-tag styling.
            binding.itemAddressTextHint.setPadding(0, 0, 0, 0)
            binding.itemAddressTextHint.setBackgroundColor(Color.TRANSPARENT)
            binding.itemAddressTextHint.setTextColor(context.getColorCompat(R.color.es_red1))
        } else {
            binding.itemAddressTextHint.visibility = View.GONE
        }

        //非选择模式或选择模式下有多个地址时，可删除
        binding.tvDelate.visibility = if (isSelectMode && itemCount <= 1) View.GONE else View.VISIBLE
        //是否默认
        if (item.isIsDefault()) {
            // The button's icon, colour and label are set in both branches so recycled rows don't
            // keep the old state.
            binding.btnSetDefault.setLeftDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_red_border_checked), dp14)
            binding.btnSetDefault.setTextColor(ContextCompat.getColor(context, R.color.es_red1))
            binding.btnSetDefault.text = "已默认"
        } else {
            binding.btnSetDefault.setLeftDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_check_false_cart), dp14)
            binding.btnSetDefault.setTextColor(ContextCompat.getColor(context, R.color.font_dark))
            binding.btnSetDefault.text = "设为默认"
        }
        //设置为默认
        binding.btnSetDefault.setOnClickListener {
            // An unselectable address gets a tip instead, using its own message when it has one.
            if (item.isCanSelect()) actionCallBack?.onSetDefault(item)
            else ToastUtils2.showTip(context, item.getErrorWindowsTip().takeUnless { it.isNullOrEmpty() } ?: "地址定位已失效，请更新定位")
        }

        //删除按钮监听
        binding.tvDelate.setOnClickListener {
            // Confirming sends onDelete the position captured at bind time; cancel has no listener
            // and just closes the dialog.
            ToastUtils2.showDialog(
                context,
                "温馨提示",
                "确定要删除吗？",
                "确认",
                "取消",
                false,
                { dialog: DialogInterface?, which: Int ->
                    actionCallBack?.onDelete(
                        position,
                        isSelectMode
                    )
                },
                null
            )
        }
        //复制按钮监听
        binding.btnCopy.setOnClickListener {
            // Adding the address to the string keeps only its plain text.
            copyToClipboard("收件人：" + item.getName() + "\n手机号：" + item.getPhone() + "\n详细地址：" + address)
        }
        //编辑按钮监听
        binding.itemAddressIconEdit.setOnClickListener {
            actionCallBack?.onEdit(item.getId())
        }

        //item监听
        binding.root.setOnClickListener {
            // Outside select mode a row tap does nothing.
            if (isSelectMode) {//只有选择模式可点击
                if (item.isCanSelect()) actionCallBack?.onItemSelect(item, position)
                else ToastUtils2.showTip(context, item.getErrorWindowsTip().takeUnless { it.isNullOrEmpty() } ?: "地址定位已失效，请更新定位")
            }
        }

    }

    fun setActionCallBack(actionCallBack: ActionCallback?) {
        this.actionCallBack = actionCallBack
    }

    /**
     * 设置选中的地址，变化时刷新列表
     * @param selectedAddressId
     */
    fun setSelectedAddressId(selectedAddressId: Int) {
        // Refreshing only on a change skips needless redraws; a full refresh is used because both
        // the old and the new highlighted rows change.
        val isChanged = this.selectedAddressId != selectedAddressId
        this.selectedAddressId = selectedAddressId
        if (isChanged) {
            notifyDataSetChanged()
        }
    }

    private fun copyToClipboard(msg: String) {
        ClipboardUtils.copyText(msg, context)
        ToastUtils2.showToast(context, "复制成功")
    }

    /**
     * 设置默认地址
     * @param addressId
     */
    open fun setDefaultAddress(addressId: Int, isDefault: Boolean) {
        // The matching id gets isDefault and every other default is cleared; e.g. ids 3 (default)
        // and 7 with (7, true) leave only 7 default and refresh both rows.
        this.data.forEachIndexed { index, addressBean ->
            if (addressId == addressBean.getId()) {
                addressBean.setIsDefault(isDefault)
                notifyItemChanged(index)
            } else if (addressBean.isIsDefault()) {
                addressBean.setIsDefault(false)
                notifyItemChanged(index)
            }
        }
    }

    fun refreshItem(item: AddressBean) {
        // A negative position means the item is not in the list, so nothing is refreshed.
        val position = getItemPosition(item)
        if (position >= 0)
            notifyItemChanged(position)
    }

    /**
     * Implemented by the host screen, which performs the actual delete, default, edit and select
     * work.
     */
    interface ActionCallback {
        fun onDelete(position: Int, isSelectMode: Boolean)
        fun onSetDefault(bean: AddressBean)
        fun onEdit(addressId: Int)
        fun onItemSelect(bean: AddressBean, position: Int)
    }

}
