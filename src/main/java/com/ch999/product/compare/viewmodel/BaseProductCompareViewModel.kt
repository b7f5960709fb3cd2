package com.ch999.product.compare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.lib.view.pageloader.PagedDataResult
import com.ch999.product.compare.model.data.ProductCompareData
import com.ch999.product.compare.model.data.ProductCompareSourceData
import com.ch999.product.compare.model.repository.ProductCompareRepository

/**
 * The state of a compare screen: the products picked for comparison (sourceList), the compared
 * products with their parameters (compareList), the category the picker lists come from, and the
 * events the screen, its tabs and its picker dialog exchange.
 */
abstract class BaseProductCompareViewModel : ViewModel() {

    private val repository = ProductCompareRepository()
    private var cid = ""

    private val sourceList = MutableLiveData<List<ProductCompareSourceData>>()
    private val compareList = MutableLiveData<List<ProductCompareData>>()
    private val showDialogEvent = MutableLiveData<Boolean>()
    private val compareAddedEvent = MutableLiveData<Boolean>()
    private val refreshEvent = MutableLiveData<String>()
    private val adapterTextEvent = MutableLiveData<String>()
    private val selectedParam = MutableLiveData<String>()

    /** The search word of the picker's search list. */
    val keyword = MutableLiveData<String>()

    /** One page of the picker's list of this type (hot, cart, browsed, history, search ...). */
    abstract suspend fun loadProductList(
        type: Int,
        params: HashMap<String, Any?>
    ): Result<PagedDataResult<ProductCompareSourceData>>

    fun getRepository(): ProductCompareRepository = repository

    fun getCid(): String = cid

    fun setCateId(cateId: String) {
        cid = cateId
    }

    /** Takes the category of the compared products; the picker's lists load again from it. */
    fun loadParams(cateId: String) {
        setCateId(cateId)
        refreshEvent.value = cateId
    }

    fun sourceList(): MutableLiveData<List<ProductCompareSourceData>> = sourceList

    fun compareList(): MutableLiveData<List<ProductCompareData>> = compareList

    fun showDialogEvent(): MutableLiveData<Boolean> = showDialogEvent

    fun compareAddedEvent(): MutableLiveData<Boolean> = compareAddedEvent

    fun getRefreshEvent(): LiveData<String> = refreshEvent

    fun adapterTextEvent(): MutableLiveData<String> = adapterTextEvent

    fun getSelectedParam(): MutableLiveData<String> = selectedParam

    /** The compared products with their parameters, for params such as ppids. */
    suspend fun requestCompareList(params: Map<String, Any?>): Result<MutableList<ProductCompareData>> =
        repository.getCompareData(params)
}
