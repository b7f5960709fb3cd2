/*
 * Wraps the app's payment HTTP calls: each public method builds one request with HttpClient, tags
 * it with the caller's Context and hands the response to a callback. The web API methods pass the
 * caller's typed callback straight through, so parsing and checking happen in that callback. The
 * notify-page methods build a parameter map, pick one of two URLs by the chinaums flag, and take
 * their callback from buildCallback. That callback either reads a stats/data/msg JSON envelope
 * itself or flattens the body into a String map through parseMapAsync, which parses off the main
 * thread and reports back on the Android main thread.
 */
package com.ch999.payment.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.payment.model.bean.PayShowInfoBean;
import com.ch999.payment.model.bean.PaymentDetailData;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.baselib.http.callback.ResponseCallback;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.utils.ExtraMsgCallback;

import app.userinfo.AppUrls;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class PaymentApi {

    /**
     * Built once at class initialization from AppUrls.getBaseUrl(); every web API endpoint below
     * is this prefix plus a relative path, e.g. webApiUrl + "order/helpPay/v1".
     */
    private static final String webApiUrl = AppUrls.getBaseUrl() + "/web/api/";

    /**
     * This URL is built from getBaseUrl, while the two below use getPayBaseUrl; all three are
     * non-final statics, so assigning one changes every request made after that.
     */
    public static String chinaumsNotifyUrl = AppUrls.getBaseUrl() + "/notifypay/chinaums/index.aspx";
    public static String androidNotifyUrl = AppUrls.getPayBaseUrl() + "/notifypay/android/index.aspx";
    public static String weixinTestPayUrl = AppUrls.getPayBaseUrl() + "/admin/weixinapi/weixinpay/testpay1.aspx";

    /**
     * 获取支付方式
     */
    public void requestPaymentMethods(Context context, int type, String id, double price, double coin, double balance, ResultValidatingCallback<PaymentDetailData> callback) {
        // Amounts are sent as Java double text, e.g. price 99.5 becomes "99.5" and 100 becomes
        // "100.0"; the callback is typed to turn the body into PaymentDetailData.
        new HttpClient()
                .get()
                .url(webApiUrl + "order/paymentMethod/v4")
                .addIntParam("type", type)
                .addParam("id", id)
                .addParam("price", price + "")
                .addParam("coin", coin + "")
                .addParam("balance", balance + "")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 使用金币和余额支付
     */
    public void payByCoinOrBalance(Context context, String subId, double coin, double balance, String password, ResultValidatingCallback<String> callback) {
        // Sends the order id, the coin and balance amounts as double text, and the password as
        // request parameters; the outcome reaches the String callback.
        new HttpClient()
                .post()
                .url(webApiUrl + "order/paymentByCoinOrBalance/v1")
                .addParam("subId", subId)
                .addParam("coin", coin + "")
                .addParam("balance", balance + "")
                .addParam("password", password)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Sends a single integer id and nothing else; the outcome goes to the String callback.
     */
    public void recordUserPayment(Context context, int id, ResultValidatingCallback<String> callback) {
        new HttpClient()
                .post()
                .url(webApiUrl + "order/recordUserPayment/v1")
                .addIntParam("id", id)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Installment variant of requestPayment: the installment fields are copied into the map as
     * given, and the reply is handled by the same buildCallback as requestPayment.
     */
    public void requestInstallmentPayment(Context context, boolean chinaums, String payType, String price, String sub_id, String isFenQi, String fenQiNumResult, DataResponse response) {
        Map<String, String> map = new HashMap<>();
        // Only the non-chinaums page receives act=GetMyOrderDetail; the chinaums page gets the
        // remaining parameters alone.
        if (!chinaums) {
            map.put("act", "GetMyOrderDetail");
        }
        map.put("payType", payType);
        // price is already a String, so concatenating it with "" only changes a null into the text
        // "null".
        map.put("price", "" + price);
        map.put("sub_id", sub_id);
        map.put("isFenQi", isFenQi);
        map.put("fenQiNum", fenQiNumResult);
        // One chinaums flag chooses both the URL and the callback, so the reply format
        // buildCallback expects always matches the page that was called.
        new HttpClient().get()
                .url(chinaums ? chinaumsNotifyUrl : androidNotifyUrl)
                .params(map)
                .tag(context)
                .build()
                .execute(buildCallback(context, chinaums, response));
    }

    /**
     * Returns the reply handler for the notify pages. For chinaums it parses the JSON body itself
     * and passes only the data string on. Otherwise it lets ResultValidatingCallback supply the
     * body and converts that String into a map through parseMapAsync. In both branches a transport
     * error reaches response.onFail with the exception message.
     */
    private ResponseCallback buildCallback(Context context, boolean chinaums, DataResponse response) {
        if (chinaums) {
            return new ExtraMsgCallback<String>(new HttpCallback()) {
                @Override
                public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                    response.onFail(e.getMessage());
                }

                @Override
                public void onSucc(@NotNull Object o, @Nullable String s, @Nullable String s1, int i) {
                    // Set before parsing so the catch block still has a message, possibly empty,
                    // when parsing fails partway through.
                    String userMsg = "";
                    try {
                        JSONObject jsonObject = JSON.parseObject((String) o);
                        userMsg = jsonObject.getString("userMsg");
                        // userMsg takes precedence and msg is the fallback, e.g.
                        // {"userMsg":"","msg":"busy"} yields "busy".
                        if (StringUtils2.isEmpty(userMsg)) {
                            userMsg = jsonObject.getString("msg");
                        }
                        String data = jsonObject.getString("data");
                        // getInteger returns a boxed Integer, so a missing stats key throws a
                        // NullPointerException on unboxing, and the catch block turns it into
                        // onFail.
                        int stats = jsonObject.getInteger("stats");
                        // Recorded before the success check, so the extra message is set on both
                        // the failure path and the success path.
                        setExtraMsg(StringUtils2.isEmpty(userMsg) ? "" : userMsg);
                        // Success needs stats equal to 0 and a non-empty data string; e.g.
                        // {"stats":0,"data":""} fails with userMsg as the message.
                        if (stats != 0 || StringUtils2.isEmpty(data)) {
                            response.onFail(userMsg);
                            return;
                        }
                        response.onSucc(data);
                    } catch (Exception e) {
                        // A non-JSON body or a failed cast reports whatever userMsg was read so
                        // far, and the exception text is logged.
                        response.onFail(userMsg);
                        LogUtils.log(e.toString());
                    }
                }
            };
        } else {
            // Here ResultValidatingCallback supplies the body as the second String argument, which
            // is then flattened into a map.
            return new ResultValidatingCallback<String>(context, new HttpCallback()) {
                @Override
                public void onError(Call call, Exception e, int i) {
                    response.onFail(e.getMessage());
                }

                @Override
                public void onSucc(Object o, String s, String s1, int i) {
                    // On success response.onSucc receives a HashMap<String, String>, not a String,
                    // and on failure onFail receives the parser's error text.
                    parseMapAsync(s, new DataResponse() {
                        @Override
                        public void onSucc(Object data) {
                            response.onSucc(data);
                        }

                        @Override
                        public void onFail(String msg) {
                            response.onFail(msg);
                        }
                    });
                }
            };
        }
    }

    /**
     * Sends a payment request to the notify page chosen by chinaums and shares buildCallback with
     * requestInstallmentPayment.
     */
    public void requestPayment(Context context, boolean chinaums, String sub_id, Double price, int payType, String otherDsc, int crowdUcId, DataResponse response) {
        Map<String, String> map = new HashMap<>();
        if (!chinaums) {
            map.put("act", "GetMyOrderDetail");
        }
        // sub_id + "" turns a null id into the text "null".
        map.put("sub_id", sub_id + "");
        map.put("payType", payType + "");
        // crowducid is sent only when crowdUcId is non-zero, so 0 means the parameter is left out.
        if (crowdUcId != 0) {
            map.put("crowducid", crowdUcId + "");
        }
        // otherDsc is sent only when payType is 5; for every other payType it is dropped.
        if (payType == 5) {
            map.put("otherDsc", otherDsc);
        }
        // price is a boxed Double, so null becomes "null" and 12.0 becomes "12.0".
        map.put("price", price + "");
        new HttpClient().get()
                .url(chinaums ? chinaumsNotifyUrl : androidNotifyUrl)
                .params(map)
                .tag(context)
                .build()
                .execute(buildCallback(context, chinaums, response));
    }

    /**
     * Follows the same crowdUcId rule as requestPayment but always sends act=app to
     * weixinTestPayUrl, and handles the reply exactly like the non-chinaums branch of
     * buildCallback.
     */
    public void requestAppPayment(Context context, String sub_id, Double price, int payType, int crowdUcId, DataResponse response) {
        Map<String, String> map = new HashMap<>();
        map.put("act", "app");
        map.put("sub_id", sub_id);
        map.put("price", price + "");
        map.put("payType", payType + "");
        if (crowdUcId != 0) {
            map.put("crowducid", crowdUcId + "");
        }

        new HttpClient().get()
                .url(weixinTestPayUrl)
                .params(map)
                .tag(context)
                .build()
                .execute(new ResultValidatingCallback<String>(context, new HttpCallback()) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        response.onFail(e.getMessage());
                    }

                    @Override
                    public void onSucc(Object o, String s, String s1, int i) {
                        parseMapAsync(s, new DataResponse() {
                            @Override
                            public void onSucc(Object data) {
                                response.onSucc(data);
                            }

                            @Override
                            public void onFail(String msg) {
                                response.onFail(msg);
                            }
                        });
                    }
                });
    }


    /**
     * 请求好友代付信息
     */
    public void requestHelpPayInfo(Context context, String subToken, JsonResponseCallback<PayShowInfoBean> callback) {
        // Sends the token as the subtoken query parameter; the JsonResponseCallback turns the body
        // into PayShowInfoBean.
        new HttpClient().get()
                .url(webApiUrl + "order/helpPay/v1")
                .addParam("subtoken", subToken)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 根据url和分期标记获取支付地址
     */
    public void requestPayUrl(Context context, int installmentId, String url, JsonResponseCallback<String> callback) {
        // The request body is a JSON object holding installmentId and url, sent as JSON content
        // rather than as parameters.
        JSONObject object = new JSONObject();
        object.put("installmentId", installmentId);
        object.put("url", url);
        new HttpClient().postJson()
                .url(webApiUrl + "order/getPayUrl/v1")
                .content(object.toJSONString())
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Flattens only the top level of a JSON object: each value, nested objects and arrays
     * included, is stored as its getString text, e.g. {"a":1,"b":{"c":2}} gives a="1" and
     * b="{\"c\":2}".
     */
    private HashMap<String, String> parseJsonToMap(String result) {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jsonObj = JSON.parseObject(result);
        Set<String> keys = jsonObj.keySet();
        for (String key : keys) {
            String value = jsonObj.getString(key);
            map.put(key, value);
        }
        return map;
    }

    /**
     * Parses on a background scheduler and delivers the map, or the error's toString, to response
     * on the Android main thread, so DataResponse code may touch views. An exception thrown while
     * parsing reaches onError rather than the caller.
     */
    public void parseMapAsync(String result, DataResponse response) {
        Observable.create(new Observable.OnSubscribe<HashMap<String, String>>() {
            @Override
            public void call(Subscriber<? super HashMap<String, String>> subscriber) {
                HashMap<String, String> map = parseJsonToMap(result);
                subscriber.onNext(map);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HashMap<String, String>>() {
                    // Nothing to do here, because the single map has already been delivered
                    // through onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        response.onFail(e.toString());
                    }

                    @Override
                    public void onNext(HashMap<String, String> map) {
                        response.onSucc(map);
                    }
                });
    }
}
