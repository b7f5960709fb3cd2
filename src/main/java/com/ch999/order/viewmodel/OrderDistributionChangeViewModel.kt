/*
 * Runs three order delivery change requests through one lazily created OrderInvoiceRequest and
 * publishes each outcome to its own LiveData, wrapped as success data or as failure data. The
 * screen loads the current delivery details with fetchChangeAddressDetail, asks for an arrival
 * estimate for a chosen address with fetchAddressEstimateArriveTime, and submits the change with
 * modifyOrderAddress. On failure each LiveData gets the exception message, or an empty string when
 * there is none.
 */
package com.ch999.order.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.jiujibase.aacBase.BaseViewModel
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.order.model.bean.ChangeOrderDistributionEntity
import com.ch999.order.model.bean.OrderDistributionChangeResultBean
import com.ch999.order.model.bean.OrderExpressArriveTimeBean
import com.ch999.order.model.request.OrderInvoiceRequest
import com.ch999.order.view.OrderDistributionChangeActivity
import okhttp3.Call

class OrderDistributionChangeViewModel : BaseViewModel<OrderDistributionChangeActivity>() {

    // 获取变更订单地址详情
    val changeAddressDetailData =
        MutableLiveData<BaseObserverData<ChangeOrderDistributionEntity>>()
    /**
     * Holds the estimated arrival time for the address most recently queried.
     */
    val addressEstimateArriveTime = MutableLiveData<BaseObserverData<OrderExpressArriveTimeBean>>()
    // 确认变更
    val modifyAddressConfirmData = MutableLiveData<BaseObserverData<OrderDistributionChangeResultBean>>()
    /**
     * Built on first use and shared by all three requests.
     */
    private val orderControl by lazy { OrderInvoiceRequest() }

    override fun initialize() {

    }

    fun fetchAddressEstimateArriveTime(
        context: Context,
        orderId: String?,
        type: Int,
        addressId: Int,
        areaCode: Int,
        govOrderType: Int
    ) {
        // Unlike the other two requests, this callback is built from the caller's context rather
        // than from the top activity.
        orderControl.getEstimateArriveTime(
            context,
            orderId,
            type,
            addressId,
            areaCode,
            govOrderType,
            object :
                JsonResponseCallback<OrderExpressArriveTimeBean>(context) {
                override fun onSucc(
                    response: OrderExpressArriveTimeBean,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    addressEstimateArriveTime.value = BaseObserverData.obtainSuccData(response)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    // A null message becomes an empty string, so observers always receive text on
                    // failure.
                    addressEstimateArriveTime.value =
                        BaseObserverData.obtainFailData(e.message ?: "")
                }
            })
    }

    fun modifyOrderAddress(
        orderId: String?,
        orderType: Int,
        deliveryType: Int,
        addressId: Int = 0,
        shopId: Int = 0,
        consignee: String? = null,
        contactInfo: String? = null,
        syncRelatedOrder: Boolean = false
    ) {
        val params = JSONObject()
        params.put("orderId", orderId ?: "")
        params.put("orderType", orderType)
        params.put("deliveryType", deliveryType)
        // An address takes precedence over a shop: addressId 5 with shopId 3 sends only addressId,
        // and when both are zero or below neither is sent, only the base fields.
        if (addressId > 0) {
            params.put("addressId", addressId)
        } else if (shopId > 0) {
            params.put("shopId", shopId)
            // Consignee and contact details go only with a shop, and null values are sent as empty
            // strings.
            params.put("consignee", consignee ?: "")
            params.put("contactInfo", contactInfo ?: "")
        }
        // Sent on every request, false unless the caller asks for related orders to change too.
        params.put("syncRelatedOrder", syncRelatedOrder)
        // The callback is tied to whichever activity is on top when this call is made.
        orderControl.changeOrderAddress(
            params,
            object :
                JsonResponseCallback<OrderDistributionChangeResultBean>(ActivityUtils.getTopActivity()) {
                override fun onSucc(
                    response: OrderDistributionChangeResultBean,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    modifyAddressConfirmData.value = BaseObserverData.obtainSuccData(response)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    modifyAddressConfirmData.value = BaseObserverData.obtainFailData(e.message ?: "")
                }
            })
    }

    /**
     * Loads the current delivery details for the order, keyed by orderId and type.
     */
    fun fetchChangeAddressDetail(orderId: String?, type: Int) {
        orderControl.getChangeOrderAddressInfo(
            orderId,
            type,
            object :
                JsonResponseCallback<ChangeOrderDistributionEntity>(ActivityUtils.getTopActivity()) {
                override fun onSucc(
                    response: ChangeOrderDistributionEntity,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    changeAddressDetailData.value = BaseObserverData.obtainSuccData(response)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    changeAddressDetailData.value = BaseObserverData.obtainFailData(e.message ?: "")
                }
            })
    }
}
