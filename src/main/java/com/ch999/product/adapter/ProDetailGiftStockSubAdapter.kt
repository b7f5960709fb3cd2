/*
 * Binds gift stock rows so that the count and ppid columns have one shared width across every row
 * and line up. The widths are computed lazily: the first convert after the widths are zeroed
 * measures the text of every row in data and keeps the widest. setList zeroes both widths, so the
 * next bind measures the new rows. Tapping a row's ppid text copies its ppid to the clipboard,
 * unless the ppid is null, empty or "0".
 */
package com.ch999.product.adapter

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.blankj.utilcode.util.SizeUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.ClipboardUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.lib.common.extension.dp2px
import com.ch999.product.R
import com.ch999.product.data.StaffModeGiftStockVO
import com.ch999.product.databinding.ItemProDetailGiftStockSubBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProDetailGiftStockSubAdapter(list: MutableList<StaffModeGiftStockVO>?) : BaseQuickAdapter<StaffModeGiftStockVO, BaseViewHolder>(
    R.layout.item_pro_detail_gift_stock_sub, list) {

    /**
     * countWidth also serves as the "not measured yet" flag, because convert calls measureColumns
     * only while it is 0.
     */
    private var countWidth = 0
    private var ppidWidth = 0

    private val dp4 = SizeUtils.dp2px(4f)

    private fun measureColumns() {
        countWidth = 0
        ppidWidth = 0
        data.forEach { vo ->
            countWidth = maxTextWidth(countWidth, vo.stockCount.toString())
            ppidWidth = maxTextWidth(ppidWidth, vo.ppidTxt)
        }
        // The extra 14dp is added once, after the maximum over all rows is found, not once per
        // row.
        ppidWidth += dp2px(14)
    }

    private fun maxTextWidth(currentMax: Int, text: String?): Int {
        val intrinsic = UiHelper.measureBoldTextWidth(context, text, 13f, true)
        // An unmeasurable text keeps the running max, or returns WRAP_CONTENT (negative) when there is none yet,
        // which is overtaken by any later wider entry.
        if (intrinsic <= 0) return if (currentMax != 0) currentMax else WRAP_CONTENT
        // Example: on a screen where 4dp is 8px, a text measured at 50px gives 58px, but if an
        // earlier row already produced 60px, 60px is kept.
        return (intrinsic + dp4).coerceAtLeast(currentMax)
    }

    override fun setList(list: Collection<StaffModeGiftStockVO>?) {
        countWidth = 0
        ppidWidth = 0
        // Resetting before super.setList makes the first convert for the new rows measure them,
        // instead of reusing widths from the old list.
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: StaffModeGiftStockVO) {
        val binding = ItemProDetailGiftStockSubBinding.bind(holder.itemView)

        // 根据内容自适应
        if (countWidth == 0) {
            measureColumns()
        }
        // Every holder gets the same widths, which is what keeps the columns aligned while rows
        // are recycled.
        binding.tvCount.layoutParams.width = countWidth
        binding.flPpid.layoutParams.width = ppidWidth

        binding.tvName.text = item.productName?: ""
        binding.tvCount.text = item.stockCount.toString()
        binding.tvPpid.text = item.ppidTxt
        binding.tvPpid.setOnClickListener {
            // Placeholder ppids are ignored, so the tap neither copies anything nor shows the
            // toast.
            if (item.ppid.isNullOrEmpty() || item.ppid=="0") return@setOnClickListener
            ClipboardUtils.copyToClipboard(item.ppid,context)
            ToastUtils2.showToast(context, "复制成功")
        }
    }
}
