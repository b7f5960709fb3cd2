/*
 * Shows the red-packet screen for one order item and runs claiming it into a WeChat account.
 * Startup reads the order, packet and product from the intent. loadData then fills the tips and
 * amount and, if a stored WeChat login exists, checks whether that account follows; the OK
 * button's text is the state that decides whether a click authorizes, opens WeChat to follow, or
 * claims. Each request builds a new OrderCommentPresenter, and the interface its argument is cast
 * to picks which callbacks get the reply. A failed claim can lead to a screenshot appeal upload or
 * a staff proxy claim.
 */
package com.ch999.order.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.ch999.View.LoadingDialog;
import com.ch999.baseres.RequestCallback;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.ResultDialog;
import com.ch999.order.model.bean.AttentData;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.util.WXData;
import com.ch999.order.presenter.OrderCommentPresenter;
import com.ch999.order.presenter.adapter.OrderAdapterView;
import com.ch999.order.presenter.adapter.OrderCallback;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.ImageData;
import com.ch999.util.PickImageUtil;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.gardevex.mylib.utils.PreferenceHelper;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.userinfo.EventCodes;
import app.userinfo.QqConfig;

import java.util.Date;

/**
 * Implements several presenter callback interfaces so the same instance can be handed to a
 * presenter as whichever view a given request reports to.
 */
public class HongBaoActivity extends PririlixBaseActivity implements RequestCallback, View.OnClickListener, OrderCallback, OrderAdapterView, OrderCommentPresenter.ResultView, OrderCommentPresenter.OrderView {

    Context mContext;

    private ImageView hongBaoImage;
    private ImageView headerImage;
    private TextView nameText;
    private TextView noticeText;
    private TextView descText;
    private TextView wxStatusText;
    private TextView amountText;
    private Button okButton;
    private Button getButton;
    private LinearLayout weChatInfoView;

    /**
     * Filled in initViews from the intent extras "basket_entity", "data" and "basket"; basketId is
     * copied from redPacket there.
     */
    NewOrderData.OrderRecordBean.RedPacketBean redPacket;
    NewOrderData orderData;
    NewOrderData.ProductListBean productItem;

    /**
     * 加载dialog
     */
    LoadingDialog loadingDialog;

    /**
     * Parsed in loadData from the "loginWX" preference; stays null when that preference is empty.
     */
    WXData wxData;
    JSONObject jsonData;
    /**
     * Sent as the state of the WeChat authorization request.
     */
    public static String wxInfoKey = "HongBaoActivity_WX_Info";
    /**
     * Static, so it outlives this instance; set by onPostEvent when the bus delivers the
     * authorization code, then read by loadWxUserInfo.
     */
    public static String wxAuthCode = "";
    public static IWXAPI wxApi;
    /**
     * Set when an authorization request is sent and cleared by the next onResume, which then
     * fetches the user info.
     */
    public static boolean authPending;
    /**
     * Once true it stays true, so every later onResume shows the loading dialog and reruns
     * loadData.
     */
    private boolean needRefresh = false;

    /**
     * Set only by onSucc after the subscription check; receiveByWeChat and uploadScreenshot read
     * token, subscribe date and openID from it, so they need that check to have succeeded first.
     */
    AttentData attentData;

    /**
     * Index of the first tip that starts with "注"; tips before it go to noticeText, it and all
     * after go to descText.
     */
    int noticeStartIndex = 0;
    String basketId;

    private void receiveByWeChat() {
        // The OrderCallback cast picks the constructor whose callbacks report this claim's
        // outcome.
        orderPresenter = new OrderCommentPresenter((OrderCallback) this);
        orderPresenter.receiveRedPacket(this, attentData.getToken(), wxData.getNickname(), wxData.getHeadimgurl(), "" + wxData.getSex(), "" + attentData.getSubscribeDate(),
                "" + orderData.getOrderId(), basketId, "" + redPacket.getGiftId(), "" + redPacket.getAmount(), attentData.getOpenID());
    }

    private void uploadScreenshot() {
        // Needs imageData from onActivityResult and attentData from the subscription check.
        orderPresenter = new OrderCommentPresenter((OrderCommentPresenter.ResultView) this);
        orderPresenter.uploadAppealImage(this, "" + orderData.getOrderId(), basketId, wxData.getNickname(), wxData.getHeadimgurl(), "" + wxData.getSex(),
                "" + attentData.getSubscribeDate(), attentData.getOpenID(), imageData);
    }

    private void requestProxyReceive() {
        orderPresenter = new OrderCommentPresenter((OrderAdapterView) this);
        // The OrderAdapterView cast routes the reply to showData, showReceiveSuccess or
        // showFailure as the presenter decides.
        orderPresenter.proxyReceive(mContext, "" + orderData.getOrderId(), basketId);
    }

    // 用授权码获取微信用户信息
    private void loadWxUserInfo() {
        // Uses the code stored by onPostEvent; setting needRefresh makes the same onResume that
        // calls this also rerun loadData.
        orderPresenter = new OrderCommentPresenter((OrderCommentPresenter.OrderView) this);
        orderPresenter.getWxUserInfo(mContext, QqConfig.appId, "YOUR_WX_APP_SECRET", wxAuthCode);
        needRefresh = true;
    }

    private void showProxyDialog(String s) {
        // The single button calls retryProxyReceive, which shows the loading dialog and asks staff
        // to claim for the user.
        DensityUtils.showOneButtonDialog(context, "温馨提示", s + "\n此操作被微信系统拦截,请联系工作人员代为领取红包!", "工作人员代领", false, this::retryProxyReceive);
    }

    @Override
    public void loadData() {

        okButton.setOnClickListener(this);
        getButton.setOnClickListener(this);
        weChatInfoView.setOnClickListener(this);

        // loadData also runs again from onResume and showData, so it closes the loading dialog
        // those callers opened.
        if(loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }

        // With no device id the dialog's only button finishes the activity, because claiming needs
        // that id.
        if(StringUtils2.isEmpty(StringUtils2.getDeviceId(this))){
            DensityUtils.showOneButtonDialog(context, "温馨提示", "获取设备信息失败,请允许获取设备信息权限", "知道了", false, this::exitOnPermissionDenied);
        }

        // 微信授权
        wxApi = WXAPIFactory.createWXAPI(this, QqConfig.appId, true);
        wxApi.registerApp(QqConfig.appId);

        /* tips */
        String tipString = "";
        // Defaults to the list size so descText stays empty when no tip starts with "注". Example:
        // ["A","B","注C","D"] gives noticeText "A\nB", noticeStartIndex 2 and descText "注C\nD".
        noticeStartIndex = orderData.getTips().getRedPacketTip().size();
        for (int i = 0;i<orderData.getTips().getRedPacketTip().size();i++){
            if (!orderData.getTips().getRedPacketTip().get(i).startsWith("注")){
                if(StringUtils2.isEmpty(tipString)){
                    tipString = orderData.getTips().getRedPacketTip().get(i);
                }else {
                    tipString += "\n" + orderData.getTips().getRedPacketTip().get(i);
                }
            }else {
                noticeStartIndex = i;
                break;
            }
        }
        noticeText.setText(tipString);

        String notice = "";
        for (int i = noticeStartIndex;i<orderData.getTips().getRedPacketTip().size();i++){
            if(StringUtils2.isEmpty(notice))
                notice = orderData.getTips().getRedPacketTip().get(i);
            else
                notice += "\n" + orderData.getTips().getRedPacketTip().get(i);
        }

        descText.setText(notice);
        amountText.setText(redPacket.getAmount());
        int width = getResources().getDisplayMetrics().widthPixels;
        // Makes the packet image a square whose side equals the screen width in pixels.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        hongBaoImage.setLayoutParams(layoutParams);

        String json_str = PreferenceHelper.getInstance(mContext).getString("loginWX");

        LogUtils.log("json_str===="+json_str);

        if(!StringUtils2.isEmpty(json_str)){
            // Removes every "WXData" substring from the stored text before Gson parses it into
            // WXData.
            wxData = GsonUtils.fromJson(json_str.replace("WXData",""),WXData.class);
            wxStatusText.setText("当前授权微信账号");

            // The RequestCallback cast routes the check to onSucc, which switches the button to
            // claim, or onFail, which switches it to follow.
            orderPresenter = new OrderCommentPresenter((RequestCallback) this);

            orderPresenter.checkSubscribe(this,""+orderData.getOrderId(),wxData.getUnionid());

            ImageLoaderHelper.loadImage(wxData.getHeadimgurl(),headerImage);
            nameText.setText(wxData.getNickname());
        }else{
            // The button text is the state onClick reads, so these exact strings must match the
            // comparisons there.
            okButton.setText("微信授权");
            wxStatusText.setText("请先进行微信授权操作");
        }

    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Only WX_INFO events are used; their content is the authorization code WeChat returned.
        if (event.getAction() == EventCodes.WX_INFO ){
            wxAuthCode = event.getContent();
        }
    }

    @Override
    public void showResult(Object s) {
        loadingDialog.dismiss();
        JSONObject json_upload = JSON.parseObject(s.toString());

        // A "stats" value of 1 means the appeal screenshot was accepted for review; any other
        // value shows the server's "msg".
        if(json_upload.getInteger("stats") == 1){
            ToastUtils2.show(mContext,"上传成功,审核通过后系统将自动发送红包到该微信账户");
        }else{
            ToastUtils2.show(mContext,json_upload.getString("msg"));
        }
    }

    @Override
    public void showError(String errorMsg) {
        loadingDialog.dismiss();
        ToastUtils2.show(mContext,errorMsg);
    }

    /**
     * dialog 回调
     */
    private void exitOnKnow(DialogInterface dialog, int which) {
        finish();
    }
    private void openImagePicker(DialogInterface dialog, int which) {
        PickImageUtil.startPhoto(this);
    }
    private void exitOnPermissionDenied(DialogInterface dialog, int which) {
        finish();
    }
    private void retryProxyReceive(DialogInterface dialog, int which) {
        loadingDialog.show();
        requestProxyReceive();
    }

    @Override
    public void fail(String msg) {
        loadingDialog.dismiss();
        weChatInfoView.setVisibility(View.GONE);
        // Expects "text@code"; a message without "@" is shown whole, and one that splits into a
        // single part, such as "abc@", shows nothing.
        if(msg.contains("@")){
            String[] msgs = msg.split("@");

            if(msgs.length > 1) {
                // The part after the first "@" must be an integer, or Integer.parseInt throws
                // NumberFormatException.
                switch (Integer.parseInt(msgs[1])) {
                    case 10000:
                        // Code 10000 opens the appeal dialog only when the text reports failed
                        // device verification; other 10000 messages are just toasted.
                        if(msg.contains("设备信息验证失败")){
                            showAppealDialog(msgs[0] + "\n" +
                                    "1.确保使用该订单中新购买的手机进行领取操作;\n" +
                                    "2.全网通、电信用户请更换卡槽或者直接移除SIM卡,wifi下进行操作;\n" +
                                    "\n注: 如果以两步都不成功,请按主页键进入拨号界面,输入 *#06# 查看手机信息并截图," +
                                    "然后切换任务回到此界面点击红包申诉,选择刚刚的截图完成上传操作,等待审核通过后红包将自动发送到当前授权的微信账户。");
                        }else{
                            ToastUtils2.show(mContext,msgs[0]);
                        }
                        break;
                    case 10001:
                        // Code 10001 means WeChat blocked the transfer, so the user is offered a
                        // staff proxy claim. Example: "失败@10001" shows the proxy dialog with text
                        // "失败".
                        showProxyDialog(msgs[0]);
                        break;
                    default:
                        ToastUtils2.show(mContext,msgs[0]);
                        break;
                }
            }
        }else{
            ToastUtils2.show(mContext,msg);
        }
    }

    @Override
    public void isFail(String s) {
        ToastUtils2.show(mContext,s);
        loadingDialog.dismiss();
    }


    @Override
    public void isSucc(Object s) {
        loadingDialog.dismiss();
        String showMessage = s.toString();
        // Shows the success payload's text in a result dialog instead of a toast.
        ResultDialog dialog = new ResultDialog(mContext);
        dialog.setMessage(showMessage);
        dialog.show();
    }

    @Override
    public void initViews() {
        mContext = this;
        hongBaoImage = (ImageView)findViewById(R.id.iv_hongbao);
        headerImage = (ImageView)findViewById(R.id.iv_header);
        nameText = (TextView)findViewById(R.id.tv_name);
        okButton =(Button)findViewById(R.id.btn_ok);
        getButton =(Button)findViewById(R.id.btn_get);
        weChatInfoView =(LinearLayout)findViewById(R.id.view_weichat_info);
        noticeText = (TextView)findViewById(R.id.tv_desc);
        descText = (TextView)findViewById(R.id.tv_desc_2);
        wxStatusText = (TextView)findViewById(R.id.tv_desc_wx);
        amountText = (TextView)findViewById(R.id.tv_hongbao);
        // getExtras() must be non-null and carry all three serialized entries, or these casts and
        // redPacket.getBasketid() fail.
        orderData = (NewOrderData) getIntent().getExtras().getSerializable("data");
        redPacket = (NewOrderData.OrderRecordBean.RedPacketBean) getIntent().getExtras().getSerializable("basket_entity");
        basketId = redPacket.getBasketid();
        productItem =(NewOrderData.ProductListBean) getIntent().getExtras().getSerializable("basket");

    }

    @Override
    public void onFinish2() {

    }


    private ImageData imageData;

    Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Uri means no image came back, and only the loading dialog is closed.
        imageUri = PickImageUtil.handleResult(requestCode, resultCode, data);
        LogUtils.log("imageData===="+"11"+imageUri);
        if (imageUri != null) {
            imageData = new ImageData(imageUri);
            loadingDialog.show();
            // Compression runs before upload so the server receives the reduced file.
            compressImage(new DataResponse() {
                @Override
                public void onSucc(Object obj) {
                    uploadScreenshot();
                }

                @Override
                public void onFail(String errorMsg) {
                    loadingDialog.dismiss();
                }
            });
        } else {
            loadingDialog.dismiss();
        }
    }

    private void compressImage(final DataResponse callback) {
        new AsyncTask<Object, Object, Object>(){

            @Override
            protected Object doInBackground(Object... params) {
                if(imageData != null) {
                    // Compresses to 600 by 600 under a name built from the current time in
                    // milliseconds; doInBackground returns true either way.
                    imageData.compress(mContext, 600, 600, new Date().getTime() + ".jpg");
                }
                return true;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // Always reports success, so the onFail branch given by onActivityResult is never
                // called from here.
                callback.onSucc(null);
            }

        }.execute();
    }

    private void showAppealDialog(String s){
        DensityUtils.showTwoButtonDialog(context, "温馨提示", s, "知道了", "红包申诉", false,  this::exitOnKnow,this::openImagePicker);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_ok){
            // The action depends on the button's current text, which loadData, onSucc and onFail
            // set.
            if(okButton.getText().toString().equals("微信授权")){
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = wxInfoKey;
                wxApi.sendReq(req);
                loadingDialog.show();
                // onResume reads this flag once control returns from WeChat, then fetches the user
                // info with the code from the bus.
                authPending = true;
            }else if(okButton.getText().toString().equals("去关注")){
                //去关注（打开微信）
                StringUtils2.openApp(context,"com.tencent.mm","");
                weChatInfoView.setVisibility(View.GONE);
                // Forces a reload on return from WeChat so the follow status is checked again.
                needRefresh = true;
            }else if(okButton.getText().toString().equals("确认领取")){
                // Checked again at claim time because the startup dialog only warns about a
                // missing device id.
                if(StringUtils2.isEmpty(StringUtils2.getDeviceId(this))){
                    DensityUtils.showMessage(context,"获取设备信息失败,请允许获取设备信息权限");
                    return;
                }
                loadingDialog.show();
                weChatInfoView.setVisibility(View.GONE);

                receiveByWeChat();
            }else{
                ToastUtils2.show(context,"请重试");
            }
        }else if(v.getId() == R.id.btn_get || v.getId()==R.id.view_weichat_info){

            // Both the get button and the info panel itself toggle the panel's visibility.
            if(weChatInfoView.isShown()){
                weChatInfoView.setVisibility(View.GONE);
            }else{
                weChatInfoView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_homebao);
        // Registered before anything can post WX_INFO and unregistered in onDestroy.
        BusProvider.getInstance().register(this);
        // 头部透明
        FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar),!DarkModeUtils.isNightModeActive(context));
        // initViews must run first because it sets mContext, which LoadingDialog uses, and
        // loadData needs the dialog.
        initViews();
        loadingDialog = new LoadingDialog(mContext);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the stored WeChat login so the next opening asks for authorization again.
        PreferenceHelper.getInstance(mContext).remove("loginWX");
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onFail(String msg) {
        // A failed subscription check means the account does not follow yet, so the next click
        // opens WeChat.
        okButton.setText("去关注");
        wxStatusText.setText(msg);
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event){
        // 4 is KeyEvent.KEYCODE_BACK; Back first hides an open info panel and only finishes the
        // activity when it is hidden.
        if(KeyCode != 4){
            return super.onKeyDown(KeyCode, event);
        }
        if(KeyCode == 4 && weChatInfoView.isShown()){
            weChatInfoView.setVisibility(View.GONE);
        }
        else{
            this.finish();
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag before loading so a later resume does not ask for user info with the
        // same code again.
        if (authPending) {
            authPending = false;
            loadWxUserInfo();
        }
        if (needRefresh) {
            loadingDialog.show();
            loadData();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Page statistics are paired with onStop so each visible period is counted.
        Statistics.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    OrderCommentPresenter orderPresenter;

    public void onRetry() {

    }

    @Override
    public void showFailure(String message) {
        loadingDialog.dismiss();
        ToastUtils2.show(mContext,message);
    }

    @Override
    public void onSucc(Object obj) {
        // A successful subscription check enables claiming and keeps the token data
        // receiveByWeChat sends.
        okButton.setText("确认领取");
        attentData = (AttentData)obj;
    }

    @Override
    public void showReceiveSuccess(Object data) {
        loadingDialog.dismiss();
        weChatInfoView.setVisibility(View.GONE);
        ToastUtils2.show(mContext,"红包发送成功,请查收");
        // After a successful claim the stored login is removed, as in onDestroy.
        PreferenceHelper.getInstance(mContext).remove("loginWX");
    }

    @Override
    public void showData(Object data) {
        loadingDialog.dismiss();

        // Reruns loadData so the fetched WeChat info is reread and the subscription check runs
        // again.
        loadData();
    }

}
