/*
 * Filter-option list for a top filter dialog. An entry shows as selected when its id is a key in a
 * shared map, and clicks toggle that map. In radio mode, picking a new entry removes the one at
 * mLastIndex from the map and refreshes its row, while re-clicking the checked entry is ignored.
 * The map comes from setScreeningIdAndFilters and is mutated in place, so the caller sees every
 * change. Each click ends by invoking the notifyDataSetChanged callback.
 */
package com.ch999.product.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ch999.product.R
import com.ch999.payment.utils.RecyclerViewAdapterCommon
import com.ch999.payment.utils.RecyclerViewHolderCommon
import com.ch999.product.data.ProducListSearchEntity.ScreeningBean

class TopFilterDialogListAdapter(
    val screeningBean: ScreeningBean,
    private val notifyDataSetChanged: () -> Unit
) : RecyclerViewAdapterCommon<ScreeningBean.ValueBean>() {

    /**
     * Keyed by ValueBean id. While it is null, no row shows as selected and clicks change no map.
     */
    var mSelectedFilterConditionList: HashMap<String, ScreeningBean.ValueBean>? = null
    private var isRadio = false
    /**
     * Position of the last selected or clicked row, or -1 until there is one. Radio mode uses it
     * to clear the previous choice.
     */
    var mLastIndex = -1
    var screeningId: String? = null

    fun setScreeningIdAndFilters(
        key: String?,
        selectedFilterList: HashMap<String, ScreeningBean.ValueBean>?
    ) {
        this.screeningId = key
        mSelectedFilterConditionList = selectedFilterList
    }

    fun setRadio(radio: Boolean) {
        this.isRadio = radio
    }

    override fun initLayoutMap() {
        setLayoutResId(R.layout.item_product_search_top_list)
    }

    override fun onBindItem(
        holder: RecyclerViewHolderCommon,
        itemEntity: ScreeningBean.ValueBean,
        i: Int
    ) {
        val nameView = holder.findViewCached<TextView>(R.id.name)
        val checkFlagView = holder.findViewCached<ImageView>(R.id.check_flag)
        nameView.text = itemEntity.name
        val context = holder.itemView.context
        
        // Selection is decided by whether the id is in the map, not by the view's selected state.
        val isSelected = mSelectedFilterConditionList?.get(itemEntity.id) != null
        if (isSelected) {
            nameView.setTextColor(ContextCompat.getColor(context, R.color.es_red1))
            // Copies the current name into the stored entry, so the map carries the label that is
            // displayed.
            mSelectedFilterConditionList?.get(itemEntity.id)?.name = itemEntity.name
            checkFlagView.isSelected = true
            checkFlagView.visibility = View.VISIBLE
            // Binding a selected row also updates mLastIndex, so after binding it points at a
            // selected row.
            mLastIndex = i
        } else {
            nameView.setTextColor(ContextCompat.getColor(context, R.color.font_dark))
            checkFlagView.isSelected = false
            checkFlagView.visibility = View.INVISIBLE
        }
    }

    override fun onBindItemExtra(
        holder: RecyclerViewHolderCommon,
        itemEntity: ScreeningBean.ValueBean,
        i: Int
    ) {
        holder.getRootView<View>().setOnClickListener { view ->
            this.onItemClicked(holder, this, itemEntity, i, view)
        }
    }

    private fun onItemClicked(
        holder: RecyclerViewHolderCommon,
        adapter: TopFilterDialogListAdapter,
        itemEntity: ScreeningBean.ValueBean,
        i: Int,
        view: View?
    ) {
        val nameView = holder.findViewCached<TextView>(R.id.name)
        val checkFlagView = holder.findViewCached<ImageView>(R.id.check_flag)
        
        // 单选模式下再次点击已选中项不做处理
        if (adapter.isRadio && checkFlagView.isSelected) {
            return
        }
        
        val context = holder.itemView.context
        // The clicked row was selected, so it is deselected and its id is dropped from the map.
        if (checkFlagView.isSelected) {
            nameView.setTextColor(ContextCompat.getColor(context, R.color.es_b))
            checkFlagView.isSelected = false
            adapter.mSelectedFilterConditionList?.remove(itemEntity.id)
            holder.findViewCached<View>(R.id.check_flag).visibility = View.INVISIBLE
        } else {
            if (adapter.isRadio) {
                val size = adapter.getDataList().size
                // Example: with mLastIndex 2 and 5 items, clicking row 4 removes row 2's id and
                // rebinds row 2, then adds row 4. The bounds check skips an index that falls
                // outside the current data list.
                if (adapter.mLastIndex >= 0 && adapter.mLastIndex < size) {
                    adapter.mSelectedFilterConditionList?.remove(adapter.getDataList()[adapter.mLastIndex].id)
                    adapter.notifyItemChanged(adapter.mLastIndex)
                }
            }
            adapter.mSelectedFilterConditionList?.put(itemEntity.id, itemEntity)
            nameView.setTextColor(ContextCompat.getColor(context, R.color.es_red1))
            checkFlagView.isSelected = true
            // Records the row position on the entity itself.
            itemEntity.posationToList = i
            holder.findViewCached<View>(R.id.check_flag).visibility = View.VISIBLE
        }
        // This runs on deselect too. In radio mode the next pick then removes the id of the row
        // just deselected, which is already gone, so the removal changes nothing.
        adapter.mLastIndex = i
        // Invokes the callback given to the constructor, which is a separate thing from the
        // adapter's own refresh.
        adapter.notifyDataSetChanged.invoke()
    }

    fun clearSelection() {
        // Empties the shared map in place, so the caller's map is cleared as well.
        mSelectedFilterConditionList?.clear()
        notifyDataSetChanged()
    }
}
