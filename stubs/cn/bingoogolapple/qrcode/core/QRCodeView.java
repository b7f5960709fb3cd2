// Stands in for the BGA QR code library's scanning view (cn.bingoogolapple.qrcode.core.QRCodeView, not served):
// it holds the camera and the scan box; a camera is a device, so frames are not decoded here: codes are read from
// pictures (ZXingView.N) and handed to the delegate like a scanned one.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    protected Camera camera;
    protected ScanBoxView scanBoxView;
    protected Delegate delegate;
    protected boolean spotting;
    protected boolean autoZoom = true;

    /** Told what the view read, or that the camera could not open. */
    public interface Delegate {
        /** A code was read. */
        void onScanQRCodeSuccess(String result);

        /** The camera's picture turned dark or light (the flash tip's cue). */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** The camera could not be opened. */
        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public Camera getCamera() {
        return camera;
    }

    /** Whether the camera zooms in on a small code by itself. */
    public void C(boolean autoZoom) {
        this.autoZoom = autoZoom;
    }

    /** Opens the back camera; the delegate hears when it can't. */
    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            camera.startPreview();
        } catch (RuntimeException e) {
            camera = null;
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    /** Closes the camera. */
    public void stopCamera() {
        stopSpot();
        if (camera != null) {
            c();
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Starts reading codes from the preview. */
    public void startSpot() {
        spotting = true;
        if (camera != null) {
            camera.startPreview();
        }
    }

    /** Shows the scan box and starts reading codes. */
    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
        startSpot();
    }

    /** Stops reading codes; the preview stays. */
    public void stopSpot() {
        spotting = false;
    }

    /** Stops reading codes and hides the scan box. */
    public void stopSpotAndHiddenRect() {
        stopSpot();
        scanBoxView.setVisibility(GONE);
    }

    public boolean isSpotting() {
        return spotting;
    }

    /** Turns the flash light on. */
    public void openFlashlight() {
        setTorch(Camera.Parameters.FLASH_MODE_TORCH);
    }

    /** Turns the flash light off. */
    public void c() {
        setTorch(Camera.Parameters.FLASH_MODE_OFF);
    }

    /** Turns the flash light off (the bar code screens' name for c). */
    public void e() {
        c();
    }

    /** The scan box's frame line width in pixels; 0 draws none. */
    public void setFrameLineSize(int size) {
        scanBoxView.setFrameLineSize(size);
    }

    private void setTorch(String mode) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        } catch (RuntimeException ignored) {
        }
    }

    /** Releases the camera and forgets the delegate. */
    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
