/*
 * Holds scan-cart screen state backed by ScanCartRepository. The cart list arrives through a
 * callback that posts a success or failure wrapper into cartListResult for observers. Count
 * updates and submit checks are suspend calls that return their Result directly to the caller.
 */
package com.ch999.cart.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.cart.repository.ScanCartRepository
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.data.BasketCountResult
import com.ch999.jiujibase.data.ScanCartListBean
import com.ch999.jiujibase.data.ScanCartSubmitCheckResult
import com.ch999.jiujibase.util.JsonResponseCallback
import okhttp3.Call

class ScanCartViewModel : ViewModel() {

    private val repository = ScanCartRepository()

    val cartListResult = MutableLiveData<BaseObserverData<ScanCartListBean>>()

    fun loadCartList(context: Context, cartKey: String, staffId: String, storeId: String) {
        repository.getCartList(
            cartKey = cartKey,
            staffId = staffId,
            storeId = storeId,
            callback = CartListCallback(context, this)
        )
    }

    suspend fun updateCount(id: Int, count: Int): Result<BasketCountResult> {
        return repository.updateCount(id, count)
    }

    suspend fun checkSubmit(baskets: String): Result<ScanCartSubmitCheckResult> {
        return repository.checkSubmit(baskets)
    }

    /**
     * Keeps a reference to the view model so that repository responses can write into its
     * LiveData.
     */
    class CartListCallback(
        context: Context,
        private val model: ScanCartViewModel
    ) : JsonResponseCallback<ScanCartListBean>(context) {

        override fun onSucc(response: ScanCartListBean, extra: String?, extraMsg: String?, id: Int) {
            // LiveData's value setter must run on the main thread, so this relies on the callback
            // being delivered there.
            model.cartListResult.value = BaseObserverData.obtainSuccData(response)
        }

        override fun onError(call: Call, e: Exception, id: Int) {
            // The failure carries only the exception's localized message, which can be null.
            model.cartListResult.value = BaseObserverData.obtainFailData(e.localizedMessage)
        }
    }
}
