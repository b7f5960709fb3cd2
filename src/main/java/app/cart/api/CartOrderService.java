/*
 * Groups the cart and order-confirmation server calls: adding to the basket, loading and caching
 * the confirm page, fetching stock and delivery data, submitting the order, then checking pay
 * state and lottery gifts. Each method except forwardRequest builds one HttpClient request and
 * delivers its result only through the supplied callback, so nothing is returned directly. The
 * Context given to the constructor serves as the request tag and the BaseInfo source wherever a
 * method has no Context parameter; methods that take one use their own. forwardRequest alone goes
 * through the ApiRequests helper created in the constructor.
 */
package app.cart.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ch999.cart.model.AppointmentTextEntity;
import com.ch999.cart.model.CartConfirmOrderEntity;
import com.ch999.cart.model.CheckGovAddressResultBean;
import com.ch999.cart.model.CommitOrderEntity;
import com.ch999.cart.model.GoodProductLimitReturnBean;
import com.ch999.cart.model.LotteryGiftBean;
import com.ch999.cart.model.LotteryResultBean;
import com.ch999.cart.model.OrderPayStateEntity;
import com.ch999.cart.model.ReservationTypeEntity;
import com.ch999.cart.model.StockStateTimeData;
import com.ch999.cart.model.SubStatusByNewSubId;
import com.ch999.jiujibase.RxTools.location.LocationProvider;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.ResponseCallback;
import app.userinfo.AppUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车-订单相关接口
 */
public class CartOrderService {

    /**
     * Created once per service and used only by forwardRequest.
     */
    private ApiRequests apiRequests;
    /**
     * Default request tag and BaseInfo source for every method that has no Context parameter of
     * its own.
     */
    private Context context;

    public CartOrderService(Context context) {
        this.apiRequests = new ApiRequests();
        this.context = context;
    }

    /**
     * The type argument is sent as count and isOperation as sourceType, so callers pass the
     * quantity in type.
     */
    public void addToBasket(Context context, String ppid, String isOperation, int type, ResultValidatingCallback<String> callback) {
        new HttpClient().post().url(AppUrls.getBaseUrl() + "tmpBasket/buy/v5").tag(context).addParam("ppid", ppid).addParam("count", type).addParam("sourceType", isOperation).build().execute(callback);
    }

    public void checkGovAddress(Context context, int addressId, String orderId, JsonResponseCallback<CheckGovAddressResultBean> callback) {
        // The result comes back through a JsonResponseCallback, not the ResultValidatingCallback
        // most other calls use.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "order/checkGovAddress/v1").addParam("addressId", addressId).addParam("orderId", orderId).tag(context).build().execute(callback);
    }

    /**
     * Takes no Context, so the request is tagged with the one stored by the constructor.
     */
    public void checkHavePayPwd(ResultValidatingCallback<Boolean> callback) {
        new HttpClient().get().url(AppUrls.getBaseUrl() + "order/checkHavePayPwd/v1").tag(context).build().execute(callback);
    }

    /**
     * Flattens the entity into one form map, one key per field. Values passed through
     * String.valueOf or + "" are always sent as text, and a null object among them becomes the
     * string null; all other fields are put in as they are.
     */
    public void submitOrder(CommitOrderEntity commitOrderEntity, ResponseCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("id", commitOrderEntity.id);
        params.put("distribution", commitOrderEntity.distribution); // 配送方式
        params.put("address", commitOrderEntity.address); // 收货地址
        params.put("store", commitOrderEntity.store); // 自提提货点id
        params.put("pay", String.valueOf(commitOrderEntity.pay));  // 支付方式
        params.put("splitOrder", String.valueOf(commitOrderEntity.splitOrder)); // 是否拆单


        params.put("appointArriveTime", commitOrderEntity.appointArriveTime); // 预约送货时间
        params.put("appointToShopTime", commitOrderEntity.appointToShopTime); // 预约到店时间
        params.put("appointToShopPhone", commitOrderEntity.appointToShopPhone); // 预约到店电话
        params.put("appointToShopName", commitOrderEntity.appointToShopName); // 预约到店姓名

        params.put("backup", commitOrderEntity.backup); // 备注
        // 优惠券
        params.put("coupon", commitOrderEntity.coupon);

        // 抵扣信息
        // 积分
        params.put("integral", commitOrderEntity.integral + "");
        params.put("integralUse", commitOrderEntity.integralUse + "");
        // 玉米
        params.put("pririlixCorn", commitOrderEntity.pririlixCorn);
        // 余额
        params.put("balance", commitOrderEntity.balance);

        params.put("verify", commitOrderEntity.verify);

        // 操作库位信息
        params.put("stockPosition", commitOrderEntity.stockPosition);
        // 支付密码
        params.put("payPwd", commitOrderEntity.payPwd);
        // 支付类型
        params.put("type", commitOrderEntity.type);
        params.put("ch999_id", commitOrderEntity.ch999_id);
        params.put("shareCode", commitOrderEntity.shareCode);
        // 是否开启快送
        params.put("selectFastSend", commitOrderEntity.selectFastSend + "");
        // 是否开启极速配送
        params.put("selectExpedited", commitOrderEntity.selectExpedited + "");

        params.put("actualFee", commitOrderEntity.actualFee);
        // 回收基金信息
        params.put("selectRecover", String.valueOf(commitOrderEntity.selectRecover));

        params.put("useMemberInterest", String.valueOf(commitOrderEntity.useMemberInterest));

        params.put("selectStreetPickUp", String.valueOf(commitOrderEntity.selectStreetPickUp));

        params.put("selectQuickPickUp", String.valueOf(commitOrderEntity.selectQuickPickUp));

        params.put("selectTradeInTheOld", String.valueOf(commitOrderEntity.selectTradeInTheOld));



        // The entity field notUseHalfPriceIds is sent under the key halfPriceRepurchaseNotUsedIds.
        params.put("halfPriceRepurchaseNotUsedIds", commitOrderEntity.notUseHalfPriceIds);

        // Starts as empty text so the key is always present. When basket ids exist, their
        // String.valueOf form is sent instead; for a List holding 12 and 15, that is "[12, 15]".
        String yearPackageInfo = "";
        if (commitOrderEntity.getBasketIds() != null) yearPackageInfo = String.valueOf(commitOrderEntity.getBasketIds());
        params.put("yearPackageInfo", yearPackageInfo);

        params.put("invoiceTitle", commitOrderEntity.invoiceTitle);

        params.put("invoiceIdCard", commitOrderEntity.invoiceIdCard);

        params.put("invoiceReceivedEmail", commitOrderEntity.invoiceReceivedEmail);

        params.put("invoiceContactMobile", commitOrderEntity.invoiceContactMobile);

        params.put("realNameId", commitOrderEntity.realNameId);

        // Position is read from the stored Context's BaseInfo at submit time, not from the entity.
        params.put("position", BaseInfo.getInstance(context).getInfo().getLngLatStr());

        params.put("useStateSubsidy", String.valueOf(commitOrderEntity.useStateSubsidy));

        // Every value goes as a form parameter of a single POST. The raw String response goes to a
        // plain ResponseCallback, unlike the validating callbacks used elsewhere.
        new HttpClient().post().url(AppUrls.getBaseUrl() + "order/submitOrder/v1").addParams(params).tag(context).build().execute(callback);
    }


    /**
     * 订单信息
     */
    public void confirmOrder(String type, String id, boolean isSelectRecover, String exceptDate, String exceptTime, String dis, ResultValidatingCallback<CartConfirmOrderEntity> callback) {
        // type and id become path segments, so type 1 and id 88 give order/confirm/1/88/v3. The
        // argument exceptDate is sent as deliveryType, exceptTime as storeId and dis as addressId,
        // and callers must pass them with those meanings.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "order/confirm/" + type + "/" + id + "/v3")
                .addParam("position", BaseInfo.getInstance(context).getInfo().getLngLatStr())
                .addParam("selectRecover", isSelectRecover)
                .addParam("deliveryType", exceptDate)
                .addParam("storeId", exceptTime)
                .addParam("addressId", dis)
                .tag(context)
                .build().execute(callback);
    }

    /**
     * Sent as a JSON body built from a map, with the whole AddressBean nested under address,
     * instead of as form fields.
     */
    public void confirmOrderAddress(String orderId, String orderType, int type, AddressBean address, ResultValidatingCallback<AddressBean> callback) {
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        hashMap.put("orderType", orderType);
        hashMap.put("type", type);
        hashMap.put("address", address);
        new HttpClient().postJson().url(AppUrls.getBaseUrl() + "order/confirmOrderAddress/v1").jsonObject(hashMap).tag(context).build().execute(callback);
    }

    /**
     * Saves the current confirm-page choices on the server as one JSON string. Unlike the other
     * calls, it sets no request tag.
     */
    public void cacheConfirmOrder(String type, String id, String distribution, int pay, String appointToShopPhone, String appointToShopName, String address, String store, ResultValidatingCallback<String> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("id", id);
        jsonObject.put("distribution", distribution);// 配送方式
        jsonObject.put("pay", pay); // 支付方式
        jsonObject.put("appointToShopPhone", appointToShopPhone); // 预约到店电话
        jsonObject.put("appointToShopName", appointToShopName); // 预约到店姓名
        jsonObject.put("address", address); // 收货地址
        jsonObject.put("store", store); // 自提提货点id
        new HttpClient().postJson().url(AppUrls.getBaseUrl() + "order/confirmOrderCache/v1").jsonString(jsonObject.toJSONString()).build().execute(callback);
    }

    public void getGoodProductLimitReturn(ResultValidatingCallback<GoodProductLimitReturnBean> callback) {
        new HttpClient().get().url(AppUrls.getBaseUrl() + "user/getGoodProductLimitReturn/v2").tag(context).build().execute(callback);
    }

    /**
     * 政务地址
     */
    public void getGovAddressList(Context context, ResultValidatingCallback<List<AddressBean>> callback) {
        // Both address lists send the user id from the BaseInfo of the Context argument, not from
        // the stored Context.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "order/getGovAddress/v1").addParam("userId", BaseInfo.getInstance(context).getInfo().getUserId()).tag(context).build().execute(callback);
    }

    /**
     * 地址列表
     */
    public void getMyAddressList(Context context, ResultValidatingCallback<List<AddressBean>> callback) {
        new HttpClient().get().url(AppUrls.getBaseUrl() + "member/myAddress").addParam("userId", BaseInfo.getInstance(context).getInfo().getUserId()).tag(context).build().execute(callback);
    }

    /**
     * 获取单个地址
     */
    public void getOneAddress(Context context, String addressId, ResultValidatingCallback<AddressBean> callback) {
        // addressId is sent under the key id.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "member/getOneAddress").addParam("id", addressId).tag(context).build().execute(callback);
    }

    public void getOrderAddressInfo(String orderId, String orderType, ResultValidatingCallback<AddressBean> callback) {
        new HttpClient().get().url(AppUrls.getBaseUrl() + "order/getOrderAddressInfo/v1").addParam("orderId", orderId).addParam("orderType", orderType).tag(context).build().execute(callback);
    }

    public void getRecycleSubStatus(String newSubId, JsonResponseCallback<SubStatusByNewSubId> callback) {
        // Goes to the host URL rather than the base URL, with a path under cloudapi_nc and an
        // xservicename header set to huishou-9ji.
        new HttpClient().get().url(AppUrls.getHostUrl() + "/cloudapi_nc/huishou/api/recycle/order/getSubStatusByNewSubId/v1").addHeader("xservicename", "huishou-9ji").addParam("newSubId", newSubId).tag(context).build().execute(callback);
    }

    public void getDeliveryTypes(Context context, String ppid, ResultValidatingCallback<List<ReservationTypeEntity>> callback) {
        // ppid is the only parameter, and the request is tagged with the Context argument.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "products/deliveryType/v1").tag(context).addParam("ppid", ppid).build().execute(callback);
    }

    public void getConfirmAsyncData(String ppids,
                                    String type,
                                    String shopId,
                                    String addressId,
                                    String orderType,
                                    String orderId,
                                    String appointArriveTime,
                                    String appointToShopTime,
                                    boolean limitationFlag,
                                    boolean selectRecover,
                                    int isSelectTradeInTheOld,
                                    boolean selectExpeditedDelivery,
                                    String yearPackageInfo,
                                    boolean selectQuickPickUpArray,
                                    String halfPriceRepurchaseNotUsedIds,
                                    int useStateSubsidy,
                                    ResultValidatingCallback<StockStateTimeData> callback) {
        // type must not be null. "1" maps to shop, and any other value, such as "2", maps to
        // express. Position is sent only when location is enabled and is empty text otherwise.
        // selectQuickPickUpArray becomes 1 or 0, while the other booleans are added as they are.
        new HttpClient().post()
                .url(AppUrls.getBaseUrl() + "order/confirm/asyncData/v2")
                .addParam("ppids", ppids)
                .addParam("type", type.equals("1") ? "shop" : "express")
                .addParam("shopId", shopId)
                .addParam("addressId", addressId)
                .addParam("orderType", orderType)
                .addParam("orderId", orderId)
                .addParam("userid", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("appointArriveTime", appointArriveTime)
                .addParam("appointToShopTime", appointToShopTime)
                .addParam("limitationArriveFlag", limitationFlag)
                .addParam("selectRecover", selectRecover)
                .addParam("selectTradeInTheOld", isSelectTradeInTheOld)
                .addParam("position", LocationProvider.isLocationEnabled(context) ? BaseInfo.getInstance(context).getInfo().getLngLatStr() : "")
                .addParam("isExpeditedDelivery", selectExpeditedDelivery)
                .addParam("yearPackageInfo", yearPackageInfo)
                .addParam("selectQuickPickUp", selectQuickPickUpArray ? 1 : 0)
                .addParam("halfPriceRepurchaseNotUsedIds", halfPriceRepurchaseNotUsedIds)
                .addParam("useStateSubsidy", useStateSubsidy)
                .tag(context)
                .build().execute(callback);
    }

    public void getOrderPayState(String oid, String sginPrice, String payId, String selectPayChannel, ResultValidatingCallback<OrderPayStateEntity> callback) {
        // Argument names and request keys do not match: oid is sent as type, sginPrice as id and
        // payId as price. A null or empty selectPayChannel becomes empty text, so from is always
        // present.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "order/OrderCallback/v1").addParam("type", oid).addParam("id", sginPrice).addParam("price", payId).addParam("from", TextUtils.isEmpty(selectPayChannel) ? "" : selectPayChannel).tag(context).build().execute(callback);
    }

    public void drawLottery(Context context, String orderId, String giftId, String batch, ResultValidatingCallback<LotteryResultBean> callback) {
        // Posts the order id, the gift id as payGiftId and the batch, tagged with the Context
        // argument rather than the stored one.
        new HttpClient().post().url(AppUrls.getBaseUrl() + "lottery/lottery/v1").tag(context).addParam("orderId", orderId).addParam("payGiftId", giftId).addParam("batch", batch).build().execute(callback);
    }

    public void getPayGiftLottery(Context context, String orderId, ResultValidatingCallback<LotteryGiftBean> callback) {
        new HttpClient().get().url(AppUrls.getBaseUrl() + "lottery/payGiftLottery/v1").tag(context).addParam("orderId", orderId).build().execute(callback);
    }

    public void forwardRequest(String oid, int oType, String order, JsonResponseCallback<String> callback) {
        // Hands everything to the ApiRequests instance; no HttpClient request is built here.
        apiRequests.forwardRequest(oid, oType, order, callback);
    }

    public void getCarPromptNote(String ppids, JsonResponseCallback<AppointmentTextEntity> callback) {
        // Tags the request with whichever Activity is on top when called, not with the stored
        // Context, and sends the ids under the singular key ppid.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "products/car-prompt-note/v1").addParam("ppid", ppids).tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).build().execute(callback);
    }

    public void setStockRemindFlag(String addressId, int stockRemindSwitch, ResultValidatingCallback<String> callback) {
        // stockRemindSwitch is sent as remindFlag for the given address.
        new HttpClient().post().url(AppUrls.getBaseUrl() + "order/stock/remindFlag/v1").addParam("addressId", addressId).addParam("remindFlag", stockRemindSwitch).tag(context).build().execute(callback);
    }

    public void removeRecommendBasket(Context context, String ppids, ResultValidatingCallback<String> callback) {
        // The ppids argument is sent under the key ids.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "tmpBasket/removeRecommend/v1").tag(context).addParam("ids", ppids).build().execute(callback);
    }

    // The note to confirm before the order with these products (ids joined by commas) is sent;
    // empty when there is none.
    public void checkOrderPrompt(String ids, ResultValidatingCallback<String> callback) {
        new HttpClient().get().url(AppUrls.getBaseUrl() + "order/orderPrompt/v1").addParam("ids", ids).tag(context).build().execute(callback);
    }

    public void validatePayPassword(String password, ResultValidatingCallback<String> callback) {
        // Posts to the user URL with act ValidtPayPwd, sending the password together with the user
        // id from the stored Context's BaseInfo.
        new HttpClient().post().url(AppUrls.userUrl).addParam("payPwd", password).addParam("userid", BaseInfo.getInstance(context).getInfo().getUserId()).addParam("act", "ValidtPayPwd").tag(context).build().execute(callback);
    }
}
