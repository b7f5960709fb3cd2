/*
 * Runs the payment flows for a payment screen: it asks PaymentApi for payment orders, payment
 * methods, pay URLs and installment info, then passes each successful result either to a payment
 * SDK or to the PaymentDetailView. Card payments go to the UnifyPay plugin, other orders go to
 * Alipay, and app payments go to WeChat, each through PayAPI. The WeChat mini program is launched
 * directly through the WeChat API. Failures mostly reach view.onFail, and the coin or balance
 * payment reports errors through view.showMessage instead. The presenter keeps the activity,
 * context and view given at construction, and an Alipay success finishes that activity.
 */
package com.ch999.payment.presenter;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.payment.model.PaymentApi;
import com.ch999.payment.model.bean.PayShowInfoBean;
import com.ch999.payment.model.bean.PaymentDetailData;
import com.ch999.payment.view.PaymentDetailView;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;
import app.userinfo.QqConfig;
import ui.UiUtils;

import io.github.mayubao.pay_library.AliPayReq2;
import io.github.mayubao.pay_library.PayAPI;
import io.github.mayubao.pay_library.WechatPayReq;

import java.util.HashMap;

import okhttp3.Call;

public class PaymentPresenter {

    Context context;
    PaymentApi model;
    /**
     * Holds the part after the comma of a composite payId, written by requestPay and
     * requestWeChatPay; for example, "A1,B2" stores "B2".
     */
    String extraParam;
    PaymentDetailView view;
    Activity activity;

    /**
     * Creates its own PaymentApi. The activity is used to build Alipay and WeChat requests and is
     * finished on Alipay success; the context is used for network calls and the UnifyPay plugin.
     */
    public PaymentPresenter(Activity activity, Context context, PaymentDetailView view) {
        this.context = context;
        model = new PaymentApi();
        this.view = view;
        this.activity = activity;
    }

    /**
     * Called from the UnifyPay listener. Only the result code "0000" counts as success; any other
     * code, null included, passes false to the view together with the plugin's message.
     */
    private void handlePayResult(String resultCode, String message) {
        boolean success = "0000".equals(resultCode);
        view.setPayButtonState(success,message);
    }

    /**
     * The data must be a HashMap whose "msg" entry is the String handed to the Alipay builder; any
     * other type fails the cast with ClassCastException.
     */
    private void startAliPay(Object data, String payOrderData, Intent intent) {
        HashMap<String, Object> resultData = (HashMap<String, Object>) data;

        AliPayReq2 aliPayConfig = new AliPayReq2.Builder()
                .with(activity)
                .b((String) resultData.get("msg"))
                .create()
                .setOnAliPayListener(new AliPayReq2.OnAliPayListener() {
                    @Override
                    public void onPayFailure(String s) {
                        UiUtils.showToast("支付失败");
                    }

                    @Override
                    public void onPayConfirmimg(String s) {
                        UiUtils.showToast("支付失败");
                    }

                    @Override
                    public void onPayCheck(String s) {
                        view.onFail("");
                    }

                    @Override
                    public void onPaySuccess(String s) {
                        AppConfig.put("paybackflage", 1);
                        // The intent must carry an extras bundle. The bus event is posted only
                        // when EntryPage is empty and no payOrderDataJS extra is present.
                        if (StringUtils2.isEmpty(intent.getExtras().getString("EntryPage")) && !intent.hasExtra("payOrderDataJS")) {
                            BusEvent event = new BusEvent();
                            event.setAction(19075633);
                            BusProvider.getInstance().post(event);
                        }
                        // The activity finishes whether or not the event was posted.
                        activity.finish();
                    }
                });

        PayAPI.getInstance().sendPayRequest(aliPayConfig);
    }

    /**
     * Every field is cast to String from the server map, so a non-string value throws
     * ClassCastException. The app id comes from QqConfig, not from the response.
     */
    private void startWeChatPay(Object data) {
        HashMap<String, Object> resultData = (HashMap<String, Object>) data;
        String partnerId = (String) resultData.get("partnerId");
        String prepayId = (String) resultData.get("prepayId");
        String nonceStr = (String) resultData.get("nonceStr");
        String timestamp = (String) resultData.get("timeStamp");
        String packageValue = (String) resultData.get("packageValue");
        String sign = (String) resultData.get("sign");
        WechatPayReq wechatPayConfig = new WechatPayReq.Builder()
                .with(activity)
                .setAppId(QqConfig.WX_APP_ID)
                .setPartnerId(partnerId)
                .setPrepayId(prepayId)
                .setNonceStr(nonceStr)
                .setTimeStamp(timestamp)
                .setSign(sign)
                .create();
        PayAPI.getInstance().sendPayRequest(wechatPayConfig);
    }

    /**
     * Fetches a payment order. On success it starts UnifyPay with the returned string when
     * isCardPay is true, and Alipay with the returned map otherwise.
     */
    public void requestPay(boolean isCardPay, String payId, Double cost, String payType, int orderType, int productId, Intent intent) {
        // An empty payId or a zero cost ends the call silently. The cost is unboxed here, so a
        // null cost throws NullPointerException.
        if (StringUtils2.isEmpty(payId) || cost == 0) {
            return;
        }
        // With a comma, for example "12345,abc", payId becomes "12345" and extraParam becomes
        // "abc"; any parts after the second one are dropped.
        if (orderType == 7 || payId.contains(",")) {
            // 格式：订单号,附加参数
            extraParam = payId.split(",")[1];
            payId = payId.split(",")[0];
        }
        // Copied into an effectively final local so the callback can capture it, because payId is
        // reassigned above.
        String payOrderData = payId;
        model.requestPayment(context, isCardPay, payId, cost, orderType, payType, productId, new DataResponse() {
            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }

            @Override
            public void onSucc(Object data) {
                if (isCardPay) {
                    startUnionPay((String) data);
                } else {
                    startAliPay(data, payOrderData, intent);
                }
            }
        });
    }

    /**
     * 银联支付
     */
    public void startUnionPay(String data){
        // The payChannel is fixed at "02", and payData carries the server's pay string unchanged.
        // The outcome arrives through the plugin listener, which forwards it to handlePayResult.
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "02";
        payRequest.payData = data;
        UnifyPayPlugin plugin = UnifyPayPlugin.getInstance(context);
        plugin.setListener((s1, s2) -> {handlePayResult(s1, s2);});
        plugin.sendPayRequest(payRequest);
    }

    /**
     * 分期购-订单支付
     *
     * @param context 上下文
     * @param payId   订单号
     * @param numbers 分期期数
     * @param payType 支付方式
     * @param orderType 订单类型
     */
    public void requestPayOrder(Context context,boolean isCardPay, String payId, String numbers, String payType, String orderType, String merchantType, Intent intent) {
        // Uses the same UnifyPay or Alipay dispatch as requestPay, but for installment orders.
        // Here payType is what reaches startAliPay as payOrderData.
        model.requestInstallmentPayment(context,isCardPay, payId, numbers, payType, orderType, merchantType, new DataResponse() {
            @Override
            public void onFail(String msg){
                view.onFail(msg);
            }

            @Override
            public void onSucc(Object data) {
                if (isCardPay) {
                    startUnionPay((String) data);
                } else {
                    startAliPay(data, payType, intent);
                }
            }
        });
    }

    /**
     * 获取分期购详情
     *
     * @param payId 支付id
     */
    public void loadPayShowInfo(String payId) {
        // JsonResponseCallback delivers the parsed PayShowInfoBean to the view; on error, only the
        // exception message is passed on.
        model.requestHelpPayInfo(context, payId, new JsonResponseCallback<PayShowInfoBean>(context) {
            @Override
            public void onSucc(PayShowInfoBean data, @Nullable String code, @Nullable String msg, int id) {
                view.onSucc(data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.onFail(e.getMessage());
            }
        });
    }

    /***
     * 跳转小程序
     *
     * @param context 上下文
     */
    public void launchMiniProgram(Context context, String subId, int payType, String payPrice) {
        // Each call creates a new IWXAPI for the WeChat app id. subId, payType and payPrice are
        // appended as query parameters without URL encoding; for example, "9", 2 and "10.00" give
        // "tradePages/pay/index?sub_id=9&payType=2&price=10.00".
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, QqConfig.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填小程序原始id
        req.userName = "MINI_PROGRAM_ORIGINAL_ID";
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = "tradePages/pay/index?sub_id=" + subId + "&payType=" + payType + "&price=" + payPrice;
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = 0;
        // The request is handed to WeChat, and no result callback is registered here.
        msgApi.sendReq(req);
    }

    public void queryPayInfo(Context context, String payId, double allowanceNumber, double coin, String useAllowance) {
        // On success, the server's msg, not the response body, goes to view.onCoinPaySucc. Errors
        // go to view.showMessage rather than onFail.
        model.payByCoinOrBalance(context, payId, allowanceNumber, coin, useAllowance, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.showMessage(e.getMessage());

            }

            @Override
            public void onSucc(@NotNull Object response, @org.jetbrains.annotations.Nullable String code, @org.jetbrains.annotations.Nullable String msg, int id) {
                view.onCoinPaySucc(msg);

            }
        });
    }

    /**
     * 获取支付方式
     *
     * @param context   上下文
     */
    public void loadPaymentDetail(Context context, int orderType, String recordId ,double amount,double coin,double allowance) {
        model.requestPaymentMethods(context, orderType, recordId ,amount,coin,allowance, new ResultValidatingCallback<PaymentDetailData>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object response, String code, String msg, int id) {
                // The code argument is parsed as JSON only to pick an optional "dialog" string.
                // Any parse failure, or a missing key, leaves dialogInfo null, and the detail is
                // still shown.
                String dialogInfo = null;
                try {
                    JSONObject jsonObject = JSON.parseObject(code);
                    if (jsonObject.containsKey("dialog")) {
                        dialogInfo = jsonObject.getString("dialog");
                    }
                } catch (Exception e) {
                }
                // The response is cast to PaymentDetailData, the type this callback was created
                // with.
                view.showPaymentDetail((PaymentDetailData) response, dialogInfo);
            }
        });
    }

    /**
     * 预加载支付方式
     */
    public void preloadPayment(Context context, int orderType) {
        // Both callbacks are empty, so the outcome of recordUserPayment never reaches the view.
        model.recordUserPayment(context, orderType, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {

            }

            @Override
            public void onSucc(@NotNull Object response, @org.jetbrains.annotations.Nullable String code, @org.jetbrains.annotations.Nullable String msg, int id) {

            }
        });
    }

    /**
     * 请求h5支付链接
     */
    public void loadPayUrl(int orderType, String payId) {
        model.requestPayUrl(context, orderType, payId, new JsonResponseCallback<String>(context) {
            @Override
            public void onSucc(String data, @Nullable String code, @Nullable String msg, int id) {
                // The returned string goes to showPayStatus, and errors pass the localized
                // exception message.
                view.showPayStatus(data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.onFail(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Applies the same comma split as requestPay, keyed on payCenter instead of orderType. The
     * server's map is then handed to startWeChatPay.
     */
    public void requestWeChatPay(String payId, Double cost, int payCenter, int payCode) {
        if (payCenter == 7 || payId.contains(",")) {
            // 格式：订单号,附加参数
            extraParam = payId.split(",")[1];
            payId = payId.split(",")[0];
        }
        model.requestAppPayment(context, payId, cost, payCenter, payCode, new DataResponse() {
            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }

            @Override
            public void onSucc(Object data) {
                startWeChatPay(data);
            }
        });
    }
}
