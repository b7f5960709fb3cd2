// Stands in for the BGA QR code library's scan screen base (cn.bingoogolapple.qrcode.zxing.BaseCaptureActivity, not
// served): the camera preview with its scan box, the QR / barcode / picture modes, the flash light, and codes read from
// a picture picked in the album. A camera is a device: what it can't give here (no preview frames) is left undone.
package cn.bingoogolapple.qrcode.zxing;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.utils.f_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BaseCaptureActivity extends AppCompatActivity implements QRCodeView.Delegate, View.OnClickListener {
    protected static final int REQUEST_CODE_CHOOSE_PICTURE = 666;
    public static final int SCAN_TYPE_QRCODE = 0;
    public static final int SCAN_TYPE_BARCODE = 1;

    /** The scanning view. */
    protected ZXingView d;
    /** The album button. */
    protected ImageView g;
    /** The flash light button. */
    protected View h;
    /** The QR code mode button. */
    protected ImageView l;
    /** The barcode mode button. */
    protected ImageView m;
    /** The tip under the mode buttons. */
    protected View n;
    /** The scan mode: QR code, barcode, or (a subclass's) picture. */
    protected int p = -1;
    /** Vibrate when a code is read. */
    protected boolean s;
    private boolean flashOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(E6());
    }

    /** The screen's layout. */
    protected int E6() {
        return R.layout.activity_capture;
    }

    /** Finds the views and sets their listeners; starts in QR code mode. */
    protected void H6() {
        d = findViewById(R.id.zxingview);
        g = findViewById(R.id.iv_album);
        h = findViewById(R.id.iv_flash);
        l = findViewById(R.id.iv_qrcode_mode);
        m = findViewById(R.id.iv_barcode_mode);
        n = findViewById(R.id.tv_capture_tips);
        d.setDelegate(this);
        g.setOnClickListener(this);
        h.setOnClickListener(this);
        l.setOnClickListener(this);
        m.setOnClickListener(this);
        findViewById(R.id.iv_capture_back).setOnClickListener(this);
        showScanMode(SCAN_TYPE_QRCODE, false);
    }

    /** Gives the top bar room for the status bar. */
    public void o6(int statusHeight) {
        View statusView = findViewById(R.id.statusView);
        if (statusView != null && statusHeight > 0) {
            ViewGroup.LayoutParams lp = statusView.getLayoutParams();
            lp.height = statusHeight;
            statusView.setLayoutParams(lp);
        }
    }

    /** Switches to QR code or barcode mode. */
    public void B6(int mode, boolean playSound) {
        showScanMode(mode, playSound);
    }

    private void showScanMode(int mode, boolean playSound) {
        if (playSound && s) {
            vibrate();
        }
        p = mode;
        boolean barcode = mode == SCAN_TYPE_BARCODE;
        g.setClickable(true);
        g.setImageResource(R.drawable.icon_album_on);
        l.setImageResource(barcode ? R.drawable.icon_scan_off : R.drawable.icon_scan_on);
        m.setImageResource(barcode ? R.drawable.icon_barcode_on : R.drawable.icon_barcode_off);
        n.setVisibility(View.VISIBLE);
        d.getScanBoxView().setIsBarcode(barcode);
        d.startSpotAndShowRect();
    }

    @Override
    protected void onStart() {
        super.onStart();
        f_2.c(this, Manifest.permission.CAMERA, granted -> {
            if (granted) {
                d.startCamera();
                if (p != 2) {
                    d.startSpotAndShowRect();
                }
            }
        });
    }

    @Override
    protected void onStop() {
        d.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        d.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_album) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_PICTURE);
        } else if (id == R.id.iv_flash) {
            if (flashOn) {
                d.c();
            } else {
                d.openFlashlight();
            }
            flashOn = !flashOn;
        } else if (id == R.id.iv_qrcode_mode) {
            B6(SCAN_TYPE_QRCODE, true);
        } else if (id == R.id.iv_barcode_mode) {
            B6(SCAN_TYPE_BARCODE, true);
        } else if (id == R.id.iv_capture_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CHOOSE_PICTURE || resultCode != RESULT_OK || data == null
                || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String path = picturePath(uri);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        T6();
        String result = d.N(BitmapFactory.decodeFile(path));
        if (result != null) {
            n6();
            m6(result, uri);
        } else {
            u6(path);
        }
    }

    private String picturePath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    /** A picture is being read. */
    protected void T6() {
    }

    /** The picked picture holds no code. */
    protected void u6(String picturePath) {
        Toast.makeText(this, "未发现二维码/条码", Toast.LENGTH_SHORT).show();
    }

    /** Takes a picture with the camera and hands its file to N6 (null when none was taken). */
    protected void Y6(boolean playSound) {
        Camera camera = d.getCamera();
        if (camera == null) {
            N6(null);
            return;
        }
        try {
            camera.takePicture(playSound ? () -> { } : null, null, (bytes, cam) -> N6(savePicture(bytes)));
        } catch (RuntimeException e) {
            N6(null);
        }
    }

    private String savePicture(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        File file = new File(getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** The picture taken by Y6: its file, or empty when none was taken. */
    protected void N6(String imagePath) {
    }

    /** Scans again. */
    protected void P6() {
        d.startCamera();
        d.startSpotAndShowRect();
    }

    /** A code was read; the camera's reading stops until P6. */
    public void n6() {
        if (s) {
            vibrate();
        }
        d.stopSpot();
    }

    /** A code was read: from the camera (uri null) or from the picked picture. */
    public void m6(String result, Uri uri) {
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        n6();
        m6(result, null);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        if (isDark) {
            h.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Toast.makeText(this, "打开相机出错", Toast.LENGTH_SHORT).show();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }
}
