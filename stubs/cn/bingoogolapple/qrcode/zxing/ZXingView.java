// Stands in for the BGA QR code library's zxing scanning view (cn.bingoogolapple.qrcode.zxing.ZXingView, not served):
// reads QR codes and barcodes from a picture with the served zxing.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import java.util.Map;

public class ZXingView extends QRCodeView {
    private Map<DecodeHintType, Object> formatHints;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the formats that a scan reads: the type's, or the given hints when there are any. */
    public void setType(BarcodeType type, Map<DecodeHintType, Object> hints) {
        formatHints = hints;
    }

    /** The text of the code in the picture, or null when it holds none. */
    public String N(Bitmap bitmap) {
        Result result = y_2.decode(bitmap, formatHints);
        return result == null ? null : result.getText();
    }
}
