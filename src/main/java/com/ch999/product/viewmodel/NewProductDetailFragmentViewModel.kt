package com.ch999.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ch999.product.data.ProDetailFloorBean

/**
 * The newer detail fragment's view model: adds the recommended products' waterfall floors
 * (whether the list is over, and the floors to append).
 */
class NewProductDetailFragmentViewModel : ProductDetailFragmentViewModel() {
    val recommendProLiveData = MutableLiveData<Pair<Boolean, List<ProDetailFloorBean>>?>()
}
