/*
 * Sends captcha and lottery-sharing requests through one CaptchaRequests instance and routes the
 * results back. loadCaptcha reports to the shared RequestListener through onComplete or onFailure.
 * reportTimeEvent reports to the same listener through onResult or onProgress. loadLotteryInfo
 * does not use the listener; it takes a Kotlin callback, and its errors are only printed.
 */
package com.ch999.jiujibase.preseter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.commonModel.CaptchaImgData;
import com.ch999.jiujibase.data.LotteryInfoEntity;
import com.ch999.jiujibase.request.CaptchaRequests;
import com.ch999.jiujibase.request.RequestCallbacks;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.callback.HttpCallback;

import kotlin.Unit;

import okhttp3.Call;

import kotlin.jvm.functions.Function1;

public class LotteryPresenter {

    CaptchaRequests request;

    RequestCallbacks.RequestListener view;

    public LotteryPresenter(RequestCallbacks.RequestListener view) {
        this.view = view;
        request = new CaptchaRequests();
    }

    public void reportTimeEvent(Context context, int eventCount, long createTime, String token) {
        request.checkImageCode(context, eventCount, createTime, token, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Check failures go to onProgress rather than onFailure, which keeps them apart
                // from loadCaptcha's error path.
                view.onProgress(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String serverTime, String resultMsg, int id) {
                view.onResult(data);
            }
        });
    }

    public void loadCaptcha(Context context) {
        request.getImageCaptcha(context, new ResultValidatingCallback<CaptchaImgData>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFailure(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String serverTime, String resultMsg, int id) {
                view.onComplete(data);
            }
        });
    }

    /**
     * The id parameter is what gets sent to getLotteryShareInfo; the id inside the callbacks is
     * the request id and shadows it.
     */
    public void loadLotteryInfo(String id, Function1<LotteryInfoEntity, kotlin.Unit> callback) {
        request.getLotteryShareInfo(id, new JsonResponseCallback<LotteryInfoEntity>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            @Override
            public void onSucc(LotteryInfoEntity jsonEntity,  @Nullable String serverTime, @Nullable String resultMsg, int id) {
                // A response with a null or empty prompt is dropped without notice, so the
                // callback may never run for a request.
                if (!TextUtils.isEmpty(jsonEntity.getPrompt())) {
                    callback.invoke(jsonEntity);
                }
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                e.printStackTrace();
            }
        });
    }
}
