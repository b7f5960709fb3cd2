/*
 * Exposes a LiveData for a staff WeChat refresh result. refreshWeChatResult passes the staff id
 * and that LiveData to a lazily created StaffHomeRepository, so the result arrives through the
 * LiveData rather than a return value.
 */
package com.ch999.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.order.model.bean.WeChatRefreshResultBean
import com.ch999.order.model.request.StaffHomeRepository

class StaffQrCodeViewModel : ViewModel() {
    private val repository by lazy {
        StaffHomeRepository()
    }

    val weChatRefreshResult = MutableLiveData<Result<WeChatRefreshResultBean>>()

    fun refreshWeChatResult(staffId: String) {
        repository.refreshWeChat(staffId, weChatRefreshResult)
    }

}
