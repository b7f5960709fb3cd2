/*
 * Renders shop history as a timeline row per entry showing its time and content. The connecting
 * lines depend on the item's index in the adapter's data: the first entry drops the line above it
 * and the last hides the line below it.
 */
package com.ch999.topic.adapter

import android.view.View
import com.ch999.topic.R
import com.ch999.topic.databinding.ItemShopHistoryBinding
import com.ch999.topic.model.ShopdetailData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopNewHistoryAdapter :
    BaseQuickAdapter<ShopdetailData.HistoryBean, BaseViewHolder>(R.layout.item_shop_history) {

    override fun convert(holder: BaseViewHolder, item: ShopdetailData.HistoryBean) {
        ItemShopHistoryBinding.bind(holder.itemView).apply {
            // INVISIBLE rather than GONE keeps the line's space, so the last row keeps the same
            // layout as the others.
            line.visibility = if (this@ShopNewHistoryAdapter.getItemPosition(item) == this@ShopNewHistoryAdapter.data.size - 1) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            lineHeader.visibility = if (this@ShopNewHistoryAdapter.getItemPosition(
                    item
                ) == 0
            ) {
                // GONE removes the header line completely, so the first entry's timeline starts at
                // its own row.
                View.GONE
            } else {
                View.VISIBLE
            }

            historyDate.text = item.time
            historyDetail.text = item.content
        }
    }

}
