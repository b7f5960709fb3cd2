package com.ch999.cart.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.data.DiyBasketData
import com.ch999.jiujibase.request.PririlixCommonRepository

/**
 * Backs the cart tab: the DIY basket shown above the cart list, loaded through the common
 * repository and delivered through LiveData.
 */
class CartViewModel : ViewModel() {

    private val repository = PririlixCommonRepository()

    val diyBasketData = MutableLiveData<BaseObserverData<DiyBasketData>>()

    fun loadDiyBasket(context: Context) {
        repository.fetchBasketCount(context, diyBasketData)
    }
}
