/*
 * Sends the certification-initialize request for the current user, adding the user id from
 * BaseInfo and fixed channel, bizCode and fromAPP values to the given name and certificate number.
 * The ObjectHandler reads the response's "data" field as ZhiMaData, and the caller's DataResponse
 * gets either that object or the error text.
 */
package ch999.app.UI.Request;

import android.content.Context;

import ch999.app.UI.Model.Bean.ZhiMaData;

import com.ch999.jiujibase.data.BaseInfo;
import com.gardevex.mylib.http.MyHttp;
import com.gardevex.mylib.http.RequestParams;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.http.iface.ObjectHandler;

public class ZhiMaCertApi {

    private Context context;

    public ZhiMaCertApi(Context context) {
        this.context = context;
    }

    /**
     * 初始化芝麻认证信息
     */
    public void initCertification(String name, String certId, DataResponse callBack) {
        RequestParams params = new RequestParams();
        params.put("userId", BaseInfo.getInstance(context).getInfo().getUserId());
        params.put("channelType", "app");
        params.put("bizCode", "FACE_SDK");
        params.put("name", name);
        params.put("certNo", certId);
        params.put("fromAPP", "3");
        // The "data" argument names the JSON field the handler parses into ZhiMaData; failures
        // pass only the error string on, dropping the exception.
        MyHttp.get("https://zhima.appshop.example/zmxy/api/certification/initialize", params, new ObjectHandler<ZhiMaData>("data") {

            @Override
            public void onSuccess(int code, ZhiMaData data) {
                callBack.onSucc(data);
            }

            @Override
            public void onFailur(String error, Exception e) {
                callBack.onFail(error);
            }
        });
    }
}
