/*
 * Presenter that turns user-center actions into requests through UserRequestApi or ApiRequests,
 * and passes each response or error to one of several view callbacks. Every constructor creates
 * userApi, but each sets only the callback fields it takes, so a caller must use the constructor
 * that fills the fields its methods read. It also starts the WeChat sign-in chain
 * (WxLoginCallback, then WxUserInfoCallback, then SaveHeadImageTask). That chain shares this
 * object's wxUserData, headBitmap and headImageFile fields and ends in uploadAvatarFile.
 */
package com.ch999.user.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.FileResultBean;
import com.ch999.jiujibase.model.UserCenterRecommendBean;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.CodeValidatingCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.model.UserBlackListBean;
import com.ch999.user.model.UserCenterMedalData;
import com.ch999.user.request.UserCenterCallbacks;
import com.ch999.user.request.UserRequestApi;
import com.ch999.util.ImageData;
import com.ch999.util.WXData;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.utils.FileCacheUtil;
import com.tencent.bugly.crashreport.CrashReport;

import app.userinfo.QqConfig;

import java.io.File;
import java.util.Date;

import okhttp3.Call;

public class UserCenterPresenter {
    /**
     * Written by WxUserInfoCallback from the WeChat profile response; read by SaveHeadImageTask
     * for the head image URL.
     */
    WXData wxUserData;
    /**
     * Set and read only inside SaveHeadImageTask, which downloads it and then writes it to
     * headImageFile.
     */
    Bitmap headBitmap;
    /**
     * Cache file that SaveHeadImageTask writes the head image to and then passes to
     * uploadAvatarFile.
     */
    File headImageFile;
    /**
     * Created by every constructor, so methods that touch only userApi and no view field work with
     * any of them.
     */
    UserRequestApi userApi;

    private UserCenterCallbacks.ListResponseCallback idCallback;
    private UserCenterCallbacks.ResponseCallback idListener;
    private UserCenterCallbacks.ActionCallback baseView;
    /**
     * Package-private so WxLoginCallback, WxUserInfoCallback and SaveHeadImageTask can report to
     * it; only the DataErrorCallback constructor sets it.
     */
    UserCenterCallbacks.DataErrorCallback avatarView;
    /**
     * Created only by the UserCenterView constructor; loadRecommendations and fetchListData call
     * it directly.
     */
    private ApiRequests requestService;
    private UserCenterCallbacks.UserCenterView userCenterView;
    /**
     * Fits submitPostRequest and requestWithId, which report only to idCallback.
     */
    public UserCenterPresenter(UserCenterCallbacks.ListResponseCallback idCallback) {
        this.idCallback = idCallback;
        this.userApi = new UserRequestApi();
    }
    /**
     * The only constructor that sets userCenterView and requestService, which the load methods,
     * queryState, fetchListData and loadRecommendations need; baseView serves submitBinding.
     */
    public UserCenterPresenter(UserCenterCallbacks.UserCenterView userCenterView,UserCenterCallbacks.ActionCallback baseView) {
        this.userCenterView = userCenterView;
        this.baseView = baseView;
        this.userApi = new UserRequestApi();
        this.requestService = new ApiRequests();
    }
    /**
     * For the avatar flows: uploadAvatarFile, updateAvatar and the WeChat chain all report to this
     * view.
     */
    public UserCenterPresenter(UserCenterCallbacks.DataErrorCallback view) {
        this.avatarView = view;
        this.userApi = new UserRequestApi();
    }
    public UserCenterPresenter(UserCenterCallbacks.ListResponseCallback idCallback,UserCenterCallbacks.ActionCallback baseView) {
        this.idCallback = idCallback;
        this.baseView = baseView;
        this.userApi = new UserRequestApi();
    }
    /**
     * idListener receives the results of submitFormWithId and loadStringWithId.
     */
    public UserCenterPresenter(UserCenterCallbacks.ResponseCallback idListener ) {
        this.idListener = idListener;
        this.userApi = new UserRequestApi();
    }

    /**
     * Only forwards the context to userApi.sendMemberUpgradeNotify; no callback is passed, so
     * nothing is reported back.
     */
    public void cancelRequests(Context context) {
        userApi.sendMemberUpgradeNotify(context);
    }

    /**
     * A failure is shown as showRecommend(null), so the view's showRecommend must handle null.
     */
    public void loadRecommendations(Context context, int skuId) {
        requestService.getMemberRecommendProducts(context, skuId, new JsonResponseCallback<UserCenterRecommendBean>(context) {
            @Override
            public void onSucc(UserCenterRecommendBean data, @Nullable String method, @Nullable String msg, int page) {
                userCenterView.showRecommend(data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                userCenterView.showRecommend(null);
            }
        });
    }

    /**
     * Two requests in sequence: the file is uploaded under "javaweb", and only when that returns a
     * non-empty relative path is the path sent to updateAvatar; after that succeeds the view gets
     * the full file path. An empty relative path, or an empty full path after the update, ends the
     * flow with no call to avatarView at all.
     */
    public void uploadAvatarFile(Context context, File file) {
        new ApiRequests().uploadFile(context, file, "javaweb", new ResultValidatingCallback<FileResultBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                avatarView.onError(e.getMessage());
            }

            @Override
            public void onSucc(@NonNull Object result, @Nullable String extraData, @Nullable String extraMsg, int i) {
                // onSucc receives the parsed result as Object, so it is cast back to the
                // FileResultBean type this callback was declared with.
                FileResultBean fileResultBean = (FileResultBean) result;
                if(!StringUtils2.isEmpty(fileResultBean.getFileRelativePath())){
                    userApi.updateAvatar(context, fileResultBean.getFileRelativePath(), new CodeValidatingCallback<String>(context, new HttpCallback()) {
                        @Override
                        public void onSucc(Object data, String method, String msg, int page) {
                            if(!StringUtils2.isEmpty(fileResultBean.getFilePath())){
                                avatarView.onData(fileResultBean.getFilePath());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            avatarView.onError(e.getMessage());

                        }
                    });
                }
            }

        });
    }

    /**
     * baseView is null for constructors that don't take it, so both outcomes check it before
     * reporting.
     */
    public void submitBinding(Context context, String key) {

        userApi.updateBiometrics(key, new JsonResponseCallback<Object>(context) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                if (baseView != null) {
                    baseView.onMessage2(e.getLocalizedMessage());
                }
            }

            @Override
            public void onSucc(@Nullable Object data, @Nullable String method, @Nullable String msg, int page) {
                if(baseView != null)
                    baseView.onComplete2();
            }
        });
    }


    /**
     * Reports through idCallback and echoes requestId, so one callback can tell this reply apart
     * from the one for requestWithId.
     */
    public void submitPostRequest(int requestId, Context context, String oldPassword, String password, String confirmPassword) {
        userApi.updatePassword(context, oldPassword, password, confirmPassword, new CodeValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String method, String msg, int page) {
                idCallback.onSuccess2(requestId, data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                idCallback.onFail(requestId, e.getMessage());
            }
        });
    }

    /**
     * Success shows the server's message (extraMsg) rather than the returned data; failure shows
     * the exception's localized text.
     */
    public void fetchListData(Context context, int page, int pageSize) {
        requestService.addTmpBasket(context,page, pageSize,new ResultValidatingCallback<String>(context, new HttpCallback()) {

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                userCenterView.showMessage(e.getLocalizedMessage());

            }

            @Override
            public void onSucc(@NonNull Object data, @Nullable String extraData, @Nullable String extraMsg, int i) {
                userCenterView.showMessage(extraMsg);
            }
        });
    }

    /**
     * Sends nothing unless the user is logged in and the code is non-empty; a success needs no
     * action and only failures are acted on.
     */
    public void handleQrCode(Context context, boolean isLogin, String qrCode) {
        if (isLogin && !TextUtils.isEmpty(qrCode)) {
            userApi.getQrCode(context, qrCode, new JsonResponseCallback<String>(context) {
                @Override
                public void onSucc(String data, @Nullable String method, @Nullable String msg, int page) {

                }

                @Override
                public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                        // The failure is not shown to the user; it is posted to Bugly as a caught
                        // exception carrying this text and the exception message.
                        String log = "扫描加单二维码调用 open/qrCode 接口失败" + "\n" + e.getMessage();
                        CrashReport.postCatchedException(new Throwable(log));
                }
            });
        }
    }


    /**
     * Both outcomes go to the view's generic onSucc and onFail rather than to a dedicated method.
     */
    public void loadUserProfile(Context context) {
        userApi.getCreditAuditDetail(context, new CodeValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String method, String msg, int page) {
                userCenterView.onSucc(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                userCenterView.onFail(e.getMessage());

            }
        });
    }


    /**
     * The view can receive showUserCenter twice: once for a cached copy flagged true, and once for
     * the network result flagged false.
     */
    public void loadUserCenter(Context context){
        userApi.getUserCenter(context, new JsonResponseCallback<NewUserCenterData>(context) {
            @Override
            public void onCache(@Nullable NewUserCenterData data, int page) {
                // Lets the base callback do its own cache handling first; a null cached value is
                // then skipped, so the view never gets a null flagged as cache.
                super.onCache(data, page);
                if(data != null){
                    userCenterView.showUserCenter(data,true);
                }
            }

            @Override
            public void onSucc(NewUserCenterData newUserCenterData, @Nullable String method, @Nullable String msg, int page) {
                userCenterView.showUserCenter(newUserCenterData,false);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                userCenterView.onFail(e.getLocalizedMessage());
            }
        });
    }

    /**
     * The response body is parsed as JSON; its "data" string is passed to the view, and then a
     * toast confirms the change.
     */
    public void updateAvatar(Context context, String accessToken, String openId) {
        userApi.changeAvatarByWeChat(context, accessToken, openId, new CodeValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String method, String msg, int page) {

                JSONObject object = JSON.parseObject(data.toString());
                avatarView.onData(object.getString("data"));
                ToastUtils2.showToast(context, "头像已更换");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                avatarView.onError(e.getMessage());
            }
        });
    }
    /**
     * Same updatePassword call as submitPostRequest but with an empty old password; results go to
     * idListener instead of idCallback.
     */
    public void submitFormWithId(int requestId, Context context, String password, String confirmPassword) {
        userApi.updatePassword(context, "", password, confirmPassword, new CodeValidatingCallback<String>(context, new HttpCallback()) {

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                idListener.onFail(requestId, e.getMessage());
            }

            @Override
            public void onSucc(@NonNull Object data, @Nullable String extraData, @Nullable String extraMsg, int i) {
                idListener.onSuccess(requestId, data);
            }
        });
    }

    /**
     * The result arrives as Object and is cast to Boolean; a failure goes to onFail rather than to
     * onCheckResult.
     */
    public void queryState(Context context) {
        userApi.checkHasPayPassword(context, new ResultValidatingCallback<Boolean>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                userCenterView.onFail(e.getMessage());
            }

            @Override
            public void onSucc(@NonNull Object hasPaypassword, @Nullable String extraData, @Nullable String extraMsg, int i) {
                userCenterView.onCheckResult((Boolean) hasPaypassword);
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread; when filePath is null the response is never
     * called.
     */
    public void compressImage(Context context, ImageData filePath, DataResponse response) {

        if (filePath != null){
            // Names the output with the current millisecond time, so each call gets a new file
            // name.
            String outName = new Date().getTime() + ".jpg"; //命名
            String outPath = filePath.compress(context, 480, 800, outName);

            // Joins both paths with a comma, as in "<cache path for the name>,<path returned by
            // compress>", so the receiver gets both in one string.
            String filePath1 = FileCacheUtil.getCachePath(context, outName) + "," + outPath;

            response.onSucc(filePath1);
        }
    }

    /**
     * Success passes the raw response object to idListener with the same requestId; failure passes
     * the exception message.
     */
    public void loadStringWithId(int requestId, Context context) {
        userApi.sendRegisterVerifyCode(context, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                idListener.onFail(requestId, e.getMessage());
            }

            @Override
            public void onSucc(@NonNull Object data, @Nullable String extraData, @Nullable String extraMsg, int i) {
                idListener.onSuccess(requestId, data);
            }

        });
    }

    /**
     * Only the order list part of the user-center data reaches the view; errors are ignored, so
     * the view keeps whatever it showed before.
     */
    public void loadOrderInfo(Context context){
        userApi.getOrderInfo(context, new JsonResponseCallback<NewUserCenterData>(context) {
            @Override
            public void onSucc(NewUserCenterData data, @Nullable String extraData, @Nullable String extraMsg, int i) {
                userCenterView.showOrderList(data.getIndexOrderInfoList());
            }
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
            }
        });
    }

    /**
     * A failure is shown as showBlackList(null), so the view must handle null.
     */
    public void loadBlackList(Context context){
        userApi.getBlackListInfo(context,new JsonResponseCallback<UserBlackListBean>(context) {
            @Override
            public void onSucc(UserBlackListBean data, @Nullable String extraData, @Nullable String extraMsg, int i) {
                userCenterView.showBlackList(data);
            }
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                userCenterView.showBlackList(null);
            }
        });
    }

    /**
     * Unlike the other calls, getMedalWindow takes no context, only the callback; failures are
     * ignored.
     */
    public void loadMedals(Context context){
        userApi.getMedalWindow(new JsonResponseCallback<UserCenterMedalData>(context) {
            @Override
            public void onSucc(UserCenterMedalData data, @Nullable String extraData, @Nullable String extraMsg, int i) {
                userCenterView.showMedals(data);
            }
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {

            }
        });
    }

    /**
     * Failures are reported to idCallback through onFail with the same requestId.
     */
    public void requestWithId(int requestId, Context context) {
        // Shares idCallback with submitPostRequest; requestId lets the caller tell the two replies
        // apart.
        userApi.checkPasswordIsNull(context, new CodeValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object data, String method, String msg, int page) {
                idCallback.onSuccess2(requestId, data);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                idCallback.onFail(requestId, e.getMessage());
            }
        });
    }

    public void startWechatLogin(Context context, String code) {
        // Starts the WeChat chain by trading the authorization code for an access token with the
        // app id from QqConfig; the same context goes both to the base callback and in as
        // loginContext for the later steps.
        userApi.getWeChatAccessToken(context, QqConfig.appId,"YOUR_WECHAT_APP_SECRET", code, new WxLoginCallback(this, context, new HttpCallback(), context));
    }
}
