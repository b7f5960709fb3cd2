/*
 * A RecyclerView adapter over its own copy of the places; setData swaps the copy and the mode
 * together and redraws. The selected position and the keyword are plain fields read while binding.
 * Because of that, setSelectedPosition and setKeyword show on screen only at the next bind, which
 * the caller has to trigger, for example with notifyDataSetChanged.
 */
package com.ch999.jiujibase.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.R
import com.ch999.lib.map.core.data.PoiItem

/**
 * The places of the address map screen. In "map" mode (the list under the map) the selected place
 * is checked and a tap reports its position; in "search" mode (the search results) the typed
 * keyword is marked in each name and a tap reports position -1.
 */
class NewMapAddressAdapter(
    private val context: Context,
    data: List<PoiItem>,
    private var type: String,
    private val listener: OnItemSelectListener?
) : RecyclerView.Adapter<NewMapAddressAdapter.ViewHolder>() {

    interface OnItemSelectListener {
        fun onAddressItemSelected(pos: Int, poiItem: PoiItem)
    }

    /**
     * A copy, so later changes to the caller's list do not reach the adapter until setData is
     * called.
     */
    private var items: MutableList<PoiItem> = ArrayList(data)
    private var keyword: String? = null
    /**
     * Starts at 0, so in map mode the first place is checked until the caller picks another.
     * setData does not reset it.
     */
    private var selectedPosition = 0

    fun getData(): MutableList<PoiItem> = items

    fun setData(data: List<PoiItem>, type: String) {
        items = ArrayList(data)
        this.type = type
        notifyDataSetChanged()
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_map_address, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val isSearch = type == "search"
        // In search mode a null title becomes empty so a span can be set on it; in map mode a null
        // title is shown as it is.
        holder.title.text = if (isSearch) markKeyword(item.title.orEmpty()) else item.title
        holder.address.text = item.snippet
        holder.address.visibility = if (item.snippet.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The check mark never shows in search mode, whatever selectedPosition holds.
        holder.check.visibility = if (!isSearch && position == selectedPosition) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The position is read when the row is tapped, so it stays correct after rows move.
            // The item is the one captured when the row was bound.
            listener?.onAddressItemSelected(if (isSearch) -1 else holder.bindingAdapterPosition, item)
        }
    }

    /**
     * Only the first match is coloured, and matching is case-sensitive. For example, with keyword
     * "Park" in "Park Gate Park", only characters 0 to 4 turn red.
     */
    private fun markKeyword(title: String): CharSequence {
        val key = keyword
        if (key.isNullOrEmpty()) return title
        val start = title.indexOf(key)
        if (start < 0) return title
        return SpannableString(title).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.es_red1)),
                start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row layout must contain all three ids; if one is missing, creating the holder throws
         * a NullPointerException.
         */
        val title: TextView = itemView.findViewById<TextView>(R.id.tv_title)!!
        val address: TextView = itemView.findViewById<TextView>(R.id.tv_address)!!
        val check: ImageView = itemView.findViewById<ImageView>(R.id.iv_check)!!
    }
}
