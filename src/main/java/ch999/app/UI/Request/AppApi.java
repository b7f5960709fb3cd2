/*
 * Thin wrapper that builds one HTTP request per backend endpoint and passes the caller's callback
 * straight to the HTTP client, so parsing and error handling live in those callback types. Most
 * methods use the HttpClient builder with the base URL from AppUrls and tag the request with the
 * caller's Context. saveAddressBook is static and uses the older MyHttp client with a fixed host,
 * while bindStaffUser and getSplashAd supply their own internal callbacks. getSplashAd also sends
 * the real screen size and sets short timeouts.
 */
package ch999.app.UI.Request;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.userinfo.AppUrls;

import ch999.app.UI.Model.Bean.CanShowMapConfig;
import ch999.app.UI.Model.Bean.CookieReportConfigBean;
import ch999.app.UI.Model.Bean.FloatingWindowBean;
import ch999.app.UI.Model.Bean.SplashDataBean;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.user.model.PrivateServiceInfo;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.http.MyHttp;
import com.gardevex.mylib.http.RequestParams;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.http.iface.TextHandler;

import java.util.List;

import okhttp3.Call;

public class AppApi {

        //保存通讯录
        public static void saveAddressBook(String json, DataResponse callback) {
            // Encoding is switched off on these params, so the JSON string in "content" is handed
            // to the client unchanged.
            RequestParams params = new RequestParams();
            params.setEnCode(false);
            LogUtils.log("gg==========json==" + json.toString());
            params.put("act", "SaveTXL");
            params.put("content", json);
            // The TextHandler gives back the raw body string, which is passed as-is to
            // callback.onSucc; failures pass the throwable's toString text to onFail.
            MyHttp.post("https://m.appshop.example/app/2_0/UserCenter.aspx", params, new TextHandler() {
                @Override
                public void onFailure(Throwable error) {
                    LogUtils.log("======onFailure===" + error.toString());
                    callback.onFail(error.toString());
                }

                @Override
                public void onSuccess(int code, String data) {
                    LogUtils.log("====onSuccess=====" + data);
                    callback.onSucc(data);
                }
            });
        }


    /**
     * 获取模板机 PPID
     */
    public void getTemplatePpids(Context context, JsonResponseCallback<List<String>> callback) {
        // No parameters are sent; the JsonResponseCallback decides how the body becomes a List of
        // strings.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "sc/products/getAllTemplatePpidList/v1")
                .tag(context).build().execute(callback);
    }

    /**
     * 加载应用浮窗
     */
    public void getFloatingWindow(Context context, JsonResponseCallback<FloatingWindowBean> callback) {
        // The type parameter is fixed at 1 for every call.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "floors/getEnableFloatingWindowByType/v1")
                .addIntParam("type", 1)
                .tag(context).build().execute(callback);
    }

    /**
     * 获取 cookie.report 配置
     */
    public void getCookieReportConfig(Context context, JsonResponseCallback<CookieReportConfigBean> callback) {
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "app/commonConfig/interfaceList/v1")
                .tag(context).build().execute(callback);
    }

    /**
     * 是否开启地图插件配置
     */
    public void getMapSwitch(Context context, JsonResponseCallback<CanShowMapConfig> callback) {
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "system_config/canShowMap")
                .tag(context).build().execute(callback);
    }

    /**
     * 获取注册协议
     */
    public void getPrivacyPolicy(Context context,JsonResponseCallback<List<PrivateServiceInfo>> callback) {
        // Module and page ids are fixed, so this always fetches the login agreement page content.
        new HttpClient().get()
                .url(AppUrls.getBaseUrl() + "pageContent/query/list/v1")
                .addParams("moduleId", "m-account")
                .addParams("pageId", "login-agreement")
                .tag(context).build().execute(callback);
    }

    /**
     * 演示机记录统计
     */
    public void postMachineRecord(Context context,String ppid,String imei,String area,String duration,String date,ResultValidatingCallback<String> callback) {
         // All values go as query parameters on a GET, with timeUnit fixed at 1; null or empty
         // arguments are passed on to the client as given.
         new HttpClient().get()
                .url("https://m.appshop.example/webView/webapi.aspx")
                .addParams("act", "modelMachineRecord")
                .addParams("ppid", ppid)
                .addParams("imei", imei)
                .addParams("area", area)
                .addParams("duration", duration)
                .addParams("date",date)
                .addIntParam("timeUnit", 1)
                .tag(context).build().execute(callback);
    }

    /**
     * 绑定员工信息
     */
    public void bindStaffUser(Context context,String staffCode){
        // Result handling is internal and only logs, so callers of this method cannot learn
        // whether the binding succeeded.
        new HttpClient().post()
                .url( AppUrls.getBaseUrl() + "staffUserBindRecord/bind/v1")
                .addParams("staffCode",staffCode)
                .tag(context).build().execute(new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                LogUtils.log("postStaffUserBindRecord onError "+ e.getMessage());
            }

            @Override
            public void onSucc(Object data, @Nullable String msg, @Nullable String ver, int id) {
                LogUtils.log("postStaffUserBindRecord onSuc "+ msg);
            }
        });
    }

    /**
     * 获取启动页
     */
    public void getSplashAd(Context context, DataResponse callBack) {

        // getRealMetrics reports the full display including system bars, so the size sent can be
        // larger than the app's usable window.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // Example: a 1080 by 2400 display sends screenSize=1080,2400; this request is not tagged
        // with the context and uses 300 for each timeout, in the client's unit, so a slow server
        // fails fast into onFail.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "nc/floors/boot/ad/v1")
                .addParams("screenSize",screenWidth+","+screenHeight)
                .build().readTimeOut(300L).writeTimeOut(300L)
                .connTimeOut(300L)
                .execute(new ResultValidatingCallback<SplashDataBean>(context, new HttpCallback()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onFail(e.getMessage());
                    }

                    @Override
                    public void onSucc(Object data, String msg, String ver, int id) {
                        // The payload reaches DataResponse as a plain Object;
                        // MainPresenter.loadSplashAd casts it back to SplashDataBean.
                        callBack.onSucc(data);
                    }
                });
    }

}
