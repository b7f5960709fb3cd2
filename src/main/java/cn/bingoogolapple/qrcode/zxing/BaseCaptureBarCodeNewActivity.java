/*
 * Runs a scanning screen around a ZXingView that takes codes from three sources: the live camera,
 * images handed back by the photo button's callback or an activity result, and text typed into a
 * dialog. Camera results come through onScanQRCodeSuccess, images are decoded on worker threads
 * that post to CaptureHandler on the main thread, and typed codes go straight to m6. Camera and
 * image results reset the scan button through n6 first. m6 and onFinishClicked are empty, so
 * results and the finish tap do nothing unless overridden. Flash and brightness flags live in
 * static fields of d_2, cleared in onDestroy.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.core.ScanBoxView;
import cn.bingoogolapple.qrcode.core.d_2;
import cn.bingoogolapple.qrcode.utils.a_2;
import cn.bingoogolapple.qrcode.utils.b_2;
import cn.bingoogolapple.qrcode.utils.f_2;

import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.DensityUtils;
import com.google.zxing.Result;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

public class BaseCaptureBarCodeNewActivity extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener {
    private static final String TAG = "BaseCaptureBarCodeNewActivity";
    /**
     * Request code that onActivityResult treats as a picked image.
     */
    private static final int REQUEST_PICK_IMAGE = 100;
    /**
     * Message.what values CaptureHandler dispatches on; decode threads send one after each
     * attempt.
     */
    private static final int MSG_DECODE_FAILED = 300;
    private static final int MSG_DECODE_SUCCEED = 200;

    private ZXingView zxingView;
    private View statusView;
    private ImageView backView;
    private ImageView photoButton;
    private ImageView flashButton;
    private TextView enterCodeButton;
    private TextView scanButton;
    private TextView finishButton;
    /**
     * Guards the scan button: onClick starts a scan only while this is false, and n6 clears it.
     */
    boolean scanning;
    /**
     * Not cleared before each pick, so it keeps its previous value if the cursor in
     * onActivityResult has no rows.
     */
    private String imagePath;
    private a_2 beepManager;
    public LinearLayout scanResultLayout;
    public RecyclerView scanResultList;
    public LinearLayout unscanLayout;
    public RecyclerView unscanList;
    /**
     * Assigned only by decodePictureList; onActivityResult leaves it as is, so its success message
     * carries the last value, or null if none was set.
     */
    Uri imageUri;
    /**
     * When true, n6 leaves spotting and the button alone, and the permission callback hides the
     * scan button and stops spotting.
     */
    public boolean scanResultShown = false;
    /**
     * Built during field initialization on the main thread, so the no-argument Handler runs
     * messages from decode threads on the main Looper.
     */
    private Handler handler = new CaptureHandler(this);
    /**
     * Off by default; when set, n6 calls beepManager.c() first.
     */
    public boolean playBeepOnResult = false;

    /**
     * Success messages call n6 and m6 on the outer activity directly; only the failure toast goes
     * through activityRef.
     */
    class CaptureHandler extends Handler {
        private WeakReference<Activity> activityRef;

        public CaptureHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DECODE_SUCCEED:
                    n6();
                    m6((String) msg.obj, imageUri);
                    break;
                case MSG_DECODE_FAILED:
                    Toast.makeText(activityRef.get(), "识别失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            super.handleMessage(msg);
        }
    }

    @Override
    public void m6(String result, Uri uri) {
    }

    @Override
    public Handler l6() {
        return null;
    }

    @Override
    public void n6() {
        if (playBeepOnResult) {
            beepManager.c();
        }
        if (!scanResultShown) {
            zxingView.stopSpotAndHiddenRect();
            scanning = false;
            scanButton.setText("点击扫描");
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    /**
     * Reached from the photo button through onPicturesSelected; only the first item is decoded,
     * and a null or empty list returns without a dialog.
     */
    private void decodePictureList(List<LocalMedia> medias) {
        if (medias != null && medias.size() > 0) {
            imageUri = Uri.parse(medias.get(0).getPath());
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在扫描...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs off the main thread; a null return from zxingView.N sends the failure
                    // message.
                    String result = zxingView.N(b_2.d(BaseCaptureBarCodeNewActivity.this, imageUri));
                    if (result != null) {
                        Message m = handler.obtainMessage();
                        m.what = MSG_DECODE_SUCCEED;
                        m.obj = result;
                        handler.sendMessage(m);
                    } else {
                        Message m = handler.obtainMessage();
                        m.what = MSG_DECODE_FAILED;
                        handler.sendMessage(m);
                    }
                    // Dismissed after the message is queued, whichever outcome was sent.
                    progressDialog.dismiss();
                }
            }).start();
        }
    }

    @Override
    public void o6(int statusHeight) {
        statusView = findViewById(R.id.statusView);
        if (statusView != null) {
            android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
            statusView.setLayoutParams(lp);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled picks are ignored.
        if (resultCode == -1) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    Uri selectedImage = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    // The null projection returns every column; the path is read from the
                    // MediaStore DATA column.
                    Cursor c = getContentResolver().query(selectedImage, null, null, null, null);
                    if (c.moveToFirst()) {
                        @SuppressLint("Range") int columnIndex = c.getColumnIndex(filePathColumns[0]);
                        imagePath = c.getString(columnIndex);
                    }
                    c.close();
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("正在扫描...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // The image is loaded from imagePath and decoded with y_2; a null
                            // Result sends the failure message.
                            Bitmap bitmap = b_2.c(imagePath);
                            y_2 stringUtils2 = new y_2(BaseCaptureBarCodeNewActivity.this);
                            Result result = stringUtils2.a(bitmap);
                            if (result != null) {
                                Message m = handler.obtainMessage();
                                m.what = MSG_DECODE_SUCCEED;
                                m.obj = result.getText();
                                handler.sendMessage(m);
                            } else {
                                Message m = handler.obtainMessage();
                                m.what = MSG_DECODE_FAILED;
                                handler.sendMessage(m);
                            }
                            progressDialog.dismiss();
                        }
                    }).start();
                    break;

            }
        }
    }

    /**
     * Callback for the camera permission request made in onStart; a denial leaves the camera
     * stopped. Returns null as the lambda's Unit value.
     */
    private Unit onCameraPermissionResult(Boolean isPermission) {
        if (isPermission) {
            zxingView.startCamera();
            if (!scanResultShown) {
                scanButton.setVisibility(View.VISIBLE);
                zxingView.startSpot();
            } else {
                scanButton.setVisibility(View.GONE);
                zxingView.stopSpot();
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before content is set, so it precedes super.onCreate and
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_barcode_new);
        beepManager = new a_2(this);

        zxingView = findViewById(R.id.zxingview);
        backView = findViewById(R.id.top_leftLy);
        photoButton = findViewById(R.id.ivPhoto);
        flashButton = findViewById(R.id.ivFlash);
        scanButton = findViewById(R.id.startScan);
        finishButton = findViewById(R.id.finish);
        scanResultLayout = findViewById(R.id.layout_scan_result);
        scanResultList = findViewById(R.id.barcode_list);
        unscanLayout = findViewById(R.id.layout_un_scan);
        unscanList = findViewById(R.id.barcode_unscan_list);
        enterCodeButton = findViewById(R.id.top_enter_code);

        zxingView.C(false);
        // A 0dp frame line converts to 0 pixels at any density.
        zxingView.setFrameLineSize(BGAQRCodeUtil.dp2px(this, 0.0F));

        // Both lists get vertical linear layouts before any adapter is set on them.
        unscanList.setLayoutManager(new LinearLayoutManager(this));
        scanResultList.setLayoutManager(new LinearLayoutManager(this));
        zxingView.setDelegate(this);
        flashButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        backView.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        enterCodeButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        zxingView.onDestroy();
        beepManager.b();
        // The static d_2 flags outlive the activity, so they are cleared; the next instance's
        // first flash toggle then takes the openFlashlight branch.
        d_2.b = false;
        d_2.a = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        beepManager.e();
        // Re-registered on every resume; the listener ignores isOpen and flips based on d_2.b.
        zxingView.getScanBoxView().setOnFlashLightStateChangeListener(new ScanBoxView.b_2() {
            @Override
            public void a(boolean isOpen) {
                toggleFlashLight();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set on every start, before the permission request whose callback starts the camera.
        zxingView.setType(BarcodeType.ALL, null);
        f_2.c(this, Manifest.permission.CAMERA, isPermission -> onCameraPermissionResult(isPermission));
    }

    @Override
    protected void onStop() {
        // Pairs with the startCamera call in the permission callback that onStart triggers.
        zxingView.stopCamera();
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPhoto) { //相册选择
            // The media list handed back goes to onPicturesSelected, which decodes its first item.
            cn.bingoogolapple.qrcode.utils.d_2.c(this, medias -> onPicturesSelected(medias));

        } else if (id == R.id.ivFlash) {
            toggleFlashLight();

        } else if (id == R.id.top_leftLy) {
            finish();

        } else if (id == R.id.startScan) { //开始扫描
            // Taps while scanning are ignored until n6 clears the flag.
            if (!scanning) {
                zxingView.startSpotAndShowRect();
                scanButton.setText("扫描中...");
                scanning = true;
            }
        } else if (id == R.id.finish) { //完成
            // onFinishClicked is empty, so this tap has no effect unless it is overridden.
            onFinishClicked();
        } else if (id == R.id.top_enter_code) { //手动输入码
            showEnterCodeDialog();
        }
    }

    private void toggleFlashLight() {
        // d_2.b alone decides the branch: when true, zxingView.e() runs with the down icon;
        // otherwise openFlashlight runs with the off icon. The flag flips after the view call
        // either way.
        if (d_2.b) {
            zxingView.e();
            flashButton.setImageResource(R.drawable.qrcode_scan_btn_flash_down);
            d_2.b = false;
        } else {
            zxingView.openFlashlight();
            flashButton.setImageResource(R.drawable.qrcode_scan_btn_scan_off);
            d_2.b = true;
        }
    }

    /**
     * Builds the code-entry dialog from dialog_entercode; both its buttons dismiss it, and only
     * the add button reads the text.
     */
    private void showEnterCodeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_entercode, null, false);
        EditText editText = view.findViewById(R.id.et);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvAdd = view.findViewById(R.id.tvAdd);
        BaseDialog baseDialog = new BaseDialog(this);
        tvCancel.setOnClickListener(v -> dismissDialogOnClick(baseDialog, v));
        tvAdd.setOnClickListener(v -> confirmEnteredCode(baseDialog, editText, v));
        baseDialog.setCustomView(view);
        baseDialog.setGravity(Gravity.CENTER);
        baseDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        int width = this.getResources().getDisplayMetrics().widthPixels;
        // Width is the screen width less 64dp: at 1080 pixels, if dp2px gives 192, the dialog is
        // 888 pixels wide.
        baseDialog.setWidth(width - DensityUtils.dp2px(this, 64.0F));
        baseDialog.setBackgroundColor(Color.TRANSPARENT);
        baseDialog.setCancelable(false);
        baseDialog.create();
        baseDialog.show();
    }

    /**
     * Cancel dismisses the dialog without reading the entered text.
     */
    private static void dismissDialogOnClick(BaseDialog baseDialog, View v) {
        baseDialog.dismiss();
    }

    /**
     * Passes the text exactly as typed, an empty string included, to m6 with a null Uri; n6 is not
     * called, so the scan state stays as it was.
     */
    private void confirmEnteredCode(BaseDialog baseDialog, EditText editText, View v) {
        baseDialog.dismiss();
        String currentQrCode = editText.getText().toString();
        m6(currentQrCode, null);
    }

    @Override
    public void onScanQRCodeSuccess(final String result) {
        // n6 runs before m6 so the scan state resets first; camera results carry no Uri.
        new StringBuilder().append("result:").append(result);

        n6();
        m6(result, null);
    }

    /**
     * Empty; the finish button's tap calls it and nothing else.
     */
    public void onFinishClicked() {
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        if (isDark) {
            // Mirrors isDark into the static d_2.a, which onDestroy resets.
            d_2.a = true;
        } else {
            d_2.a = false;
        }
    }

    public void pauseScanning() {
        // Stops spotting without touching scanning or the button, so the scan button stays ignored
        // if a scan was running.
        zxingView.stopSpot();
    }

    /**
     * Hands the raw list to decodePictureList and returns null as the lambda's Unit value.
     */
    private Unit onPicturesSelected(List list) {
        decodePictureList(list);
        return null;
    }
}
