/*
 * A bottom sheet that lets staff view a product's stock across stores, filter the list with tags
 * and switch to another store. It loads nothing itself: the host passes in callbacks that request
 * data, then pushes the results back through the on... methods, which forward them to the stock
 * adapter. The fields area, areaId and cityId are shared state. They are set from the staff bean
 * on the first showStock and replaced when a store is picked, and every request sends areaId, or
 * "" if it is unset.
 */
package com.ch999.product.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.dependency.StoreViewFactory
import com.ch999.jiujibase.dependency.StoreWidget
import com.ch999.product.adapter.ProDetailStockFilterTagAdapter
import com.ch999.product.adapter.ProDetailStockForStaffAdapter
import com.ch999.product.data.ProDetailStaffModeBean
import com.ch999.product.data.ProDetailStockBean
import com.ch999.product.data.ProDetailStockStore
import com.ch999.product.data.ProDetailWholeStock
import com.ch999.product.databinding.DialogProDetailStockForStaffBinding
import kotlin.math.roundToInt

class ProDetailStockForStaffDialog(
    private val context: Context,
    private val getStaffModeStock: (String, String, Int) -> Unit,
    private val getWholeStock: (String, String) -> Unit,
    private val getStockIng: (ProDetailStockStore, String, String) -> Unit,
    private val getAreaStockDetailByPid: (String) -> Unit,
    private val getAreaStockDetailByPpid: (ProDetailStockStore, String) -> Unit,
    private val getStockDetailByBrandAndCategory: (Int, Int, String) -> Unit
) : BaseBottomSheetDialog(context) {
    /**
     * Once non-null, this keeps later showStock calls from replacing the chosen store, and it
     * labels the store selector.
     */
    private var area: String? = null
    private var areaId: String? = null
    private var cityId: String? = null
    private var ppid: String? = null

    private val binding = DialogProDetailStockForStaffBinding.inflate(LayoutInflater.from(context))
    private var selectStoreDialog: StoreWidget? = null
    /**
     * Removing a tag here calls removeFilterTag, which filters the stock list again.
     */
    private val tagAdapter: ProDetailStockFilterTagAdapter by lazy {
        ProDetailStockFilterTagAdapter(::removeFilterTag)
    }

    private val adapter: ProDetailStockForStaffAdapter by lazy {
        // Row actions come back through dialog methods, which add the selected areaId before
        // calling the host.
        ProDetailStockForStaffAdapter(
            ::loadWholeStock,
            ::loadStockIng,
            ::loadAreaStockByPpid,
            ::addFilterTag
        ) { brandId, categoryId ->
            getStockDetailByBrandAndCategory(brandId, categoryId, areaId ?: "")
        }
    }

    init {
        binding.btnClose.setOnClickListener { dismiss() }
        initView()
        binding.rvStock.layoutManager = LinearLayoutManager(context)
        binding.rvStock.adapter = adapter
        binding.rvFilterTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFilterTag.adapter = tagAdapter
        binding.rvFilterTag.isNestedScrollingEnabled = false
        binding.tvStoreSelect.setOnClickListener {
            showStoreDialog()
        }
    }

    private fun loadAreaStockByPpid(
        store: ProDetailStockStore,
    ) {
        getAreaStockDetailByPpid.invoke(store, areaId ?: "")
    }

    private fun loadStockIng(
        store: ProDetailStockStore,
        areaId: String
    ) {
        // The row's own areaId and the dialog's selected areaId are passed as two separate
        // arguments.
        getStockIng.invoke(store, areaId, this.areaId ?: "")
    }

    private fun loadWholeStock(ppid: String) {
        getWholeStock.invoke(ppid, areaId ?: "")
    }

    private fun removeFilterTag(tag: String) {
        tagAdapter.remove(tag)
        adapter.filterByTags(tagAdapter.data)
    }

    /**
     * Clears the rows, empty view and tags, then relabels the selector with the current area code,
     * which may be empty.
     */
    private fun resetStockView() {
        binding.tvStoreSelect.text = "库存查询 ${area ?: ""} "
        adapter.removeEmptyView()
        adapter.setList(null)
        adapter.clear()
        tagAdapter.setList(null)
    }

    fun showStock(ppid: String?, staffModeBean: ProDetailStaffModeBean?): String? {
        this.ppid = ppid
        // a store picked earlier is kept; otherwise start from the staff member's own store
        if (area == null) {
            this.area = staffModeBean?.area
            this.areaId = staffModeBean?.areaId
            this.cityId = staffModeBean?.cityId
        }
        // Dropping the cached picker means the next tap on the selector builds a new one.
        selectStoreDialog = null
        resetStockView()
        super.show()
        // Returns the area in effect, which may come from an earlier store pick rather than from
        // staffModeBean.
        return areaId
    }

    private fun showStoreDialog() {
        if (selectStoreDialog == null) {
            // The picker is built only when none is cached, and nothing shows if the factory
            // returns null. A pick updates area and areaId but not cityId, so the staff bean's
            // city is still used. A non-numeric cityId is sent as 0.
            selectStoreDialog =
                StoreViewFactory.getViewClass()?.createStoreView(context, true) {
                    area = it.code
                    areaId = it.id.toString()
                    resetStockView()
                    getStaffModeStock(ppid ?: "", areaId ?: "", cityId?.toIntOrNull() ?: 0)
                    getAreaStockDetailByPid(areaId ?: "")
                }
        }
        selectStoreDialog?.show(areaId)
    }

    private fun addFilterTag(tag: String) {
        // Tags are ignored if already present, so each appears at most once.
        if (tagAdapter.data.contains(tag)) {
            return
        }
        tagAdapter.addData(tag)
        // Scrolls so the newly added tag at the end is visible.
        binding.rvFilterTag.scrollToPosition(tagAdapter.itemCount - 1)
        adapter.filterByTags(tagAdapter.data)
    }

    fun onSkusLoaded(
        ppid: String?,
        data: List<ProDetailStockStore>,
        skusBeans: List<ProductSkusBean>?
    ) {
        // Results for a ppid other than the one last shown are dropped.
        if (this.ppid != ppid) {
            return
        }
        // Each store row takes the flag of the first SKU whose ppid matches as a string. Rows with
        // no match, or a null or empty SKU list, keep their flag.
        if (!skusBeans.isNullOrEmpty()) {
            data.forEach {
                for (sku in skusBeans) {
                    if (sku.ppid.toString() == it.ppid) {
                        // stock status 5 marks the SKU as out of stock
                        it.outOfStock = sku.stockStatus == 5
                        break
                    }
                }
            }
        }
        adapter.updateStockList(ppid, data)
    }

    fun onStockInfo(result: BaseObserverData<ProDetailStockStore>) {
        adapter.onStockInfoResult(result)
    }

    fun onBrandCategory(result: BaseObserverData<ProDetailStockBean>) {
        adapter.onBrandCategoryResult(result)
    }

    fun onPidStock(result: BaseObserverData<ProDetailStockBean>) {
        // Failed results are ignored here, while the other handlers pass every result to the
        // adapter.
        if (result.isSucc) {
            adapter.bindPidStockData(result.data)
        }
    }

    fun onStoreUpdated(result: BaseObserverData<ProDetailStockStore>) {
        adapter.onStoreUpdated(result)
    }

    fun onWholeStock(result: BaseObserverData<Pair<String, ProDetailWholeStock>>) {
        adapter.onWholeStockLoaded(result)
    }

    /**
     * For example, a 1920 px tall screen gives 1920 × 0.9076 = 1742.59, rounded to 1743.
     */
    override val dialogHeight: Int get() = (context.resources.displayMetrics.heightPixels * 0.9076f).roundToInt()

    override val contentView: ViewGroup get() = binding.root

}
