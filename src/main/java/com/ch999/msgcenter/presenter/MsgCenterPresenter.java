/*
 * Presenter for the message-center screens. Each public method sends one request through
 * MsgCenterApi or ApiRequests and passes the callback result to the contract's view. Six actions
 * (setMsgStatus, deleteMessage, clearMessages, setMsgTop, loadEditionInfo and loadStaffWechat)
 * share one pattern: show loading first, then hide it and either notify the view or report the
 * error. The two list loaders drive paging. Page 1 results and page 1 cache replays go to the
 * first-page path, and later pages are appended. Every outcome of those loaders ends with
 * hasMoreData and hideLoading, so the view can reset its refresh controls. cancelRequests cancels
 * pending calls that are tied to a given context.
 */
package com.ch999.msgcenter.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.im.util.ChatLogger;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.model.PageConfigBean;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.request.PririlixCommonRepository;
import com.ch999.jiujibase.util.LoginSettings;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.lib.jiujihttp.callback.ResponseCallback;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.ch999.msgcenter.model.request.MsgCenterApi;
import com.ch999.msgcenter.model.request.MsgCenterCallback;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.PreferenceHelper;

import config.AppConfig;

import contract.MsgCenterContract;

import java.util.List;

import okhttp3.Call;

public class MsgCenterPresenter implements MsgCenterContract.Presenter {

    /**
     * Set once in the constructor. Every callback is built with this context, and the cache
     * handlers check that it is still valid before they touch the view.
     */
    private Context context;
    private MsgCenterContract.View view;
    /**
     * msgRequest serves the message-center calls. userRequest serves the user-profile and
     * staff-wechat calls.
     */
    private MsgCenterApi msgRequest;
    private ApiRequests userRequest;

    public MsgCenterPresenter(Context context, MsgCenterContract.View view) {
        this.context = context;
        this.view = view;
        this.msgRequest = new MsgCenterApi();
        this.userRequest = new ApiRequests();
    }

    @Override
    public void loadNewData(Context context, int totalPage) {
        msgRequest.loadMsgCenterListV3(context, new MsgCenterCallback<MsgCenterNewData>(this.context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed first page closes the pull-to-refresh indicator. For later pages only
                // hasMoreData runs, and in the list activity that call ends load-more once no
                // pages remain.
                if (totalPage == 1)
                    view.finishRefresh();
                view.hasMoreData();
                view.hideLoading();
            }

            @Override
            public void onCache(Object response, String errMessage, int id) {
                super.onCache(response, errMessage, id);
                // A cached response can arrive after the screen is gone. This check skips every
                // view update in that case, after super.onCache has run.
                if(StringUtils2.isInvalidContext(MsgCenterPresenter.this.context)) {
                    return;
                }
                view.onNewDataLoaded((MsgCenterNewData) response);
                view.hasMoreData();
                view.hideLoading();
            }

            @Override
            public void onSucc(Object response, String errCode, String msg, int id) {
                view.onNewDataLoaded((MsgCenterNewData) response);
                view.hasMoreData();
                view.hideLoading();
            }
        });
    }

    @Override
    public void setMsgStatus(final MsgCenterDataModel msgDataModel, final int status) {
        view.showLoading();
        msgRequest.saveTopSetting(msgDataModel.getType(), status, new MsgCenterCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object response, String errCode, String msg, int id) {
                view.hideLoading();
                view.onMsgStatusUpdated(msgDataModel);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.showError(e.getMessage());
            }

        });
    }

    @Override
    public void deleteMessage(final MsgCenterDataModel msgDataModel) {
        view.showLoading();
        // Deletion is keyed by the model's target id, while setMsgStatus and clearMessages are
        // keyed by its type.
        msgRequest.deleteExclusiveSession(msgDataModel.getTargetId(), new MsgCenterCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object response, String errCode, String msg, int id) {
                view.hideLoading();
                view.onMsgDeleted(msgDataModel);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.showError(e.getMessage());
            }

        });
    }

    @Override
    public void clearMessages(final MsgCenterDataModel msgDataModel) {
        view.showLoading();
        msgRequest.saveDeleteSetting(msgDataModel.getType(), new MsgCenterCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object response, String errCode, String msg, int id) {
                view.hideLoading();
                view.onMsgCleared(msgDataModel);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.showError(e.getMessage());
            }

        });
    }

    @Override
    public void loadPushIntoFlag() {
        PririlixCommonRepository requestRespsitory = new PririlixCommonRepository();
        requestRespsitory.fetchPageConfigs("system", "push-into", new ResponseCallback<List<PageConfigBean>>() {
            @Override
            public void onSuccess(List<PageConfigBean> pageConfigs) {
                //对页面配置处理
                boolean showFlag = false;
                if (CollectionUtils.isNotEmpty(pageConfigs)) {
                    for (PageConfigBean bean : pageConfigs) {
                        if ("system".equals(bean.getModuleId()) && "push-into".equals(bean.getPageId())) {
                            showFlag = Boolean.TRUE.equals(bean.getShowFlag());
                            view.onPushIntoFlag(showFlag);
                            return;
                        }
                    }
                }
                view.onPushIntoFlag(showFlag);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                view.onPushIntoFlag(false);
            }
        });
    }

    @Override
    public void loadMsgList(String type, int totalPage) {
        msgRequest.loadMsgCenterList(type, totalPage, 0, new MsgCenterCallback<NewEditionMsgCenterData>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (totalPage == 1)
                    view.finishRefresh();
                view.hasMoreData();
                view.hideLoading();
            }

            @Override
            public void onSucc(Object response, String errCode, String msg, int id) {
                if (totalPage == 1) {
                    view.showFirstPage((NewEditionMsgCenterData) response);
                } else {
                    view.onMoreDataLoaded((NewEditionMsgCenterData) response);
                }
                view.hasMoreData();
                view.hideLoading();
            }

            @Override
            public void onCache(Object response, String errMessage, int id) {
                super.onCache(response, errMessage, id);
                if (StringUtils2.isInvalidContext(MsgCenterPresenter.this.context)) {
                    return;
                }
                // Only a page 1 cache replay reaches the view. Cached data for later pages is
                // ignored, so appending happens only from a network result.
                if (totalPage == 1) {
                    view.showFirstPage((NewEditionMsgCenterData) response);
                    view.hasMoreData();
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void loadUserInfo(final Context context) {
        if (context == null || userRequest == null) return;
        userRequest.getUserInfo(context, new ResultValidatingCallback<BaseUserInfoData>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object response, String errCode, String msg, int id) {

                BaseUserInfoData baseUserInfoData = (BaseUserInfoData) response;
                if (baseUserInfoData != null) {
                    PreferenceHelper.getInstance(context).putString("userlevel", String.valueOf(baseUserInfoData.getLevel()));
                    AppConfig.putBoolean("user_add_order_switch", (baseUserInfoData.isAddCode()));
                    //更新数据库信息
                    if (!StringUtils2.isEmpty(baseUserInfoData.getMobile())) {
                        BaseInfo.getInstance(context).update("mobile", baseUserInfoData.getMobile());
                    }
                    BaseInfo.getInstance(context).update("user_level", String.valueOf(baseUserInfoData.getLevel()));
                    BaseInfo.getInstance(context).update("username", baseUserInfoData.getUserName());
                    BaseInfo.getInstance(context).update("userface", baseUserInfoData.getAvatar());
                    // The welcome-info flag is stored as the inverse of
                    // isConsultingCustomerService. The value is logged before it is saved.
                    ChatLogger.log("MsgCenterPresenter.getUserInfo，存入 showWelcomeInfo=" + !baseUserInfoData.isConsultingCustomerService());
                    LoginSettings.setShowWelcomeInfo(!baseUserInfoData.isConsultingCustomerService());
                }
                view.onUserInfoLoaded();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
            }
        });
    }

    @Override
    public void cancelRequests(Context context) {
        try {
            new HttpClient().cancel(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMsgTop(final MsgCenterDataModel msgDataModel, final int top) {
        view.showLoading();
        msgRequest.topExclusiveSession(msgDataModel.getTargetId(), top, new MsgCenterCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object response, String errCode, String msg, int id) {
                view.hideLoading();
                view.onMsgTopUpdated(msgDataModel, top);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.showError(e.getMessage());
            }

        });
    }

    @Override
    public void loadEditionInfo() {
        view.showLoading();
        msgRequest.clearMessages(new MsgCenterCallback<NewEditionMsgCenterData>(context, new HttpCallback()) {

            @Override
            public void onSucc(Object response, String errCode, String msg, int id) {
                view.hideLoading();
                view.onEditionLoaded();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.showError(e.getMessage());
            }
        });
    }

    @Override
    public void loadStaffWechat(Context context, int modeType,String phone) {
        view.showLoading();
        userRequest.getStaffWechatInfo(context, modeType, new ResultValidatingCallback<StaffWechatInfo>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.hideLoading();
                view.onStaffWechatLoaded(false,null,modeType,phone);
            }

            @Override
            public void onSucc(Object t, @Nullable String errCode, @Nullable String msg, int id) {
                view.hideLoading();
                view.onStaffWechatLoaded(true,(StaffWechatInfo) t,modeType,phone);
            }
        });
    }


}
