/*
 * Reports how a chat was entered: a statistics event for the entrance, a position report for the
 * group, and uploads of the order or product being consulted. Uploads run in coroutines in the
 * host activity's lifecycle scope, via the base helper, so they are cancelled when that activity
 * is destroyed.
 */
package com.ch999.imjiuji.activity.view.helper

import androidx.lifecycle.lifecycleScope
import com.ch999.im.util.ChatSourceUtils
import com.ch999.im.util.IntentData
import com.ch999.im.util.OrderIntentData
import com.ch999.im.util.ProductIntentData
import com.ch999.im.util.ChatLogger
import com.ch999.imjiuji.activity.ChatParamProvider
import com.ch999.lib.common.extension.parseInt
import com.ch999.lib.statistics.Statistics2
import kotlinx.coroutines.launch

/**
 * @ClassName: IMChatReportHelper
 * @PackageName: com.ch999.imjiuji.activity.view.helper
 * @Description: 上报
 */
class IMChatReportHelper(paramProvider: ChatParamProvider):IMChatBaseHelper(paramProvider) {

    fun reportEntrance(data: IntentData){
        // A missing or empty fromType is reported as "default".
        Statistics2.reportEvent("chatEntrance", "", "进入在线客服",false,
            mapOf(
                "type" to data.fromType.orEmpty().ifEmpty { "default"},
                "id" to data.fromId.parseInt()))
    }

    fun enterGroupChat(){
        repository.reportPosition(activity.groupId)
    }

    fun reportOrder(orderData: OrderIntentData?) {
        if (orderData == null) return
        // Order types are mapped to a name before upload, while product types are sent unchanged.
        val fromType = ChatSourceUtils.fromTypeName(orderData.type)
        ChatLogger.log("上报咨询订单 fromType=${fromType}, fromId=${orderData.id}")
        lifecycleScope.launch {
            repository.uploadEntrance(fromType, orderData.id)
        }
    }

    fun reportProduct(productData: ProductIntentData?) {
        // With no product data, nothing is logged or uploaded.
        productData ?: return
        ChatLogger.log("上报咨询商品 fromType=${productData.type}, fromId=${productData.id}")
        lifecycleScope.launch {
            repository.uploadEntrance(productData.type, productData.id)
        }
    }


}
