/*
 * onCreate stacks the brand list, the point list, the position list and an empty-state text in one
 * scrolling column under the title bar. onBrandsLoaded then stores the loaded records, fills the
 * brand list and shows the asked brand through showBrand. A tapped brand goes to showBrand by its
 * index. Both methods share records, and that index is read against it, so the brand list must
 * keep the same order as records.
 */
package com.ch999.product.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.View.MDToolbar
import com.ch999.jiujibase.aacBase.BaseAACActivity
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.product.adapter.PeairBrandsAdapter
import com.ch999.product.adapter.PeairPositionAdapter
import com.ch999.product.adapter.RepairPointAdapter
import com.ch999.product.data.BrandsPeirData
import com.ch999.product.data.BrandsPeirPositionEntity
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.viewmodel.ProductPeirListViewModel

/**
 * The repair points of a brand ("brandId"): the brands that ProductPeirListViewModel loads are
 * listed (PeairBrandsAdapter), the brand asked selected; the selected brand's factory service and
 * nearest point (RepairPointAdapter) and all its points (PeairPositionAdapter) are shown below. A
 * point's address opens in the map.
 */
class ProductRepairListActivity : BaseAACActivity<ProductPeirListViewModel>() {
    private lateinit var emptyText: TextView
    private val brandsAdapter = PeairBrandsAdapter(emptyList())
    private val pointAdapter = RepairPointAdapter {}
    /**
     * positionAdapter holds this same list, so showBrand refills it in place; swapping in a new
     * list would leave the adapter showing the old one.
     */
    private val positions = ArrayList<BrandsPeirPositionEntity>()
    private val positionAdapter = PeairPositionAdapter(positions)
    /**
     * Kept in the order of the brand list, so a brand's index is also its index here.
     */
    private var records: List<BrandsPeirData.Record> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(list(brandsAdapter, LinearLayoutManager.HORIZONTAL))
        content.addView(list(pointAdapter, LinearLayoutManager.VERTICAL))
        content.addView(list(positionAdapter, LinearLayoutManager.VERTICAL))
        emptyText = TextView(this).apply { setPadding(32, 24, 32, 24) }
        content.addView(emptyText)
        title = "售后维修点"
        setContentUnderTitleBar(content)
        // The index handed over is the brand's position in the brand list, which showBrand looks
        // up in records.
        brandsAdapter.setOnBrandSelectedListener { showBrand(it); Unit }
    }

    private fun list(adapter: RecyclerView.Adapter<*>, orientation: Int) = RecyclerView(this).apply {
        layoutManager = LinearLayoutManager(this@ProductRepairListActivity, orientation, false)
        this.adapter = adapter
    }

    override fun getViewModelClass(): Class<ProductPeirListViewModel> = ProductPeirListViewModel::class.java

    fun onBrandsLoaded(result: BaseObserverData<BrandsPeirData>) {
        // A failed load empties records, so the brand list and both point lists are cleared.
        records = if (result.isSucc) result.data?.records.orEmpty() else emptyList()
        brandsAdapter.setBrands(records.map {
            ProducListSearchEntity.ModelListBean.BrandsBean().apply {
                brandId = it.brandId
                brandName = it.brandName
            }
        })
        // With a "brandId" extra of 7 and records whose brandIds are [3, 7], index is 1. A missing
        // extra reads as 0, and any id with no matching record gives -1.
        val index = records.indexOfFirst { it.brandId == intent.getIntExtra("brandId", 0) }
        if (index >= 0) {
            brandsAdapter.selectBrand(index)
        }
        // Runs even for -1: getOrNull then gives null, so the point lists are cleared and the
        // empty text shows.
        showBrand(index)
        // Comes after showBrand because showBrand resets the text; on failure the server message
        // replaces it, or the default when the message is null or empty.
        if (!result.isSucc) {
            emptyText.text = result.msg?.takeIf { it.isNotEmpty() } ?: "暂无维修点"
        }
    }

    private fun showBrand(index: Int) {
        val record = records.getOrNull(index)
        pointAdapter.updateData(record?.brandServiceBo, record?.maintainStation)
        positions.clear()
        record?.positions?.let { positions.addAll(it) }
        positionAdapter.notifyDataSetChanged()
        // Reset on each call so an earlier failure message does not stay on a later brand.
        emptyText.text = "暂无维修点"
        emptyText.visibility = if (record == null) View.VISIBLE else View.GONE
    }

    companion object {
        /** Opens the map at the point [position] named [name]; [realPosition] is its street address. */
        @JvmStatic
        fun openStoreMap(name: String?, realPosition: String?, position: String?, backText: String, context: Context) {
            // realPosition "1 Main St" with name "Store A" gives the query "1 Main St(Store A)",
            // URI-encoded. position is used only when realPosition is null.
            val query = Uri.encode((realPosition ?: position).orEmpty() + "(" + name.orEmpty() + ")")
            // A geo URI with 0,0 and a q parameter asks the map app to search for the query text
            // instead of a fixed coordinate.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query"))
            intent.putExtra("backText", backText)
            context.startActivity(intent)
        }
    }
}

/** The theme draws no title: the page's bar shows it with the way back, [content] scrolls below it. */
internal fun Activity.setContentUnderTitleBar(content: View) {
    setContentView(LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        addView(MDToolbar(context).apply {
            // Reads the activity title when this runs, so callers set title before calling, as
            // both screens here do.
            setMainTitle(title)
            setOnMenuClickListener { finish() }
        })
        // -1 is MATCH_PARENT width; zero height with weight 1 lets the scroll view take all the
        // height left below the toolbar.
        addView(ScrollView(context).apply { addView(content) }, LinearLayout.LayoutParams(-1, 0, 1f))
    })
}
