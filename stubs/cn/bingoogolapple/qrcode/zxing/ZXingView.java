// Stands in for the BGA QR code library's zxing scanning view (cn.bingoogolapple.qrcode.zxing.ZXingView, not served):
// reads QR codes and barcodes from a picture with the served zxing.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class ZXingView extends QRCodeView {
    private Map<DecodeHintType, Object> formatHints;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the formats that a scan reads: the type's, or the given hints when there are any. */
    public void B(cn.bingoogolapple.qrcode.core.b_2 type, Map<DecodeHintType, Object> hints) {
        formatHints = hints;
    }

    /** The text of the code in the picture, or null when it holds none. */
    public String N(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        if (formatHints != null) {
            hints.putAll(formatHints);
        }
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
