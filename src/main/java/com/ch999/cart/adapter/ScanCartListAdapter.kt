/*
 * Shows each scanned-cart basket item as a row with image, price, editable quantity and a check
 * toggle, and reports user edits through a CartCallback. A check toggle flips the item's flag,
 * redraws the row and then reports it. Quantity edits from the minus and plus buttons or the typed
 * field are only passed to onCountChanged and leave the stored count alone; updateCount is how a
 * new count is written into the list and the row redrawn. Listeners are attached once per view
 * holder and look up the item by adapter position when the event fires.
 */
package com.ch999.cart.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.ch999.cart.R
import com.ch999.cart.databinding.ItemScanCartProductBinding
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.data.ScanCartListBean
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.parseInt
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.lib.view.recyclerview.viewholder.PririlixViewBindingViewHolder
import com.ch999.util.SoftKeyboardHelper
import com.gardevex.mylib.utils.ImageLoaderHelper

class ScanCartListAdapter(
    val callback: CartCallback
) : PririlixViewBindingAdapter<ItemScanCartProductBinding, ScanCartListBean.Basket>() {

    /**
     * Created on first use; one helper is shared by every row's quantity field.
     */
    private val keyboardHelper by lazy { SoftKeyboardHelper() }

    interface CartCallback {
        fun onCountChanged(item: ScanCartListBean.Basket, count: Int)

        fun onCheckChanged(id: Int, checked: Boolean)
    }

    /**
     * Acts on the first item with a matching id and does nothing for an unknown id. A null count
     * only redraws the row, which resets the field and icons to the stored count.
     */
    fun updateCount(id: Int, count: Int? = null) {
        data.indexOfFirst { it.id == id }.let {
            if (it >= 0) {
                count?.let { newCount -> data[it].count = newCount }
                notifyItemChanged(it)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemScanCartProductBinding {
        return ItemScanCartProductBinding.inflate(inflater, parent, false)
    }

    override fun createViewHolder(binding: ItemScanCartProductBinding): PririlixViewBindingViewHolder<ItemScanCartProductBinding> {
        val holder = super.createViewHolder(binding)
        // Set here rather than in bindItem, so a recycled holder reads the item at its current
        // position when clicked.
        binding.ivCheck.setOnClickListener {
            val pos = holder.absoluteAdapterPosition
            val item = data[pos]
            item.checked = !item.checked
            notifyItemChanged(pos)
            callback.onCheckChanged(item.id, item.checked)
        }
        binding.btnMinus.setOnClickListener {
            val pos = holder.absoluteAdapterPosition
            val item = data[pos]
            // The minimum is 1: pressing minus at count 1 shows a toast and reports nothing.
            if (item.count <= 1) {
                ToastUtils2.showToast(context, "最少购买1件哦")
                return@setOnClickListener
            }
            // The item's count is not changed here; e.g. count 3 reports 2, and the row still
            // shows 3 until updateCount stores the new value.
            val newCount = item.count - 1
            changeCount(item, newCount)
        }

        binding.btnAdd.setOnClickListener {
            val pos = holder.absoluteAdapterPosition
            val item = data[pos]

            val newCount = item.count + 1
            changeCount(item, newCount)
        }

        // Gaining focus starts watching the soft keyboard; losing focus removes that layout
        // listener so it stops firing.
        binding.etCount.setOnFocusChangeListener { v, hasFocus ->
            val activity = context as? Activity
            if (activity == null) return@setOnFocusChangeListener
            if (!hasFocus) {
                keyboardHelper.removeGlobalOnLayoutListener(activity)
                return@setOnFocusChangeListener
            }
            // Commit the typed count once the soft keyboard is hidden
            keyboardHelper.observeSoftKeyboard(activity) { keyboardHeight, isShowing ->
                if (isShowing) return@observeSoftKeyboard
                val pos = holder.absoluteAdapterPosition
                // getOrNull skips the commit when the position no longer points into the list.
                val item = data.getOrNull(pos) ?: return@observeSoftKeyboard

                var newCount = binding.etCount.text.toString().parseInt()
                // A value below 1 is reset to 1 in the field, with the cursor placed after the
                // single digit.
                if (newCount < 1) {
                    ToastUtils2.showMessage(context, "最少购买1件哦")
                    newCount = 1
                    binding.etCount.setText("$newCount")
                    binding.etCount.setSelection(1)
                }
                // Only a real change is reported, so hiding the keyboard without editing sends
                // nothing.
                if (item.count != newCount) {
                    changeCount(item, newCount)
                }
            }
        }
        return holder
    }

    override fun bindItem(
        binding: ItemScanCartProductBinding,
        item: ScanCartListBean.Basket
    ) {
        ImageLoaderHelper.loadImage(item.imagePath, binding.imgProduct)
        binding.tvName.text = item.name

        val priceText = SpanUtils.with(binding.tvPrice)
            .append("¥").setTypeface(Typeface.DEFAULT_BOLD)
            .append(PririlixCommonUtils.normalizePrice(item.price.toString()).orEmpty())
            .setFontSize(18, true).setTypeface(Typeface.DEFAULT_BOLD)
        // The original price is appended in grey with a strikethrough only when it is higher than
        // the current price.
        if (item.originPrice > item.price) {
            priceText.append(" ")
            priceText.append("¥" + PririlixCommonUtils.normalizePrice(item.originPrice.toString()))
                .setForegroundColor(context.getColorCompat(R.color.color_999))
                .setStrikethrough()
        }
        priceText.create()
        binding.etCount.setText(item.count.toString())
        binding.ivCheck.setImageResource(if (item.checked) R.mipmap.icon_check_true_cart else R.mipmap.icon_check_false_cart)
        // The minus icon looks disabled at count 1, matching the guard in the minus listener.
        binding.btnMinus.setIcon(if (item.count > 1) R.mipmap.ic_cart_minus_enable else R.mipmap.ic_cart_minus_disable)
    }

    /**
     * Both buttons and the typed field send count changes through this one method.
     */
    private fun changeCount(
        item: ScanCartListBean.Basket,
        count: Int
    ) {
        callback.onCountChanged(item, count)
    }
}
