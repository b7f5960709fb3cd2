/*
 * Runs the signed-in user's account screen. It shows a masked phone number and the QQ and WeChat
 * binding state, starts binding or unbinding for each, toggles SMS verification for staff-added
 * orders, and toggles biometric login. onCreate sets the content view, registers on the event bus,
 * then calls findViews and initView. onResume reloads the binding state each time the screen
 * returns. The activity is itself the callback for its presenters and APIs, and tells results
 * apart by action id. One shared loadingDialog is shown before a remote step and dismissed in the
 * callbacks that report back.
 */
package com.ch999.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.biometric.BiometricCallback;
import com.ch999.user.biometric.BiometricHelper;
import com.ch999.user.biometric.LoginBiometricSwitch;
import com.ch999.user.model.BindUserInfo;
import com.ch999.user.model.UpdateInfoData;
import com.ch999.user.model.UserBindManageData;
import com.ch999.user.presenter.LoginPresenter;
import com.ch999.user.presenter.UserCenterPresenter;
import com.ch999.user.presenter.UserInfoPresenter;
import com.ch999.user.request.UserBindApi;
import com.ch999.user.request.UserCallbacks;
import com.ch999.user.request.UserCenterCallbacks;
import com.ch999.user.view.UserMobileUpdateActivity;
import com.ch999.util.FullScreenUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.monkeylu.fastandroid.safe.DialogSafety;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.PreferenceHelper;
import com.squareup.otto.Subscribe;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.userinfo.AppUrls;
import app.userinfo.EventCodes;
import app.userinfo.QqConfig;

import config.AppConfig;

import com.github.mzule.activityrouter.annotation.Router;

import okhttp3.Call;

/**
 * Any of the four route strings opens this activity. It implements the callback interfaces so that
 * presenters built with this can report straight back to it.
 */
@Router({"https://m.shop.example/event/1363.html","https://m.shop.example/user/bindaccount", "accountManager", "https://m.shop.example/wechat/bind"})
public class AccountManagerActivity extends PririlixBaseActivity implements
        View.OnClickListener,
        UserCallbacks.LoginCallback,
        UserCenterCallbacks.ListResponseCallback,
        UserCenterCallbacks.ActionCallback,
        UserCenterCallbacks.MedalCallback {

    String tag = this.getClass().getSimpleName();
    // Created in startQqLogin and passed to Tencent.onActivityResultData. It stays null until the
    // first QQ login attempt.
    private IUiListener qqLoginListener;
    private Tencent tencent;
    // Latest binding state from loadBindInfo. While it is null, taps on the QQ and WeChat rows
    // start a new authorization instead of opening the unbind pages.
    private BindUserInfo bindInfo;
    private LoginPresenter thirdPartyBindPresenter;
    // Copied from BaseInfo in refreshPhoneText and used as the key for the per-number biometric
    // preference. The biometric switch in initView reads it, so findViews must run first.
    private String mobile;
    private ImageView backButton;
    private LinearLayout pwdLayout, qqLayout, weixinLayout;
    private TextView weixinText, qqText, phoneText, destroyAccountText;
    private SwitchButton addCodeSwitch;

    private LinearLayout fingerprintLayout;
    private SwitchButton biometricSwitch;

    private ViewGroup mergeLayout;
    // Reused for every add-code request. onAddCodeConfirmed overwrites addCode and updateCode on
    // each use.
    private UpdateInfoData updateInfo = new UpdateInfoData();
    private UserInfoPresenter addCodePresenter;
    private UserBindApi bindInfoRequest;
    // Set only by authentication error 7 and never reset in this class. Once set, every later
    // biometric click in this activity is refused.
    private boolean biometricLocked = false;

    private IWXAPI wxApi;
    // Sent as the state of every WeChat auth request started here.
    public static String wxAuthState = "AccountManager_WX";
    private UserCenterPresenter userPresenter;

    // Wires every click target and shows the merge and fingerprint rows only when their checks
    // allow. It also fills the phone text, which sets mobile as a side effect.
    @Override
    public void findViews() {
        backButton = findViewById(R.id.back);
        addCodeSwitch = findViewById(R.id.switch_addCode);

        phoneText = findViewById(R.id.tv_phone_bd);
        destroyAccountText = findViewById(R.id.tv_destory_account);

        biometricSwitch = findViewById(R.id.iv_biometric_switch);
        fingerprintLayout = findViewById(R.id.ll_fingerprint);

        mergeLayout = findViewById(R.id.ll_account_merge);
        destroyAccountText.setOnClickListener(this);
        mergeLayout.setOnClickListener(this);
        mergeLayout.setVisibility(CommonUtils.isAccountMergeEnabled() ? View.VISIBLE : View.GONE);

        pwdLayout = findViewById(R.id.ll_pwd);
        pwdLayout.setOnClickListener(this);
        qqLayout = findViewById(R.id.ll_QQ);
        qqLayout.setOnClickListener(this);
        weixinLayout = findViewById(R.id.ll_weixin);
        weixinLayout.setOnClickListener(this);
        weixinText = findViewById(R.id.tv_weixin_bd);
        qqText = findViewById(R.id.tv_qq_bd);
        findViewById(R.id.ll_phone).setOnClickListener(this);
        addCodeSwitch.setOnClickListener(this);
        // Replaces the instance onCreate created. loadBindInfo uses whichever instance is current.
        bindInfoRequest = new UserBindApi(this);
        refreshPhoneText();
        backButton.setOnClickListener(this);
        fingerprintLayout.setVisibility(BiometricHelper.isBiometricAvailable() ? View.VISIBLE : View.GONE);
        biometricSwitch.setOnClickListener(v -> onBiometricSwitchClick(v));
    }

    @Override
    public void initView() {
        // Each presenter gets this activity as its callback, so its results land in the overridden
        // methods below.
        thirdPartyBindPresenter = new LoginPresenter(this);
        userPresenter = new UserCenterPresenter(this,this);
        addCodePresenter = new UserInfoPresenter(this);
        // Starts from the cached flag. A later base-info result in onSuccess overwrites both the
        // cache and the switch.
        addCodeSwitch.setChecked(AppConfig.getBoolean("user_add_order_switch",false));
        biometricSwitch.setChecked(LoginBiometricSwitch.isLoginBiometricEnabled(mobile));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the QQ SDK so it can deliver the login outcome to qqLoginListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the view id. The back branch finishes the activity but still falls through
        // to the later id checks, which cannot match it.
        int i = v.getId();
        if (i == R.id.back) {
            finish();
        }

        if (i == R.id.ll_QQ) {
            // A bound QQ account opens the unbind page with type 2 and an empty unionid. Otherwise
            // QQ authorization starts, and its result flows into handleQqLoginResult.
            if (bindInfo != null && bindInfo.isQqBind()) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("openid", bindInfo.getQqopenid());
                bundle.putString("unionid", "");
                bundle.putString("nickName", bindInfo.getQqnickname());
                new RouterHelper.RouterBuilder().bundle(bundle).url("accountUnbind").context(context).go();
            } else {
                startQqLogin();
            }
        } else if (i == R.id.ll_weixin) {
            // A bound WeChat account opens selectUpdatePwd with select 1 and the stored identity.
            // Otherwise authorization starts, and its reply comes back through onPostEvent.
            if (bindInfo != null && bindInfo.isWxBind()) {
                Bundle bundle = new Bundle();
                bundle.putInt("select", 1);
                bundle.putString("openid", bindInfo.getWxopenid());
                bundle.putString("unionid", bindInfo.getUserWxInfo ().getUnionid ());
                bundle.putString("nickName", bindInfo.getWxnickname());
                new RouterHelper.RouterBuilder().bundle(bundle).url("selectUpdatePwd").context(context).go();
            } else {
                startWeixinLogin();
            }



        } else if (i == R.id.ll_phone) {
            // Reads the number from BaseInfo rather than the cached mobile field, and passes
            // updateCode 4 to the update screen.
            UpdateInfoData data = new UpdateInfoData();
            data.setUpdateCode(4);
            data.setMobile(BaseInfo.getInstance(context).getInfo().getUserMobile());
            Intent intent = new Intent(context, UserMobileUpdateActivity.class);
            intent.putExtra("update", data);
            startActivity(intent);

        } else if (i == R.id.ll_pwd) {
            // The password request is sent only after the login check succeeds. The reply is
            // handled in onSuccess2.
            BaseInfo.getInstance(context)
                    .checkLogin()
                    .subscribe(this::onLoginStateChecked);

        }
        if (i == R.id.tv_destory_account) {
            new RouterHelper.RouterBuilder().url(AppUrls.getBaseUrl() + "/member/edit/log-off/info").context(context).go();
        }

        if (i == R.id.ll_account_merge) {
            new RouterHelper.RouterBuilder().url(AppUrls.getBaseUrl() + "/member/merge-accounts/list").context(context).go();
        }

        if (i == R.id.switch_addCode) {
            // The tap has already flipped the switch, so isChecked is the requested new state. The
            // dialog then either applies it or flips it back.
            boolean enable = addCodeSwitch.isChecked();
            confirmAddCodeSwitch(enable);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViews looks up views. The bus is registered before
        // any event can arrive.
        setContentView(R.layout.activity_account_manager);
        FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), !DarkModeUtils.isNightModeActive(context));
        bindInfoRequest = new UserBindApi(context);

        BusProvider.getInstance().register(this);

        findViews();
        // initView runs after findViews because it uses addCodeSwitch and the mobile value that
        // findViews sets.
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus, logs out a QQ session if one was created, and cancels HTTP
        // calls tagged with this activity.
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        if(tencent != null) {
            tencent.logout(this);
        }
        new HttpClient().cancelTag(this);
    }

    @Override
    public void onFail(int actionId, String errorMessage) {
        DialogSafety.DialogSafeHelper.dismiss(loadingDialog);
        ToastUtils2.showMessage(context, errorMessage);
    }

    @Override
    public void onSuccess(final int actionId, Object data) {
        // Action 1056772 carries base user info, and action 1056770 the add-code update result.
        // After an update succeeds, base info is reloaded so the switch and the cache match the
        // server.
        DialogSafety.DialogSafeHelper.dismiss(loadingDialog);
        // 基础信息加载完成
        if (actionId == 1056772) {
            BaseUserInfoData infoData = (BaseUserInfoData) data;
            if (infoData != null) {
                // The cached flag is what initView and onDataError fall back on.
                AppConfig.putBoolean("user_add_order_switch",infoData.isAddCode ());
                addCodeSwitch.setChecked(infoData.isAddCode());
                refreshPhoneText();
            }
        // 加单验证设置完成
        } else if (actionId == 1056770) {
            ToastUtils2.showSuccess(context, String.valueOf(data));
            addCodePresenter.loadBaseInfo(context);
        }
    }

    @Override
    public void onFailure(Object errorMessage) {

    }

    @Override
    public void onSuccess2(int actionId, Object data) {
        // The payload is parsed before the id check. Only action 0 is handled, and that id is the
        // one onLoginStateChecked sends.
        JSONObject object = JSON.parseObject (data.toString ());
        if (actionId != 0) {
            return;
        }
        Boolean hasState = object.getBoolean ("data");
        Bundle bundle = new Bundle();
        // A true data field gives flag 0 and false gives flag 1. For example, {"data":true} opens
        // selectUpdatePwd with flag 0 and select 0.
        bundle.putInt("flag", hasState ? 0 : 1);
        bundle.putInt("select", 0);
        new RouterHelper.RouterBuilder().bundle(bundle).url("selectUpdatePwd").context(context).go();
    }

    @Override
    public void onFinish2() {
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onFail(String errorMessage) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The marker decides between a dialog and a toast. For example, "showMsgAccount in use" is
        // shown as a tip dialog reading "Account in use".
        if (errorMessage.contains("showMsg")) {
            errorMessage = errorMessage.replace("showMsg", "");
            DensityUtils.showTipDialog(context, errorMessage);
        } else {
            ToastUtils2.showMessage(context, errorMessage);
        }
    }

    @Override
    public void onDataError(int rpcID, String error) {
        DialogSafety.DialogSafeHelper.dismiss(loadingDialog);
        ToastUtils2.showMessage(context, error);
        // For the add-code update, the switch goes back to the cached value because the user's tap
        // had already flipped it.
        if (rpcID == 1056770) {
            addCodeSwitch.setChecked(AppConfig.getBoolean("user_add_order_switch",false));
        }
    }

    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    public void onSuccess(Object object) {
        // Shows the rebind tip from the response. Confirming calls bindNewWeixinAccount, and
        // cancelling does nothing.
        UserBindManageData userBindManageData = (UserBindManageData) object;

        DensityUtils.showConfirmDialog(context, "微信绑定", userBindManageData.getRebindTip().getRebindTips(),
                "绑定新账号", "取消",
                false,
                this::bindNewWeixinAccount, null);

    }

    @Override
    public void onMessage2(String message) {
        loadingDialog.dismiss();
        ToastUtils2.showWarning(context, message);

        // Stores biometric login as disabled and unchecks the switch after showing the message.
        setBiometricState(false);
    }

    @Override
    public void onComplete2() {
        loadingDialog.dismiss();

        // This is the only place biometric login is stored as enabled. A successful fingerprint or
        // face check alone never turns it on.
        setBiometricState(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Reloading on every resume refreshes the labels after the user comes back from the bind
        // or unbind pages.
        loadBindInfo();

    }


    @Subscribe
    public void onPostEvent(BusEvent event) {
        // For the WeChat event, a non-empty content string is passed to bindWeChat. For code
        // 10081, the content is shown and base info is reloaded, which updates the switch and
        // phone text through onSuccess.
        if (event.getCode() == EventCodes.WX_LOGIN_CODE) {
            String str = event.getContent();
            if (!TextUtils.isEmpty(str)) {
                thirdPartyBindPresenter.bindWeChat(context,str,false);
            }
        }else if(event.getCode() == 10081) {
            ToastUtils2.showToast(context, event.getContent());
            addCodePresenter.loadBaseInfo(context);
        }
    }


    @Override
    public void onSucc(Object data) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // After a successful bind, the labels are reloaded and the four stored WeChat values are
        // removed. Their removal leaves bindUnionid empty, so the next rebind in
        // bindNewWeixinAccount starts a fresh WeChat authorization.
        ToastUtils2.showMessage(context, data.toString());
        loadBindInfo();
        PreferenceHelper.getInstance(context).remove("bindOpenid");
        PreferenceHelper.getInstance(context).remove("bindUnionid");
        PreferenceHelper.getInstance(context).remove("bindNickname");
        PreferenceHelper.getInstance(context).remove("bindWeixinInfo");
    }


    private void startQqLogin()
    {
        loadingDialog.show();
        // A new SDK instance is created on each attempt and kept in tencent, so
        // handleQqLoginResult and onDestroy use the latest one.
        tencent = Tencent.createInstance(QqConfig.QQ_APP_ID, AccountManagerActivity.this, getPackageName() + ".fileProvider");
        Tencent.setIsPermissionGranted(true);
        if (tencent == null) return;
        // Login starts only when the SDK reports no valid session. Otherwise the dialog is
        // dismissed and the toast is shown instead.
        if (!tencent.isSessionValid()) {
            qqLoginListener = new IUiListener() {

                @Override
                public void onComplete(Object o) {
                    // A null result ends with the failure toast. Cancel and warning callbacks do
                    // nothing here.
                    if(o == null) {
                        ToastUtils2.showToast(context,"登录失败");
                        return;
                    }
                    handleQqLoginResult(JSON.parseObject(o.toString()));
                }

                @Override
                public void onError(UiError uiError) {
                    ToastUtils2.showToast(context,"QQ授权失败！");
                }

                @Override
                public void onCancel() {

                }
                @Override
                public void onWarning(int i) {

                }
            };
            tencent.login(AccountManagerActivity.this, "all", qqLoginListener);
        } else {
            loadingDialog.dismiss();
            ToastUtils2.showToast(context,"请安装QQ");
        }
    }

    public void handleQqLoginResult(JSONObject obj) {
        // Only a ret of 0 continues. The openid and token are stored on tencent so that UserInfo
        // can fetch the profile nickname, which is then sent to bindAccount with type 2.
        if (obj.getInteger("ret") == 0) {
            final String openID = obj.getString("openid");
            String accessToken = obj.getString("access_token");
            String expires = obj.getString("expires_in");
            tencent.setOpenId(openID);
            tencent.setAccessToken(accessToken, expires);
            UserInfo qqInfo = new UserInfo(AccountManagerActivity.this, tencent.getQQToken());
            qqInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    if(response == null) {
                        return;
                    }
                    JSONObject jobj = JSON.parseObject(response.toString());
                    String nickName = jobj.getString("nickname");
                    thirdPartyBindPresenter.bindAccount(context,openID,2,false,"",nickName,"",false,"","");
                }
                @Override
                public void onError(UiError uiError) {

                }
                @Override
                public void onCancel() {
                }
                @Override
                public void onWarning(int i) {

                }
            });

            // Logout is called right after the profile request is issued, without waiting for its
            // callback.
            tencent.logout(this);
        }
    }

    public void startWeixinLogin(){
        loadingDialog.show();
        // The API is registered with the app id before the scope snsapi_userinfo and the state
        // wxAuthState are set on the request.
        wxApi = WXAPIFactory.createWXAPI(context, QqConfig.WX_APP_ID, true);
        wxApi.registerApp(QqConfig.WX_APP_ID);
        SendAuth.Req wxReq = new SendAuth.Req();
        wxReq.scope = "snsapi_userinfo";
        wxReq.state = wxAuthState;
        // The request is sent only after the support check passes; otherwise the install toast
        // is shown instead of it.

        // 微信版本过低或未安装时提示
        if (wxApi.getWXAppSupportAPI() >= 570425345) {
            if (!wxApi.isWXAppInstalled()) {
                loadingDialog.dismiss();
                ToastUtils2.showToast(context, "请安装微信");
                return;
            }
        } else {
            loadingDialog.dismiss();
            ToastUtils2.showToast(context, "请安装微信");
            return;
        }
        wxApi.sendReq(wxReq);
    }


    // Fills both labels from the response. A bound account with a nickname shows the nickname. A
    // bound account without one shows "已绑定". An unbound account or a null response shows "未绑定".
    // The response is also kept in bindInfo for onClick.
    public void loadBindInfo(){
        bindInfoRequest.getBindUserInfo(new ResultValidatingCallback<BindUserInfo>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils2.showMessage(AccountManagerActivity.this.context, e.getMessage());
            }

            @Override
            public void onSucc(Object response, String extra, String extraMsg, int id) {
                bindInfo = (BindUserInfo) response;
                if (bindInfo != null && bindInfo.isWxBind()){
                    if (!TextUtils.isEmpty(bindInfo.getWxnickname())){
                        weixinText.setText(bindInfo.getWxnickname());
                    }else{
                        weixinText.setText("已绑定");
                    }
                }else{
                    weixinText.setText("未绑定");
                }

                if (bindInfo != null && bindInfo.isQqBind()){
                    if (!TextUtils.isEmpty(bindInfo.getQqnickname())){
                        qqText.setText(bindInfo.getQqnickname());
                    }else{
                        qqText.setText("已绑定");
                    }
                }else{
                    qqText.setText("未绑定");
                }
            }
        });
    }

    /**
     * 确认切换加单验证开关
     */
    private void confirmAddCodeSwitch(boolean enable) {
        // enable is the state the tap asked for, and it picks the message and the confirm text.
        // The positive button applies the change, and the negative button reverts the switch.
        String message = enable ? "开启加单短信验证后，工作人员必须得到系统向您发送的短信验证码才能添加订单，确认开启吗？"
                : "关闭加单短信验证后，工作人员为您添加订单时无需您的验证就可添加订单，确认关闭吗？";
        String confirm = enable
                ? "立即开启"
                : "继续关闭";

        DensityUtils.showConfirmDialog(context, "温馨提示", message,
                confirm, "我再想想",
                false,
                (dialog, which) -> onAddCodeConfirmed(enable, dialog, which),
                (dialog, which) -> revertAddCodeSwitch (dialog, which));
    }

    private void onAddCodeConfirmed(boolean enable, DialogInterface dialog, int which) {
        // The request carries updateCode 9 and the new addCode, sent as the JSON of updateInfo.
        // The switch keeps its toggled state until a result arrives.
        DialogSafety.DialogSafeHelper.show(loadingDialog);
        updateInfo.setAddCode(enable);
        updateInfo.setUpdateCode(9);
        addCodePresenter.verifyMobile(context, JSON.toJSONString(updateInfo));
    }

    private void revertAddCodeSwitch (DialogInterface dialogInterface, int i) {
        // Flips back because the tap already toggled the switch. For example, unchecked goes to
        // checked on the tap and returns to unchecked on cancel.
        addCodeSwitch.setChecked(!addCodeSwitch.isChecked ());
    }

    /**
     * 开启面容ID|指纹验证开关
     */
    private void onBiometricSwitchClick(View view) {

        // The tap has flipped the switch visually. verifyBiometric decides the real state and
        // resets the switch on every path.
        verifyBiometric();

    }

    private void verifyBiometric() {

        // The lock set in startBiometricVerify blocks any further attempt. The switch is restored
        // from the stored preference.
        if (biometricLocked) {
            ToastUtils2.showWarning(context, "多次校验失败，请重启APP再尝试");
            biometricSwitch.setChecked(LoginBiometricSwitch.isLoginBiometricEnabled(mobile));
            return;
        }

        // The true argument is passed on to the availability check; an unavailable sensor ends the
        // click with the switch restored to the stored state.
        if (!BiometricHelper.checkAvailability(context, true)) {
            biometricSwitch.setChecked(LoginBiometricSwitch.isLoginBiometricEnabled(mobile));
            return;
        }

        // Turning the feature off needs no authentication. Turning it on requires the check in
        // startBiometricVerify.
        if (LoginBiometricSwitch.isLoginBiometricEnabled(mobile)) {
            setBiometricState(false);
        } else {

            startBiometricVerify();

        }

    }

    /**
     * 开始生物校验流程
     */
    private void startBiometricVerify() {
        // Errors and failed attempts store the feature as disabled. On success, the temp token is
        // submitted with the loading dialog shown, and enabling is left to onComplete2.
        BiometricHelper.authenticate(false, this, new BiometricCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, @NonNull String errString) {
                // Error 7 sets the lock that verifyBiometric checks. Error 13 stores the disabled
                // state without a toast. Other errors toast errString, or a fallback text when
                // errString is empty.
                if (errMsgId == 7) {
                    biometricLocked = true;
                    ToastUtils2.showWarning(context, "多次校验失败，请重启APP再尝试");
                } else if (errMsgId != 13) {
                    ToastUtils2.showWarning(context, TextUtils.isEmpty(errString) ? "验证失效，请稍后重试" : errString);
                }
                setBiometricState(false);
            }

            @Override
            public void onAuthenticationFailed() {
                // Runs on each failed attempt, so the stored state and the switch go back to off.
                setBiometricState(false);
            }

            @Override
            public void onAuthenticationSucceeded(@Nullable String tempToken) {
                loadingDialog.show();
                userPresenter.submitBinding(context, tempToken);
            }

            @Override
            public void onChange() {
            }
        });
    }

    private void setBiometricState(boolean enabled) {
        // Writes the preference and the switch together so the stored state and the visible state
        // stay in step.
        LoginBiometricSwitch.setLoginBiometricEnabled(mobile, enabled);
        biometricSwitch.setChecked(enabled);
    }

    private void refreshPhoneText() {
        // 手机号如果加上国际区号此处需要根据需求处理下
        String mobileStr = BaseInfo.getInstance(context).getInfo().getUserMobile();
        // The mobile field follows BaseInfo on every refresh. That keeps the biometric key current
        // after base info reloads.
        mobile = mobileStr;
        if (!TextUtils.isEmpty(mobileStr)) {
            phoneText.setVisibility(View.VISIBLE);
            // An 11-character number is masked in the middle. For example, 13812345678 becomes
            // 138****5678. Any other length is shown in full.
            if (mobile.length() == 11) {
                phoneText.setText(mobile.substring(0, 3) + "****" + mobile.substring(7));
            } else {
                phoneText.setText(mobile);
            }
        } else {
            // An empty number hides the text and also sets it to "未绑定".
            phoneText.setVisibility(View.GONE);
            phoneText.setText("未绑定");
        }
    }

    private void onLoginStateChecked(Boolean isLogin) {
        // Only a logged-in user triggers the request. Its id 0 is the only id onSuccess2 acts on.
        if (isLogin) {
            userPresenter.requestWithId(0, context);
        }
    }
    private void bindNewWeixinAccount(DialogInterface dialog, int which) {
        // A stored unionid means a WeChat identity is still saved, so it is rebound with type 1
        // and the stored values. Otherwise a new WeChat authorization starts.
        if (!StringUtils2.isEmpty (PreferenceHelper.getInstance (context).getString ("bindUnionid")) ){
            thirdPartyBindPresenter.bindAccount(context,PreferenceHelper.getInstance(context).getString("bindOpenid"),1,false,PreferenceHelper.getInstance (context).getString ("bindUnionid"),PreferenceHelper.getInstance(context).getString("bindNickname"),"",true,PreferenceHelper.getInstance(context).getString("bindWeixinInfo"),"");
        } else {
            startWeixinLogin();
        }
    }
}
