// Stands in for the BGA QR code library's scan box (cn.bingoogolapple.qrcode.core.ScanBoxView, not served): the frame
// that the code is held in, its place and size, and the tip under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shades the area around a centred box, outlines it and writes the current mode's tip under it.
 * The box is square in QR mode and barcodeRectHeight tall in barcode mode. A tap inside the box
 * flips the flash state and tells the listener. It draws no corner marks or moving scan line,
 * which the library's box does.
 */
public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int topOffset;
    private int rectWidth;
    private int rectHeight;
    private int barcodeRectHeight;
    private int toolbarHeight;
    private boolean barcode;
    private String qrCodeTipText = "";
    private String barCodeTipText = "";
    private int frameLineSize;
    private boolean flashOn;
    private b_2 flashListener;

    /** Told when the flash light is switched by a tap in the scan box. */
    public interface b_2 {
        void a(boolean isOpen);
    }

    public ScanBoxView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        topOffset = Math.round(90 * density);
        rectWidth = Math.round(200 * density);
        rectHeight = rectWidth;
        barcodeRectHeight = Math.round(140 * density);
        frameLineSize = Math.round(2 * density);
    }

    public void setFrameLineSize(int frameLineSize) {
        this.frameLineSize = frameLineSize;
        invalidate();
    }

    public void setOnFlashLightStateChangeListener(b_2 listener) {
        flashListener = listener;
    }

    /** A tap inside the box switches the flash light. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (flashListener == null) {
            return super.onTouchEvent(event);
        }
        int left = (getWidth() - rectWidth) / 2;
        boolean inBox = event.getX() >= left && event.getX() <= left + rectWidth
                && event.getY() >= topOffset && event.getY() <= topOffset + getRectHeight();
        if (!inBox) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            flashOn = !flashOn;
            flashListener.a(flashOn);
        }
        return true;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        invalidate();
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
        invalidate();
    }

    /** The box's height: the QR box is square, the barcode box has its own height. */
    public int getRectHeight() {
        return barcode ? barcodeRectHeight : rectHeight;
    }

    public void setBarcodeRectHeight(int barcodeRectHeight) {
        this.barcodeRectHeight = barcodeRectHeight;
        invalidate();
    }

    public int getToolbarHeight() {
        return toolbarHeight;
    }

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
    }

    public boolean getIsBarcode() {
        return barcode;
    }

    public void setIsBarcode(boolean barcode) {
        this.barcode = barcode;
        rectHeight = rectWidth;
        invalidate();
    }

    public void setQRCodeTipText(String text) {
        qrCodeTipText = text;
        invalidate();
    }

    public String getBarCodeTipText() {
        return barcode ? barCodeTipText : qrCodeTipText;
    }

    /**
     * This also overwrites the QR tip, so the last text set shows in both modes. The library's box
     * keeps the two tips apart.
     */
    public void setBarCodeTipText(String text) {
        barCodeTipText = text;
        qrCodeTipText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = (getWidth() - rectWidth) / 2;
        int top = topOffset;
        int bottom = top + getRectHeight();
        paint.setColor(0x66000000);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(left + rectWidth, top, getWidth(), bottom, paint);
        paint.setColor(Color.WHITE);
        if (frameLineSize > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(frameLineSize);
            canvas.drawRect(left, top, left + rectWidth, bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getBarCodeTipText(), getWidth() / 2f, bottom + 30 * density, paint);
    }
}
