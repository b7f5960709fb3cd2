/*
 * Receives the text decoded by the capture base class in m6 and routes it by scanType. For
 * scanType 0, handleScanUrl tests a long, ordered chain of link patterns and prefixes: matches
 * open in-app pages, start a login flow, post a bus event or query the presenter. For scanType 1,
 * the text is searched only if it is a serial number. ScanPresenter answers through the
 * ScanCallback methods: a product id, OrcData words shown in a bottom dialog, or errors. Picture
 * mode is entered through B6 and handed off in N6 to a picture-search screen opened for a result.
 * picSearchPending and pendingLoginResult are shared between lifecycle callbacks, and the bus
 * subscription lasts from onCreate to onDestroy.
 */
package com.ch999.topic.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.BaseCaptureActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.View.LoadingDialog;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.helper.AppInstallPromotionHelper;
import com.ch999.jiujibase.helper.ScanResultHelper;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.statistics.Statistics;
import com.ch999.topic.R;
import com.ch999.topic.ScanCallback;
import com.ch999.topic.model.OrcData;
import com.ch999.topic.persenter.ScanPresenter;
import com.ch999.util.AData;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.ImageUtil;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.FileCacheUtil;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import com.github.mzule.activityrouter.annotation.Router;

import app.userinfo.AppUrls;
import app.userinfo.RoutePaths;

import scan.ScanUrlDispatcher;

/**
 * 通用扫码页面。
 */
@Router(value = { "ZXingScan", "wexx_scan" }, intParams = { "scanType", "jsScanType", "viewType" })
public class ZxingScanActivity extends BaseCaptureActivity implements ScanCallback {

    // Request code for the picture-search screen; it differs from aDataRequestCode (10001), so
    // onActivityResult can tell the two returns apart.
    private static final int REQUEST_PIC_SEARCH = 10004;
    // Mode value passed to B6 for picture recognition; B6 also writes it into p and returns early
    // if p already holds it.
    public static final int SCAN_TYPE_PICTURE = 2;

    private Context context;
    // 1 selects the serial-number path in m6 and onSucc, and 0 selects the link path; any other
    // value makes m6 ignore results.
    private int scanType;
    private ScanPresenter presenter;
    private AData aData;
    private ImageView pictureRecognizeView;
    private ImageView recognizeButton;
    private LoadingDialog loadingDialog;
    // When nonzero, links that match no earlier branch and picked ORC words are posted on the bus
    // instead of being opened.
    private int jsScanType = 0;
    private final int aDataRequestCode = 10001;
    // Pixel sizes filled by H6 and used by B6's picture-mode layout, so H6 must run before B6.
    private int screenWidth = 0;
    private int screenHeight = 0;
    // True from the launch of the picture-search screen in N6 until its result reaches
    // onActivityResult; the onStart and stopCameraPreview checks read it.
    private boolean picSearchPending = false;
    // -1 means nothing is pending, 0 means a web-login page was opened and onResume should call
    // P6, and 1 is set by the bus event just before finish.
    private int pendingLoginResult = -1;

    private final ScanResultHelper orcHelper = new ScanResultHelper(this);
    // The helper's callback returns a Kotlin Unit; scheduleRestartScan supplies it and posts
    // restartScan after 1000 ms.
    private final AppInstallPromotionHelper appInstallPromotionHelper = new AppInstallPromotionHelper(this, () -> {
        scheduleRestartScan();
        return null;
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // H6 runs before the bundle is read because it assigns pictureRecognizeView and the screen
        // sizes that the scanType and jsScanType branches use.
        super.onCreate(savedInstanceState);
        context = this;
        s = true;
        Bundle bundle = getIntent().getExtras();
        presenter = new ScanPresenter(this);
        H6();
        if (bundle != null) {
            scanType = bundle.getInt("scanType", 0);
            jsScanType = bundle.getInt("jsScanType", 0);
            // scanType 1 hides g, pictureRecognizeView, l and m and clears h's left margin;
            // otherwise jsScanType 1, 2 or 3 calls B6 with mode 0, 1 or 2, so 3 opens picture
            // mode.
            if (scanType == 1) {
                g.setVisibility(View.GONE);
                pictureRecognizeView.setVisibility(View.GONE);
                l.setVisibility(View.GONE);
                m.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) h.getLayoutParams());
                layoutParams.leftMargin = 0;
            } else if (jsScanType == 1) {
                B6(0, false);
            } else if (jsScanType == 2) {
                if (bundle.getInt("viewType", 0) == 1) {
                    g.setVisibility(View.GONE);
                    pictureRecognizeView.setVisibility(View.GONE);
                    l.setVisibility(View.GONE);
                }
                B6(1, false);
            } else if (jsScanType == 3) {
                B6(2, false);
            }
        }
        // Only above API 21 is the content laid out behind a transparent status bar, and the bar
        // height is passed to o6; older releases get a dark full-screen colour instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            o6(getStatusBarHeight());
        } else {
            FullScreenUtils.setFullScreenColor(this, getResources().getColor(R.color.dark), false);
        }
        // Paired with the unregister in onDestroy; onPostEvent only receives events in between.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onRequestStart() {

    }

    // region Presenter callbacks
    @Override
    public void onRequestError(String errmsg) {
        // The loading dialog is dismissed here because T6 shows it and no result arrived to
        // replace it.
        ToastUtils2.showMessage(context, errmsg);
        hideLoading();
    }

    @Override
    public void onImeiResult(String imei_result) {

    }

    @Override
    public void onSucc(Object obj) {
        // For scanType 0 the object is taken as a product id string and opened on the product
        // page; scanType 1 hands it to orcHelper, and the callback calls restartScan through d
        // after 2000 ms.
        if (scanType == 0) {
            Bundle data = new Bundle();
            data.putString("ppid", (String) obj);
            new RouterHelper.RouterBuilder().setBundle(data).setUrl(RoutePaths.PRODUCT_DETAIL).setContext(context).navigate();
            finish();
        } else if (scanType == 1) {
            orcHelper.handle((String) obj, 1, null, isLogin -> {
                d.postDelayed(this::restartScan, 2000);
                return null;
            });
        }
    }

    @Override
    public void onDataResult(Object obj) {

    }

    @Override
    public void onOrcResult(Object obj) {
        showOrcResult((OrcData) obj);
    }

    @Override
    public void onFail(String value) {
        // Shows the unmatched text with two buttons: the first calls restartScan and the second
        // finishes the screen.
        DensityUtils.showMessageDialog(context, "扫描结果", value, "重新扫描", "退出", false, (dialog, which) -> restartScan(),
                (dialog, which) -> finish());
    }
    // endregion

    // region Qr callback
    @Override
    public void m6(String result, Uri bitmap) {
        // The base handling runs first, then the text is normalised; for example "jsBridge:0/open"
        // becomes "jsBridge/open" before routing.
        super.m6(result, bitmap);
        result = normalizeJsBridgeUrl(result);
        if (scanType == 0) {
            handleScanUrl(result);
        } else if (scanType == 1) {
            handleScanText(result);
        }
    }
    // endregion

    private String normalizeJsBridgeUrl(String result) {
        // Empty or null text is returned unchanged, so the replace never runs on null.
        if (TextUtils.isEmpty(result)) {
            return result;
        }
        return result.contains("jsBridge:0/") ? result.replace("jsBridge:0/", "jsBridge/") : result;
    }

    private void processScanCode(String newResult) {
        presenter.searchScanCode(context, scanType, newResult);
    }

    private void handleScanText(String result) {
        // Text that is not a serial number goes to onFail, which shows it and offers a rescan.
        if (StringUtils2.isSerialNumber(result)) {
            processScanCode(result);
        } else {
            onFail(result);
        }
    }

    // 根据扫码生成的不同链接和文字，走不同的引用、跳转逻辑
    private void handleScanUrl(String result) {
        // Branch order matters: the first match wins, and jsScanType is checked only after the
        // specific link formats, so those formats are still opened in JS scan mode. A product link
        // on the shop's mobile or desktop host is opened as given.
        if (result.matches("(https|http)://(m|www).mall.example/product/([0-9]+).*")) {
            String content = "(https|http)://(m|www).mall.example/product/([0-9]+).*";
            Pattern p = Pattern.compile(content);
            Matcher m = p.matcher(result);
            if (m.find()) {
                // 扫码获取商品信息
                new RouterHelper.RouterBuilder().setUrl(result).setContext(context).navigate();
                finish();
            }
        } else {
            // Pay-confirm links are handled only in the default app; their query values are copied
            // into the bundle under the names the pay-confirm page reads.
            if (CommonUtils.isDefaultApp() && result.startsWith("https://baitiao.pay.com")) {
                Bundle bundle = new Bundle();
                Uri uri = Uri.parse(result);
                bundle.putString("usable_amount", uri.getQueryParameter("usableAmount"));
                bundle.putString("page_title", "确认支付");
                bundle.putString("period_code", uri.getQueryParameter("periodCode"));
                bundle.putString("order_price", uri.getQueryParameter("platOrderAmount"));
                bundle.putString("order_id", uri.getQueryParameter("platOrderId"));
                bundle.putString("ch999MemberId", uri.getQueryParameter("ch999MemberID"));
                bundle.putString("source", "1");
                new RouterHelper.RouterBuilder().setBundle(bundle).setUrl(RoutePaths.PAY_CONFIRM).setContext(context).navigate();
            } else if (result.startsWith("https://a.app.qq.com") && result.contains("CH999OA=")) {
                // Takes the text after the first marker and strips "#opened"; for example
                // "...CH999OA=x,y#opened" yields "x,y".
                handleStaffCode(result.split("CH999OA=", -1)[1].replace("#opened", ""));
            } else {
                if (isDownloadPromoteUrl(result)) {
                    handleStaffCode(result.split("promote=", -1)[1]);
                } else if ((result.startsWith(AppUrls.getBaseUrl() + "/download-app")
                        || result.startsWith(AppUrls.getBaseUrl().replace("https", "http") + "/download-app"))
                        && !TextUtils.isEmpty(CommonUtils.getUrlParam(result, "url"))) {
                    // A download-app link on the base URL, over either https or http, with a
                    // non-empty url parameter shows the install promotion; the helper's callback
                    // restarts scanning.
                    appInstallPromotionHelper.showInstallPromotion(CommonUtils.getUrlParam(result, "url"), 1);
                } else if (result.contains("addorder=")) {
                    // Only the text after the last "=" is kept; the value "1" opens home at index
                    // 4 with addorder 1, and any other value does nothing here.
                    result = result.substring(result.lastIndexOf("=") + 1);
                    if (result.equals("1")) {
                        // 首页加购
                        Bundle bundle = new Bundle();
                        bundle.putInt("index", 4);
                        bundle.putInt("addorder", 1);
                        new RouterHelper.RouterBuilder().setBundle(bundle).setUrl(RoutePaths.HOME).setContext(context).navigate();
                    }
                } else if (result.contains("http://weixin.qq.com/q/")) {
                    // One fixed code suffix opens the complaint page and finishes; any other code
                    // of this kind opens home with the scanned link as qrUrl.
                    if (result.endsWith("02p0kZM7Ifa4e10000003Z")) {
                        UrlNavigator.INSTANCE.routeTo(context, "https://m.mall.example/member/complaint/minister");
                        finish();
                    } else {
                        // 扫码加购
                        Bundle bundle = new Bundle();
                        bundle.putInt("index", 4);
                        bundle.putInt("addorder", 1);
                        bundle.putString("qrUrl", result);
                        new RouterHelper.RouterBuilder().setBundle(bundle).setUrl(RoutePaths.HOME).setContext(context).navigate();
                    }
                } else if (result.startsWith("promotionch999=")) {
                    // The product id is everything after the prefix; for example
                    // "promotionch999=123" opens product 123.
                    String ppid = result.substring("promotionch999=".length());
                    Bundle bundle = new Bundle();
                    bundle.putString("ppid", ppid);
                    new RouterHelper.RouterBuilder().setBundle(bundle).setUrl(RoutePaths.PRODUCT_DETAIL).setContext(context).navigate();
                    finish();
                } else if (jsScanType != 0) {
                    // Links that matched none of the earlier formats are returned to the JS caller
                    // through the bus, and the screen closes.
                    sendScanResultToBus(result);
                } else if (StringUtils2.isSerialNumber(result)) {// 搜序列号
                    processScanCode(result);
                } else if (result.startsWith("ScreenSaver://")) {
                    Uri uri = Uri.parse(result.replace("ScreenSaver://", "https://m.mall.example?"));
                    Bundle bundle = new Bundle();
                    bundle.putString("storesName", uri.getQueryParameter("storesName"));
                    bundle.putString("dpId", uri.getQueryParameter("dpId"));
                    bundle.putString("data", result.replace("ScreenSaver://", ""));
                    new RouterHelper.RouterBuilder().setBundle(bundle).setUrl("zlf://showplaysetting").setContext(context).navigate();
                    finish();
                } else if (ScanUrlDispatcher.INSTANCE.dispatch(result)) {
                    // The dispatcher returns true when it handled the link, and only then is the
                    // screen closed.
                    finish();
                } else if (result.startsWith("zlf://")) {
                    new RouterHelper.RouterBuilder().setUrl(result).setContext(context).navigate();
                    finish();
                } else if (result.startsWith("JIUJITEL://")) {
                    // The text after the prefix is shown in a confirm dialog; dismissing it calls
                    // restartScan. If no dialog is returned, nothing re-arms the scan.
                    Dialog dialog = DensityUtils.showConfirmDialog(this, "温馨提示", result.replace("JIUJITEL://", ""), "确定", "取消");
                    if (dialog != null) {
                        dialog.setOnDismissListener(dialog1 -> restartScan());
                    }
                } else if (result.startsWith("https://www.ccbynt.cn/mp?") && result.split("\\?").length >= 2) {
                    // The part after the first "?" is passed as the mini-program argument; the
                    // length check guarantees that index 1 exists.
                    CommonUtils.openMiniProgram(context, result.split("\\?")[1]);
                } else if (result.startsWith("https://work.weixin.qq.com") && result.contains("ntype=1")) {
                    // 企业微信员工码
                    String scanUrl = result;
                    // finish is called right after subscribing, without waiting for the login
                    // check; onStaffScanResult navigates only when the user is logged in.
                    BaseInfo.getInstance(context).checkLogin().subscribe(isLogin -> onStaffScanResult(scanUrl, isLogin));
                    finish();
                } else if (result.startsWith(AppUrls.getBaseUrl().replace("https", "scanPurchase") + "/stores?") && !TextUtils.isEmpty(CommonUtils.getUrlParam(result, "id"))) {
                    String scanUrl = result;
                    // This branch matches the base URL with the scanPurchase scheme plus a
                    // "/stores?" path and a non-empty id; as above, it closes without waiting for
                    // the login check.
                    BaseInfo.getInstance(context).checkLogin().subscribe(isLogin -> onStoreScanResult(scanUrl, isLogin));
                    finish();
                } else {
                    // 处理指定域名下的扫码跳转
                    if (result.contains("https://m.mall.example/shop/")) {
                        result = "https://m.mall.example/shop/" + result.substring(result.indexOf("shop/") + "shop/".length());
                    }
                    // Non-http text that reaches this point is ignored.
                    if (result.startsWith("http")) {
                        if (result.contains("https://m.mall.example/login_yanzheng.aspx?guid=") || result.contains("https://m.mall.example/login_yanzheng.aspx?guid=")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("webViewTitle", "扫描登录");
                            new RouterHelper.RouterBuilder().setBundle(bundle).setUrl(result).setContext(context).navigate();
                            finish();
                        } else if (result.contains(AppUrls.getBaseUrl() + "/account/pc-login?")) {// 网页扫码登录
                            // The screen is not finished here; setting 0 makes onResume call P6
                            // once the login page closes.
                            pendingLoginResult = 0;
                            new RouterHelper.RouterBuilder().setUrl(result)
                                    .setActivity(this).navigate();
                        } else {
                            // 投诉入口添加来源参数
                            if (result.startsWith(AppUrls.getBaseUrl() + "/member/complaint")) {
                                // Complaint links get source=scan appended to their query before
                                // being opened.
                                result = Uri.parse(result)
                                        .buildUpon()
                                        .appendQueryParameter("source", "scan")
                                        .toString();
                            }

                            new RouterHelper.RouterBuilder().setUrl(result).setContext(context).navigate();
                            finish();
                        }
                    }
                }
            }
        }
    }

    // Reads the staff id from the nid query parameter and opens scanCart with it; when not logged
    // in, nothing happens.
    private void onStaffScanResult(String result, Boolean isLogin) {
        if (isLogin) {
            Uri uri = Uri.parse(result);
            Bundle bundle = new Bundle();
            bundle.putString("staffId", uri.getQueryParameter("nid"));
            new RouterHelper.RouterBuilder().setUrl("scanCart").setBundle(bundle).setContext(context).navigate();
        }
    }

    // Same as onStaffScanResult, but the store id comes from the id parameter.
    private void onStoreScanResult(String result, Boolean isLogin) {
        if (isLogin) {
            Bundle bundle = new Bundle();
            bundle.putString("storeId", CommonUtils.getUrlParam(result, "id"));
            new RouterHelper.RouterBuilder().setUrl("scanCart").setBundle(bundle).setContext(context).navigate();
        }
    }

    // True only for the two download paths that also carry promote=; the caller then uses the text
    // after the first "promote=" as the code.
    private boolean isDownloadPromoteUrl(String result) {
        return (result.startsWith("https://www.mall.example/download-app/download") && result.contains("promote="))
                || (result.startsWith("https://www.mall.example/topic/download.aspx") && result.contains("promote="));
    }

    // Picture mode resizes the scan box in proportion to the screen, with 375 and 812 as
    // denominators. For example, on a 1080×2340 screen the top offset is 346, the width 806 and
    // the height 1268, capped by the space above llMore_capture less 150 dp and the offset. Other
    // modes restore fixed dp sizes and then call the base B6.
    @Override
    public void B6(int mode, boolean playSound) {
        if (mode == SCAN_TYPE_PICTURE) {
            // Re-entering picture mode returns early, so the layout work below runs once per
            // switch.
            if (p == SCAN_TYPE_PICTURE) {
                return;
            }
            recognizeButton.setVisibility(View.VISIBLE);
            pictureRecognizeView.setImageResource(R.mipmap.ic_picture_recognize_on);
            p = SCAN_TYPE_PICTURE;
            g.setClickable(false);
            g.setImageResource(R.drawable.icon_album_off);
            m.setImageResource(R.drawable.icon_barcode_off);
            l.setImageResource(R.drawable.icon_scan_off);
            n.setVisibility(View.GONE);
            d.C(false);
            d.getScanBoxView().setBarCodeTipText(getResources().getString(R.string.txt_zxing_picture_recognize_tips));
            // Calls d.c() when switching into picture mode, as the existing comment notes.
            d.c(); // 切换时需要关闭闪光灯
            d.getScanBoxView().setTopOffset(Math.round(screenHeight * 120.f / 812));
            d.getScanBoxView().setRectWidth(Math.round(screenWidth * 280.f / 375));
            // maxRectBottom can be smaller than the proportional height on short layouts; Math.min
            // keeps the box above the bottom controls.
            int maxRectBottom = findViewById(R.id.llMore_capture).getTop() - DensityUtils.dip2px(context, 150) - d.getScanBoxView().getTopOffset();
            int rectHeight = Math.round(screenHeight * 440.f / 812);
            rectHeight = Math.min(maxRectBottom, rectHeight);
            d.getScanBoxView().setBarcodeRectHeight(rectHeight);
            d.stopSpotAndHiddenRect();
        } else {
            // Fixed sizes in dp: the box starts 120 dp below the toolbar and is 240 by 100 dp.
            d.getScanBoxView().setTopOffset(DensityUtils.dip2px(context, 120) + d.getScanBoxView().getToolbarHeight());
            d.getScanBoxView().setRectWidth(DensityUtils.dip2px(context, 240));
            d.getScanBoxView().setBarcodeRectHeight(DensityUtils.dip2px(context, 100));
            d.getScanBoxView().setBarCodeTipText(getResources().getString(R.string.txt_zxing_qrcode_tips));
            recognizeButton.setVisibility(View.GONE);
            pictureRecognizeView.setImageResource(R.mipmap.ic_picture_recognize_off);
            super.B6(mode, playSound);
        }
    }

    // Supplies activity_capture as the layout for the base class.
    @Override
    protected int E6() {
        return R.layout.activity_capture;
    }

    @Override
    protected void H6() {
        // The base H6 runs first; the views looked up below come from the layout given by E6.
        super.H6();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        pictureRecognizeView = findViewById(R.id.iv_picture_recognize);
        recognizeButton = findViewById(R.id.btn_do_picture_recognize);
        // The picture-recognition entry is shown only in the default app.
        pictureRecognizeView.setVisibility(CommonUtils.isDefaultApp() ? View.VISIBLE : View.GONE);
        pictureRecognizeView.setOnClickListener(this::onPictureModeClick);
        recognizeButton.setOnClickListener(this::onRecognizeButtonClick);
    }

    @Override
    protected void T6() {
        super.T6();
        // The loading dialog is created once and reused; exceptions thrown by show are printed and
        // ignored.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Writes a downsampled JPEG to an "orc_<millis>.jpg" cache file, then passes the original
    // picture file to the presenter for recognition.
    @Override
    protected void u6(String picturePath) {
        super.u6(picturePath);
        String path = FileCacheUtil.getCachePath(context, "orc_" + new Date().getTime() + ".jpg");
        Bitmap bitmap = decodeSampledBitmap(new File(picturePath));
        ImageUtil.saveBitmapToJPGFile(bitmap, new File(path));
        presenter.recognizeImage(this, new File(picturePath));
    }

    // Expects comma-separated parts: name, area and an optional user name. Fewer than two parts
    // does nothing.
    private void handleStaffCode(String result) {
        String info = BaseInfo.getInstance(context).getInfo().getUserId();

        String[] aDataValues = result.split(",");
        if (aDataValues.length > 1) {
            JSONObject jo = new JSONObject();
            jo.put("name", aDataValues[0]);
            jo.put("area", aDataValues[1]);
            if (aDataValues.length > 2) {
                jo.put("userName", aDataValues[2]);
            }
            aData = JSON.parseObject(jo.toString(), AData.class);
            // Without a user id, login is opened for a result and carries the parsed AData;
            // onActivityResult commits it after a successful login.
            if (StringUtils2.isNullOrEmpty(info)) {
                Bundle data = new Bundle();
                data.putString("AData", JSON.toJSONString(aData));
                new RouterHelper.RouterBuilder().setBundle(data).setRequestCode(aDataRequestCode).setUrl(RoutePaths.LOGIN).setActivity(this).navigate();
            } else {
                handleAData(aData);
            }
        }
    }

    private void handleAData(AData aData) {
        presenter.commitAData(this, aData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from picture search clears the pending flag and restarts the preview after 500
        // ms; returning here stops the code from reaching the AData branch.
        if (requestCode == REQUEST_PIC_SEARCH) {
            picSearchPending = false;
            // 延迟恢复预览
            d.postDelayed(this::startCameraPreview, 500);
            return;
        }

        if (requestCode == aDataRequestCode) {
            // A successful login commits the AData returned in the result; any other result calls
            // P6 instead.
            if (resultCode == Activity.RESULT_OK) {
                handleAData(JSON.parseObject(data.getStringExtra("AData"), AData.class));
            } else {
                P6();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a value of 0, set by the web-login branch, calls P6; the value is reset on each
        // resume, so this happens once.
        if (pendingLoginResult == 0) {
            P6();
        }
        pendingLoginResult = -1;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Matches the register in onCreate.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Statistics.getInstance().onStart(this);
        // While picture search is pending, stopping the preview is posted for 300 ms later;
        // stopCameraPreview checks the flag again when it runs, so the stop is skipped if the flag
        // has been cleared by then.
        if (picSearchPending) {
            d.postDelayed(this::stopCameraPreview, 300);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    /**
     * 显示图片识别出的串号
     */
    private void showOrcResult(OrcData data) {
        // Builds one row per recognised word, with an optional tag; tapping a row passes its text
        // to onImeiResultClick. Both close buttons only dismiss the dialog.
        BaseDialog dialog = new BaseDialog((Activity) context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.activity_view_ord, null);
        LinearLayout llContent = view.findViewById(R.id.content);
        view.findViewById(R.id.ivClose).setOnClickListener((View.OnClickListener) v -> dialog.dismissDialog());
        view.findViewById(R.id.tryAgain).setOnClickListener((View.OnClickListener) v -> {
            dialog.dismissDialog();
        });
        llContent.setOrientation(LinearLayout.VERTICAL);
        llContent.removeAllViews();
        int padding_8 = DensityUtils.dip2px(ZxingScanActivity.this, 8);
        for (int i = 0; i < data.getWords_result().size(); i++) {
            LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_jiejian, null);
            final TextView tv_result = layout.findViewById(R.id.tv_result);
            TextView tv_tag = layout.findViewById(R.id.tv_tag);
            tv_result.setTextSize(16);
            tv_result.setText(data.getWords_result().get(i).getWords());
            if (!StringUtils2.isNullOrEmpty(data.getWords_result().get(i).getWordsTag())) {
                tv_tag.setVisibility(View.VISIBLE);
                tv_tag.setText(data.getWords_result().get(i).getWordsTag());
            } else {
                tv_tag.setVisibility(View.GONE);
            }
            tv_result.setPadding(padding_8, padding_8 / 2, padding_8, padding_8 / 2);
            llContent.addView(layout);
            layout.findViewById(R.id.rl_result).setOnClickListener((View.OnClickListener) v -> onImeiResultClick(dialog, tv_result, v));
        }

        // The height allows 52 dp per result plus two extra rows; for example, 3 results give (3 +
        // 2) × 52 = 260 dp.
        dialog.setDialogHeight(DensityUtils.dip2px(this, ((data.getWords_result_num() + 2) * 52.f)));
        dialog.setDialogWidth(getResources().getDisplayMetrics().widthPixels);
        dialog.setCustomView(view);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setMargin(0);
        dialog.setAnimationStyle(R.style.ProductDetailDialogAnimation);
        dialog.showDialog();
        // Any dismissal hides the loading dialog shown by T6.
        dialog.setDismissListener(() -> onOrcDialogDismiss());
    }

    private void onOrcDialogDismiss() {
        hideLoading();
    }

    // First reads only the image bounds, then decodes with a power-of-two sample size.
    private Bitmap decodeSampledBitmap(File file) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are decoded, so a second stream is opened for the real decode.
            options.inJustDecodeBounds = true;
            FileInputStream fileInputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(fileInputStream, null, options);
            fileInputStream.close();
            int scale = 1;
            int minSize = 800;
            int maxSize = 0;
            // Scaling applies when the height exceeds 800 or the width exceeds 460. The exponent
            // is the rounded log base 1/2 of 800 divided by the longer side. For example, 3200
            // gives 2 and a scale of 4, while 1000 rounds to 0 and keeps a scale of 1.
            if (options.outHeight > minSize || options.outWidth > minSize - 340) {
                maxSize = Math.max(options.outHeight, options.outWidth);
                scale = (int) Math.pow(2,
                        (int) Math.round(Math.log(minSize / (double) maxSize) / Math.log(0.5)));
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scale;
            fileInputStream = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(fileInputStream, null, options2);
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null if opening or reading the file throws an IOException.
        return bitmap;
    }

    // Safe to call before T6 has ever run, because the dialog may not exist yet.
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // Empty text shows a toast and stops. Otherwise the text is sent to the JS caller or opened on
    // the IMEI page, and both paths close the screen.
    private void onImeiResultClick(BaseDialog dialog, TextView tv_result, View v) {
        dialog.dismissDialog();
        String imei = tv_result.getText().toString();
        if (TextUtils.isEmpty(imei)) {
            ToastUtils2.showToast(context, "串号位数不对");
            return;
        }
        if (jsScanType != 0) {
            sendScanResultToBus(imei);
        } else {
            new RouterHelper.RouterBuilder().setUrl("https://m.mall.example/member/card/myimei?imei=" + imei).setContext(context).navigate();
            finish();
        }
    }

    // Posts the text with action 10063 and then finishes, so each result is delivered once.
    private void sendScanResultToBus(String result) {
        BusEvent event = new BusEvent();
        event.setAction(10063);
        event.setObject(result);
        BusProvider.getInstance().post(event);
        finish();
    }

    // Returns -1 when the system dimension is not found, and that value is passed unchanged to o6.
    private int getStatusBarHeight() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // Switches to picture mode; B6 makes the recognize button visible.
    private void onPictureModeClick(View v) {
        B6(SCAN_TYPE_PICTURE, false);
    }

    private void onRecognizeButtonClick(View view) {
        disableRecognizeButton();
    }

    // The button stays unclickable until N6 re-enables it, which blocks repeated taps while
    // Y6(false) runs.
    public void disableRecognizeButton() {
        recognizeButton.setClickable(false);
        Y6(false);
    }

    // An empty path shows a failure toast and restarts the camera preview. Otherwise
    // picSearchPending is set before the search screen opens for REQUEST_PIC_SEARCH.
    @Override
    protected void N6(String imagePath) {
        super.N6(imagePath);
        recognizeButton.setClickable(true);
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils2.showToast(context, "图片识别失败");
            d.getCamera().startPreview();
            return;
        }
        picSearchPending = true;
        Bundle data = new Bundle();
        data.putString("imgUrl", imagePath);
        UrlNavigator.INSTANCE.routeWithParamsForResult(this, "app/native/product/picSearchResult", data, REQUEST_PIC_SEARCH);
    }

    // Exceptions from stopping the preview are ignored.
    private void stopCameraPreview() {
        if (picSearchPending) {
            try {
                d.getCamera().stopPreview();
            } catch (Exception ignored) {
            }
        }
    }

    // Returns null typed as Unit so the method can serve as the Kotlin callback's result.
    private Unit scheduleRestartScan() {
        d.postDelayed(this::restartScan, 1000);
        return null;
    }

    // Every delayed rescan and dialog dismissal calls P6 through this method.
    private void restartScan() {
        P6();
    }

    private void startCameraPreview() {
        d.getCamera().startPreview();
    }

    // Action 10112 sets pendingLoginResult to 1 and closes the screen, so onResume does not call
    // P6.
    @Subscribe
    public void onPostEvent(BusEvent event) {
        if (event.getAction() == 10112) {
            pendingLoginResult = 1;
            finish();
        }
    }
}
