/*
 * Shows a share panel for a ShareData passed in the launching intent and sends its link, image,
 * poster, text or file to WeChat, WeCom, QQ, Qzone, Weibo, SMS, the clipboard or the gallery.
 * onCreate reads the data, picks the layout, binds the views, chooses which items show for the
 * dialog type, registers the SDKs and starts loading thumbnail bitmaps on a background pool. The
 * bitmaps live in shared fields (shareBitmap, miniProgramBitmap, posterBitmap) that later clicks
 * read, so a share tapped before loading ends uses whatever those fields hold at that moment.
 * onClick sends each item to its share method, may then request lottery info, and closes the
 * activity either at once or after a delay.
 */
package com.ch999.jiujibase.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.View.LoadingDialog;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.data.LotteryInfoEntity;
import com.ch999.jiujibase.data.ShareData;
import com.ch999.jiujibase.data.ShareLabelBean;
import com.ch999.jiujibase.helper.ShareViewHelper;
import com.ch999.jiujibase.preseter.LotteryPresenter;
import com.ch999.jiujibase.util.ClipboardUtils;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.util.ViewInsetUtils;
import com.ch999.statistics.Statistics;
import com.ch999.util.ImageUtil;
import com.gcssloop.widget.RCImageView;
import com.monkeylu.fastandroid.safe.DialogSafeHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.FileCacheUtil;
import com.gardevex.mylib.utils.FileDownloader;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWMediaImage;
import com.tencent.wework.api.model.WWMediaLink;
import com.tencent.wework.api.model.WWMediaMessage;
import com.tencent.wework.api.model.WWMediaMiniProgram;

import app.userinfo.QqConfig;

import imagecompressutil.example.com.lubancompresslib.LubanCompressor;
import imagecompressutil.example.com.lubancompresslib.OnCompressListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import com.ch999.jiujibase.util.ScreenUtils;

public class MyShareActivity extends Activity implements WbShareCallback, DataResponse, View.OnClickListener {

    /**
     * Request code used when the SMS compose screen is started for a result in sendSms.
     */
    public static final int REQUEST_CODE_SMS = 1002;
    public static final int REQUEST_CODE_OTHER = 10023;
    /**
     * Static, so callers set it before launching. For dialog type 2 it replaces the image URL in
     * initShareApis. For dialog type 3 it is decoded as base64 when the poster item is tapped. In
     * saveImage it is the download URL when there is no poster.
     */
    public static String posterDataUrl = "";
    /**
     * Static and written only through setShareImgUrl. When it is non-empty, loadShareImages starts
     * a second download that fills miniProgramBitmap.
     */
    private static String shareImgUrl = "";

    /**
     * Created inside shareToQQ and also forwarded to Tencent.onActivityResultData in
     * onActivityResult.
     */
    IUiListener qqListener;
    LinearLayout wxItem, wxMomentsItem, qzoneItem, wxFavItem, copyItem, qqItem, weiboItem, msgItem,
            posterItem, mailItem;
    LinearLayout otherDismissLayout;
    ViewGroup contentLayout;
    ViewGroup posterContentLayout;
    ViewGroup workWxItem;
    View cancelItem;
    LinearLayout saveImageItem;
    IWXAPI wxApi;
    IWWAPI wwApi;
    private Tencent tencentApi;
    private IWBAPI weiboApi;
    ShareData shareData;
    int shareSort;
    private String logoPath;
    private ShareData miniProgramData;
    private final String miniProgramUserName = "YOUR_MINI_PROGRAM_ID";
    /**
     * Read from the "is_wxminipro_test" intent extra. It switches the WeChat mini program type in
     * buildMiniProgramObject.
     */
    private boolean isMiniProgramTest;
    /**
     * Thumbnail for WeChat, WeCom and Weibo shares. It is filled by loadShareImages, by the
     * background download, or by poster rendering, and it falls back to the default share icon on
     * failure.
     */
    Bitmap shareBitmap;
    /**
     * Compressed image downloaded from shareImgUrl. When present, it is the preferred thumbnail or
     * HD image for mini program messages.
     */
    Bitmap miniProgramBitmap;
    Activity context;
    com.gardevex.mylib.ottoBusProvider.BusEvent busEvent;
    RCImageView bigImageView;
    private TextView titleView;
    private ImageView copyIcon;
    private String lotteryPrompt;
    private LoadingDialog loadingDialog;
    /**
     * Full-size poster image. Dialog type 2 shares send it as the image itself, and
     * onStoragePermission writes it to the gallery.
     */
    Bitmap posterBitmap;
    private ShareViewHelper posterHelper;
    private LotteryPresenter lotteryPresenter = new LotteryPresenter(null);


    /**
     * Wraps the page URL and the mini program path from the given data into a WeChat mini program
     * object. When the test flag came in the intent, miniprogramType is set to 1, and otherwise
     * the SDK default stays.
     */
    private WXMiniProgramObject buildMiniProgramObject(String url, ShareData shareData) {
        WXMiniProgramObject wXMiniProgramObject = new WXMiniProgramObject();
        if (isMiniProgramTest) {
            wXMiniProgramObject.miniprogramType = 1;
        }
        wXMiniProgramObject.webpageUrl = url;
        wXMiniProgramObject.userName = miniProgramUserName;
        wXMiniProgramObject.path = shareData.getPath();
        return wXMiniProgramObject;
    }

    /**
     * Builds a product poster off screen. It inflates a layout that is never attached, fills in
     * the name, description, prices, tag and a QR code of the share URL, then measures and lays it
     * out at screen width. Drawing is left to captureProductImage, which waits until the product
     * image has loaded.
     */
    private void createShareImage() {

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_draw_share_image, null);
        ImageView ivProduct = contentView.findViewById(R.id.iv_product_img);
        TextView tvProductPrice = contentView.findViewById(R.id.tv_product_price);
        TextView tvProductOriginalPrice = contentView.findViewById(R.id.tv_product_original_price);
        TextView tvProductDesc = contentView.findViewById(R.id.tv_product_desc);
        TextView tvProductName = contentView.findViewById(R.id.tv_product_name);

        ImageView ivQR = contentView.findViewById(R.id.iv_qrcode);
        ImageView ivTag = contentView.findViewById(R.id.iv_vip_black_img);
        // A tag image resource from the product info decides whether the tag badge shows at all. A
        // comma-separated product tag further down can hide it again.
        Drawable drawable = ViewInsetUtils.loadDrawable(this, shareData.getProductInfo().getTagImgResId());
        if(drawable != null) {
            ivTag.setVisibility(View.VISIBLE);
            ivTag.setImageDrawable(drawable);
        } else {
            ivTag.setVisibility(View.GONE);
        }

        ImageLoaderHelper.loadImage(shareData.getImagerUrl() , ivProduct);

        // The app logo gets 30 px rounded corners and is embedded in the middle of a 300 px black
        // QR code that encodes shareData's URL.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_pririlix);
        logo = ImageUtil.toRoundCorner(logo, 30);
        int qrCodeWidth = 300;
        Bitmap qrCode = QRCodeEncoder.syncEncodeQRCode(shareData.getUrl(), qrCodeWidth, Color.BLACK, logo);
        ivQR.setImageBitmap(qrCode);
        tvProductName.setText(shareData.getProductInfo().getName());
        tvProductDesc.setText(shareData.getProductInfo().getDesc());
        if (!StringUtils2.isEmpty(shareData.getProductInfo().getPrice())) {
            tvProductPrice.setText(UiHelper.applyPriceSymbolSize(shareData.getProductInfo().getPrice(), 16));
        }
        if (!StringUtils2.isEmpty(shareData.getProductInfo().getOriginalPrice())) {
            // The original price is shown with a yen sign and a strike-through flag added to the
            // existing paint flags.
            tvProductOriginalPrice.setText("¥" + shareData.getProductInfo().getOriginalPrice());
            tvProductOriginalPrice.getPaint().setFlags(tvProductOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The tag is shown only when it contains a comma: for example "New,Today only" shows the
        // prefix "New" and the content "Today only". In that case the text tag row replaces the
        // image badge.
        if(!StringUtils2.isEmpty(shareData.getProductInfo().getProductTag()) && shareData.getProductInfo().getProductTag().contains(",")) {
            String[] productTagArray = shareData.getProductInfo().getProductTag().split(",");
            ivTag.setVisibility(View.GONE);
            contentView.findViewById(R.id.ll_product_tag).setVisibility(View.VISIBLE);
            ((TextView) contentView.findViewById(R.id.tv_tag_prefix)).setText(productTagArray[0]);
            ((TextView) contentView.findViewById(R.id.tv_tag_content)).setText(productTagArray[1]);
        }
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        // The product image is made square at screen width, so on a 1080 px wide screen it is 1080
        // x 1080 before the measure pass.
        ViewGroup.LayoutParams layoutParams = ivProduct.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;

        // measure and lay out the off-screen view so it can be drawn to a bitmap
        contentView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        // Without this layout pass the view would have a zero size, and the bitmap created later
        // from getWidth and getHeight would fail.
        contentView.layout(0,0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());

        // Capture happens only in the image-load callback, so the poster never shows an empty
        // product area.
        captureProductImage(contentView, ivProduct);
    }

    /**
     * Runnable run on the IO pool that turns a URL or a base64 data string into a bitmap and
     * reports it to callback. In gallery mode it also writes the image to the cache, compresses it
     * and reports the decoded result. In the other mode it reports a quality-75 JPEG round trip of
     * the image instead.
     */
    class ImageLoadTask implements Runnable {


        private String url;
        /**
         * True by default. downloadImageForShare turns it off so that the image skips the file and
         * compression steps.
         */
        private boolean saveToGallery = true;
        private DataResponse callback;

        public ImageLoadTask(String url, DataResponse callback) {
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {

                Bitmap bmp;

                // Strings that start with http, or that contain no comma, go to Glide. A
                // comma-separated string that does not start with http, such as a data URL, is
                // decoded as base64 from the part after the comma.
                if (url.startsWith("http") || !url.contains(","))
                    bmp = Glide.with(context).asBitmap()
                            .load(ImageLoaderHelper.toLoadUrl(url))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .submit(FutureTarget.SIZE_ORIGINAL, FutureTarget.SIZE_ORIGINAL).get();
                else
                    bmp = decodeBase64Bitmap(url);

                // For an image share (dialog type 2), the loaded image is also the poster and is
                // shown in the preview view.
                if (saveToGallery && bigImageView != null && shareData.getDialogType() == 2) {
                    posterBitmap = bmp;
                    previewPoster(posterBitmap);
                }

                if (saveToGallery) {
                    // The file name is the current time in milliseconds, so every load writes a
                    // new JPEG to the app cache.
                    saveAndLoad(new File(FileCacheUtil.getCachePath(context, System.currentTimeMillis() + ".jpg")), bmp);
                } else {
                    // Compresses to quality 75 and decodes the bytes back, so the reported bitmap
                    // carries the JPEG loss but keeps its pixel size.
                    Bitmap compressed = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(bmp, 75));

                    callback.onSucc(compressed);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including an interrupted Glide load or a bad base64 string, reaches
                // the caller as onFail with the exception text.
                callback.onFail(e.toString());
            }
        }

        /**
         * Saves the bitmap as a JPEG file and runs it through compressImage. On success it decodes
         * the compressed file and hands that bitmap to callback. A compression error is passed on
         * as onFail.
         */
        private void saveAndLoad(File file, Bitmap bitmap) {
            ImageUtil.saveBitmapToJPGFile(bitmap, file);

            compressImage(Uri.fromFile(file), new DataResponse() {
                @Override
                public void onFail(String message) {
                    callback.onFail(message);
                }

                @Override
                public void onSucc(Object response) {
                    Uri uri = (Uri) response;
                    LogUtils.log("gg=======file==" + uri + ", " + file.getAbsolutePath());
                    Bitmap bitmap = decodeUriBitmap(uri);
                    callback.onSucc(bitmap);

                    // For an image share whose source is remote, the image URL is switched, only
                    // once, to the compressed cached file. shareToQQ then sends it as a local
                    // image path rather than as a remote URL.
                    if (shareData.getDialogType() == 2 && !shareData.isLocalImg()) {
                        shareData.setLocalImg(true);
                        shareData.setImagerUrl(FileCacheUtil.getCachedFileFromUri(context, uri).getAbsolutePath());
                    }
                }
            });
        }

        public void setSaveToGallery(boolean saveToGallery) {
            this.saveToGallery = saveToGallery;
        }


    }

    /**
     * Decodes a content or file URI as ARGB_8888 through a file descriptor that is closed by
     * try-with-resources. It returns null when opening or decoding throws.
     */
    private Bitmap decodeUriBitmap(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;
        try {
            try (ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
                return BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the mini program data and the test flag from the intent, creates the QQ, Weibo and
     * WeChat API objects, and creates the WeCom one only when it is enabled. It must run before
     * loadShareImages, because for dialog type 2 it swaps in posterDataUrl as the image URL that
     * the loading step reads.
     */
    private void initShareApis() {
        shareSort = shareData.getSort();

        miniProgramData = (ShareData) getIntent().getSerializableExtra("wxminipro_share_data");
        isMiniProgramTest = getIntent().getBooleanExtra("is_wxminipro_test", false);

        busEvent = new com.gardevex.mylib.ottoBusProvider.BusEvent();
        if (tencentApi == null) {
            // The instance is created only if none exists here, although shareToQQ creates a new
            // one on every share anyway.
            tencentApi = Tencent.createInstance(QqConfig.QQ_APP_ID, this, getPackageName() + ".fileProvider");
            Tencent.setIsPermissionGranted(true);
        }
        initWeiboApi();

        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp(QqConfig.WX_APP_ID);

        // When WeCom is disabled, wwApi stays null, and shareToWorkWx then returns false without
        // sending anything.
        if(QqConfig.isWeWorkEnabled()) {
            wwApi = WWAPIFactory.createWWAPI(this);
            wwApi.registerApp("YOUR_WEWORK_SCHEMA");
        }

        if (shareData.getDialogType() == 2 && !StringUtils2.isEmpty(posterDataUrl)) {
            shareData.setImagerUrl(posterDataUrl);
        }
    }

    /**
     * Creates the Weibo API and registers the app with its key, redirect URL and requested scopes
     * before any shareMessage call.
     */
    private void initWeiboApi() {
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://www.sina.com",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        weiboApi = WBAPIFactory.createWBAPI(this);
        weiboApi.registerApp(this, authInfo);
    }

    /**
     * True for the transparent area outside the panel and for the cancel item. onClick skips the
     * lottery request for these and closes the activity.
     */
    private boolean isDismissId(int id) {
        return id == R.id.ll_share_otherdismiss || id == R.id.item_share_cancel;
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Kotlin callback from ShareViewHelper, which is why it returns Unit (null here). The rendered
     * poster becomes both the share thumbnail and the poster, and it is shown in the preview.
     */
    private Unit onPosterBitmapReady(Bitmap it) {
        shareBitmap = posterBitmap = it;
        previewPoster(it);
        return null;
    }

    /**
     * Keeps the lottery prompt and posts it on the event bus with code 10093 in a fresh event,
     * leaving the shared busEvent field untouched.
     */
    private Unit onLotteryResult(LotteryInfoEntity it) {
        lotteryPrompt = it.getPrompt();

        com.gardevex.mylib.ottoBusProvider.BusEvent busEvent = new com.gardevex.mylib.ottoBusProvider.BusEvent();
        busEvent.setCode(10093);
        busEvent.setMessage(lotteryPrompt);
        BusProvider.getInstance().post(busEvent);
        return null;
    }

    /**
     * When permission is granted, it writes posterBitmap to a timestamped cache JPEG and copies it
     * into the gallery, showing a failure toast if the write fails. Either way it closes after the
     * 2 second delay. When permission is denied, it shows a permission tip and leaves the activity
     * open.
     */
    private void onStoragePermission(boolean granted) {
        if (granted) {
            File file = new File(FileCacheUtil.getCachePath(context, System.currentTimeMillis() + ".jpg"));
            if (ImageUtil.saveBitmapToJPGFile(posterBitmap, file)) {
                ImageUtil.saveImageToGallery(context, file);
            } else {
                ToastUtils2.showToast(context, "保存失败");
            }
            finishWithDelay();
        } else {
            DensityUtils.showPermissionTip(this, 16789509);
        }

    }

    private void onCopyDialogDismiss(DialogInterface it) {
        finish();
    }

    /**
     * True on API 24 and above. onClick needs this before it tries a file share to WeChat or QQ.
     */
    @SuppressLint("AnnotateVersionCheck")
    public boolean isAboveAndroidN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }


    /**
     * When WeChat is installed, it compares the client's supported API level against a fixed
     * threshold. When it is not installed, it shows the not-installed warning and returns false,
     * so the file-share branch in onClick falls back to a normal share.
     */
    public boolean isWxSupportFile() {
        if (wxApi != null && wxApi.isWXAppInstalled())
            return wxApi.getWXAppSupportAPI() >= 0x27000D00;
        else {
            DensityUtils.showWarningDialog(context,
                    "温馨提示",
                    "您还未安装微信客户端，无法进行分享!",
                    "确定", false, null);
        }

        return false;
    }

    /**
     * Compresses the image at the given URI with the Luban compressor, keeping alpha, and reports
     * the single output URI. The list callback is ignored, so only single-image results reach the
     * caller.
     */
    public void compressImage(final Uri path, final DataResponse callback) {
        new LubanCompressor(context)
                .load(path)
                .setFocusAlpha(true)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(Uri pathUri) {
                        callback.onSucc(pathUri);

                    }

                    @Override
                    public void onSuccessList(List<Uri> list) {

                    }

                    @Override
                    public void error(String e) {
                        callback.onFail(e);
                    }
                }).launch();
    }

    /**
     * Posted to the preview view's queue so that sizing and setting the image run on the UI
     * thread. Callers from ImageLoadTask are on the IO pool.
     */
    private void previewPoster(Bitmap bitmap) {
        bigImageView.post(() -> showPosterPreview(bitmap));
    }

    /**
     * The SMS text is chosen in this order: the setup params' SMS text, then smscontent, then the
     * combined share text. The compose screen is opened with an empty smsto: address.
     */
    private void sendSms() {
        String shareText = shareData.getCombineShareText();
        if (shareData.getSetupParams() != null && shareData.getSetupParams().getSms() != null && !StringUtils2.isEmpty(shareData.getSetupParams().getSms().getText())) {
            shareText = shareData.getSetupParams().getSms().getText();
        } else if (!StringUtils2.isEmpty(shareData.getSmscontent())) {
            shareText = shareData.getSmscontent();
        }

        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", shareText);
        // The activity is closed right after starting the compose screen, so the SMS result is
        // never handled here.
        context.startActivityForResult(intent, REQUEST_CODE_SMS);
        finish();
    }

    /**
     * Fits the preview inside 80% of the screen width and the outside-area height minus 80 dp. For
     * example, with a 1080 px screen, an 1800 px outside area and 80 dp = 240 px, the limits are
     * 864 x 1560 and the ratio limit is about 1.806. A 750 x 1334 poster (ratio about 1.779) is
     * width-bound and becomes 864 x 1536.
     */
    private void showPosterPreview(Bitmap bitmap) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int otherDismissViewHeight = otherDismissLayout.getMeasuredHeight();
        int previewDefaultHeightMax = otherDismissViewHeight - DensityUtils.dip2px(context, 80);
        int previewDefaultWidthMax = (int) (screenWidth * 0.8);
        float previewRatio = (float) bitmap.getHeight() / bitmap.getWidth();
        float contrastRatio = (float) previewDefaultHeightMax / previewDefaultWidthMax;
        ViewGroup.LayoutParams layoutParams = bigImageView.getLayoutParams();
        // A bitmap taller than the limit box takes the full allowed height, and its width comes
        // from dividing by its aspect ratio.
        if (previewRatio <= contrastRatio) {
            layoutParams.width = previewDefaultWidthMax;
            layoutParams.height = (int) (previewDefaultWidthMax * previewRatio);
        } else {
            layoutParams.height = previewDefaultHeightMax;
            layoutParams.width = (int) (previewDefaultHeightMax / previewRatio);
        }

        bigImageView.setLayoutParams(layoutParams);
        //radius 10dp
        bigImageView.setRadius(DensityUtils.dip2px(context, 10));
        bigImageView.setImageBitmap(bitmap);
    }

    /**
     * Records one share-open click event keyed by the share URL. Every share path calls it before
     * sending.
     */
    private void recordShareStatistic() {
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("tag", "shareActionOpen");
        infoMap.put("name", "用户的分享成功次数");
        infoMap.put("value", "shareActionOpenCount");
        Statistics.getInstance().recordClickView(context, shareData.getUrl(), infoMap);
    }

    /**
     * Does nothing without a lottery id. Otherwise it loads lottery info, and the result is posted
     * on the bus through onLotteryResult.
     */
    private void requestLottery() {
        if (TextUtils.isEmpty(shareData.getLotteryId())) return;
        lotteryPresenter.loadLotteryInfo(shareData.getLotteryId(), it -> onLotteryResult(it));
    }

    /**
     * With a poster, it asks for storage permission and then saves posterBitmap. Without one, it
     * downloads posterDataUrl into the gallery. Both paths end with a delayed close, whether the
     * save succeeded or not.
     */
    private void saveImage() {
        if (shareData.isHasPoster()) {
            new PermissionRequest(this).request(4105, granted -> onStoragePermission(granted));
        } else {
            ImageUtil.downloadAndSaveImg(this, posterDataUrl, new DataResponse() {
                @Override
                public void onSucc(Object response) {
                    finishWithDelay();
                }

                @Override
                public void onFail(String message) {
                    finishWithDelay();
                }
            });
        }
    }

    /**
     * Writes the app logo as a PNG into the cache only if the file is missing, so later launches
     * reuse it. shareToQQ sends this file as the local image when there is no usable share image.
     */
    private void initLogoFile() {
        logoPath = FileCacheUtil.getCacheFilePath(context, "logo_zlf_for_share.png");

        File logoFile = new File(logoPath);
        if (!logoFile.exists()) {
            FileOutputStream out;
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_pririlix);
            try {
                out = new FileOutputStream(logoPath);
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Strings that start with http are URL-decoded as UTF-8, so for example "%2F" becomes "/". Any
     * other string is stored unchanged. If decoding throws, the previous value stays.
     */
    public static void setShareImgUrl(String shareImgUrl) {
        if(RegexUtils.isMatch("^http.+", shareImgUrl)) {
            try {
                MyShareActivity.shareImgUrl = URLDecoder.decode(shareImgUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            MyShareActivity.shareImgUrl = shareImgUrl;
        }
    }

    public static String getShareImgUrl() {
        return shareImgUrl;
    }

    /**
     * Decides which share items show, and in what order and width, for the current dialog type.
     * Types 0 and 3 show the full list plus an optional poster row. Type 2 shows the image-share
     * items with the preview. Type 4 shows a short list. The poster click calls it again after
     * switching to type 2. Type 1 matches no branch, so only the poster row is hidden.
     */
    private void setupShareItems() {
        List<View> views = new ArrayList<>();
        List<View> hiddenViews = new ArrayList<>();

        posterContentLayout.setVisibility(View.GONE);
        if (shareData.getDialogType() == 0 || shareData.getDialogType() == 3) {

            titleView.setText("分享到");

            views.add(wxItem);
            views.add(wxMomentsItem);
            views.add(qqItem);
            views.add(qzoneItem);
            views.add(msgItem);
            views.add(weiboItem);
            views.add(wxFavItem);
            views.add(copyItem);
            // workWxItem is checked for null in every branch because the layout in use may not
            // contain that item.
            if (workWxItem != null) {
                if (QqConfig.isWeWorkEnabled()) {
                    views.add(workWxItem);
                } else {
                    hiddenViews.add(workWxItem);
                }
            }

            hiddenViews.add(bigImageView);
            hiddenViews.add(saveImageItem);
            hiddenViews.add(mailItem);


            // With a poster, the copy item is moved out of its row into index 0 of the poster row,
            // and it switches to the gray icon. It is measured with the other items before this
            // move.
            if (shareData.isHasPoster()) {
                views.add(posterItem);
                ((ViewGroup) copyItem.getParent()).removeView(copyItem);
                posterContentLayout.setVisibility(View.VISIBLE);
                copyIcon.setImageResource(R.mipmap.ic_share_copy_gray);
                posterContentLayout.addView(copyItem, 0);
            } else {
                copyIcon.setImageResource(R.mipmap.ic_share_copy_yellow);
            }

            // A divisor of 5.5 gives, on a 1080 px screen, 1080 / 5.5 = 196 px per item whatever
            // the item count, subject to the 68 dp minimum.
            setItemWidths(views, 5.5f);
        } else if (shareData.getDialogType() == 2) {
            titleView.setText("分享当前图片到");

            views.add(wxItem);
            views.add(wxMomentsItem);
            views.add(qqItem);
            views.add(saveImageItem);
            if (workWxItem != null) {
                if (QqConfig.isWeWorkEnabled()) {
                    views.add(workWxItem);
                } else {
                    hiddenViews.add(workWxItem);
                }
            }

            // Widths are set before the preview is added to the list, so the big image keeps the
            // size that showPosterPreview gives it.
            setItemWidths(views, 0);

            views.add(bigImageView);

            hiddenViews.add(qzoneItem);
            hiddenViews.add(msgItem);
            hiddenViews.add(weiboItem);
            hiddenViews.add(wxFavItem);
            hiddenViews.add(copyItem);
            hiddenViews.add(mailItem);
        } else if (shareData.getDialogType() == 4) {

            titleView.setText("分享到");
            views.add(wxItem);
            views.add(qqItem);
            views.add(msgItem);
            if (workWxItem != null) {
                if (QqConfig.isWeWorkEnabled()) {
                    views.add(workWxItem);
                } else {
                    hiddenViews.add(workWxItem);
                }
            }

            if (shareData.isHasPoster()) {
                views.add(mailItem);
                ((ViewGroup) copyItem.getParent()).removeView(copyItem);
                posterContentLayout.setVisibility(View.VISIBLE);
                posterItem.setVisibility(View.GONE);
                copyIcon.setImageResource(R.mipmap.ic_share_copy_gray);
                posterContentLayout.addView(copyItem, 0);

                setItemWidths(views, 0);

                // The moved copy item is added only after the widths are computed, so it does not
                // count in the divisor. It then gets the WeChat item's width by hand.
                views.add(copyItem);
                ViewGroup.LayoutParams layoutParams = copyItem.getLayoutParams();
                layoutParams.width = wxItem.getLayoutParams().width;
                copyItem.setLayoutParams(layoutParams);
            } else {
                views.add(copyItem);
                setItemWidths(views, 0);
                hiddenViews.add(mailItem);

                copyIcon.setImageResource(R.mipmap.ic_share_copy_yellow);
            }

            hiddenViews.add(saveImageItem);
            hiddenViews.add(bigImageView);

            hiddenViews.add(qzoneItem);
            hiddenViews.add(wxMomentsItem);
            hiddenViews.add(weiboItem);
            hiddenViews.add(wxFavItem);

        }
        // Visibility is applied last. A view placed in both lists would end up hidden.
        setItemsVisible(views, true);
        setItemsVisible(hiddenViews, false);
    }

    /**
     * With a positive num, the width is the screen width divided by num. With zero, the screen
     * width minus 20 dp is split evenly among the items: for example, a 1080 px screen at 3x
     * density with 5 items gives (1080 - 60) / 5 = 204 px. The result is never below 68 dp.
     */
    private void setItemWidths(List<View> items, float num) {
        int w;
        if (num > 0) {
            w = (int) (ScreenUtils.getScreenWidth(context) / num);
        } else {
            w = (int) (((float) (ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 20))) / items.size());
        }

        w = Math.max(w, ScreenUtils.dp2px(context, 68));

        for (View item : items) {
            ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
            layoutParams.width = w;
            item.setLayoutParams(layoutParams);
        }

    }

    /**
     * Picks the mini program image when there is mini program data, and otherwise the share image.
     * A local path is decoded at once, while a remote one is downloaded in the background. With no
     * URL, the default icon is used. The optional shareImgUrl download and the logo file setup
     * happen afterwards either way.
     */
    private void loadShareImages() {
        String imageUrl = shareData.getImagerUrl();
        if (miniProgramData != null) {
            imageUrl = miniProgramData.getImagerUrl();
        }
        if (!StringUtils2.isEmpty(imageUrl)) {
            if (shareData.isLocalImg()) {
                shareBitmap = ImageUtil.getBitmapFromFile(context, imageUrl);
            } else {
                downloadImage();
            }
        } else {
            shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share_default);
        }

        if(!TextUtils.isEmpty(shareImgUrl)) {
            downloadImageForShare();
        }

        initLogoFile();
    }


    private void setItemsVisible(List<View> items, boolean isVisible) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int visible = isVisible ? View.VISIBLE : View.GONE;
        for (View item : items) {
            item.setVisibility(visible);
        }
    }


    /**
     * Returns early, leaving the panel open, when ClipboardUtils reports the clipboard as
     * disabled. Otherwise it copies, in order of preference, the setup params' copy text, then
     * copyURl, then the share URL, and it closes once the success dialog is dismissed.
     */
    private void copyShareText() {

        if (!ClipboardUtils.isEnabled()) return;

        recordShareStatistic();
        ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        if (shareData.getSetupParams() != null && shareData.getSetupParams().getCopy() != null && !StringUtils2.isEmpty(shareData.getSetupParams().getCopy().getText())) {
            copy.setText(shareData.getSetupParams().getCopy().getText());
        } else if(TextUtils.isEmpty(shareData.getCopyURl())){
            copy.setText(shareData.getUrl());
        } else {
            copy.setText(shareData.getCopyURl());
        }
        BaseDialog baseDialog = ToastUtils2.showDialog(context, "复制成功");
        if (baseDialog != null && baseDialog.getDialog() != null) {
            baseDialog.getDialog().setOnDismissListener(dialogInterface -> onCopyDialogDismiss(dialogInterface));
        } else {
            // With no dialog to wait on, the activity closes straight away.
            finish();
        }
    }

    /**
     * Loads the same image that loadShareImages chose on the IO pool while showing the loading
     * dialog. On success the result becomes shareBitmap. On failure shareBitmap becomes the
     * default icon, so later shares always have a thumbnail.
     */
    private void downloadImage() {
        DialogSafeHelper.INSTANCE.showSafely(loadingDialog);
        loadingDialog.show();

        ThreadUtils.getIoPool().execute(new ImageLoadTask(miniProgramData != null ? miniProgramData.getImagerUrl() : shareData.getImagerUrl(), new DataResponse() {
            @Override
            public void onSucc(Object response) {
                shareBitmap = (Bitmap) response;
                DialogSafeHelper.INSTANCE.dismissSafely(loadingDialog);
            }

            @Override
            public void onFail(String message) {
                shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share_default);
                DialogSafeHelper.INSTANCE.dismissSafely(loadingDialog);
            }
        }));
    }

    /**
     * Downloads shareImgUrl without the gallery step and stores the quality-75 result in
     * miniProgramBitmap. On failure it only fills shareBitmap with the default icon if nothing has
     * loaded yet.
     */
    private void downloadImageForShare() {
        DialogSafeHelper.INSTANCE.showSafely(loadingDialog);
        ImageLoadTask task = new ImageLoadTask(shareImgUrl, new DataResponse() {
            @Override
            public void onSucc(Object response) {
                DialogSafeHelper.INSTANCE.dismissSafely(loadingDialog);
                miniProgramBitmap = (Bitmap) response;
            }

            @Override
            public void onFail(String message) {
                DialogSafeHelper.INSTANCE.dismissSafely(loadingDialog);
                if (shareBitmap == null) {
                    shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share_default);
                }
            }
        });
        task.setSaveToGallery(false);

        ThreadUtils.getIoPool().execute(task);
    }

    /**
     * Sets a WeChat thumbnail under 32 KB. It tries quality 80 first, then 50, 30 and 10 while the
     * last output is still 32 KB or more. If quality 10 is still too large, it falls back to the
     * default icon at quality 50. A null bitmap leaves thumbData unset.
     */
    public static void setWxThumb(Bitmap shareBitmap, WXMediaMessage msg) {
        if (shareBitmap != null) {
            msg.thumbData = compressBitmap(shareBitmap, 80, false);
            int quality = 50;
            while (quality > 0 && lastCompressedSizeKb >= 32) {//Picture compressed less than 32kb
                msg.thumbData = compressBitmap(shareBitmap, quality, false);
                quality -= 20;
            }
            LogUtils.log("gg===========mid==" + lastCompressedSizeKb);
            if (lastCompressedSizeKb >= 32) {
                Bitmap b = BitmapFactory.decodeResource(Utils.getApp().getResources(), R.mipmap.icon_share_default);
                msg.thumbData = compressBitmap(b, 50, true);
            }
        }
    }

    /**
     * Size in KB of the most recent compressBitmap output. It is static and shared, so callers
     * must read it right after their own call, before any other compression can replace it.
     */
    static double lastCompressedSizeKb;

    /**
     * Encodes a bitmap as a JPEG at quality q and records the output size in lastCompressedSizeKb.
     * A recycled bitmap produces empty bytes and a size of 0.
     */
    public static byte[] compressBitmap(Bitmap bmp, int q, final boolean recycle) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        if (!bmp.isRecycled()) {
            // The image is halved once when either side is 1080 px or more, so 2160 x 1080 becomes
            // 1080 x 540. A 4320 px side stays above 1080 even after halving.
            if (bmp.getWidth() >= 1080 || bmp.getHeight() >= 1080) {
                int w = bmp.getWidth() / 2;
                int h = bmp.getHeight() / 2;
                bmp = Bitmap.createScaledBitmap(bmp, w, h, false);
            }
            bmp.compress(Bitmap.CompressFormat.JPEG, q, os);
        }
        lastCompressedSizeKb = os.toByteArray().length / 1024.0f;
        LogUtils.log("gg=======file==123456==" + lastCompressedSizeKb);
        // When scaling happened, recycle acts on the scaled copy, and the caller's original bitmap
        // is left as it was.
        if (recycle) {
            bmp.recycle();
        }
        byte[] dataByte = os.toByteArray();
        try {
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataByte;
    }

    /**
     * Builds a transaction id from an optional prefix and the current time in milliseconds, such
     * as "img" followed by the time, so each WeChat request gets a distinct id.
     */
    private String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Shows a warning and returns false when WeChat is missing. Otherwise it builds one of three
     * messages: an image message for dialog type 2, a mini program card for chats when mini
     * program data with a path exists, or a web page card. It then adds a thumbnail and sends the
     * request. It returns true once the request is sent, before the user finishes sharing.
     */
    private boolean shareToWeChat(int scene) {
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            DensityUtils.showWarningDialog(context,
                    "温馨提示",
                    "您还未安装微信客户端，无法进行分享!",
                    "确定", false, null);
            return false;
        }

        recordShareStatistic();

        /* thumb start */
        String shareUrl = shareData.getUrl();


        WXMediaMessage msg = null;
        boolean isMiniProgram = false;
        if (shareData.getDialogType() == 2) {
            // Image shares send the whole posterBitmap, not the thumbnail, so the poster must be
            // ready before the click.
            WXImageObject imgObj = new WXImageObject(posterBitmap);
            msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
        } else if (scene == SendMessageToWX.Req.WXSceneSession && miniProgramData != null && !StringUtils2.isEmpty(miniProgramUserName) && !TextUtils.isEmpty(miniProgramData.getPath())) {
            isMiniProgram = true;
            WXMiniProgramObject wXMiniProgramObject = buildMiniProgramObject(shareData.getUrl(), miniProgramData);
            msg = new WXMediaMessage(wXMiniProgramObject);
            msg.title = miniProgramData.getTitle();
            msg.description = miniProgramData.getDescription();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            msg = new WXMediaMessage(webpage);

            msg.title = shareData.getTitle();
            msg.description = shareData.getDescription();
        }

        // A mini program card uses the separately downloaded image when it exists. Every other
        // message uses shareBitmap.
        if (isMiniProgram && miniProgramBitmap != null) {
            setWxThumb(miniProgramBitmap, msg);
        } else {
            setWxThumb(shareBitmap, msg);
        }
        /* thumb end */

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        if (shareData.getDialogType() == 2) {
            req.transaction = buildTransaction("img");
        } else {
            req.transaction = buildTransaction("webpage");
        }
        req.message = msg;

        // Only the three known scenes are copied. Any other value leaves the request's default
        // scene.
        if (scene == SendMessageToWX.Req.WXSceneSession) {//wx
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (scene == SendMessageToWX.Req.WXSceneTimeline) {//wx quan
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (scene == SendMessageToWX.Req.WXSceneFavorite) {//wx fav
            req.scene = SendMessageToWX.Req.WXSceneFavorite;
        }

        wxApi.sendReq(req);
        return true;
    }

    /**
     * Returns false without a warning when WeCom is not set up, and with a warning when it is not
     * installed. It sends an image for dialog type 2, a link when there is no mini program data,
     * user name or path, and otherwise a mini program card.
     */
    private Boolean shareToWorkWx() {

        if(wwApi == null) return false;

        if(!wwApi.isWWAppInstalled()) {
            DensityUtils.showWarningDialog(context,
                    "温馨提示",
                    "您还未安装企业微信客户端，无法进行分享!",
                    "确定", false, null);
            return false;
        }



        recordShareStatistic();

        WWMediaMessage.WWMediaObject wwMediaObject;

        if(shareData.getDialogType() == 2) {
            wwMediaObject = new WWMediaImage(posterBitmap);
        } else {
            if(miniProgramData == null || StringUtils2.isEmpty(miniProgramUserName) || TextUtils.isEmpty(miniProgramData.getPath())) {
                WWMediaLink wwMediaLink = new WWMediaLink();
                wwMediaLink.webpageUrl = shareData.getUrl();
                wwMediaLink.title = shareData.getTitle();
                wwMediaLink.description = shareData.getDescription();
                // The link thumbnail goes through the same under-32-KB compression ladder as the
                // WeChat thumbnail.
                wwMediaLink.thumbData = compressToBytes(shareBitmap);
                wwMediaObject = wwMediaLink;
            } else {
                WWMediaMiniProgram wwMediaMiniProgram = new WWMediaMiniProgram();
                wwMediaMiniProgram.username = miniProgramUserName + "@app";
                // The page part of the mini program path gets a ".html" suffix before it is sent
                // to WeCom.
                wwMediaMiniProgram.path = appendHtmlSuffix(miniProgramData.getPath());
                // The HD image falls back to shareBitmap when the mini program image has not been
                // downloaded.
                wwMediaMiniProgram.hdImageData = compressToBytes(miniProgramBitmap == null ? shareBitmap : miniProgramBitmap);
                wwMediaMiniProgram.title = miniProgramData.getTitle();
                wwMediaMiniProgram.description = miniProgramData.getDescription();
                wwMediaMiniProgram.schema = "YOUR_WEWORK_SCHEMA";

                wwMediaObject = wwMediaMiniProgram;
            }
        }
        // App identity and agent fields are set on whichever media object was chosen, so they
        // apply to all three kinds.
        wwMediaObject.appPkg = getPackageName();
        wwMediaObject.appName = getString(R.string.app_name);
        wwMediaObject.appId = "";
        wwMediaObject.agentId = "YOUR_AGENT_ID";

        wwApi.sendMessage(wwMediaObject);

        return true;
    }

    // inserts ".html" after the page part of a mini program path that has no such suffix yet
    public static String appendHtmlSuffix(String path) {
        // For example, if getUrlPath returns "pages/goods/detail" for "pages/goods/detail?id=5",
        // the result is "pages/goods/detail.html?id=5". A page part that is empty, or ends with
        // ".html", "/" or "#", leaves path unchanged. The tail is taken by length, so the page
        // part must be a prefix of path.
        String pagePath = PririlixCommonUtils.getUrlPath(path);
        return !TextUtils.isEmpty(pagePath) && !pagePath.endsWith(".html") && !pagePath.endsWith("/") && !pagePath.endsWith("#")
                ? pagePath + ".html" + path.substring(pagePath.length()) : path;
    }

    /**
     * Same 80, 50, 30, 10 quality ladder as setWxThumb, but it returns the bytes. It stops early
     * once the output is under 32 KB and returns null for a null bitmap.
     */
    private byte[] compressToBytes(Bitmap bitmap) {
        byte[] imgData = null;
        if(bitmap != null) {
            imgData = compressBitmap(bitmap, 80, false);
            int l = 50;
            while (l > 0) {
                if (lastCompressedSizeKb >= 32) {
                    imgData = compressBitmap(bitmap, l, false);
                } else {
                    break;
                }
                l = l - 20;
            }
            LogUtils.log("gg===========mid==" + lastCompressedSizeKb);
            if (lastCompressedSizeKb >= 32) {
                Bitmap b = BitmapFactory.decodeResource(Utils.getApp().getResources(), R.mipmap.icon_share_default);
                imgData = compressBitmap(b, 50, true);
            }
        }

        return imgData;
    }

    /**
     * Loads the product image into the poster view and draws the whole poster only when the image
     * is ready. The result becomes both posterBitmap and shareBitmap, is saved as a cache JPEG
     * whose path replaces the share image URL, and is then previewed.
     */
    private void captureProductImage(View contentView, ImageView ivProduct) {
        ImageLoaderHelper.loadImageWithCallback(shareData.getImagerUrl(), ivProduct, new ImageLoaderHelper.CallbackTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                contentView.setDrawingCacheEnabled(true);
                contentView.setDrawingCacheQuality(1024 * 1024);
                contentView.setDrawingCacheBackgroundColor(Color.WHITE);
                // RGB_565 with a white fill, so the poster has no transparency. Its size is the
                // laid-out size from createShareImage.
                posterBitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.RGB_565);
                shareBitmap = posterBitmap;

                Canvas canvas = new Canvas(posterBitmap);
                canvas.drawColor(Color.WHITE);
                contentView.layout(0, 0, contentView.getWidth(), contentView.getHeight());
                contentView.draw(canvas);

                File file = new File(FileCacheUtil.getCachePath(context, System.currentTimeMillis() + ".jpg"));
                ImageUtil.saveBitmapToJPGFile(shareBitmap, file);
                // From here on the share image URL is a local file path, which shareToQQ sends as
                // a local image.
                shareData.setImagerUrl(file.getAbsolutePath());

                previewPoster(posterBitmap);

                contentView.destroyDrawingCache();
            }
        });

    }

    /**
     * Decodes the text after the first comma as standard base64. A string without a comma throws
     * an ArrayIndexOutOfBoundsException, which ImageLoadTask avoids by sending only
     * comma-containing strings here.
     */
    private Bitmap decodeBase64Bitmap(String base64Url) {
        String base64 = base64Url.split(",")[1];

        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] < 0) {
                bytes[i] += 256;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap;
    }

    //根据类型分享
    public void shareFileByType(int shareType) {
        // Without a given name, the file name is built from a prefix, a yyyyMMddHHmmss timestamp
        // and the extension of the share URL. A file that already exists in the cache under that
        // name is shared without downloading it again.
        String fileName = shareData.getFileName();
        if (TextUtils.isEmpty(fileName)) {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            fileName = "文件_" + sdf.format(date) + PririlixCommonUtils.getFileExtension(new File(shareData.getUrl()));
        }
        String destPath = FileCacheUtil.getCachePath(context, fileName);
        if (PririlixCommonUtils.fileExists(destPath)) {
            shareFile(destPath, shareType);
        } else {
            File destFile = new File(destPath);
            // The loading dialog stays up until the download completes or fails.
            loadingDialog.show();
            FileDownloader.download(shareData.getUrl(), new FileDownloader.DownloadCallback() {
                @Override
                public void start(long size) {
                }

                @Override
                public void complete(String filePath) {
                    loadingDialog.dismiss();
                    shareFile(filePath, shareType);
                }

                @Override
                public void loading(long loadBytes) {
                }

                // When the download fails, it falls back to a normal link share to WeChat (scene
                // 0) or QQ, and closes only if that share returns true.
                @Override
                public void fail(String errorMsg) {
                    loadingDialog.dismiss();
                    boolean state = false;
                    if (shareType == 1) {
                        state = shareToWeChat(0);
                    } else {
                        state = shareToQQ(false);
                    }
                    if (state) {
                        finish();
                    }
                }
            }, destFile, 0);
        }
    }

    //根据路径分享
    private void shareFile(String destPath, int shareType) {
        //10M以上的文件限制分享
        if (new File(destPath).length() > 10000000) {
            // Files over 10,000,000 bytes are not sent as files. The link is shared to WeChat chat
            // or QQ instead.
            boolean state = false;
            if (shareType == 1) {
                state = shareToWeChat(SendMessageToWX.Req.WXSceneSession);
            } else {
                state = shareToQQ(false);
            }
            if (state) {
                finish();
            }
        } else {
            // Share type 1 means WeChat and 2 means QQ. Any other type does nothing for a small
            // file.
            if (shareType == 1) {
                shareWxFile(destPath);
            } else if (shareType == 2) {
                shareToQQFile(destPath);
            }
        }
    }

    //分享文件到微信
    public void shareWxFile(String filePath) {
        // Reads the whole file into memory as WeChat file data, uses the app logo as the
        // thumbnail, sends it to a chat and closes the activity.
        File file = new File(filePath);

        WXFileObject fileObject = new WXFileObject();
        fileObject.setFileData(PririlixCommonUtils.readFileBytes(file));

        WXMediaMessage msg = new WXMediaMessage(fileObject);
        msg.title = file.getName();
        msg.thumbData = PririlixCommonUtils.getLogoPngBytes(context);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        wxApi.sendReq(req);
        finish();
    }

    public boolean shareToQQ(boolean isQzone) {
        // A new Tencent instance is created on every call, replacing the one from initShareApis.
        tencentApi = Tencent.createInstance(QqConfig.QQ_APP_ID, context, getPackageName() + ".fileProvider");
        // The share only goes ahead when the instance reports no valid session. In every path the
        // method returns false, so onClick never closes for QQ; the listener closes the activity
        // instead.
        if (tencentApi != null && !tencentApi.isSessionValid()) {
            if ((!tencentApi.isQQInstalled(this))) {
                DensityUtils.showWarningDialog(context,
                        "温馨提示",
                        "您还未安装QQ客户端，无法进行分享！",
                        "确定", false, null);
                return false;
            }

            // On complete and on error, the shared busEvent is posted with code 10014 or 10015.
            // Complete, error and cancel all delete the file at the share image URL and close the
            // activity.
            qqListener = new IUiListener() {

                @Override
                public void onComplete(Object response) {

                    busEvent.setCode(10014);
                    BusProvider.getInstance().post(busEvent);

                    finish();
                    FileUtils.delete(shareData.getImagerUrl());
                }

                @Override
                public void onError(UiError e) {

                    busEvent.setCode(10015);
                    BusProvider.getInstance().post(busEvent);

                    FileUtils.delete(shareData.getImagerUrl());
                    finish();
                }
                @Override
                public void onCancel() {

                    FileUtils.delete(shareData.getImagerUrl());
                    finish();
                }

                @Override
                public void onWarning(int i) {
                    // Warning -19 is only logged, and the activity stays open.
                    if (i == -19) {
                        com.blankj.utilcode.util.LogUtils.e("onWarning: 请授权手Q访问分享的文件的读取权限!");
                    }
                }
            };

            Bundle params = new Bundle();
            if (!StringUtils2.isEmpty(shareData.getTitle())) {
                params.putString("title", shareData.getTitle());
                params.putString("summary", shareData.getDescription());
            } else {
                params.putString("title", getString(R.string.app_name));
                params.putString("summary", getString(R.string.app_name));
            }
            params.putString("targetUrl", shareData.getUrl());

            String imageUrl = shareData.getImagerUrl();
            // A default or empty image is replaced by the cached logo file. If that file is
            // missing, no image key is set, and imageUrl stays as it was for the Qzone list.
            if (shareData.isDefaultImgUrl() || StringUtils2.isEmpty(imageUrl)) {//默认图或者无图时使用本地图
                File logoFile = new File(logoPath);
                if (logoFile.exists()) {
                    imageUrl = logoPath;
                    params.putString("imageLocalUrl", imageUrl);
                }
            } else {
                // Remote images are sent by URL only when the string contains "http". Local files,
                // and every dialog type 2 image, are sent as local paths.
                if (!shareData.isLocalImg() && shareData.getDialogType() != 2) {
                    if (imageUrl.contains("http")) {
                        params.putString("imageUrl", imageUrl);

                    }

                } else {
                    params.putString("imageLocalUrl", imageUrl);
                }
            }

            params.putString("appName", getString(R.string.app_name));

            recordShareStatistic();
            // Qzone takes a list of image URLs under the "imageUrl" key with req_type 1. The QQ
            // share uses 5 for image-only dialog type 2 shares and 1 for link shares.
            if (isQzone) {
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(imageUrl);
                params.putStringArrayList("imageUrl", imageUrls);
                params.putInt("req_type", 1);
                tencentApi.shareToQzone(this, params, qqListener);
            } else {
                params.putInt("req_type", shareData.getDialogType() == 2 ? 5 : 1);
                tencentApi.shareToQQ(this, params, qqListener);
            }
        }
        return false;
    }

    /**
     * Sends a file to QQ through an explicit intent to QQ's jump activity, with a FileProvider URI
     * under the app's ".fileProvider" authority. A missing file does nothing.
     */
    public void shareToQQFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            Uri fileUri = FileProvider.getUriForFile(context, getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(fileUri, PririlixCommonUtils.getMimeType(filePath));
            intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(intent);
        }
    }

    @Override
    public void finish() {
        // Dismisses any loading dialog that is still showing before closing, then plays the
        // slide-down exit animation.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.finish();
        overridePendingTransition(0, R.anim.out_top2bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both SDKs need the result forwarded to finish their share flows. QQ gets the current
        // qqListener and Weibo calls back into this activity.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        weiboApi.doResultIntent(data, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        boolean isSucc = false;
        if (id == R.id.item_share_wx) {
            // A file share to WeChat needs sort 4, a WeChat client that supports files, API 24 or
            // above, and a URL that points to an openable file. Otherwise a normal chat share is
            // used.
            if (shareData.getSort() == 4 && isWxSupportFile() && isAboveAndroidN() && PririlixCommonUtils.isOpenableFile(new File(shareData.getUrl()))) {
                shareFileByType(1);
                isSucc = true;
            } else {
                isSucc = shareToWeChat(SendMessageToWX.Req.WXSceneSession);
            }
        } else if (id == R.id.item_share_wxquan) {
            isSucc = shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
        } else if (id == R.id.item_share_qq) {
            // The QQ file share uses the same checks plus a QQ-installed check on a new Tencent
            // instance.
            if (shareData.getSort() == 4 && isAboveAndroidN() && PririlixCommonUtils.isOpenableFile(new File(shareData.getUrl())) && Tencent.createInstance(QqConfig.QQ_APP_ID, this, getPackageName() + ".fileProvider").isQQInstalled(context)) {
                shareFileByType(2);
                isSucc = true;
            } else {
                isSucc = shareToQQ(false);
            }
        } else if (id == R.id.item_share_qzone) {
            isSucc = shareToQQ(true);
        } else if (id == R.id.item_share_msg) {
            shareBySms();
        } else if (id == R.id.item_share_xinlang) {
            if (weiboApi.isWBAppInstalled()) {
                shareToWeibo();
            } else {
                DensityUtils.showWarningDialog(context,
                        "温馨提示",
                        "您还未安装微博客户端，无法进行分享！",
                        "确定", false, null);
            }

        } else if (id == R.id.item_share_wxfav) {
            isSucc = shareToWeChat(SendMessageToWX.Req.WXSceneFavorite);
        } else if (id == R.id.item_share_copy) {
            copyShareText();
        } else if (id == R.id.layout_content) {
            // taps on the content area are ignored
        } else if (id == R.id.item_save_image) {
            saveImage();
        } else if (id == R.id.item_share_mail) {
            recordShareStatistic();
            setResult(RESULT_OK);
            isSucc = true;
        } else if (id == R.id.item_share_poster) {
            // Switches the panel to image-share mode (type 2) before building the poster, so the
            // preview and the image items are visible when it arrives. Type 3 decodes
            // posterDataUrl synchronously, a staff name has ShareViewHelper render asynchronously,
            // and otherwise the product poster is drawn.
            int dialogType = shareData.getDialogType();
            shareData.setDialogType(2);

            setupShareItems();

            if (dialogType == 3) {
                shareBitmap = posterBitmap = decodeBase64Bitmap(posterDataUrl);

                File file = new File(FileCacheUtil.getCachePath(context, System.currentTimeMillis() + ".jpg"));
                ImageUtil.saveBitmapToJPGFile(shareBitmap, file);
                shareData.setImagerUrl(file.getAbsolutePath());

                previewPoster(shareBitmap);
            } else if (posterHelper.hasStaffName()) {
                posterHelper.populateShareView(it -> onPosterBitmapReady(it));
            } else {
                createShareImage();
            }
        } else if (id == R.id.itemShareWorkWxShare) {
            isSucc = shareToWorkWx();
        } else {
            // Any other id, which includes cancel and the outside area, counts as success so that
            // the activity closes.
            isSucc = true;
        }

        // The lottery request runs for every share item tap, even a failed share, but not for the
        // dismiss areas or the content area.
        if (!isDismissId(id) && id != R.id.layout_content) {
            requestLottery();
        }

        // After a successful action with no lottery id, or a dismiss, the activity closes at once.
        // With a lottery id it stays open for 2 seconds, giving the lottery request time to post
        // its prompt.
        if (isSucc) {
            if (isDismissId(id) || TextUtils.isEmpty(shareData.getLotteryId())) {
                finish();
            }

            if (!TextUtils.isEmpty(shareData.getLotteryId()) && (!isDismissId(id))) {
                finishWithDelay();
            }
        }
    }


    /**
     * Sends shareBitmap as the image together with text, which is smscontent when set and
     * otherwise the combined share text. The result arrives through the WbShareCallback methods
     * after onActivityResult.
     */
    private void shareToWeibo() {

        recordShareStatistic();

        WeiboMultiMessage message = new com.sina.weibo.sdk.api.WeiboMultiMessage();

        ImageObject imageObject = new ImageObject();
        imageObject.setImageData(shareBitmap);
        message.mediaObject = imageObject;

        TextObject textObject = new TextObject();
        if (StringUtils2.isEmpty(shareData.getSmscontent())) {
            textObject.text = shareData.getCombineShareText();
        } else {
            textObject.text = shareData.getSmscontent();
        }

        message.textObject = textObject;

        weiboApi.shareMessage(this, message, false);
    }

    private void shareBySms() {
        recordShareStatistic();

        // sendSms is posted to the message item's queue rather than called directly.
        msgItem.post(() -> sendSms());
    }

    private void finishWithDelay() {
        // Closes the activity 2000 ms later using the content layout's handler.
        contentLayout.postDelayed(() -> finishActivity(), 2000);
    }

    /**
     * A successful Weibo share posts code 10014 on the shared busEvent and closes.
     */
    @Override
    public void onComplete() {
        busEvent.setCode(10014);
        BusProvider.getInstance().post(busEvent);

        finish();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(com.sina.weibo.sdk.common.UiError uiError) {
        busEvent.setCode(10015);
        BusProvider.getInstance().post(busEvent);
    }

    @Override
    public void onFail(String failMsg) {

    }

    @Override
    public void onSucc(Object response) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Moves the window down by 500 px from its gravity position, at full opacity.
        wl.x = 0;
        wl.y = 500;
        wl.alpha = 1.0f;
        window.setAttributes(wl);

        // The transparent dialog theme is set before setContentView so that it applies to the
        // inflated layout.
        setTheme(R.style.activity_DialogTransparent);

        // The share data must be read before the helper and the layout are chosen. Dialog type 1
        // uses the dialog-style layout.
        shareData = (ShareData) getIntent().getSerializableExtra("data");
        posterHelper = new ShareViewHelper(this, shareData);

        setContentView(shareData.getDialogType() == 1 ? R.layout.activity_my_share_dialog : R.layout.activity_my_share);
        context = this;
        loadingDialog = new LoadingDialog(context);

        BusProvider.getInstance().register(this);

        // The order matters: views must be bound before setupShareItems uses them, and
        // initShareApis must swap in the poster URL and set up the APIs before loadShareImages
        // reads the image URL.
        initViews();
        setupShareItems();
        initShareApis();

        loadShareImages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // WeCom is only unregistered when it was created.
        if (wwApi != null) wwApi.unregisterApp();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Statistics.getInstance().onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    /**
     * Binds every item view by id. workWxItem may be null in a layout without it, so it gets its
     * click handler separately.
     */
    public void initViews() {
        wxItem = findViewById(R.id.item_share_wx);
        wxMomentsItem = findViewById(R.id.item_share_wxquan);
        qqItem = findViewById(R.id.item_share_qq);
        weiboItem = findViewById(R.id.item_share_xinlang);
        msgItem = findViewById(R.id.item_share_msg);
        qzoneItem = findViewById(R.id.item_share_qzone);
        wxFavItem = findViewById(R.id.item_share_wxfav);
        copyItem = findViewById(R.id.item_share_copy);
        saveImageItem = findViewById(R.id.item_save_image);
        posterItem = findViewById(R.id.item_share_poster);
        mailItem = findViewById(R.id.item_share_mail);
        workWxItem = findViewById(R.id.itemShareWorkWxShare);
        copyIcon = findViewById(R.id.iv_share_copy);
        otherDismissLayout = findViewById(R.id.ll_share_otherdismiss);
        contentLayout = findViewById(R.id.layout_content);
        posterContentLayout = findViewById(R.id.layout_content_poster);
        cancelItem = findViewById(R.id.item_share_cancel);

        titleView = findViewById(R.id.tv_title);

        bigImageView = findViewById(R.id.iv_bigimage);

        // The dialog-style layout is 80% of the screen width, and its title is built from coloured
        // label parts. For example, labels "Hi" in red and "there" in blue give "Hithere" with red
        // on 0 to 2 and blue on 2 to 7. Without labels, the plain title is shown.
        if(shareData.getDialogType() == 1) {
            contentLayout.getLayoutParams().width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if(shareData.getLabel() != null && shareData.getLabel().size() > 0) {
                int start = 0;
                for(ShareLabelBean shareLabelBean : shareData.getLabel()) {
                    spannableStringBuilder.append(shareLabelBean.getContent());
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(shareLabelBean.getColor())), start, start + shareLabelBean.getContent().length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    start += shareLabelBean.getContent().length();
                }
            } else {
                spannableStringBuilder.append(shareData.getTitle());
            }

            // The sub-label is shown under the title, or the description when the sub-label is
            // empty.
            String desc = shareData.getSubLabel();
            if(StringUtils2.isEmpty(desc)) {
                desc = shareData.getDescription();
            }
            titleView.setText(spannableStringBuilder);
            ((TextView) findViewById(R.id.tv_desc)).setText(desc);
        }

        // Each listed view gets a debounced click handler, so repeated quick taps reach onClick
        // once.
        ClickUtils.applySingleDebouncing(new View[]{wxItem, wxMomentsItem, qqItem, qzoneItem, msgItem, weiboItem, wxFavItem, copyItem, saveImageItem, posterItem, mailItem, cancelItem, otherDismissLayout, contentLayout}, this);

        if (workWxItem != null) {
            ClickUtils.applySingleDebouncing(workWxItem, this);
        }
    }
}
