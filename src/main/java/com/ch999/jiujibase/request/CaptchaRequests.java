/*
 * Sends image captcha requests to the validation service, keyed by the device UUID in lower case.
 * getImageCaptcha makes sure a UUID exists, saving one if it is empty, before fetching a 300*200
 * image. checkImageCode then submits the x position and timing data under the same token, so it
 * depends on getImageCaptcha having run first. The lottery share lookup goes to a fixed host,
 * tagged with the top activity.
 */
package com.ch999.jiujibase.request;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.commonModel.CaptchaImgData;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.LotteryInfoEntity;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;

import com.gardevex.baselib.http.HttpClient;

import app.userinfo.AppUrls;

public class CaptchaRequests {
    /**
     * Relies on the UUID being set, as getImageCaptcha ensures; unlike that method it has no empty
     * fallback. timeDiff is sent as its decimal string.
     */
    public void checkImageCode(Context context, int x, long timeDiff, String timeEvent,
                                ResultValidatingCallback<String> resultCallback) {
        new HttpClient()
                .post()
                .url(AppUrls.getCloudBaseUrl() + "/validation/api/image/check")
                .addIntParam("point", x)
                .addParam("timeDiff", timeDiff + "")
                .addParam("timeEvent", timeEvent)
                .addParam("token", (BaseInfo.getInstance(context).getInfo().getUUID()).toLowerCase())
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    public void getImageCaptcha(Context context, ResultValidatingCallback<CaptchaImgData> resultCallback) {
        if (TextUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getUUID())) {
            BaseInfo.getInstance(context).saveUUID();
        }
        String uuid = BaseInfo.getInstance(context).getInfo().getUUID();
        // If saving still left no UUID, an empty token is sent rather than calling toLowerCase on
        // an empty value.
        if(TextUtils.isEmpty(uuid)){
            uuid="";
        }
        new HttpClient()
                .post()
                .url(AppUrls.getCloudBaseUrl() + "/validation/api/image/getCode")
                .addParam("spec", "300*200")
                .addParam("token", uuid.toLowerCase())
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    public void  getLotteryShareInfo(String actcode,
                                     JsonResponseCallback<LotteryInfoEntity> resultCallback){
        // Uses a fixed host rather than AppUrls, and shareType is always 2.
        new HttpClient().get()
                .url("https://m.store.example/web/api/lottery/share/v3")
                .addParam("actCode", actcode)
                .addIntParam("shareType", 2)
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(resultCallback);
    }
}
