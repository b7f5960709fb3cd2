/*
 * Wraps two QR-code login HTTP requests sent to AppUrls.getHostUrl(). Each request uses a fresh
 * HttpClient, is tagged with the given Context and hands its response to a
 * ResultValidatingCallback.
 */
package app.user.network;

import android.content.Context;

import app.userinfo.AppUrls;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.user.authorization.model.ScanningBackgroundData;
import com.gardevex.baselib.http.HttpClient;

import java.util.Map;

/**
 * @description：扫码登录API接口
 */
public class LoginQrCodeApi {

    /**
     * 请求应用登录信息
     * @param context activity context
     * @param params 请求参数Map
     * @param callback  回调
     */
    public void requestAppLoginInfo(Context context, Map<String, String> params, ResultValidatingCallback<String> callback){
        // Sends the caller's params map to the versioned app-login-info path.
        new HttpClient().requestWithParams().url(AppUrls.getHostUrl() + "/web/api/pc/QRCode/appLoginInfo/v1")
                .params(params)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 请求扫码背景信息
     * @param context activity context
     * @param callback  回调
     */
    public void requestScanningBackground(Context context, ResultValidatingCallback<ScanningBackgroundData> callback){
        // Sends no parameters; the callback is typed for ScanningBackgroundData instead of String.
        new HttpClient().request().url(AppUrls.getHostUrl() + "/web/api/pc/QRCode/scanningBackground")
                .tag(context)
                .build()
                .execute(callback);
    }


}
