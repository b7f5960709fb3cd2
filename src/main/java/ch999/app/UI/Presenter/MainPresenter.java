/*
 * Presenter that starts the app's startup network requests through AppApi and IMApiService and
 * sends each result either to the FloatingWindowView or into persistent storage. Every public
 * method issues one asynchronous request and returns at once, so results arrive later in its
 * callback. The cookie-report config saved here is what HeaderInterceptor later reads to decide
 * which request paths keep location cookies. The callbacks write to AppConfig and
 * HeaderInterceptor's static list, so the stored values reflect the most recent successful
 * response.
 */
package ch999.app.UI.Presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch999.app.UI.Model.Bean.CanShowMapConfig;
import ch999.app.UI.Model.Bean.CookieReportConfigBean;
import ch999.app.UI.Model.Bean.FloatingWindowBean;
import ch999.app.UI.Model.Bean.SplashDataBean;
import ch999.app.UI.Request.AppApi;
import ch999.app.UI.Request.HeaderInterceptor;
import ch999.app.UI.View.FloatingWindowView;

import com.ch999.imjiuji.helper.IMApiService;
import com.ch999.jiujibase.util.AppUrlRouter;
import com.ch999.jiujibase.util.DemoMachineRecorder;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.user.model.PrivateServiceInfo;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.http.iface.DataResponse;

import config.AppConfig;

import java.util.List;

import okhttp3.Call;

public class MainPresenter {
    /**
     * Used by requests and callbacks, except in methods that take their own Context parameter,
     * which shadows this field inside them.
     */
    private Context context;
    private FloatingWindowView view;
    private AppApi api;
    private IMApiService imHelper;

    public MainPresenter(Context context, FloatingWindowView view) {
        this.context = context;
        this.view = view;
        this.api = new AppApi();
        this.imHelper = new IMApiService(context);
    }

    /**
     * Fetches the template-machine PPID list and hands it to AppUrlRouter for storage; a failure
     * is only logged and leaves any previously saved list unchanged.
     */
    public void loadTemplatePpids() {
        api.getTemplatePpids(context, new JsonResponseCallback<List<String>>(context) {
            @Override
            public void onSucc(List<String> data, @Nullable String msg, @Nullable String ver, int id) {
                LogUtils.log("getAllTemplatePpidList onSuc " + msg);

                AppUrlRouter.saveTemplatePpidList(context, data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                LogUtils.log("getAllTemplatePpidList onError " + e.getMessage());
            }
        });
    }

    /**
     * The view is told in both outcomes: the bean on success, or null on error, so
     * showFloatingWindow must accept null as "nothing to show".
     */
    public void loadFloatingWindow() {
        api.getFloatingWindow(context, new JsonResponseCallback<FloatingWindowBean>(context) {
            @Override
            public void onSucc(FloatingWindowBean data, @Nullable String msg, @Nullable String ver, int id) {
                view.showFloatingWindow(data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.showFloatingWindow(null);
            }

        });
    }

    /**
     * Success updates the path whitelist used for location cookies (in memory and persisted) and
     * three AppConfig flags; an error changes nothing, so earlier values stay in effect.
     */
    public void loadCookieReportConfig(Context context) {
        api.getCookieReportConfig(context, new JsonResponseCallback<CookieReportConfigBean>(context) {
            @Override
            public void onSucc(CookieReportConfigBean data, @Nullable String msg, @Nullable String ver, int id) {
                HeaderInterceptor.saveAddressReports(data);
                // The search URL is only overwritten when the server sends a non-empty one, while
                // the two boolean flags below are overwritten on every success.
                if (!TextUtils.isEmpty(data.getSearchUrl())) {
                    AppConfig.putString("KEY_SEARCH_API", data.getSearchUrl());
                }
                AppConfig.putBoolean("KEY_NEW_STAFF_HOME", data.isNewStaffHome());
                AppConfig.putBoolean("AI_COMPARE_ENABLED", data.isAiCompare());
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {

            }
        });
    }

    /**
     * 获取地图插件开关
     */
    public void loadMapSwitch(Context context){
        api.getMapSwitch(context, new JsonResponseCallback<CanShowMapConfig>(context) {
            @Override
            public void onSucc(CanShowMapConfig data, @Nullable String msg, @Nullable String ver, int id) {
                // The raw status value is stored under key_map_switch; its type and meaning come
                // from CanShowMapConfig.
                AppConfig.put("key_map_switch", data.getStatus());
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {

            }
        });
    }


    /**
     * 加载注册协议
     */
    public void loadPrivacyPolicy(Context context) {
        // Guard so a missing context or API object makes this a no-op instead of starting a
        // request.
        if (context == null || api == null)
            return;

        api.getPrivacyPolicy(context,new JsonResponseCallback<List<PrivateServiceInfo>>(context) {
            @Override
            public void onSucc(List<PrivateServiceInfo> data, @Nullable String msg, @Nullable String ver, int id) {
                // The loop breaks after its first pass, so only the first policy's title and link
                // are stored; an empty list stores nothing and keeps the old values.
                for (PrivateServiceInfo info : data) {
                    AppConfig.putString("private_policy_title", info.getTitle());
                    AppConfig.putString("private_policy_link", info.getLink());
                    break;
                }
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {

            }
        });
    }

    /**
     * 演示机记录统计
     */
    public void reportMachineRecord(String ppid,String imei,String area,String duration,String date){
          // The record is saved locally only after the request succeeds, so a failed upload is not
          // marked as recorded; ppid and date are captured by the callback for that save.
          api.postMachineRecord(context, ppid, imei, area, duration, date, new ResultValidatingCallback<String>(context, new HttpCallback()) {
              @Override
              public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                  LogUtils.log("演示机统计："+e.getLocalizedMessage());
              }

              @Override
              public void onSucc(@NonNull Object data, @Nullable String msg, @Nullable String ver, int id) {
                  LogUtils.log("演示机统计："+msg);
                  DemoMachineRecorder.getInstance().saveRecord(ppid,date);
              }
          });
    }

    /**
     * 绑定员工
     */
    public void bindStaff(String staffCode) {
        // Goes through IMApiService rather than AppApi.bindStaffUser, and both outcomes are
        // ignored, so the caller gets no feedback.
        imHelper.bindStaff(context, staffCode, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {

            }

            @Override
            public void onSucc(Object data, @Nullable String msg, @Nullable String ver, int id) {
            }
        });
    }


    /**
     * 获取开屏广告信息
     */
    public void loadSplashAd(){
        // A failure disables the floating window; a success passes the image, video, link and
        // countdown to the view for the splash dialog.
        api.getSplashAd(context, new DataResponse() {
            @Override
            public void onFail(String error) {
                view.setFloatingEnabled(false);
            }

            @Override
            public void onSucc(Object handle) {

                // AppApi.getSplashAd forwards the payload of a ResultValidatingCallback typed to
                // SplashDataBean, which is what this cast depends on.
                SplashDataBean res = (SplashDataBean) handle;

                view.showFloatingDialog(res.getImg(),res.getVideo(),res.getLink(),res.getCountDown());

            }
        });
    }



}
