package com.ch999.jiujibase.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ch999.jiujibase.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One level of the city picker (provinces, cities or areas). An item's name may end in
 * ":true" / ":false", telling whether the place has a store; the store mark shows for ":true"
 * while [setStoreLogoDisplay] allows it. The item whose id was given to [setItems] is marked as
 * chosen.
 */
class ProvinceItemAdapter : BaseQuickAdapter<ProvinceItemAdapter.CityItem, BaseViewHolder>(R.layout.item_province_city) {
    private var selectedId = 0
    private var storeLogoDisplay = true

    class CityItem(val id: Int, val name: String)

    fun setItems(items: List<CityItem>, selectedId: Int) {
        this.selectedId = selectedId
        setList(ArrayList(items))
    }

    fun setStoreLogoDisplay(display: Boolean) {
        storeLogoDisplay = display
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CityItem) {
        val parts = item.name.split(":")
        val nameView = holder.getView<TextView>(R.id.tv_city_name)
        nameView.text = parts[0]
        val chosen = item.id == selectedId
        nameView.isSelected = chosen
        nameView.setTextColor(ContextCompat.getColor(context, if (chosen) R.color.es_red1 else R.color.c_333333))
        val hasShop = parts.size > 1 && parts[1] == "true"
        holder.getView<View>(R.id.tv_city_store).visibility =
            if (storeLogoDisplay && hasShop) View.VISIBLE else View.GONE
    }
}
