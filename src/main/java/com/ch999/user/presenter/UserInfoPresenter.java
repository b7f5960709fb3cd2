package com.ch999.user.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.user.request.UserCenterCallbacks;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.HttpCallback;

import app.userinfo.AppUrls;
import okhttp3.Call;

/**
 * The account page's user info: loads the user's base info (action {@link #ACTION_BASE_INFO}) and
 * saves a change of it (action {@link #ACTION_UPDATE_INFO}); each answer reaches the view's
 * onSuccess with its action, a failure its onDataError.
 */
public class UserInfoPresenter {
    public static final int ACTION_UPDATE_INFO = 1056770;
    public static final int ACTION_BASE_INFO = 1056772;

    private final UserCenterCallbacks.MedalCallback view;

    public UserInfoPresenter(UserCenterCallbacks.MedalCallback view) {
        this.view = view;
    }

    /** Loads the user's base info (it is kept by ApiRequests as it arrives). */
    public void loadBaseInfo(Context context) {
        new ApiRequests().getUserInfo(context, new ResultValidatingCallback<BaseUserInfoData>(context, new HttpCallback()) {
            @Override
            public void onSucc(@NonNull Object response, @Nullable String extra, @Nullable String extraMsg, int id) {
                view.onSuccess(ACTION_BASE_INFO, response);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.onDataError(ACTION_BASE_INFO, e.getMessage());
            }
        });
    }

    /** Saves a change of the user's info, given as the JSON of an UpdateInfoData. */
    public void verifyMobile(Context context, String updateInfo) {
        new HttpClient()
                .post()
                .url(AppUrls.getServerUrl() + "user/updateInfo/v1")
                .addParam("userid", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("info", updateInfo)
                .with(context)
                .build()
                .execute(new ResultValidatingCallback<String>(context, new HttpCallback()) {
                    @Override
                    public void onSucc(@NonNull Object response, @Nullable String extra, @Nullable String extraMsg, int id) {
                        view.onSuccess(ACTION_UPDATE_INFO, extraMsg == null || extraMsg.isEmpty() ? response : extraMsg);
                    }

                    @Override
                    public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                        view.onDataError(ACTION_UPDATE_INFO, e.getMessage());
                    }
                });
    }
}
