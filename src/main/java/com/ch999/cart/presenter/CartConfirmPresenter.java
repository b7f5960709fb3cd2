/*
 * Drives the order confirmation and checkout screen by sending each view request to
 * CartOrderService, CouponRequest or ApiRequests and passing every async result back to one of two
 * views. Core results such as order data, stock, coupons and submission go to the ConfirmView
 * given to the constructor, while lottery, pay state, address, delivery and recovery results go to
 * the OrderExtraView. That second view must be set with attachView or setExtraView before any
 * method that reports to it. submitOrder checks the raw response itself in validateReponse and
 * stores the server message in a field that its onSucc later reads. Failed submissions are sent to
 * the crash reporter with the order fields.
 */
package com.ch999.cart.presenter;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.ch999.cart.model.CartConfirmOrderEntity;
import com.ch999.cart.model.CommitOrderEntity;
import com.ch999.cart.model.CommitOrderRequestEntity;
import com.ch999.cart.model.GoodProductLimitReturnBean;
import com.ch999.cart.model.LotteryGiftBean;
import com.ch999.cart.model.LotteryResultBean;
import com.ch999.cart.model.OrderPayStateEntity;
import com.ch999.cart.model.StockStateTimeData;
import com.ch999.cart.model.SubStatusByNewSubId;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.request.CouponRequest;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.UiHelper;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.baselib.http.callback.ResponseCallback;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import app.cart.api.CartOrderService;
import app.userinfo.RoutePaths;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CartConfirmPresenter implements CartContract.Presenter {
    /**
     * Receives every ConfirmView callback, and is fixed by the constructor.
     */
    CartContract.ConfirmView commitView;
    /**
     * Stays null until attachView or setExtraView runs, so any callback that reports to extraView
     * needs one of them called first.
     */
    public CartContract.OrderExtraView extraView;
    private final CartOrderService repository;
    private final Context context;
    private CouponRequest couponRequest;
    private ApiRequests requestClient;
    /**
     * Written by validateReponse in submitOrder with the chosen userMsg or msg text, then read by
     * that request's onSucc for the refresh-stock tip, so the tip shows the latest response's
     * message.
     */
    private String message = "";

    /**
     * The stored context is handed to every callback, and it is also used in validateReponse to
     * open the login or verification route.
     */
    public CartConfirmPresenter(CartContract.ConfirmView confirmView, Context context) {
        this.context = context;
        this.commitView = confirmView;
        this.repository = new CartOrderService(context);
        this.couponRequest = new CouponRequest();
        this.requestClient = new ApiRequests();
    }

    /**
     * Turns the order fields into a string map, serializes it with fastjson and posts it as a
     * caught exception to Bugly together with the raw result str; it is called only from
     * submitOrder's success path when no order id came back or the response could not be parsed.
     */
    private void reportOrderFailure(CommitOrderEntity commitOrderEntity, String str) {
        Map<String, String> map = new HashMap<>();
        map.put("id", commitOrderEntity.id);
        map.put("distribution", commitOrderEntity.distribution);
        map.put("address", commitOrderEntity.address);
        map.put("store", commitOrderEntity.store);
        map.put("pay", String.valueOf(commitOrderEntity.pay));
        map.put("splitOrder", String.valueOf(commitOrderEntity.splitOrder));
        map.put("appointArriveTime", commitOrderEntity.appointArriveTime);
        map.put("appointToShopTime", commitOrderEntity.appointToShopTime);
        map.put("appointToShopPhone", commitOrderEntity.appointToShopPhone);
        map.put("appointToShopName", commitOrderEntity.appointToShopName);
        map.put("backup", commitOrderEntity.backup);
        map.put("coupon", commitOrderEntity.coupon);
        // Numeric and boolean fields are turned into strings with "" + value or String.valueOf, so
        // the map stays Map<String, String>.
        map.put("integral", "" + commitOrderEntity.integral);
        map.put("integralUse", "" + commitOrderEntity.integralUse);
        map.put("pririlixCorn", commitOrderEntity.pririlixCorn);
        map.put("balance", commitOrderEntity.balance);
        map.put("verify", commitOrderEntity.verify);
        map.put("stockPosition", commitOrderEntity.stockPosition);
        // the pay password is masked so it never reaches the crash report
        map.put("payPwd", TextUtils.isEmpty(commitOrderEntity.payPwd) ? commitOrderEntity.payPwd : "***");
        map.put("type", commitOrderEntity.type);
        map.put("ch999_id", commitOrderEntity.ch999_id);
        map.put("selectFastSend", "" + commitOrderEntity.selectFastSend);
        map.put("selectExpedited", "" + commitOrderEntity.selectExpedited);
        map.put("actualFee", commitOrderEntity.actualFee);
        map.put("selectRecover", String.valueOf(commitOrderEntity.selectRecover));

        // The Throwable is never thrown; it only carries the serialized map and result as its
        // message for the crash report.
        CrashReport.postCatchedException(new Throwable("订单失败：" + JSON.toJSONString(map) + ", 结果：" + str));

    }

    @Override
    public void checkCartStatus() {
        // Asks whether the user has a pay password and hands the Boolean to showCheckResult.
        repository.checkHavePayPwd(new ResultValidatingCallback<Boolean>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String message, String callBack, int id) {
                // Unboxing cast, which depends on the callback being typed to Boolean.
                boolean hasPayPwd = (boolean) result;
                commitView.showCheckResult(hasPayPwd);
            }

            // Failures are dropped, so the view gets no check result on error.
            @Override
            public void onError(Call call, Exception ex, int id) {
            }
        });
    }

    @Override
    public void submitOrder(final CommitOrderEntity commitOrderEntity) {
        // The loading state is shown before the request, and none of the callbacks below hides it.
        commitView.showLoading();
        repository.submitOrder(commitOrderEntity, new ResponseCallback<String>(new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception ex, int id) {
                // Matched against the literal "1004" that validateReponse returns for server code
                // 1004, and mapped to error code 1004; any other failure text becomes code 2001.
                if ("1004".equals(ex.getLocalizedMessage())){
                    commitView.showOrderError(ex.getLocalizedMessage(), 1004);
                }else {
                    commitView.showOrderError(ex.getLocalizedMessage(), 2001);
                }
            }

            @Override
            public void onSucc(@NotNull Object object, @org.jetbrains.annotations.Nullable String des, @org.jetbrains.annotations.Nullable String callBack, int id) {
                // A true refreshStockFlag means stock changed, so only the stored message is shown
                // and no order result is sent; a missing key or false value goes on to parse the
                // order.
                if (JSON.parseObject(object.toString()).containsKey("refreshStockFlag") && JSON.parseObject(object.toString()).getBooleanValue("refreshStockFlag")) {
                    commitView.showRefreshTip(message);
                } else {
                    CommitOrderRequestEntity config = null;
                    try {
                        // If Gson throws, config stays null and showOrderResult below gets null
                        // after the failure is reported.
                        config = GsonUtils.fromJson(object.toString(), CommitOrderRequestEntity.class);
                        // A parsed response with no order or an empty order id counts as a failed
                        // submission and is reported, yet it is still sent to the view.
                        if (config != null && (config.getOrder() == null || StringUtils2.isEmpty(config.getOrder().getId()))) {
                            reportOrderFailure(commitOrderEntity, object.toString());
                        }
                    } catch (Exception e) {
                        reportOrderFailure(commitOrderEntity, object.toString());
                    }
                    commitView.showOrderResult(config);
                }
                // Posted after either branch, so listeners are notified on every successful
                // response, whether it is a refresh tip or an order result.
                BusEvent busEvent = new BusEvent();
                busEvent.setAction(10058);
                BusProvider.getInstance().post(busEvent);
            }

            @org.jetbrains.annotations.Nullable
            @Override
            public String validateReponse(@NotNull String response, int id) throws Exception {
                // Screens the raw body before onSucc: a returned string other than the final
                // literal is a failure text, while setValidateData supplies the payload for
                // success.
                JSONObject json = JSON.parseObject(response);
                if (json == null) {
                    // A body that fastjson parses to null is rejected with a fixed message.
                    return "Response is not json data!!";
                }
                String msg;
                // The full JSON is stored as extra data before any branch, so even error responses
                // keep it.
                setExtraData(json.toJSONString());
                // Two response shapes are handled: one with "code", and an older one with "stats",
                // and a body with neither is passed through whole.
                if (json.containsKey("code")) {
                    int code = json.getIntValue("code");
                    String data = json.getString("data");
                    // The user-facing userMsg is preferred, and msg is used only when userMsg is
                    // empty or missing.
                    msg = TextUtils.isEmpty(json.getString("userMsg")) ? json.getString("msg") : json.getString("userMsg");
                    // Stored before branching, so showRefreshTip can use it even when the code
                    // means success.
                    message = msg;
                    // Success needs code 0 or 2000 and non-empty data, so a code 0 response with
                    // empty data falls through to the final else and returns msg as an error.
                    if ((code == 0 && !TextUtils.isEmpty(data))
                            || (code == 2000 && !TextUtils.isEmpty(data))) {
                        setValidateData(data);
                    } else if (code == 1000) {
                        if (context != null) {
                            new RouterHelper.RouterBuilder()
                                    .build(RoutePaths.LOGIN)
                                    .setContext(context)
                                    .navigate();
                        }
                        return "鉴权失败，需要重新登录";
                    } else if (code == 1003) {
                        if (context != null) {
                            new RouterHelper.RouterBuilder()
                                    .build("safeVerify")
                                    .setContext(context)
                                    .navigate();
                        }
                        return "需要账号验证";
                    } else if (code == 1004) {
                        if (context != null) {
                            if (json.containsKey("dialog")) {
                                UiHelper.showDialog(context, json.getString("dialog"));
                            }
                        }
                        return "1004";
                    } else {
                        return msg;
                    }
                } else if (json.containsKey("stats")) {
                    // In the stats shape only stats == 1 succeeds and the whole response becomes
                    // the data; any other value fails with msg.
                    int stats = json.getIntValue("stats");
                    msg = json.getString("msg");
                    if (stats == 1) {
                        setValidateData(response);
                    } else {
                        return msg;
                    }
                } else {
                    setValidateData(response);
                }
                // Reached only after setValidateData on a success path; every failure path returns
                // earlier with its own message.
                return "error_msg_validate_onSuccess";
            }
        });
    }

    @Override
    public void loadConfirmOrder(String storeIds,
                                 String region,
                                 boolean loadFromCache,
                                 String productId,
                                 String buyGoodsNum,
                                 String quickCheck) {
        // Loads the confirmation page data, and loadFromCache is passed through to the service; on
        // error the text goes both to the confirm-error state and to a general message.
        repository.confirmOrder(storeIds,
                region,
                loadFromCache,
                productId,
                buyGoodsNum,
                quickCheck,
                new ResultValidatingCallback<CartConfirmOrderEntity>(context, new HttpCallback()) {
                    @Override
                    public void onSucc(Object result, String message, String callBack, int id) {
                        commitView.showConfirmOrder((CartConfirmOrderEntity) result);
                    }

                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        commitView.showConfirmError(ex.getLocalizedMessage());
                        commitView.showMessage(ex.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void drawLottery(String siDs, String ch999Id, String verify) {
        // Draws a lottery and reports through extraView: success passes the result and callBack,
        // failure passes null with the error text.
        repository.drawLottery(context, siDs, ch999Id, verify, new ResultValidatingCallback<LotteryResultBean>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String message, String callBack, int id) {
                extraView.showLotteryResult(true, (LotteryResultBean) result, callBack);
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                extraView.showLotteryResult(false, null, ex.getLocalizedMessage());
            }
        });
    }

    @Override
    public void loadGoodLimit() {
        // Limit info is shown on success only, and failures are just logged.
        repository.getGoodProductLimitReturn(new ResultValidatingCallback<GoodProductLimitReturnBean>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, @Nullable String message, @Nullable String callBack, int id) {
                commitView.showLimitInfo((GoodProductLimitReturnBean) result);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception ex, int id) {
                LogUtils.log(ex.getLocalizedMessage());
            }
        });
    }

    @Override
    public void loadStockState(String siDs,
                               String region,
                               String storeIds,
                               String buyGoodsNum,
                               String userID,
                               String goodsInfo,
                               String deliveryTypeInfo,
                               String deliveryFeeAmount,
                               boolean quickCheck,
                               boolean paymentStore,
                               int payShopId,
                               boolean hasStore,
                               String usePririLixCoinAmount,
                               boolean receiptNeedTake,
                               String tmId,
                               int isAjustPurchase) {
        // Passes all sixteen arguments unchanged to getConfirmAsyncData in the same order.
        repository.getConfirmAsyncData(siDs,
                region,
                storeIds,
                buyGoodsNum,
                userID,
                goodsInfo,
                deliveryTypeInfo,
                deliveryFeeAmount,
                quickCheck,
                paymentStore,
                payShopId,
                hasStore,
                usePririLixCoinAmount,
                receiptNeedTake,
                tmId,
                isAjustPurchase,
                new ResultValidatingCallback<StockStateTimeData>(context, new HttpCallback()) {
                    @Override
                    public void onSucc(Object result, String message, String callBack, int id) {
                        // The message string is parsed as JSON to pull out an optional dialog.
                        JSONObject json = JSON.parseObject(message);
                        // An empty object "{}" counts as no dialog, so the view gets "" both when
                        // the key is missing and when it is empty.
                        if (json.containsKey("dialog") && !"{}".equals(json.getString("dialog"))) {
                            commitView.showStockState((StockStateTimeData) result, json.getString("dialog"));
                        } else {
                            commitView.showStockState((StockStateTimeData) result, "");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception ex, int id) {
                        commitView.showStockError(ex.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void queryPayState(String ch999Id, String siDs, String orderId, String payMethod) {
        // Pay state goes to extraView; errors only show the text as a message.
        repository.getOrderPayState(ch999Id, siDs, orderId, payMethod, new ResultValidatingCallback<OrderPayStateEntity>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String message, String callBack, int id) {
                extraView.showPayState((OrderPayStateEntity) result);
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                extraView.showMessage(ex.getLocalizedMessage());
            }
        });
    }

    @Override
    public void verifyPassword(final String password) {
        // Calls removeRecommendBasket with the password and reports to showVerifyResult; the
        // boolean tells success from failure.
        repository.removeRecommendBasket(context, password, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, @Nullable String message, @Nullable String callBack, int id) {
                // On success the cart id removed, not a server message, is passed back to the
                // view.
                commitView.showVerifyResult(true, password);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception ex, int id) {
                commitView.showVerifyResult(false, ex.getLocalizedMessage());
            }
        });
    }

    @Override
    public void fetchOrderInfo(String orderId, String taskId, int status) {
        // Calls addToBasket and reports through showOrderInfo, with the result string on success
        // or the error text on failure.
        repository.addToBasket(context, orderId, taskId, status, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, @Nullable String message, @Nullable String callBack, int id) {
                commitView.showOrderInfo(true, (String) result);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception ex, int id) {
                commitView.showOrderInfo(false, ex.getLocalizedMessage());
            }
        });
    }

    @Override
    public void loadPromotion(String productId, int hasStock) {
        // Sends the stock-remind flag; both outcomes are only logged and nothing reaches a view.
        repository.setStockRemindFlag(productId, hasStock, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(@NotNull Object result, @org.jetbrains.annotations.Nullable String des, @org.jetbrains.annotations.Nullable String callBack, int id) {
                LogUtils.log(des);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception ex, int id) {
                LogUtils.log(ex.getLocalizedMessage());
            }
        });
    }

    @Override
    public void loadLotteryGift(String ch999Id) {
        // Success passes the gift to extraView, and failure passes false with null.
        repository.getPayGiftLottery(context, ch999Id, new ResultValidatingCallback<LotteryGiftBean>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String message, String callBack, int id) {
                extraView.showLotteryGift(true, (LotteryGiftBean) result);
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                extraView.showLotteryGift(false, null);
            }
        });
    }

    /**
     * The context argument is used for the request, while the callback keeps the presenter's own
     * context.
     */
    public void loadDeliveryInfo(Context context, int qproductId, int siDs) {
        requestClient.addTmpBasket(context, qproductId, siDs, new ResultValidatingCallback<String>(this.context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String message, String callBack, int id) {
                // Only the callBack string is forwarded, always with isError false; failures go to
                // showMessage.
                extraView.showDeliveryInfo(callBack, false);
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                extraView.showMessage(ex.getLocalizedMessage());
            }
        });
    }

    public void updateAddress(String userId, String storeIds, int addressId, AddressBean addressBean) {
        // Success passes the callBack string to showAddressUpdate, and failure passes false with
        // null.
        repository.confirmOrderAddress(userId, storeIds, addressId, addressBean, new ResultValidatingCallback<AddressBean>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String message, String callBack, int id) {
                extraView.showAddressUpdate(true, callBack);
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                extraView.showAddressUpdate(false, null);
            }
        });
    }

    public void loadAddressDetail(String siDs, String addressId) {
        // A failed lookup calls showAddress(null), so the view must accept null as its error
        // signal.
        repository.getOrderAddressInfo(siDs, addressId, new ResultValidatingCallback<AddressBean>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String message, String callBack, int id) {
                extraView.showAddress((AddressBean) result);
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                extraView.showAddress(null);
            }
        });
    }

    public void createRecoverOrder(String id, final boolean confirmOrder) {
        // Wraps the outcome in BaseObserverData and echoes confirmOrder back, so the view knows
        // which flow started the request.
        repository.getRecycleSubStatus(id, new JsonResponseCallback<SubStatusByNewSubId>(context) {
            @Override
            public void onSucc(SubStatusByNewSubId data, @Nullable String des, @Nullable String callBack, int id) {
                BaseObserverData<String> baseData;
                // A response can succeed at the transport level and still fail here when no
                // recovery sub id exists; then a fixed failure message is sent instead of the
                // link.
                if (data.getHasRecoverSubId()) {
                    baseData = BaseObserverData.obtainSuccData(data.getRecoverOrderInfoLink());
                } else {
                    baseData = BaseObserverData.obtainFailData("回收单创建失败");
                }
                extraView.showRecoverResult(confirmOrder, baseData);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception ex, int id) {
                // Unlike most methods here, getMessage is used rather than getLocalizedMessage.
                BaseObserverData<String> baseData = BaseObserverData.obtainFailData(ex.getMessage());
                extraView.showRecoverResult(confirmOrder, baseData);
            }
        });
    }

    public void loadCoupons(String storeIds,
                            String messageId,
                            String buyNum,
                            String buyType,
                            String qProductId,
                            String drawId,
                            String deliveryFee,
                            boolean isSingle,
                            int deliveryTypeId,
                            int storeId,
                            String deliveryStoreIds,
                            boolean takeOut,
                            String jiujicoins,
                            int payShopId) {
        // Passes the fourteen coupon-query arguments through unchanged to queryYouHuiList.
        couponRequest.queryYouHuiList(context,
                storeIds,
                messageId,
                buyNum,
                buyType,
                qProductId,
                drawId,
                deliveryFee,
                isSingle,
                deliveryTypeId,
                storeId,
                deliveryStoreIds,
                takeOut,
                jiujicoins,
                payShopId,
                new ResultValidatingCallback<CouponBean>(context, new HttpCallback()) {
                    @Override
                    public void onSucc(@NotNull Object object, @org.jetbrains.annotations.Nullable String des, @org.jetbrains.annotations.Nullable String callBack, int id) {
                        commitView.showCoupons((CouponBean) object);
                    }

                    // Coupon failures are ignored, so the view keeps whatever coupons it had.
                    @Override
                    public void onError(@NotNull Call call, @NotNull Exception ex, int id) {
                    }
                });
    }

    public void cacheConfirmOrder(String siDs,
                                  String authId,
                                  String region,
                                  int grantId,
                                  String buyGoodsNum,
                                  String carId,
                                  String pbId,
                                  String extra) {
        // Caches the confirm-order state on the server; both outcomes are only logged.
        repository.cacheConfirmOrder(siDs,
                authId,
                region,
                grantId,
                buyGoodsNum,
                carId,
                pbId,
                extra,
                new ResultValidatingCallback<String>(context, new HttpCallback()) {
                    @Override
                    public void onSucc(@NotNull Object result, @org.jetbrains.annotations.Nullable String des, @org.jetbrains.annotations.Nullable String callBack, int id) {
                        LogUtils.log("ConfirmOrderCacheSucc:" + des);
                    }

                    @Override
                    public void onError(@NotNull Call call, @NotNull Exception ex, int id) {
                        LogUtils.log("ConfirmOrderCacheError:" + ex.getLocalizedMessage());
                    }
                });
    }

    /**
     * Must run before any method that reports to extraView.
     */
    public void attachView(CartContract.OrderExtraView extraView) {
        setExtraView(extraView);
    }

    /**
     * Loads one page of recommended products for the order success page.
     */
    public void loadRecommend(Context context, int page, int pageSize) {
        // Only page is sent to getRecommendProducts, and pageSize is not passed on.
        requestClient.getRecommendProducts(context, page, new JsonResponseCallback<RecommendProductBean>(context) {
            @Override
            public void onSucc(RecommendProductBean result, String des, String message, int id) {
                extraView.onLoadFinished(result);
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                extraView.showMessage(ex.getMessage());
            }
        });
    }

    public void setExtraView(CartContract.OrderExtraView extraView) {
        this.extraView = extraView;
    }

    /**
     * Fetches a prompt for siDs and hands it to the view together with the unchanged order entity,
     * so the view can go on to submit that same entity.
     */
    public void checkOrderPrompt(final CommitOrderEntity commitOrderEntity, String siDs) {
        repository.checkOrderPrompt(siDs, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String message, String callBack, int id) {
                commitView.showOrderPrompt(commitOrderEntity, (String) result);
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                commitView.showPromptError(ex.getLocalizedMessage());
            }
        });
    }

}
