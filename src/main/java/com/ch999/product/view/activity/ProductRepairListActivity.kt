package com.ch999.product.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.ch999.jiujibase.aacBase.BaseAACActivity
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.product.data.BrandsPeirData
import com.ch999.product.viewmodel.ProductPeirListViewModel

/**
 * The repair points of a brand ("brandId"): the brands that ProductPeirListViewModel loads are
 * listed; a point's address opens in the map.
 */
class ProductRepairListActivity : BaseAACActivity<ProductPeirListViewModel>() {
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        title = "售后维修点"
    }

    override fun getViewModelClass(): Class<ProductPeirListViewModel> = ProductPeirListViewModel::class.java

    fun onBrandsLoaded(result: BaseObserverData<BrandsPeirData>) {
        list.removeAllViews()
        val records = if (result.isSucc) result.data?.records.orEmpty() else emptyList()
        if (records.isEmpty()) {
            addLine(result.msg?.takeIf { it.isNotEmpty() } ?: "暂无维修点")
        }
        records.forEach { addLine(it.toString()) }
    }

    private fun addLine(text: String) {
        list.addView(TextView(this).apply {
            this.text = text
            setPadding(32, 24, 32, 24)
        })
    }

    companion object {
        /** Opens the map at the point [position] named [name]; [realPosition] is its street address. */
        @JvmStatic
        fun openStoreMap(name: String?, realPosition: String?, position: String?, backText: String, context: Context) {
            val query = Uri.encode((realPosition ?: position).orEmpty() + "(" + name.orEmpty() + ")")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query"))
            intent.putExtra("backText", backText)
            context.startActivity(intent)
        }
    }
}
