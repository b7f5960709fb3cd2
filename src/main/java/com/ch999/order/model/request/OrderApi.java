/*
 * Wraps the order module's server calls. Each method fills a parameter set, usually with an action
 * name, the signed-in user's id and sign ticket from BaseInfo and a millisecond timestamp, then
 * sends it and relays the parsed result or an error text to the caller's DataResponse. The
 * MyHttp-based calls read a JSON envelope in which stats equal to 1 means success. The staff,
 * reward and list calls use the HttpClient builder or OrderRequestService and receive typed data
 * through JsonResponseCallback or ResultValidatingCallback. The two WeChat helpers chain:
 * getWxAccessToken exchanges an authorization code and then calls getWxUserInfo, which stores the
 * raw profile JSON under the preference key loginWX.
 */
package com.ch999.order.model.request;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.order.model.bean.AttentData;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.bean.OrderData;
import com.ch999.order.model.bean.PSPicData;
import com.ch999.order.model.bean.PhysicalData;
import com.ch999.order.model.bean.RewardData;
import com.ch999.order.model.bean.StaffData;
import com.ch999.order.model.bean.StaffListData;
import com.ch999.util.ImageData;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.http.MyHttp;
import com.gardevex.mylib.http.RequestParams;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.http.iface.ObjectHandler;
import com.gardevex.mylib.http.iface.TextHandler;
import com.gardevex.mylib.utils.PreferenceHelper;
import com.gardevex.mylib.utils.GpsLocation;
import com.gardevex.mylib.utils.CoordinateConverter;

import app.http.ActivityRequest;
import app.http.DataRequest;
import app.http.RequestApi;
import config.AppConfig;
import app.userinfo.AppUrls;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Has no fields, so each call is independent apart from the user data read from BaseInfo and the
 * loginWX preference. The interface methods request, post and send load an order's detail, cancel
 * it and fetch its delivery photos; the remaining methods are static helpers or plain instance
 * methods.
 */
public class OrderApi implements ActivityRequest, RequestApi, DataRequest {
    /**
     * 获取实体卡信息
     *
     * @param basketID
     * @param response
     */
    public static void getPhysicalCard(Context context, String basketID, final DataResponse response) {
        RequestParams params = new RequestParams();
        params.put("act", "GetPhysicalCard");
        params.put("userid", BaseInfo.getInstance(context).getInfo().getUserId());
        params.put("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket());
        params.put("basketID", basketID);
        // The current epoch milliseconds are sent as t, so repeated requests for the same basket
        // differ in their query string.
        params.put("t", "" + new Date().getTime());
        MyHttp.get(AppUrls.API_URL, params, new TextHandler() {

            // Transport failures are reported through onFail.
            @Override
            public void onFailure(Throwable error) {
                response.onFail(error.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                // A reply with stats 1 must carry a non-empty data array, because only its first
                // element is converted by Gson into PhysicalData. Any other stats value sends the
                // server's msg text to onFail.
                JSONObject dataobj = JSON.parseObject(content.toString());
                if (dataobj.getInteger("stats") == 1) {
                    PhysicalData data = GsonUtils.fromJson(dataobj.getJSONArray("data").getJSONObject(0).toString(), PhysicalData.class);
                    response.onSucc(data);
                } else {
                    response.onFail(dataobj.getString("msg"));
                }
            }
        });
    }

    /**
     * 领取红包
     *
     * @param activity
     * @param code
     * @param userName
     * @param userPic
     * @param sex
     * @param subscribe_time
     * @param order_id
     * @param gift_orderno
     * @param mobile_orderno
     * @param lucky_amount
     * @param response
     */
    public static void getRedPacket(Activity activity, String code, String userName, String userPic, String sex, String subscribe_time, String order_id, String gift_orderno, String mobile_orderno, String lucky_amount, String openID, final DataResponse response) {
        RequestParams params = new RequestParams();
        params.put("act", "GetRedPacketNew");
        params.put("userid", BaseInfo.getInstance(activity).getInfo().getUserId());
        params.put("signTicket", BaseInfo.getInstance(activity).getInfo().getSignTicket());
        // The code argument travels under the key token.
        params.put("token", code);
        params.put("models", Build.MODEL);
        params.put("nickname", userName);
        params.put("headimg", userPic);
        params.put("openID", openID);
        double lat = BaseInfo.getInstance(activity).getInfo().getLat();
        double lng = BaseInfo.getInstance(activity).getInfo().getLng();
        // The location defaults to GpsLocation(0, 0). Only when BaseInfo holds a non-zero latitude
        // or longitude are the stored map coordinates converted by
        // CoordinateConverter.fromMapLatLng, and location.toString() supplies the text that is
        // sent.
        GpsLocation location = new GpsLocation(0, 0);
        if (lat != 0 || lng != 0)
            location = CoordinateConverter.fromMapLatLng(lat, lng);
        params.put("location", location.toString());
        params.put("Sex", sex);
        params.put("SubscribeDate", subscribe_time);
        params.put("orderID", order_id);
        params.put("giftBasketID", gift_orderno);
        params.put("mobleBasketID", mobile_orderno);
        params.put("t", "" + new Date().getTime());
        params.put("amount", lucky_amount);
        // The device IMEI from StringUtils2.getImei is sent together with Build.MODEL.
        params.put("IMEI", StringUtils2.getImei(activity));
        MyHttp.get(AppUrls.API_URL, params, new TextHandler() {

            @Override
            public void onFailure(Throwable error) {
                response.onFail(error.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                JSONObject dataobj = JSON.parseObject(content.toString());
                if (dataobj.getInteger("stats") == 1) {
                    // Success carries no payload; the caller only gets an empty string.
                    response.onSucc("");
                } else if (dataobj.containsKey("error")) {
                    // When the failed reply has an error field, its code is appended after an @
                    // sign. For example, msg "limit" with error 3 reaches onFail as "limit@3", and
                    // the caller can split on @ to recover the code. Without that field, only msg
                    // is passed.
                    response.onFail(dataobj.getString("msg") + "@" + dataobj.getInteger("error"));
                } else {
                    response.onFail(dataobj.getString("msg"));
                }

            }
        });
    }

    /**
     * 创建兑换码
     *
     * @param activity
     * @param order_id
     * @param basket_id
     * @param response
     */
    public static void createRedPacketCode(Context activity, String order_id, String basket_id, final DataResponse response) {
        // Sends the user id, order id and basket id with a timestamp, but no signTicket.
        RequestParams params = new RequestParams();
        params.put("act", "CreatRedPacketCode");
        params.put("basketid", basket_id);
        params.put("orderid", order_id);
        params.put("t", "" + new Date().getTime());
        params.put("userid", BaseInfo.getInstance(activity).getInfo().getUserId());
        MyHttp.get(AppUrls.API_URL, params, new TextHandler() {

            @Override
            public void onFailure(Throwable error) {
                response.onFail(error.getMessage());
            }

            @Override
            public void onSuccess(int statu, String content) {
                JSONObject dataobj = JSON.parseObject(content.toString());
                if (dataobj.getInteger("stats") == 1) {
                    // On success the generated code is read from the msg field, not from data, and
                    // passed to onSucc.
                    response.onSucc(dataobj.getString("msg"));
                } else {
                    response.onFail(dataobj.getString("msg"));
                }
            }
        });
    }


    /**
     * 判断是否关注公众号
     *
     * @param activity
     * @param order_id
     * @param order_uuid
     * @param response
     */
    public static void isAttention(Activity activity, String order_id, String order_uuid, final DataResponse response) {
        RequestParams params = new RequestParams();
        params.put("act", "IsAttentionNew");
        params.put("userid", BaseInfo.getInstance(activity).getInfo().getUserId());
        params.put("signTicket", BaseInfo.getInstance(activity).getInfo().getSignTicket());
        params.put("uid", order_uuid);
        params.put("uid", order_uuid);
        params.put("orderId", order_id);
        params.put("t", "" + new Date().getTime());
        params.put("IMEI", StringUtils2.getImei(activity));
        // ObjectHandler with the key data converts that field of the reply into AttentData.
        // Results come through both onSuccess and onCaceh, so the caller's onSucc may run more
        // than once for one request.
        MyHttp.get(AppUrls.API_URL, params, new ObjectHandler<AttentData>("data") {

            @Override
            public void onFailur(String msg, Exception e) {
                response.onFail(msg);
            }

            @Override
            public void onSuccess(int statusCode, AttentData attentData) {
                response.onSucc(attentData);
            }

            @Override
            public void onCaceh(AttentData attentData) {
                // The base handler's cache handling runs first; the cached object is then
                // forwarded exactly like a network result.
                super.onCaceh(attentData);
                response.onSucc(attentData);
            }

        });
    }

    /**
     * 红包申诉
     *
     * @param activity
     * @param order_id
     * @param order_uuid
     * @param userName
     * @param userPic
     * @param sex
     * @param subscribe_time
     * @param image_data
     * @param response
     */
    public static void appealRedPacket(Activity activity, String order_id, String order_uuid, String userName, String userPic, String sex, String subscribe_time, String openID, ImageData image_data, final DataResponse response) {
        RequestParams params = new RequestParams();
        params.put("act", "RedPacketAppeal");
        // The order_uuid argument is sent as GiftBasketID, while the other red packet calls send
        // it as uid.
        params.put("OrderID", order_id);
        params.put("GiftBasketID", order_uuid);
        params.put("OpenID", openID);
        params.put("IMEI", StringUtils2.getImei(activity));
        params.put("models", Build.MODEL);
        params.put("NickName", userName);
        params.put("HeadImage", userPic);
        double lat = BaseInfo.getInstance(activity).getInfo().getLat();
        double lng = BaseInfo.getInstance(activity).getInfo().getLng();
        GpsLocation location = new GpsLocation(0, 0);
        if (lat != 0 || lng != 0)
            location = CoordinateConverter.fromMapLatLng(lat, lng);
        // Applies the same location rule as getRedPacket, but under the key GPS.
        params.put("GPS", location.toString());
        params.put("Sex", sex);
        params.put("SubscribeDate", subscribe_time);
        params.put("cityid", BaseInfo.getInstance(activity).getInfo().getCityId());
        // If the image file cannot be opened, the exception is only printed and the appeal is
        // still posted, just with no file attached.
        try {
            params.put("img", new File(image_data.filepath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Posts the form, including the image, to a fixed user-center address instead of
        // AppUrls.API_URL.
        MyHttp.post("https://m.shop.example/app/2_0/UserCenter.aspx", params, new TextHandler() {

            @Override
            public void onFailure(Throwable error) {
                response.onFail(error.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                JSONObject dataobj = JSON.parseObject(content.toString());
                if (dataobj.getInteger("stats") == 1) {
                    // On success the data field is handed back as a string.
                    response.onSucc(dataobj.getString("data"));
                } else {
                    response.onFail(dataobj.getString("msg"));
                }
            }
        });
    }

    /**
     * 获取微信用户信息
     *
     * @param activity
     * @param access_token
     * @param openid
     * @param response
     */
    public static void getWxUserInfo(Context activity, String access_token, final String openid, final DataResponse response) {
        RequestParams params = new RequestParams();
        // The cityid cookie comes from the countyid config entry, falling back to 39 when it is
        // unset.
        params.setCookie("cityid=" + AppConfig.getInt("countyid", 39));
        params.put("access_token", access_token);
        params.put("openid", openid);
        // Calls the WeChat sns/userinfo endpoint with the access token and openid taken from the
        // token exchange.
        MyHttp.get("https://api.weixin.qq.com/sns/userinfo", params, new TextHandler() {

            @Override
            public void onFailure(Throwable error) {

            }

            @Override
            public void onSuccess(int statusCode, String content) {
                // Whatever body WeChat returns is stored under loginWX and forwarded as raw text;
                // no field is checked at this point.
                PreferenceHelper.getInstance(activity).put("loginWX", content.toString());
                response.onSucc(content);
            }
        });
    }

    /**
     * 获取微信access_token后再获取用户信息
     */
    public static void getWxAccessToken(Context activity, String appId, String secret, String code, final DataResponse response) {
        // Exchanges a WeChat authorization code for an access token using grant_type
        // authorization_code, with the app id and secret sent as query parameters.
        RequestParams params = new RequestParams();
        params.put("appid", appId);
        params.put("secret", secret);
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        MyHttp.get("https://api.weixin.qq.com/sns/oauth2/access_token", params, new TextHandler() {

            @Override
            public void onFailure(Throwable error) {

            }

            @Override
            public void onSuccess(int statusCode, String content) {
                JSONObject dataobj = JSON.parseObject(content.toString());
                // The user info is fetched only when the token exchange returned access_token;
                // otherwise the reply is passed to onFail.
                if (dataobj.containsKey("access_token")) {
                    // The openid from the token reply, not any value held by the caller, is used
                    // for the profile request.
                    getWxUserInfo(activity, dataobj.getString("access_token"), dataobj.getString("openid"), new DataResponse() {

                        @Override
                        public void onSucc(Object object) {
                            // A profile is accepted only if its text contains "openid", which
                            // makes splitting on it yield more than one piece. Such a profile is
                            // stored again under loginWX and forwarded. A body without that word
                            // splits into one piece, and the caller receives nothing.
                            if (object.toString().split("openid").length > 1) {
                                PreferenceHelper.getInstance(activity).put("loginWX", object.toString());
                                response.onSucc(object);
                            }
                        }

                        @Override
                        public void onFail(String fail) {

                        }
                    });
                } else {
                    // When no access_token is present, the whole raw reply becomes the failure
                    // text.
                    response.onFail(content);
                }

            }
        });
    }

    @Override
    public void request(Activity activity, String order_id, final DataResponse response) {
        RequestParams params = new RequestParams();
        // Any exception while gathering the parameters is printed, and the request is still sent
        // with the parameters put so far.
        try {
            params.put("act", "OrderDetailNew");
            params.put("IMEI", StringUtils2.getImei(activity));
            params.put("userid", BaseInfo.getInstance(activity).getInfo().getUserId());
            params.put("signTicket", BaseInfo.getInstance(activity).getInfo().getSignTicket());
            params.put("orderId", order_id);
            // newLogs is always sent as 1; the uuid comes from BaseInfo rather than from the
            // caller.
            params.put("newLogs", "1");
            params.put("uuid", BaseInfo.getInstance(activity).getInfo().getUUID());
            params.put("t", "" + new Date().getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ObjectHandler converts the data field into OrderData. Cached and network results both
        // reach onSucc, so the detail can arrive twice.
        MyHttp.get(AppUrls.API_URL, params, new ObjectHandler<OrderData>("data") {

            @Override
            public void onFailur(String msg, Exception e) {
                response.onFail(msg);
            }

            @Override
            public void onSuccess(int statusCode, OrderData orderData) {
                response.onSucc(orderData);
            }

            @Override
            public void onCaceh(OrderData orderData) {
                super.onCaceh(orderData);
                response.onSucc(orderData);
            }

        });
    }

    /**
     * Cancels an order, with dsc as the reason, through a GET on the main API address. The cityid
     * cookie is set the same way as in getWxUserInfo.
     */
    @Override
    public void post(Context activity, String order_id, String dsc, final DataResponse response) {
        RequestParams params = new RequestParams();
        params.setCookie("cityid=" + AppConfig.getInt("countyid", 39));
        params.put("act", "CancelOrder");
        params.put("dsc", dsc);
        params.put("userid", BaseInfo.getInstance(activity).getInfo().getUserId());
        params.put("signTicket", BaseInfo.getInstance(activity).getInfo().getSignTicket());
        params.put("orderId", order_id);
        MyHttp.get(AppUrls.API_URL, params, new TextHandler() {

            @Override
            public void onFailure(Throwable error) {
                response.onFail(error.getMessage());
            }

            @Override
            public void onSuccess(int statu, String content) {
                JSONObject dataobj = JSON.parseObject(content);
                if (dataobj.getInteger("stats") == 1) {
                    // On success the whole raw reply text is passed on, not a parsed field.
                    response.onSucc(content);
                } else {
                    response.onFail(dataobj.getString("msg"));
                }
            }
        });
    }

    @Override
    public void get(Context activity, String order_id, final DataResponse response) {
    }


    /**
     * Requests the delivery photos of the order given as sub_id and converts them into an
     * OrderData.LogsBean.
     */
    @Override
    public void send(Context activity, String order_id, final DataResponse response) {
        RequestParams params = new RequestParams();
        params.put("act", "GetOrderPaisongPic");
        params.put("sub_id", order_id);
        MyHttp.get("", params, new ObjectHandler<PSPicData>("data") {

            @Override
            public void onFailur(String msg, Exception e) {
                response.onFail(msg);
            }

            @Override
            public void onSuccess(int statusCode, PSPicData orderData) {
                // Each photo string becomes an object under the key pic inside a JSON array. The
                // array text is stored as the entry's comment, dated with the reply's ctime and
                // marked with inUser "PIC". For example, photos a and b give
                // [{"pic":"a"},{"pic":"b"}].
                JSONArray pic_arr = new JSONArray();
                for (int i = 0; i < orderData.getData().size(); i++) {
                    JSONObject pic_obj = new JSONObject();
                    pic_obj.put("pic", orderData.getData().get(i));
                    pic_arr.add(pic_obj);
                }
                OrderData.LogsBean logsdata = new OrderData.LogsBean();
                logsdata.setComment(pic_arr.toString());
                logsdata.setDtime(orderData.getCtime());
                logsdata.setInUser("PIC");
                // An empty photo list still goes to onSucc, but with the message text 获得图片失败
                // instead of a LogsBean. The caller must therefore check the result's type.
                if (pic_arr.size() > 0) {
                    response.onSucc(logsdata);
                } else {
                    response.onSucc("获得图片失败");
                }
            }

            @Override
            public void onCaceh(PSPicData orderData) {
                super.onCaceh(orderData);
                // The cached reply is converted exactly as in onSuccess, so both paths hand the
                // caller the same shape.
                JSONArray pic_arr = new JSONArray();
                for (int i = 0; i < orderData.getData().size(); i++) {
                    JSONObject pic_obj = new JSONObject();
                    pic_obj.put("pic", orderData.getData().get(i));
                    pic_arr.add(pic_obj);
                }
                OrderData.LogsBean logsdata = new OrderData.LogsBean();
                logsdata.setComment(pic_arr.toString());
                logsdata.setDtime(orderData.getCtime());
                logsdata.setInUser("PIC");
                if (pic_arr.size() > 0) {
                    response.onSucc(logsdata);
                } else {
                    response.onSucc("获得图片失败");
                }
            }

        });
    }

    /**
     * Loads one page of the staff evaluation ranking with a fixed page size of 30; errors are
     * reported through onFail.
     */
    public void getStaffRank(Context context, int storeId, int merchantId, int type, int pageNo,  final DataResponse response) {
        Map<String, Object> params = new HashMap<>();
        params.put("act", "GetCh999UserEvaluateRank");
        params.put("userid", BaseInfo.getInstance(context).getInfo().getUserId());
        // storeId is sent as ch999_id and merchantId as job; pageNo, type and the fixed page size
        // complete the query.
        params.put("ch999_id", storeId);
        params.put("job", merchantId);
        params.put("page", pageNo);
        params.put("pagesize", 30);
        params.put("showType", type);
        // The request is tagged with the context and parsed by JsonResponseCallback into
        // StaffListData. Unlike getStaffInfo, cached data is not forwarded here.
        new HttpClient().get().url((AppUrls.getBaseUrl() + "/cloudapi_nc/shop/api/staff/getStaffRank/v1?xservicename=web-extends")).params(params).tag(context).build().execute(new JsonResponseCallback<StaffListData>(context) {
            @Override
            public void onSucc(StaffListData data, @Nullable String errorCode, @Nullable String errorMessage, int id) {
                // The errorCode and errorMessage supplied with a successful reply are ignored.
                response.onSucc(data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                response.onFail(e.getMessage());
            }
        });
    }

    /**
     * Loads the staff card shown for an order. It uses the same ch999_id and job mapping as
     * getStaffRank, plus the sign ticket and the user id sent as ch999MemberID.
     */
    public void getStaffInfo(Context context, int orderId, int storeId, int merchantId, DataResponse response) {
        Map<String, Object> params = new HashMap<>();
        params.put("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket());
        params.put("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId());
        params.put("ch999_id", storeId);
        params.put("job", merchantId);
        params.put("orderId", orderId);
        // The timestamp goes in as a long value rather than as a string.
        params.put("t", new Date().getTime());
        new HttpClient().get().url((AppUrls.getBaseUrl() + "/cloudapi_nc/shop/api/staff/getInfo/v1?xservicename=web-extends")).params(params).tag(context).build().execute(new JsonResponseCallback<StaffData>(context) {
            @Override
            public void onCache(@Nullable StaffData data, int id) {
                // Cached data is forwarded too and may be null, so the caller can receive onSucc
                // twice, once possibly with null.
                response.onSucc(data);
            }

            @Override
            public void onSucc(StaffData data, @Nullable String errorCode, @Nullable String errorMessage, int id) {
                response.onSucc(data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                response.onFail(e.getMessage());
            }
        });
    }

    /**
     * Posts staffId to the reward record endpoint under AppUrls.getHost() instead of getBaseUrl().
     * The RewardData list is forwarded from cache and from the network alike.
     */
    public void getRewardRecords(Context context, int staffId, DataResponse response) {
        new HttpClient().post().url(AppUrls.getHost() + "/web/api/orderComment/rewardRecord/v1").putParam("staffId", staffId).tag(context).build().execute(new JsonResponseCallback<List<RewardData>>(context) {
            @Override
            public void onCache(@Nullable List<RewardData> data, int id) {
                response.onSucc(data);
            }

            @Override
            public void onSucc(List<RewardData> data, @Nullable String errorCode, @Nullable String errorMessage, int id) {
                response.onSucc(data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                response.onFail(e.getMessage());
            }
        });
    }

    /**
     * One page of the user's mall orders: type is the order link flag (-1 for every order), status
     * the state tab; the page (NewMyOrderData) or the error text reaches the response.
     */
    public void getOrderList(Context context, int type, int status, int pageSize, int pageNum, final DataResponse response) {
        // Delegates to OrderRequestService.loadOrderList with business "normal". Status is passed
        // ahead of type and pageNum ahead of pageSize, and empty strings, 0 and null fill the
        // remaining arguments. The callback wraps a fresh HttpCallback.
        new OrderRequestService().loadOrderList(context, "normal", "", status, type, "", pageNum, pageSize, 0, null,
                new ResultValidatingCallback<NewMyOrderData>(context, new HttpCallback()) {
                    @Override
                    public void onSucc(Object data, String extraData, String msg, int id) {
                        // The data arrives untyped as Object and is passed on without casting to
                        // NewMyOrderData.
                        response.onSucc(data);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the exception message reaches the caller; the Call and the id are
                        // dropped.
                        response.onFail(e.getMessage());
                    }
                });
    }
}
