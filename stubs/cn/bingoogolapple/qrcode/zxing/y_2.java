// Stands in for the BGA QR code library's picture decoder under its shrunken name: reads a QR code or barcode from a
// bitmap with the served zxing.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class y_2 {
    public y_2(Context context) {
    }

    /** The code in the picture, or null when it holds none (or there is no picture). */
    public Result a(Bitmap bitmap) {
        return decode(bitmap, null);
    }

    /** The code in the picture read with the given format hints beside the usual ones, or null. */
    static Result decode(Bitmap bitmap, Map<DecodeHintType, Object> formatHints) {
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
            return reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
