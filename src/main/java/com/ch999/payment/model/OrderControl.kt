/*
 * Fetches one order's details over HTTP, reshapes the response into an OrderAssembliesEntity, and
 * posts it to a LiveData that the caller supplies. The entity holds an address, a contact line, a
 * product list and an ordered list of titled payment rows. queryOrder is the only public entry.
 * Type 3 sends a GET to the second-hand group endpoint, and every other type sends a POST to the
 * order detail endpoint with the type passed as "tab". On the detail path, tab 2 builds a single
 * repair product through fillWxOrderDetails, and any other tab goes through fillOrderDetails. No
 * state is kept between calls, and each response fills a freshly created entity.
 */
package com.ch999.payment.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.FeeLabelUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.payment.R
import com.ch999.payment.model.bean.GoodProductsEntity
import com.ch999.payment.model.bean.OrderAssembliesEntity
import com.ch999.payment.model.bean.OrderPayInfoEntity
import com.gardevex.baselib.http.HttpClient
import app.userinfo.AppUrls
import okhttp3.Call

/**
 * 二手优品相关详情
 * 维修相关详情
 */
class OrderControl {
    /**
     * Blanks only the exact text "0.00", so callers can skip zero-value discount rows by testing
     * for emptiness. Any other spelling of zero, such as "0" or "0.0", is returned unchanged and
     * would still produce a row.
     */
    private fun hideZeroAmount(value: String): String {
        return if ("0.00" == value) "" else value
    }
    private fun queryGoodProducts(
        orderId: String,
        data: MutableLiveData<BaseObserverData<OrderAssembliesEntity>>
    ) {
        // Both the request and its callback are given the activity that is on top when the call is
        // made.
        HttpClient().get()
            .url(AppUrls.getUrlWWW() + "/hsapi/vueapi/GetSecondHandGroupSubDetail")
            .addParam("subid", orderId)
            .tag(ActivityUtils.getTopActivity())
            .build()
            .execute(
                object : JsonResponseCallback<GoodProductsEntity>(ActivityUtils.getTopActivity()) {
                    // Copies the second-hand order response into the display model and finishes by
                    // posting it as success data.
                    override fun onSucc(entity: GoodProductsEntity, msg: String?, msgCode: String?, id: Int) {
                        val orderInfos = OrderAssembliesEntity()
                        // Running total of item quantities, used later for the product-count
                        // payment row.
                        var count = 0
                        // A delivery value of 1 takes the shop's area address and name/phone. Any
                        // other value, or a null address, takes the express branch. With a null
                        // address, the express branch leaves the address null and sets
                        // contactPerson to "null null", because null.toString() and string
                        // concatenation both render null as "null".
                        if (entity.address != null && entity.address!!.delivery == 1){
                            orderInfos.address = entity.address?.shop?.area?.areaAddress
                            orderInfos.contactPerson = (entity.address?.shop?.area?.areaName.toString() +
                                    " " + entity.address?.shop?.area?.areaPhone)
                        }else{
                            orderInfos.address = entity.address?.express?.address
                            orderInfos.contactPerson = (entity.address?.express?.consignee.toString() +
                                    " " + entity.address?.express?.phone)
                        }
                        // Stays null when the response has no productList, so the result's
                        // productList is null rather than an empty list.
                        var productInfos: ArrayList<OrderAssembliesEntity.ProductInfoBean>? = null
                        entity.productList?.let{
                            productInfos = ArrayList(it.size)
                            for (bean in it){
                                // For example, two products with counts 1 and 3 leave count at 4,
                                // which is shown as "4件".
                                count += bean.count
                                OrderAssembliesEntity.ProductInfoBean()?.let{item->
                                    item.productImg = bean.image
                                    // Name and specifications are joined with no separator.
                                    item.productName = bean.name + bean.specifications
                                    if (bean.config?.isNotEmpty() == true){
                                        item.productDescriptions = "配置：" + bean.config
                                    }
                                    // A null price is turned into an empty string before
                                    // formatting.
                                    item.productPrice = PririlixCommonUtils.formatDoublePrice(bean.price?: "")
                                    item.productNumbes = "x" + bean.count
                                    // A null or empty type name is replaced by the default label.
                                    item.typeName = if ((bean.typeName.isNullOrEmpty())) "二手良品" else bean.typeName
                                    // When the product's own order id parses to 0.0, the QR code
                                    // and order id come from the order-level record instead of the
                                    // product.
                                    if (PririlixCommonUtils.parseDoubleSafe(bean?.orderId) == 0.0){
                                        item.qrCode = entity.orderRecord?.qrCode
                                        item.orderId = entity.orderRecord?.orderId
                                    }else{
                                        item.qrCode = bean?.qrCode
                                        item.orderId = bean?.orderId
                                    }
                                    productInfos?.add(item)
                                }
                            }
                        }
                        // Only the last product is flagged with line = true, and only when the
                        // list is non-empty.
                        if (productInfos?.isNotEmpty() == true){
                            productInfos?.last()?.let{
                                it.line = true
                            }
                        }
                        orderInfos.productList = productInfos

                        // The order of the adds below is the display order: distribution, total
                        // amount, item count, then the optional discount rows, then a closing
                        // description row.
                        var payInfos = ArrayList<OrderAssembliesEntity.PayInfoBean>()
                        OrderAssembliesEntity.PayInfoBean()?.let {
                            it.title =  StringUtils.getString(R.string.distribution)
                            it.content = entity.orderRecord?.delivery
                            payInfos?.add(it)
                        }

                        OrderAssembliesEntity.PayInfoBean()?.let {
                            it.title = StringUtils.getString(R.string.order_total_amount)
                            it.content = "¥" + PririlixCommonUtils.formatDoublePrice(entity.payInfo?.totalPrice?: "")
                            payInfos?.add(it)
                        }
                        OrderAssembliesEntity.PayInfoBean()?.let {
                            it.title = StringUtils.getString(R.string.product_numbers)
                            it.content = "$count" + "件"
                            payInfos?.add(it)
                        }
                        // A discount row is added only when the formatted value is neither empty
                        // nor exactly "0.00". For example, "12.50" gives the content "-¥12.50".
                        PririlixCommonUtils.formatDoublePrice(entity.payInfo?.discountPrice?: "")?.let{
                            if (hideZeroAmount(it)?.isNotEmpty() == true){
                                OrderAssembliesEntity.PayInfoBean()?.let {content->
                                    content.title = StringUtils.getString(R.string.discount_price_title)
                                    content.content = "-¥${hideZeroAmount(it)}"
                                    payInfos.add(content)
                                }
                            }
                        }
                        // The integral discount follows the same skip-if-zero rule as the discount
                        // row above.
                        PririlixCommonUtils.formatDoublePrice(entity.payInfo?.integralDiscount?: "")?.let{
                            if (hideZeroAmount(it)?.isNotEmpty() == true){
                                OrderAssembliesEntity.PayInfoBean()?.let {content->
                                    content.title = StringUtils.getString(R.string.integral_discount_price)
                                    content.content = "-¥${hideZeroAmount(it)}"
                                    payInfos.add(content)
                                }
                            }
                        }

                        // This closing row has no title, only the payment description, and it
                        // becomes an empty string when the description is null.
                        OrderAssembliesEntity.PayInfoBean()?.let {
                            it.content = entity.payInfo?.payDescription ?: ""
                            payInfos.add(it)
                        }
                        orderInfos.orderPayInfo = payInfos
                        // Uses setValue, which LiveData only accepts on the main thread.
                        data.value = BaseObserverData.obtainSuccData(orderInfos)
                    }
                    override fun onError(call: Call, e: Exception, id: Int) {
                        // The failure carries the exception's message, which may be null.
                        data.value = BaseObserverData.obtainFailData(e?.message)
                    }
                }
            )
    }

    /**
     * Handles every type except 3. The type arrives as tab and is sent as an int parameter, and
     * the same value later chooses the filler.
     */
    private fun queryOrderDetail(
        orderId: String,
        tab: Int,
        data: MutableLiveData<BaseObserverData<OrderAssembliesEntity>>
    ) {
        HttpClient().post()
            .url(AppUrls.getUrlPrefix() + "order/detail/v2")
            .addParam("orderId", orderId)
            .addIntParam("tab", tab)
            .tag(ActivityUtils.getTopActivity())
            .build()
            .execute(
                object : JsonResponseCallback<OrderPayInfoEntity>(ActivityUtils.getTopActivity()) {
                    // Both fillers write into the same fresh entity before it is posted.
                    override fun onSucc(entity: OrderPayInfoEntity, msg: String?, msgCode: String?, id: Int) {
                        val orderInfos = OrderAssembliesEntity()
                        // Tab 2 is the repair layout; every other tab uses the regular goods
                        // layout.
                        if (tab == 2){ //维修
                            fillWxOrderDetails(entity, orderInfos, orderId)
                        }else{
                            fillOrderDetails(entity, orderInfos)
                        }
                        data.value = BaseObserverData.obtainSuccData(orderInfos)
                    }
                    override fun onError(call: Call, e: Exception, id: Int) {
                        data.value = BaseObserverData.obtainFailData(e?.message)
                    }
                }
            )
    }

    /**
     * 商品信息
     */
    private fun fillOrderDetails(
        entity: OrderPayInfoEntity,
        orderInfos: OrderAssembliesEntity
    ) {
        // Uses the same address rule as the second-hand path: delivery 1 means shop pickup, and
        // anything else falls back to the express fields.
        if (entity?.address != null && entity.address!!.delivery == 1){
            orderInfos?.address = entity?.address?.shop?.area?.areaAddress
            orderInfos?.contactPerson = (entity?.address?.shop?.area?.areaName.toString() +
                    " " + entity?.address?.shop?.area?.areaPhone)
        }else{
            orderInfos?.address = entity?.address?.express?.address
            orderInfos?.contactPerson = (entity?.address?.express?.consignee.toString() +
                    " " + entity?.address?.express?.phone)
        }

        // The list is created here, so the following orderPayInfo?.let blocks always run, and
        // their rows appear in the order they are added.
        orderInfos.orderPayInfo = ArrayList()
        orderInfos?.orderPayInfo?.let {
            OrderAssembliesEntity.PayInfoBean()?.let {info ->
                info.title = StringUtils.getString(R.string.distribution)
                info.content = entity?.orderRecord?.delivery
                orderInfos?.orderPayInfo?.add(info)
            }
        }

        orderInfos?.orderPayInfo?.let {
            OrderAssembliesEntity.PayInfoBean()?.let {info ->
                info.title = StringUtils.getString(R.string.order_total_amount)
                // Formats the server's total price text directly, unlike the second-hand path,
                // which substitutes "" for null.
                info.content = "¥" + PririlixCommonUtils.formatDoublePrice(entity?.payInfo?.totalPriceText)
                orderInfos?.orderPayInfo?.add(info)
            }
        }

        orderInfos?.orderPayInfo?.let {
            OrderAssembliesEntity.PayInfoBean()?.let {info ->
                info.title = StringUtils.getString(R.string.product_numbers)
                // The count is the server's totalCount rather than a sum over the product list,
                // and a null value shows as "null件".
                info.content = "${entity?.totalCount}" + "件"
                orderInfos?.orderPayInfo?.add(info)
            }
        }

        // The trade-in recovery discount row appears only when its formatted amount is not "0.00"
        // or empty.
        PririlixCommonUtils.formatDoublePrice(entity?.payInfo?.recoverDiscountText)?.let{ price ->
            if (hideZeroAmount(price)?.isNotEmpty() == true){
                orderInfos?.orderPayInfo?.let {
                    OrderAssembliesEntity.PayInfoBean()?.let {info ->
                        info.title = StringUtils.getString(R.string.oldRecover)
                        info.content = "-¥${hideZeroAmount(price)}"
                        orderInfos?.orderPayInfo?.add(info)
                    }
                }
            }
        }

        entity?.payInfo?.let { payInfo ->
            orderInfos?.orderPayInfo?.let {
                // A positive expressFee shows the formatted fee. Otherwise the free-shipping text
                // is shown only if it is non-empty, so a zero fee with no text adds no freight
                // row.
                if (payInfo.expressFee > 0){
                    OrderAssembliesEntity.PayInfoBean()?.let {info ->
                        info.title = "运费"
                        info.content = "¥" + PririlixCommonUtils.formatDoublePrice(payInfo.expressFee.toString())
                        orderInfos?.orderPayInfo?.add(info)
                    }
                }else{
                    if (payInfo.freeFeeText?.isNotEmpty() == true){
                        OrderAssembliesEntity.PayInfoBean()?.let {info ->
                            info.title = "运费"
                            info.content = payInfo.freeFeeText
                            orderInfos?.orderPayInfo?.add(info)
                        }
                    }
                }
            }
        }
        // The discount and integral discount rows use the same zero-skipping rule, placed after
        // the freight row.
        PririlixCommonUtils.formatDoublePrice(entity?.payInfo?.discountPriceText)?.let{ price ->
            if (hideZeroAmount(price)?.isNotEmpty() == true){
                orderInfos?.orderPayInfo?.let {
                    OrderAssembliesEntity.PayInfoBean()?.let {info ->
                        info.title = StringUtils.getString(R.string.discount_price_title)
                        info.content = "-¥${hideZeroAmount(price)}"
                        orderInfos?.orderPayInfo?.add(info)
                    }
                }
            }
        }
        PririlixCommonUtils.formatDoublePrice(entity?.payInfo?.integralDiscountText)?.let{ price ->
            if (hideZeroAmount(price)?.isNotEmpty() == true){
                orderInfos?.orderPayInfo?.let {
                    OrderAssembliesEntity.PayInfoBean()?.let {info ->
                        info.title = StringUtils.getString(R.string.integral_discount_price)
                        info.content = "-¥${hideZeroAmount(price)}"
                        orderInfos?.orderPayInfo?.add(info)
                    }
                }
            }
        }
        // Formatting happens only when the text is non-null. The row's title and subtitle come
        // from the server's description fields rather than from string resources.
        entity?.payInfo?.govDiscountPriceText?.let{
            PririlixCommonUtils.formatDoublePrice(it)
        }?.let{ price ->
            if (hideZeroAmount(price)?.isNotEmpty() == true){
                orderInfos?.orderPayInfo?.let {
                    OrderAssembliesEntity.PayInfoBean()?.let {info ->
                        info.title = entity?.payInfo?.govDiscountPriceDescText
                        info.subTitle = entity?.payInfo?.govDiscountPriceTextTip
                        info.content = "-¥${hideZeroAmount(price)}"
                        orderInfos?.orderPayInfo?.add(info)
                    }
                }
            }
        }
        // This row needs both a non-zero formatted amount and a non-empty description text,
        // because the description becomes the row's title.
        entity?.payInfo?.shopSubsidyAmountPriceText?.let{
            PririlixCommonUtils.formatDoublePrice(it)
        }?.let{ price ->
            if (hideZeroAmount(price)?.isNotEmpty() == true &&  entity?.payInfo?.shopSubsidyAmountPriceDescText?.isNotEmpty()  == true){
                orderInfos?.orderPayInfo?.let {
                    OrderAssembliesEntity.PayInfoBean()?.let {info ->
                        info.title = entity?.payInfo?.shopSubsidyAmountPriceDescText
                        info.content = "-¥${hideZeroAmount(price)}"
                        orderInfos?.orderPayInfo?.add(info)
                    }
                }
            }
        }

        orderInfos?.orderPayInfo?.let {
            OrderAssembliesEntity.PayInfoBean()?.let {
                // The closing row prefers govLastPayDescription and falls back to payDescription,
                // then to an empty string.
                it.content = if (entity?.payInfo?.govLastPayDescription.isNullOrEmpty())
                    (entity?.payInfo?.payDescription ?: "") else entity?.payInfo?.govLastPayDescription
                orderInfos?.orderPayInfo?.add(it)
            }
        }

        // Products are built after the payment rows. Unlike the second-hand path, typeName is
        // copied with no default and afterSaleWarranty is carried over.
        var productInfos: ArrayList<OrderAssembliesEntity.ProductInfoBean>? = null
        entity.productList?.let{
            productInfos = ArrayList(it.size)
            for (bean in it){
                OrderAssembliesEntity.ProductInfoBean()?.let{ item->
                    item.productImg = bean.image
                    item.productName = bean.name + bean.specifications
                    if (bean.config?.isNotEmpty() == true){
                        item.productDescriptions = "配置：${bean.config}"
                    }
                    item.productPrice = PririlixCommonUtils.formatDoublePrice(bean.priceText)
                    item.productNumbes = "x${bean.count}"
                    item.typeName = bean?.typeName
                    item.afterSaleWarranty = bean?.afterSaleWarranty
                    // Uses the same order-id fallback as the second-hand path: a product order id
                    // that parses to 0.0 borrows the order record's QR code and order id.
                    if (PririlixCommonUtils.parseDoubleSafe(bean?.orderId) == 0.0){
                        item.qrCode = entity.orderRecord?.qrCode
                        item.orderId = entity.orderRecord?.orderId
                    }else{
                        item.qrCode = bean?.qrCode
                        item.orderId = bean?.orderId
                    }
                    productInfos?.add(item!!)
                }
            }
        }
        // Marks only the last product's line flag.
        if (productInfos?.isNotEmpty() == true){
            productInfos?.last()?.let{
                it.line = true
            }
        }
        orderInfos.productList = productInfos
    }

    /**
     * 维修
     */
    private fun fillWxOrderDetails(
        entity: OrderPayInfoEntity,
        orderInfos: OrderAssembliesEntity,
        orderId: String
    ) {
        // Exactly one product is always produced, even when wxInfo is null, in which case its
        // fields are left null.
        var productInfos: ArrayList<OrderAssembliesEntity.ProductInfoBean>? = ArrayList()
        OrderAssembliesEntity.ProductInfoBean()?.let {
            it.productName = entity?.wxInfo?.phoneModel
            it.productImg = entity?.wxInfo?.image
            // Adds the warranty status with its label only when the status is non-empty.
            if (entity?.wxInfo?.warrantyStatus?.isNotEmpty() == true){
                it.productDescriptions = "保修状态：" +  entity?.wxInfo?.warrantyStatus
            }
            if (entity?.wxInfo?.imei?.isNotEmpty() == true){
                // The IMEI text is stored in the productPrice field, so it shows where the goods
                // layout shows a price.
                it.productPrice = "IMEI："  + entity?.wxInfo?.imei
            }
            // As the only item, this product is also the last one, so its line flag is set
            // directly.
            it.line = true
            // Falls back to the orderId the caller passed when the order record gives none.
            it.orderId = entity?.orderRecord?.orderId ?: orderId
            it.qrCode = entity?.orderRecord?.qrCode
            productInfos?.add(it)
        }
        orderInfos.productList = productInfos


        orderInfos.orderPayInfo = ArrayList()
        orderInfos.orderPayInfo?.let {
            OrderAssembliesEntity.PayInfoBean()?.let {info ->
                info?.title = StringUtils.getString(R.string.repairPrice)
                // The first repair payment row is always the repair price, formatted from
                // wxInfo.totalPrice.
                info?.content = "¥${PririlixCommonUtils.formatDoublePrice(entity?.wxInfo?.totalPrice)}"
                orderInfos?.orderPayInfo?.add(info!!)
            }
        }

        // This row is added whenever the formatted value is non-empty. There is no hideZeroAmount
        // check here, so "0.00" would still produce "-¥0.00".
        PririlixCommonUtils.formatDoublePrice(entity?.wxInfo?.youhuiPrice)?.let{ price ->
            if (price.isNotEmpty()){
                orderInfos?.orderPayInfo?.let {
                    OrderAssembliesEntity.PayInfoBean()?.let {info ->
                        info.title = "已优惠"
                        info.content = "-¥${price}"
                        orderInfos?.orderPayInfo?.add(info)
                    }
                }
            }
        }
        // The service-price deduction row uses the same non-empty-only rule.
        PririlixCommonUtils.formatDoublePrice(entity?.wxInfo?.servicePrice)?.let{ price ->
            if (price.isNotEmpty()){
                orderInfos?.orderPayInfo?.let {
                    OrderAssembliesEntity.PayInfoBean()?.let {info ->
                        info.title = "${FeeLabelUtils.getFeeLabel()}抵扣"
                        info.content = "-¥${price}"
                        orderInfos?.orderPayInfo?.add(info)
                    }
                }
            }
        }

        // This closing row has no title. It is always added, and its content depends on whether
        // payDescription is present.
        OrderAssembliesEntity.PayInfoBean()?.let {
            // Without a payDescription, the content falls back to a fixed prefix plus
            // wxInfo.price, appended as-is without formatting.
            it.content = if (entity?.wxInfo?.payDescription.isNullOrEmpty()) "需付款：￥" +  entity?.wxInfo?.price  else entity?.wxInfo?.payDescription
            orderInfos?.orderPayInfo?.add(it)
        }
    }

    /**
     * type => 2 维修 3 二手优品，其余按订单详情查询
     */
    fun queryOrder(
        orderId: String,
        type: Int,
        orderLiveData: MutableLiveData<BaseObserverData<OrderAssembliesEntity>>
    ) {
        // Type 3 is the only type routed to the second-hand endpoint. Every other value, including
        // 2, is passed through as the tab of the detail request.
        if (type == 3){ //二手优品
            queryGoodProducts(orderId, orderLiveData)
        }else{
            queryOrderDetail(orderId, type, orderLiveData)
        }
    }
}
