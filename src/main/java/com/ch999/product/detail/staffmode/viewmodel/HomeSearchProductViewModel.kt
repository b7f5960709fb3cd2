/*
 * Exposes three suspend calls that forward their arguments to HomeSearchProductRepository and
 * return its Result unchanged. Callers must run them in a coroutine and handle failures
 * themselves.
 */
package com.ch999.product.detail.staffmode.viewmodel

import androidx.lifecycle.ViewModel
import com.ch999.product.detail.staffmode.model.data.ProductLostTagListData
import com.ch999.product.detail.staffmode.model.data.ProductPackageData
import com.ch999.product.detail.staffmode.model.repository.HomeSearchProductRepository

/**
 * 首页找货商品ViewModel
 */
class HomeSearchProductViewModel(
    private val repository: HomeSearchProductRepository = HomeSearchProductRepository()
) : ViewModel() {

    /**
     * 获取挂失标记列表
     */
    suspend fun getLostTagListData(): Result<ProductLostTagListData> {
        return repository.getLostTagListData()
    }

    /**
     * 新增挂失登记
     */
    suspend fun addLostRegister(params: Map<String, Any?>): Result<Any> {
        // The params map is passed through as-is; no keys are checked or added here.
        return repository.addLostRegister(params)
    }

    /**
     * 获取商品包装数据
     */
    suspend fun getProductPackageData(
        ppid: String?,
        areaId: String?
    ): Result<ProductPackageData> {
        // A null ppid or areaId is forwarded without checks.
        return repository.getProductPackageData(ppid, areaId)
    }
}
