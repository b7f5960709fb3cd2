/*
 * Runs a barcode scanning screen around a ZXingView whose camera starts once camera permission is
 * granted, with spotting also started unless scanResultShown is set. Camera results arrive through
 * the QRCodeView.Delegate callback onScanQRCodeSuccess. Images decoded on worker threads report
 * back as messages to CaptureHandler, which runs on the thread that built the activity. Both paths
 * call n6 to reset the scan button and then m6 with the text, and m6 is empty here, so results go
 * nowhere unless it is overridden. Flash and brightness flags live in static fields of d_2, which
 * onDestroy clears.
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
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import com.google.zxing.Result;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

public class BaseCaptureBarCodeActivity extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener {
    private static final String TAG = "BaseCaptureBarCodeActivity";
    /**
     * Request code that onActivityResult treats as a picked image; other request codes fall
     * through the switch untouched.
     */
    private static final int REQUEST_PICK_IMAGE = 100;
    /**
     * Values of Message.what that CaptureHandler dispatches on; the decode threads send one of the
     * two after each attempt.
     */
    private static final int MSG_DECODE_FAILED = 300;
    private static final int MSG_DECODE_SUCCEED = 200;

    public ZXingView zxingView;
    private View statusView;
    private ImageView backView;
    public TextView inputButton;
    private TextView flashButton;
    private TextView scanButton;

    /**
     * True while a tap-started scan runs; onClick ignores the scan button while it is set, and n6
     * clears it when a result arrives.
     */
    boolean scanning;

    /**
     * Filesystem path read from the picked image's DATA column; the decode thread reads it after
     * onActivityResult assigns it.
     */
    private String imagePath;
    private a_2 beepManager;
    public LinearLayout scanResultLayout;
    public RecyclerView barcodeList;
    /**
     * Uri of the latest picked image; CaptureHandler hands it to m6 on success, so it must be
     * assigned before the decode thread sends its message.
     */
    Uri imageUri;
    /**
     * When true, n6 leaves spotting and the button alone, and the permission callback hides the
     * scan button and stops spotting.
     */
    public boolean scanResultShown = false;
    /**
     * Read once in onCreate; changing it later has no effect unless adjustScanBoxPosition is
     * called directly.
     */
    protected boolean autoAdjustScanBox = true;
    /**
     * Built during field initialization on the main thread, so the no-argument Handler binds to
     * the main Looper and messages from decode threads are handled there.
     */
    private Handler handler = new CaptureHandler(this);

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
                    // msg.obj is a String here because both senders in this class store decoded
                    // text in it.
                    m6((String) msg.obj, imageUri);
                    break;
                case MSG_DECODE_FAILED:
                    Toast.makeText(activityRef.get(), "识别失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Off by default; when set, n6 calls beepManager.c() before resetting the scan state.
     */
    public boolean playBeepOnResult = false;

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
            scanButton.setText("点击识别");
            scanButton.setTextColor(Color.WHITE);
            scanButton.setBackgroundResource(R.drawable.zxing_corner_bg_white);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    /**
     * Decodes the first item only; a null or empty list returns without showing the dialog.
     */
    private void decodePictureList(List<LocalMedia> medias) {
        if (medias != null && medias.size() > 0) {
            // Stored before the thread starts so CaptureHandler passes this Uri to m6 on success.
            imageUri = Uri.parse(medias.get(0).getPath());
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在扫描...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs off the main thread; a null return from zxingView.N is treated as a
                    // failed decode and sends the failure message.
                    String result = zxingView.N(b_2.d(BaseCaptureBarCodeActivity.this, imageUri));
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
                    // The null projection returns every column; the path is then read from the
                    // MediaStore DATA column.
                    Cursor c = getContentResolver().query(selectedImage, null, null, null, null);
                    // imagePath is cleared first; if the cursor gives no path, the decode below
                    // fails.
                    imagePath = null;
                    if (c.moveToFirst()) {
                        @SuppressLint("Range") int columnIndex = c.getColumnIndex(filePathColumns[0]);
                        imagePath = c.getString(columnIndex);
                    }
                    c.close();
                    // Set so the success message reports this picked Uri rather than an earlier
                    // one.
                    imageUri = selectedImage;
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("正在识别...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // The image is loaded from imagePath, not from the Uri, and decoded
                            // with y_2; a null Result sends the failure message.
                            Bitmap bitmap = b_2.c(imagePath);
                            y_2 stringUtils2 = new y_2(BaseCaptureBarCodeActivity.this);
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
     * stopped and the UI unchanged. Returns null as the lambda's Unit value.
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
        // requestWindowFeature has to run before any content is set, so it precedes super.onCreate
        // and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_barcode);
        beepManager = new a_2(this);

        zxingView = findViewById(R.id.zxingview);
        backView = findViewById(R.id.top_leftLy);
        inputButton = findViewById(R.id.btnInput);
        flashButton = findViewById(R.id.ivFlash);
        scanButton = findViewById(R.id.startScan);
        scanResultLayout = findViewById(R.id.layout_scan_result);
        barcodeList = findViewById(R.id.barcode_list);

        zxingView.C(false);
        // The frame line is 2dp converted to pixels for this screen's density.
        zxingView.setFrameLineSize(BGAQRCodeUtil.dp2px(this, 2.0F));

        barcodeList.setLayoutManager(new LinearLayoutManager(this));
        scanResultLayout.setVisibility(View.VISIBLE);
        zxingView.setDelegate(this);
        flashButton.setOnClickListener(this);
        backView.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        // Runs after every view is bound, since it looks up the scan box and layout_scan_result.
        if (autoAdjustScanBox) {
            adjustScanBoxPosition();
        }
    }

    @Override
    protected void onDestroy() {
        zxingView.onDestroy();
        // The d_2 flags are static and outlive the activity, so they are cleared here; the next
        // instance's first flash toggle then takes the openFlashlight branch.
        beepManager.b();
        d_2.b = false;
        d_2.a = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        beepManager.e();
        // Re-registered on every resume; the listener ignores isOpen and flips based on d_2.b
        // instead.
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
        if (id == R.id.ivFlash) {
            toggleFlashLight();

        } else if (id == R.id.top_leftLy) {
            finish();

        } else if (id == R.id.startScan) {
            // Taps while scanning are ignored until n6 clears the flag.
            if (!scanning) {
                zxingView.startSpotAndShowRect();
                scanButton.setBackgroundResource(R.drawable.zxing_corner_bg_white2);
                scanButton.setText("扫描中...");
                scanButton.setTextColor(Color.BLACK);
                scanning = true;
            }
        }
    }

    private void toggleFlashLight() {
        // d_2.b is the only state consulted: when true, zxingView.e() runs and the label becomes
        // 开灯; otherwise openFlashlight runs and it becomes 关灯. The flag flips after the view call
        // in both branches.
        if (d_2.b) {
            zxingView.e();
            flashButton.setText("开灯");
            d_2.b = false;
        } else {
            zxingView.openFlashlight();
            flashButton.setText("关灯");
            d_2.b = true;
        }
    }

    @Override
    public void onScanQRCodeSuccess(final String result) {
        new StringBuilder().append("result:").append(result);

        // n6 runs first so the scan state is reset before m6 sees the result; camera results carry
        // no Uri, hence null.
        n6();
        m6(result, null);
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
        // Stops spotting without hiding the rect or touching scanning or the button, so the scan
        // button stays ignored if a scan was running.
        zxingView.stopSpot();
    }

    public void adjustScanBoxPosition() {
        // Returns early if called before onCreate binds zxingView, or when the view has no scan
        // box.
        if (zxingView == null) return;

        ScanBoxView scanBox = zxingView.getScanBoxView();
        if (scanBox == null) return;

        // 屏幕高度
        Point display = BGAQRCodeUtil.getScreenResolution(this);
        int statusBarHeight = BGAQRCodeUtil.getStatusBarHeight(this);
        int screenHeight = display.y - statusBarHeight;

        // scanBox 固定在屏幕中间（top offset = screenHeight / 2 - boxHeight / 2）
        int boxHeight = scanBox.getRectHeight();
        // Example: display.y 2400 and a status bar of 80 give screenHeight 2320; with boxHeight
        // 600, offset = 1160 - 300 = 860. Integer division drops odd halves.
        int offset = screenHeight / 2 - boxHeight / 2;
        scanBox.setTopOffset(offset);

        View resultLayout = findViewById(R.id.layout_scan_result);
        if (resultLayout != null) {
            ViewGroup.LayoutParams lp = resultLayout.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                // Places the result layout 14dp below the box bottom: with offset 860, boxHeight
                // 600 and dp2px returning 42, margin = 860 + 600 + 42 = 1502. Applied only when
                // the layout uses margin params.
                int margin = offset + boxHeight + BGAQRCodeUtil.dp2px(this, 14f);
                ((ViewGroup.MarginLayoutParams) lp).topMargin = margin;
                resultLayout.setLayoutParams(lp);
            }
        }
    }

    public void setInputButtonVisible(Boolean show){
        // A null Boolean throws on unboxing; false uses GONE so the button takes no space.
        inputButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    public void setFlashButtonVisible(Boolean show){
        flashButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
