/*
 * Wraps the app's server endpoints as one method per call, and most of them build a request with
 * HttpClient, add parameters, tag it with the given Context or the top activity, and hand the
 * caller's callback to execute so results arrive asynchronously. File uploads go through
 * UploadUtils and are mapped into FileResultBean for ResultValidatingCallback callers. A video
 * from a Uri is first copied into the app's movies directory on an IO thread and optionally
 * compressed, then uploaded from the main thread, and the copy is deleted afterwards. The one
 * piece of instance state is the home flag, which getLocationCity reads, so setHomeFlag must be
 * called before it to have any effect.
 */
package com.ch999.jiujibase.request;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvinor.bauhinia.entity.IMSignature;
import com.ch999.commonModel.ProvinceData;
import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.data.FileResultBean;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.data.MapPoiEntity;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.data.UnReadMsgIds;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionProductBean;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionResultBean;
import com.ch999.jiujibase.model.RecalledMsgIds;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.model.UnReadReceiveMsgIds;
import com.ch999.jiujibase.model.UserCenterRecommendBean;
import com.ch999.jiujibase.util.CodeValidatingCallback;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.DeviceUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.MediaFileUtils;
import com.ch999.jiujibase.view.TwoHourSaveGuard;
import com.ch999.jiujibase.exposure.ExposureExtKt;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.upload.library.FileUploadResult;
import com.ch999.upload.library.UploadCallbacks;
import com.ch999.upload.library.UploadTokenBean;
import com.ch999.upload.library.UploadUtils;
import com.ch999.upload.library.VideoUploadResult;
import com.ch999.util.AndroidQUtils;
import com.ch999.util.BaseData;
import com.ch999.xpush.util.SettingSPUtils;

import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.builder.RequestBuilder;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.utils.FileCacheUtil;
import com.gardevex.mylib.utils.FileDownloader;
import com.gardevex.mylib.utils.GpsLocation;

import config.AppConfig;

import app.userinfo.AppUrls;
import com.ch999.jiujibase.util.BaseUserInfoStore;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public class ApiRequests {
    /**
     * Set only through setHomeFlag; while false, getLocationCity always sends moreTwoHour=false.
     */
    private boolean isHome = false;

    /**
     * Used by getUploadToken and by every upload path that lets UploadUtils fetch its own token.
     */
    public static String uploadTokenUrl() {
        return AppUrls.getBaseUrl() + "fileService/getToken/v1";
    }

    /**
     * Completion callback for compressVideo: it emits the compressed path only when compression
     * succeeded and produced a non-empty path, otherwise the uncompressed cached copy; it returns
     * null because the Kotlin lambda expects Unit.
     */
    private static Unit emitResolvedPath(ObservableEmitter<String> emitter, String originPath, Boolean compressed, String compressPath) {
        if (compressed && !TextUtils.isEmpty(compressPath)) {
            emitter.onNext(compressPath);
        } else {
            emitter.onNext(originPath);
        }
        return null;
    }

    /**
     * Copies the content at uri to video_<millis> plus "_<original name>" when a File resolves, or
     * ".mp4" when it does not. For example, a source clip.mp4 at millis 1000 gives
     * video_1000_clip.mp4. A failed copy emits an error whose message reaches the caller;
     * onComplete is never emitted.
     */
    private static void copyVideoToCache(Context context, Uri uri, boolean compress,
                                         ObservableEmitter<String> emitter) throws Exception {
        File originalFile = FileCacheUtil.getFileFromUri(context, uri);
        String suffix = originalFile != null ? "_" + originalFile.getName() : ".mp4";
        String videoPath = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + File.separator + "video_" + System.currentTimeMillis() + suffix;
        final File videoFile = new File(videoPath);

        if (AndroidQUtils.copyPathToAndroidQ(context, uri, videoFile)) {
            if (compress) {
                MediaFileUtils.compressVideo(context, videoFile.getAbsolutePath(), (
                        compressed, compressPath) ->
                        emitResolvedPath(emitter, videoPath, compressed, compressPath));
            } else {
                emitter.onNext(videoPath);
            }
        } else {
            emitter.onError(new Throwable("视频获取失败，请稍后重试"));
        }
    }

    /**
     * ResultValidatingCallback.onError needs an OkHttp Call, so one is built for a fixed URL
     * without being executed and passed with the error text and id 0.
     */
    private void notifyUploadFailure(String error,
                                     final ResultValidatingCallback<FileResultBean> callback) {
        Request request = new Request.Builder().url("https://m.mall.example").build();
        Call call = new RealCall(new OkHttpClient(), request, false);
        callback.onError(call, new Exception(error), 0);
    }

    /** The customer service staff of a store. */
    public void getStoreCustomerService(String storeId, JsonResponseCallback<StoreCustomerService> resultCallback) {
        // No Context is passed in, so the request is tagged with whatever activity is on top when
        // the call is made.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "stores/customerService/v1")
                .addParam("storeId", storeId)
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(resultCallback);
    }

    /**
     * Tagged with ActivityUtils.getTopActivity() rather than a caller context.
     */
    public void getSpecialCustomerService(String areaId, JsonResponseCallback<StoreCustomerService> resultCallback) {
        // The service name goes as a query parameter here, whereas getStaffWechatInfo sends it as
        // a header.
        new HttpClient()
                .get()
                .url(AppUrls.getCloudBaseUrl() + "/cloudapi_nc/org_service/inapi/ch999User/listSpecialUserInfoByAreaId/v1")
                .addParam("xservicename", "oa-org")
                .addParam("areaId", areaId)
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(resultCallback);
    }

    public void getAdsByIds(Context context, String codes, ResultValidatingCallback<List<AdBean>> resultCallback) {
        new HttpClient()
                .get()
                .url(AppUrls.getCloudBaseUrl() + "/cloudapi_cc/ads/api/adPositions/getByIds")
                .addParam("xservicename", "advertise-9ji")
                .addParam("ids", codes)
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    /**
     * Uses a raw callback type, so the success payload is not typed.
     */
    public void deleteAddress(Context context, int id, ResultValidatingCallback
            resultCallback) {
        new HttpClient()
                .post()
                .url(AppUrls.getApiBaseUrl() + "member/deletAddress")
                .addIntParam("id", id)
                .tag(context)
                .build()
                .execute(resultCallback);

    }

    public void getCouponCode(Context context, String ruleCode,
                              ResultValidatingCallback<String> resultCallback) {

        new HttpClient()
                .post()
                .url(AppUrls.getApiBaseUrl() + "products/getCouponCode/v1")
                .addParam("ruleCode", ruleCode)
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    public void sendVerifyCode(Context context, String phone, String imgCode,
                               CodeValidatingCallback<String> resultCallback) {
        new HttpClient()
                .post()
                .url(AppUrls.getApiBaseUrl() + "user/sendVerify/v3")
                .addParam("mobile", phone)
                .addParam("imgCode", imgCode)
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    /**
     * Must be set before getLocationCity for the two-hour check to apply.
     */
    public void setHomeFlag(boolean isHome) {
        this.isHome = isHome;
    }

    public void resetPasswordBySms(Context context, String phone, String imgCode,
                                   CodeValidatingCallback<String> resultCallback) {

        new HttpClient()
                .post()
                .url(AppUrls.getApiBaseUrl() + "smsUpdatePwd/v1")
                .addParam("phone", phone)
                .addParam("imgcode", imgCode)
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    /**
     * The device token is read from the push settings and sent as a header; platformId 2 and
     * appType 2 are fixed values, and getImSignature sends the same headers.
     */
    public void unbindDeviceToken(Context context, ResultValidatingCallback<Boolean> resultCallback) {
        new HttpClient()
                .get()
                .url(AppUrls.getImBaseUrl() + "/imservice/api/common/pririlix/unBindDeviceToken")
                .tag(context)
                .addHeader("deviceToken", SettingSPUtils.getInstance().getPushRefId())
                .addHeader("platformId", "2")
                .addIntParam("appType", 2)
                .build()
                .execute(resultCallback);
    }

    public void setDefaultAddress(Context context, int addressId, boolean unDefault,
                                  ResultValidatingCallback<Boolean> callback) {
        new HttpClient()
                .post()
                .url(AppUrls.getApiBaseUrl() + "member/defaultAddress")
                .addBooleanParam("unDefault", unDefault)
                .addIntParam("id", addressId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Flow: copyVideoToCache, then an optional compress, then the upload with a token or without
     * one, and finally the cached file is deleted on success or error before the caller's callback
     * runs.
     */
    public  void uploadVideoFromUri(Context context, UploadTokenBean video, boolean compress, Uri uri,  UploadCallbacks.VideoUploadCallback uploadCallback) {
        final UploadCallbacks.VideoUploadCallback callback = uploadCallback;

        // the local copy is always removed once the upload has finished
        Boolean isNeedDelete = true;

        // The copy and compress run on an IO thread, and the observer, and so the start of the
        // upload, run on the main thread.
        Observable.<String>create(emitter -> copyVideoToCache(context, uri, compress, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String path) {
                        // Wraps the caller's callback so the cached copy is deleted before success
                        // or error is forwarded; progress passes through unchanged.
                        String finalPath = path;
                        Boolean deleteAfterUpload = isNeedDelete;
                        UploadCallbacks.VideoUploadCallback uploadCallback = new UploadCallbacks.VideoUploadCallback() {
                            @Override
                            public void onSuccess(VideoUploadResult videoUploadResult) {
                                if (deleteAfterUpload) {
                                    CommonUtils.deleteFile(finalPath);
                                }
                                callback.onSuccess(videoUploadResult);
                            }

                            @Override
                            public void onError(String error) {
                                if (deleteAfterUpload) {
                                    CommonUtils.deleteFile(finalPath);
                                }
                                callback.onError(error);
                            }

                            @Override
                            public void onProgress(int uploadProgressValue) {
                                callback.onProgress(uploadProgressValue);
                            }
                        };

                        // A null token bean or empty token makes UploadUtils fetch its own token
                        // from uploadTokenUrl(); otherwise the given token is used and no token
                        // request is made.
                        if (video == null || TextUtils.isEmpty(video.getToken())) {
                            UploadUtils.Companion.createBuilder(context)
                                    .withUrl(uploadTokenUrl())
                                    .build()
                                    .uploadVideo(finalPath, uploadCallback);
                        } else {
                            UploadUtils.Companion.createBuilder(context)
                                    .build()
                                    .uploadVideoWithToken(video, finalPath, uploadCallback);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is forwarded, for example the text set in
                        // copyVideoToCache when the copy fails.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Copies the upload result fields across, with fileUrl going to filePath, and reports success
     * with empty flag and errorcode and errorno 0.
     */
    private void notifyUploadSuccess(FileUploadResult fileUploadResult,
                                     final ResultValidatingCallback<FileResultBean> callback) {
        FileResultBean fileResultBean = new FileResultBean();
        fileResultBean.setFid(fileUploadResult.getFid());
        fileResultBean.setFilePath(fileUploadResult.getFileUrl());
        fileResultBean.setFileRelativePath(fileUploadResult.getFileRelativePath());
        fileResultBean.setFileName(fileUploadResult.getFileName());
        fileResultBean.setFileSize(fileUploadResult.getSize());
        callback.onSucc(fileResultBean, "", "", 0);
    }

    public void sendWechatUnbindVerify(Context context, CodeValidatingCallback<String> resultCallback) {
        new HttpClient()
                .post()
                .url(AppUrls.getApiBaseUrl() + "user/wxUnbind/sendVerify/v2")
                .tag(context)
                .build()
                .execute(resultCallback);

    }

    public void addTmpBasket(Context context, int ppid, int count, ResultValidatingCallback<String> callback) {
        new HttpClient()
                .post()
                .url(AppUrls.getApiBaseUrl() + "tmpBasket/add/v1")
                .addIntParam("ppid", ppid)
                .addIntParam("count", count)
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getCityStoreInfo(Context context, String cityID, String orderId, String subTypeId, String keyword,
                                 ResultValidatingCallback<StoryInfoEntity> callback) {
        // Passes an empty type and null params, so the stored device location is always sent.
        getCityStoreInfoWithParams(context, cityID, orderId, subTypeId, "", keyword, null, callback);

    }

    /**
     * Caller params are added first; the stored lat and lng from BaseInfo are added as well unless
     * params holds both a non-empty lat and a non-empty lng. For example, params with only lat set
     * leaves lbs false, so the stored coordinates are also added.
     */
    public void getCityStoreInfoWithParams(Context context, String cityID, String orderId, String subTypeId, String type,
                                           String keyword, Map<String, String> params,
                                           ResultValidatingCallback<StoryInfoEntity> callback) {
        RequestBuilder requestBuilder = new HttpClient()
                .get()
                .url(AppUrls.getApiBaseUrl() + "cityService/cityAndNearStore/v1");

        boolean lbs = false;
        if (params != null) {
            requestBuilder.addParams(params);
            if (!TextUtils.isEmpty(params.get("lat")) && !TextUtils.isEmpty(params.get("lng"))) {
                lbs = true;
            }
        }
        if (!lbs) {
            BaseData base = BaseInfo.getInstance(context).getInfo();
            requestBuilder.addParam("lat", base.getLatStr())
                    .addParam("lng", base.getLngStr());
        }

        requestBuilder.addParam("cityId", cityID)
                .addParam("orderId", orderId)
                .addParam("orderType", subTypeId)
                .addParam("type", type)
                .addParam("keywords", keyword)
                .tag(context)
                .build()
                .execute(callback);
    }

    public void downloadFile(String downloadUrl, final FileDownloader.DownloadCallback
            downloadListener, File file) {
        FileDownloader.download(downloadUrl, downloadListener, file, 0L);

    }


    public void exchangeWelfareCoupon(Context context, int welfareId,
                                      ResultValidatingCallback<String> resultCallback) {

        new HttpClient()
                .post()
                .url(AppUrls.getApiBaseUrl() + "pointsMall/userWelfare/exchangeCoupon/v1")
                .addIntParam("id", welfareId)
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    /**
     * The userId comes from the locally stored BaseInfo rather than from a parameter.
     */
    public void getAddressList(Context context, ResultValidatingCallback<List<AddressBean>> resultCallback) {
        new HttpClient()
                .get()
                .url(AppUrls.getApiBaseUrl() + "order/getAddress/v1")
                .addParam("userId", BaseInfo.getInstance(context).getInfo().getUserId())
                .tag(context)
                .build()
                .execute(resultCallback);

    }

    public void getAddressByMap(GpsLocation gps, JsonResponseCallback<MapPoiEntity> resultCallback) {
        // The endpoint version is chosen by CommonUtils.isMapApiV2Enabled: v2 sends source=2,
        // while v1 sends needPeriphery=true and mapCode=2, and both turn the coordinates into
        // strings by concatenation.
        if (CommonUtils.isMapApiV2Enabled()) {
            new HttpClient().get()
                    .url(AppUrls.getApiBaseUrl() + "open/map/getAddressByMap/v2")
                    .addParam("lat", "" + gps.getLatitude())
                    .addParam("lng", "" + gps.getLongitude())
                    .addIntParam("source", 2)
                    .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                    .build()
                    .execute(resultCallback);

        } else {
            new HttpClient().get()
                    .url(AppUrls.getApiBaseUrl() + "open/map/getAddressByMap/v1")
                    .addParam("lat", "" + gps.getLatitude())
                    .addParam("lng", "" + gps.getLongitude())
                    .addBooleanParam("needPeriphery", true)
                    .addIntParam("mapCode", 2)
                    .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                    .build()
                    .execute(resultCallback);
        }
    }

    public void getAllAreaTree(Context context, int addressImproved, ResultValidatingCallback<List<ProvinceData>> resultCallback) {
        new HttpClient()
                .get()
                .url(AppUrls.getApiBaseUrl() + "area/allAreaTree/v1")
                .addIntParam("optimize", addressImproved)
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    public void getRecommendProducts(Context context, int pageIndex,
                                     JsonResponseCallback<RecommendProductBean> resultCallback) {
        // The page size is 30 on tablets and 20 otherwise; getMemberRecommendProducts uses the
        // same rule.
        new HttpClient()
                .get()
                .url(AppUrls.getApiBaseUrl() + "nocache/recommendProducts/v1")
                .addIntParam("page", pageIndex)
                .addParam("size", DeviceUtils.isTablet() ? "30" : "20")
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    public void getPhoneModelName(Context context, String androidId, JsonResponseCallback<String> resultCallback) {
        new HttpClient()
                .get()
                .url(AppUrls.getApiBaseUrl() + "androidModel/get/shotname/v1")
                .addParam("feature", androidId)
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    public void getLocationCity(Context context, String lat, String lng,
                                ResultValidatingCallback<LocationCity> resultCallback) {
        // moreTwoHour is true only when the home flag is set and TwoHourSaveGuard reports expiry.
        // If isHome is false, the && stops early, isExpired is not called, and false is sent.
        getLocationCityWithTwoHour(context, lat, lng, isHome && TwoHourSaveGuard.INSTANCE.isExpired(), resultCallback);

    }

    public void getLocationCityWithTwoHour(Context context, String lat, String lng, boolean moreTwoHour, ResultValidatingCallback<LocationCity> resultCallback) {
        new HttpClient()
                .get()
                .url(AppUrls.getLocationCityUrl())
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addBooleanParam("moreTwoHour", moreTwoHour)
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    public void getMemberRecommendProducts(Context context, int pageIndex,
                                           JsonResponseCallback<UserCenterRecommendBean> resultCallback) {
        new HttpClient()
                .get()
                .url(AppUrls.getApiBaseUrl() + "member/getMemberRecommendProduct/v1")
                .addIntParam("page", pageIndex)
                .addParam("size", DeviceUtils.isTablet() ? "30" : "20")
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    public void getImSignature(Context context, ResultValidatingCallback<IMSignature> resultCallback) {
        new HttpClient()
                .get()
                .url(AppUrls.getImBaseUrl() + "/imservice/api/common/jiuji/getSignature/v2")
                .addHeader("deviceToken", SettingSPUtils.getInstance().getPushRefId())
                .addHeader("platformId", "2")
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    public void getMemberNewMsgIds(Context context, ResultValidatingCallback<List<UnReadReceiveMsgIds>> resultCallback) {
        new HttpClient()
                .get()
                .url(AppUrls.getImBaseUrl() + "/imservice/api/common/pririlix/getMemberNewMsg")
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    public void getRecalledMsgIds(Context context,
                                  ResultValidatingCallback<RecalledMsgIds> resultCallback) {

        new HttpClient()
                .get()
                .url(AppUrls.getImBaseUrl() + "/imservice/api/messageTools/get/recalled/messages/v1")
                .tag(context)
                .addIntParam("userType", 0)
                .build()
                .execute(resultCallback);
    }

    public void getMemberUnreadMsgIds(Context context,
                                      ResultValidatingCallback<List<UnReadMsgIds>> resultCallback) {
        new HttpClient()
                .get()
                .url(AppUrls.getImBaseUrl() + "/imservice/api/common/pririlix/getMemberUnreadMsg")
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    public void getStaffWechatInfo(Context context, int ch999id,
                                   final ResultValidatingCallback<StaffWechatInfo> resultCallback) {
        // xservicename goes as a header here, unlike the query parameter used by
        // getSpecialCustomerService and getAdsByIds.
        new HttpClient()
                .get()
                .url(AppUrls.getCloudBaseUrl() + "/cloudapi_nc/org_service/inApi/wechat/corp/external/contact/staff/v2")
                .addHeader("xservicename", "oa-org")
                .addIntParam("userId", ch999id)
                .tag(context)
                .build()
                .execute(resultCallback);

    }

    public void getUploadToken(Context context,
                               JsonResponseCallback<UploadTokenBean> resultCallback) {
        new HttpClient()
                .get()
                .url(uploadTokenUrl())
                .tag(context)
                .build()
                .execute(resultCallback);
    }

    /**
     * Wraps the caller's callback. On success it stores the user info, writes the staff code under
     * KEY_STORE_COUPON_TIME, saves the web and exposure switches, updates Statistics2 from
     * ExposureExtKt after the exposure flag is stored, and sets AppUrls.staffName, all before
     * forwarding. Those side effects happen even when callback is null.
     */
    public void getUserInfo(Context context,  ResultValidatingCallback<BaseUserInfoData> callback) {
        new HttpClient()
                .get()
                .url(AppUrls.getApiBaseUrl() + "user/userInfo/v1")
                .addParam("ukey", BaseInfo.getInstance(context).getInfo().getUUID())
                .tag(context)
                .build()
                .execute(new ResultValidatingCallback<BaseUserInfoData>(context, new HttpCallback()) {
                    @Override
                    public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                        if(callback!=null){
                            callback.onError(call, e, id);
                        }
                    }

                    @Override
                    public void onSucc(Object o, @Nullable String flag, @Nullable String errorcode, int errorno) {
                        BaseUserInfoData data = (BaseUserInfoData) o;
                        BaseUserInfoStore.saveBaseUserInfo(context, data);
                        AppConfig.putString("KEY_STORE_COUPON_TIME", data.getStaffCode());
                        AppConfig.putBoolean("KEY_FORCE_WEB_SWITCH",data.isForceJumpWebSwitch());
                        AppConfig.putBoolean("KEY_ENABLE_EXPOSURE", data.isExposureSwitch());
                        Statistics2.INSTANCE.setExposureEnabled(ExposureExtKt.isExposureEnabled());
                        AppUrls.staffName=data.getDecodeStaffName();
                        if(callback!=null){
                            callback.onSucc(o, flag, errorcode, errorno);
                        }
                    }
                });
    }

    public  void uploadFileWithTtl(Context context,Object video,String collection ,int ttl,
                                  final ResultValidatingCallback<FileResultBean> callback) {

        // The builder gets the token URL, so UploadUtils fetches its own token for both branches.
        UploadUtils uploadUtils = UploadUtils.Companion.createBuilder(context).withUrl(uploadTokenUrl()).build();
        // A File upload uses the given collection. A Uri upload always uses collection "mall". Any
        // other type starts no upload and invokes no callback.
        if ( video instanceof File) {
            uploadUtils.uploadFileWithTtl(collection,ttl, (File) video, new UploadUtils.FileUploadCallback() {
                @Override
                public void onSuccess(@NonNull FileUploadResult fileUploadResult) {
                    notifyUploadSuccess(fileUploadResult,callback);
                }

                @Override
                public void onError(@NonNull String error) {
                    notifyUploadFailure(error,callback);
                }
            });
        } else if (video instanceof Uri) {
            uploadUtils.uploadUriWithTtl ( "mall",ttl, (Uri)video, new UploadUtils.FileUploadCallback() {
                @Override
                public void onSuccess(@NonNull FileUploadResult fileUploadResult) {
                    notifyUploadSuccess(fileUploadResult,callback);
                }

                @Override
                public void onError(@NonNull String error) {
                    notifyUploadFailure(error,callback);
                }
            });
        }
    }

    /**
     * A ttl of 0 is passed through to uploadFileWithTtl.
     */
    public void  uploadFile(Context context,Object video,String collection , final ResultValidatingCallback<FileResultBean> callback) {
        uploadFileWithTtl(context, video, collection, 0, callback);
    }

    public void uploadFileWithToken(Context context, UploadTokenBean uploadTokenBean, File video, String collection, final ResultValidatingCallback<FileResultBean> callback) {
        // No token URL is set because the caller supplies the token bean.
        UploadUtils uploadUtils = UploadUtils.Companion.createBuilder(context).build();
        uploadUtils.uploadFileWithToken(uploadTokenBean, collection, video, new UploadUtils.FileUploadCallback() {
            @Override
            public void onSuccess(@NonNull FileUploadResult fileUploadResult) {
                notifyUploadSuccess(fileUploadResult,callback);
            }

            @Override
            public void onError(@NonNull String error) {
                notifyUploadFailure(error,callback);
            }
        });
    }

    /**
     * Always uploads into the "mall" collection.
     */
    public void  uploadVideoWithTtl(Context context,Object video,int ttl, final ResultValidatingCallback<FileResultBean> callback){
        uploadFileWithTtl(context,video,"mall",ttl,callback);
    }

    public void reserveProduct(String ppid, int deliveryType,
                               String deliveryId,
                               JsonResponseCallback<String> resultCallback) {
        // Tagged with the top activity since no Context is passed.
        new HttpClient().post().url(AppUrls.getApiBaseUrl() + "products/yuYueProduct/v2")
                .addParam("ppid", ppid)
                .addIntParam("deliveryType", deliveryType)
                .addParam("deliveryId", deliveryId)
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build().execute(resultCallback);
    }

    /**
     * 立即购买限购检测
     */
    public void inspectPurchaseRestriction(Context context,List<Integer> basketIds,List<PurchaseRestrictionInspectionProductBean> list, JsonResponseCallback<PurchaseRestrictionInspectionResultBean> callback){
        // Sent as a JSON body with the basket ids, the product list and the stored city id.
        HashMap<String,Object> map = new HashMap<>(1);
        map.put("basketIds",basketIds);
        map.put("productList",list);
        map.put("cityId",BaseInfo.getInstance(context).getInfo().getCityId());
        new HttpClient().postJson().url(AppUrls.getApiBaseUrl() + "order/purchaseRestrictionInspection/v2")
                .body(map)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Posts a payload to the given endpoint (a full URL, or a path under the base URL) with its
     * status.
     */
    public void forwardRequest(String endpoint, int status, String payload, JsonResponseCallback<String> callback) {
        // Anything starting with "http", including "https", is used as is, and any other value is
        // appended to the base URL: "a/b" becomes getBaseUrl() + "a/b". The request is not tagged.
        String url = endpoint.startsWith("http") ? endpoint : AppUrls.getBaseUrl() + endpoint;
        new HttpClient().post().url(url)
                .addParam("status", status)
                .addParam("data", payload)
                .build()
                .execute(callback);
    }

}
