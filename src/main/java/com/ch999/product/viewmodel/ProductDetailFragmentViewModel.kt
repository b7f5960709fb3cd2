package com.ch999.product.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.commonModel.ProvinceData
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProCityDetailEntity
import com.ch999.product.data.ProDetailGiftStock
import com.ch999.product.data.ProDetailStockStore
import com.ch999.product.data.ProductDetailDetailEntity
import com.ch999.product.data.ProductLiveAddress
import com.ch999.product.data.PromotionCouponBean
import com.ch999.product.data.ShopListData

/**
 * The product detail fragment's view model: each detail request's callback posts its outcome into
 * one of these LiveData. While the model is inactive (cleared), cached copies are no longer
 * published; isCacheEnabled says whether cached city data may be shown at all.
 */
open class ProductDetailFragmentViewModel : ViewModel() {
    var isActive = true
        private set
    private val cacheEnabled = true

    private val staticLiveData = MutableLiveData<BaseObserverData<DetailStaticEntity>>()
    private val cityDetailData = MutableLiveData<BaseObserverData<ProCityDetailEntity>>()
    private val stockInfoLiveData = MutableLiveData<BaseObserverData<ProDetailStockStore>>()
    private val indexedBooleanLiveData = MutableLiveData<Result<Pair<Int, Boolean>>>()
    private val detailLiveData = MutableLiveData<ProductDetailDetailEntity>()
    private val noCacheLiveData = MutableLiveData<BaseObserverData<DetailNoCacheEntity>>()
    private val giftStockLiveData = MutableLiveData<Result<MutableList<ProDetailGiftStock>>>()
    private val guessYouLikeData = MutableLiveData<ProCityDetailEntity.GuessYouLike?>()
    private val liveAddressLiveData = MutableLiveData<BaseObserverData<ProductLiveAddress>>()
    private val productSkusData = MutableLiveData<BaseObserverData<List<ProductSkusBean>>>()
    private val promotionCouponData = MutableLiveData<Result<List<PromotionCouponBean>>>()
    private val provinceData = MutableLiveData<Map<String, Any>>()
    private val responseStringData = MutableLiveData<BaseObserverData<String>>()
    private val shopListData = MutableLiveData<BaseObserverData<ShopListData>>()

    fun staticLiveData() = staticLiveData
    fun cityDetailData() = cityDetailData
    fun stockInfoLiveData() = stockInfoLiveData
    fun indexedBooleanLiveData() = indexedBooleanLiveData
    fun detailLiveData() = detailLiveData
    fun noCacheLiveData() = noCacheLiveData
    fun giftStockLiveData() = giftStockLiveData
    fun guessYouLikeData() = guessYouLikeData
    fun liveAddressLiveData() = liveAddressLiveData
    fun productSkusData() = productSkusData
    fun promotionCouponData() = promotionCouponData
    fun provinceData() = provinceData
    fun responseStringData() = responseStringData
    fun shopListData() = shopListData

    fun isCacheEnabled() = cacheEnabled

    override fun onCleared() {
        isActive = false
        super.onCleared()
    }

    companion object {
        /**
         * Publishes the stock/price part of a product's detail, marking whether it came from the
         * local copy (and when that copy was read) or from the network.
         */
        @JvmStatic
        fun updateNoCacheDetail(model: ProductDetailFragmentViewModel, productId: String, entity: DetailNoCacheEntity, isCache: Boolean) {
            entity.setIsLocalCache(isCache)
            if (isCache) entity.localRetrieveTime = System.currentTimeMillis()
            model.noCacheLiveData.value = BaseObserverData.obtainSuccData(entity, isCache)
        }
    }
}
