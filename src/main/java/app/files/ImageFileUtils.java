/*
 * Geometry and file helpers for an image view. The compute methods take a target area (bound) and
 * an image rectangle (rect) and return a TransformState with the x/y translation and scale that
 * would cover or fit rect against bound, leaving rect unchanged. centerInside, centerWithMargin,
 * fitWithinPadding, centerRect and scaleToCover instead rewrite rect in place. Every compute
 * method and scaleToCover reuse one static Matrix to scale rect about a pivot before measuring the
 * gaps left to close. The file helpers copy a file into a stream or content Uri with Okio, and the
 * timestamp helpers format the current time.
 */
package app.files;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;

import imagetransform.TransformState;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class ImageFileUtils {

    /**
     * Scratch matrix shared by every compute method and scaleToCover; each setScale call replaces
     * its previous contents, so calls must not overlap.
     */
    private static final Matrix matrix = new Matrix();

    private ImageFileUtils() {
    }

    /**
     * The pattern ends in seconds followed by "SS", which is milliseconds printed with at least
     * two digits.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSS");

    /**
     * Returns true only after the whole file has been written and flushed; any exception, such as
     * a missing source file, prints a stack trace and returns false.
     */
    public static boolean copyFileToStream(File from, OutputStream os) {
        BufferedSource inputSource = null;
        BufferedSink outSink = null;
        try {
            inputSource = Okio.buffer(Okio.source(from));
            outSink = Okio.buffer(Okio.sink(os));
            outSink.writeAll(inputSource);
            outSink.flush();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            closeQuietly(inputSource);
            // The caller's stream is closed here on success and on failure alike, so it cannot be
            // reused afterwards; closeQuietly swallows any error from closing it twice.
            closeQuietly(os);
            closeQuietly(outSink);
        }
    }

    public static boolean saveToUri(Context context, File from, Uri destination) {
        try {
            OutputStream os = context.getContentResolver().openOutputStream(destination);
            // The stream opened here is handed to copyFileToStream, which closes it.
            return copyFileToStream(from, os);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Moves rect so its center matches bound's center and keeps its size. For example, bound
     * (0,0,100,100) and rect (0,0,20,20) give an offset of (40,40), so rect becomes (40,40,60,60).
     */
    public static void centerRect(RectF bound, RectF rect) {
        rect.offset(
                bound.centerX() - rect.centerX(),
                bound.centerY() - rect.centerY()
        );
    }

    public static void closeQuietly(@Nullable Closeable closeable) {
        try {
            // A null argument fails the instanceof test, so null is skipped, and any exception
            // from close is ignored.
            if (closeable instanceof Closeable) {
                closeable.close();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Scales rect by the larger of the two size ratios so it covers bound on both axes, then
     * centers it. For example, bound (0,0,100,200) and rect (0,0,50,50) give scale max(2,4)=4;
     * scaling about rect's own center keeps that center at (25,25), so x = 50-25 = 25 and y =
     * 100-25 = 75.
     */
    public static TransformState computeFillCenter(RectF bound, RectF rect) {
        TransformState translate = new TransformState(0, 0, 1, 0);
        // An identical rectangle needs no change, so the identity state is returned.
        if (bound.equals(rect)) {
            return translate;
        }
        translate.scale = Math.max(bound.width() / rect.width(), bound.height() / rect.height());
        RectF temp = new RectF();
        matrix.setScale(translate.scale, translate.scale, rect.centerX(), rect.centerY());
        matrix.mapRect(temp, rect);
        translate.x += bound.centerX() - temp.centerX();
        translate.y += bound.centerY() - temp.centerY();
        return translate;
    }

    /**
     * @param bound 规定区域
     * @param rect  待移动的矩形
     */
    public static TransformState computeFitInside(RectF bound, RectF rect) {
        TransformState translate = new TransformState(0, 0, 1, 0);
        // If rect already contains bound, no transform is needed.
        if (rect.contains(bound)) {
            return translate;
        }
        // Scale is raised only when rect is narrower or shorter than bound, and then by the larger
        // ratio, so the scaled rect covers bound on both axes; otherwise it stays 1.
        if (rect.width() < bound.width() || rect.height() < bound.height()) {
            translate.scale = Math.max(bound.width() / rect.width(), bound.height() / rect.height());
        }
        RectF temp = new RectF();
        matrix.setScale(translate.scale, translate.scale, rect.centerX(), rect.centerY());
        matrix.mapRect(temp, rect);


        // On each axis only the side that leaves a gap is pulled to bound's edge. For example,
        // bound (0,0,100,100) and a 120x120 rect at (20,0) get x = -20 and y = 0, which lands it
        // at (0,0,120,120).
        if (temp.left > bound.left) {
            translate.x += bound.left - temp.left;
        } else if (temp.right < bound.right) {
            translate.x += bound.right - temp.right;
        }
        if (temp.top > bound.top) {
            translate.y += bound.top - temp.top;
        } else if (temp.bottom < bound.bottom) {
            translate.y += bound.bottom - temp.bottom;
        }
        return translate;
    }

    /**
     * Same as computeFitInside, except the scale is applied about (px, py), so the pivot decides
     * where the scaled rect lands before the edge gaps are measured.
     */
    public static TransformState computeFitInsidePivot(RectF bound, RectF rect, float px, float py) {
        TransformState translate = new TransformState(0, 0, 1, 0);
        if (rect.contains(bound)) {
            return translate;
        }
        if (rect.width() < bound.width() || rect.height() < bound.height()) {
            translate.scale = Math.max(bound.width() / rect.width(), bound.height() / rect.height());
        }
        RectF temp = new RectF();
        matrix.setScale(translate.scale, translate.scale, px, py);
        matrix.mapRect(temp, rect);


        if (temp.left > bound.left) {
            translate.x += bound.left - temp.left;
        } else if (temp.right < bound.right) {
            translate.x += bound.right - temp.right;
        }
        if (temp.top > bound.top) {
            translate.y += bound.top - temp.top;
        } else if (temp.bottom < bound.bottom) {
            translate.y += bound.bottom - temp.bottom;
        }
        return translate;
    }

    public static void centerInside(RectF bound, RectF rect) {
        centerWithMargin(bound, rect, 0);
    }

    public static void centerWithMargin(RectF bound, RectF rect, float padding) {
        fitWithinPadding(bound, rect, padding, padding, padding, padding);
    }

    public static void fitWithinPadding(RectF bound, RectF rect, float pl, float pt, float pr, float pb) {
        // An empty bound or rect returns early, which also avoids dividing by a zero width or
        // height.
        if (bound.isEmpty() || rect.isEmpty()) {
            return;
        }
        // Padding that adds up to more than bound's size on an axis is dropped for that axis only.
        if (bound.width() < pl + pr) {
            pl = pr = 0;
        }
        if (bound.height() < pt + pb) {
            pt = pb = 0;
        }
        // The smaller ratio fits rect inside the padded area with its aspect kept. For example,
        // bound (0,0,200,100) with padding 10 and a 50x50 rect gives scale min(3.6,1.6)=1.6, so
        // rect is resized to 80x80.
        float scale = Math.min((bound.width() - pl - pr) / rect.width(),
                (bound.height() - pt - pb) / rect.height());
        rect.set(0, 0, rect.width() * scale, rect.height() * scale);
        // Centers the resized rect on bound's center, shifted by half the left/right and
        // top/bottom padding difference; in the example above rect ends at (60,10,140,90).
        rect.offset(bound.centerX() + (pl - pr) / 2 - rect.centerX(), bound.centerY() + (pt - pb) / 2 - rect.centerY());
    }

    /**
     * 中心移动到区域位置
     *
     * @param bound 规定区域
     * @param rect  待移动的矩形
     */
    public static TransformState computeFitCenter(RectF bound, RectF rect) {
        TransformState translate = new TransformState(0, 0, 1, 0);
        // A rect that already contains bound is left as it is.
        if (rect.contains(bound)) {
            return translate;
        }
        // Unlike computeFitInside, scale changes only when rect is smaller on both axes, and it
        // uses the smaller ratio, so rect grows until it just fits.
        if (rect.width() < bound.width() && rect.height() < bound.height()) {
            translate.scale = Math.min(bound.width() / rect.width(), bound.height() / rect.height());
        }
        RectF temp = new RectF();
        matrix.setScale(translate.scale, translate.scale, rect.centerX(), rect.centerY());
        matrix.mapRect(temp, rect);
        // An axis where the scaled rect is smaller than bound is centered; otherwise a gap on one
        // side is closed. For example, bound (0,0,100,100) and rect (0,0,50,25) scale by 2 to
        // (-25,-12.5,75,37.5), giving x = +25 and y = +37.5, so the rect lands at (0,25,100,75).
        if (temp.width() < bound.width()) {
            translate.x += bound.centerX() - temp.centerX();
        } else if (temp.left > bound.left) {
            translate.x += bound.left - temp.left;
        } else if (temp.right < bound.right) {
            translate.x += bound.right - temp.right;
        }
        if (temp.height() < bound.height()) {
            translate.y += bound.centerY() - temp.centerY();
        } else if (temp.top > bound.top) {
            translate.y += bound.top - temp.top;
        } else if (temp.bottom < bound.bottom) {
            translate.y += bound.bottom - temp.bottom;
        }
        return translate;
    }

    /**
     * 中心移动到区域位置
     *
     * @param bound 规定区域
     * @param rect  待移动的矩形
     */
    public static TransformState computeFitCenterPivot(RectF bound, RectF rect, float px, float py) {
        TransformState translate = new TransformState(0, 0, 1, 0);
        if (rect.contains(bound)) {
            return translate;
        }
        if (rect.width() < bound.width() && rect.height() < bound.height()) {
            translate.scale = Math.min(bound.width() / rect.width(), bound.height() / rect.height());
        }
        RectF temp = new RectF();
        // Same steps as computeFitCenter, but scaled about (px, py) instead of rect's center.
        matrix.setScale(translate.scale, translate.scale, px, py);
        matrix.mapRect(temp, rect);
        if (temp.width() < bound.width()) {
            translate.x += bound.centerX() - temp.centerX();
        } else if (temp.left > bound.left) {
            translate.x += bound.left - temp.left;
        } else if (temp.right < bound.right) {
            translate.x += bound.right - temp.right;
        }
        if (temp.height() < bound.height()) {
            translate.y += bound.centerY() - temp.centerY();
        } else if (temp.top > bound.top) {
            translate.y += bound.top - temp.top;
        } else if (temp.bottom < bound.bottom) {
            translate.y += bound.bottom - temp.bottom;
        }
        return translate;
    }

    /**
     * 当{@code force}=true时，不论rect的大小，以bound为标准进行缩放
     * <br/>
     * 中心移动到区域位置
     *
     * @param bound 规定区域
     * @param rect  待移动的矩形
     */
    public static TransformState computeFitCenterForced(RectF bound, RectF rect, boolean force) {
        TransformState translate = new TransformState(0, 0, 1, 0);
        // With force set, even a rect that covers bound goes on to be rescaled.
        if (rect.contains(bound) && !force) {
            return translate;
        }
        // Forced scaling can also shrink rect. For example, rect (0,0,400,200) against bound
        // (0,0,100,100) gets scale min(0.25,0.5)=0.25, giving (150,75,250,125); x then gets -150
        // and y gets -50, so the rect lands at (0,25,100,75).
        if (force || (rect.width() < bound.width() && rect.height() < bound.height())) {
            translate.scale = Math.min(bound.width() / rect.width(), bound.height() / rect.height());
        }
        RectF temp = new RectF();
        matrix.setScale(translate.scale, translate.scale, rect.centerX(), rect.centerY());
        matrix.mapRect(temp, rect);
        if (temp.width() < bound.width()) {
            translate.x += bound.centerX() - temp.centerX();
        } else if (temp.left > bound.left) {
            translate.x += bound.left - temp.left;
        } else if (temp.right < bound.right) {
            translate.x += bound.right - temp.right;
        }
        if (temp.height() < bound.height()) {
            translate.y += bound.centerY() - temp.centerY();
        } else if (temp.top > bound.top) {
            translate.y += bound.top - temp.top;
        } else if (temp.bottom < bound.bottom) {
            translate.y += bound.bottom - temp.bottom;
        }
        return translate;
    }

    public static String timestamp() {
        long t = System.currentTimeMillis();
        return dateFormat.format(t);
    }

    public static String timestampedName(String prefix) {
        long t = System.currentTimeMillis();
        // The formatted time is appended directly after prefix; a null prefix becomes the text
        // "null" through string concatenation.
        return prefix + dateFormat.format(t);
    }

    /**
     * Returns the smallest power of two that is not below number; for example, 5 gives 8, 8 gives
     * 8 and 1 gives 1.
     */
    public static int nextPowerOfTwo(int number) {
        int power = 1;
        int i = number;
        // The loop leaves power at the highest power of two not above number (5 stops at 4);
        // inputs of 1 or less skip it, so 0 and negative inputs end up returning 2.
        while (i > 1) {
            power <<= 1;
            i >>= 1;
        }
        if (power != number) {
            // Doubling here overflows for inputs above 2^30, giving Integer.MIN_VALUE.
            power <<= 1;
        }
        return power;
    }


    /**
     * 将需要填充bound的矩形rect某一边填入bound
     */
    public static void scaleToCover(RectF bound, RectF rect) {
        if (bound.equals(rect)) {
            return;
        }
        // The larger ratio makes rect at least as big as bound on both axes, and rect is scaled in
        // place about its own center.
        float scale = Math.max(bound.width() / rect.width(), bound.height() / rect.height());
        matrix.setScale(scale, scale, rect.centerX(), rect.centerY());
        matrix.mapRect(rect);
        // After scaling, at most one side per axis can leave a gap, and that edge alone is moved
        // onto bound's edge, which stretches rect instead of shifting it.
        if (rect.left > bound.left) {
            rect.left = bound.left;
        } else if (rect.right < bound.right) {
            rect.right = bound.right;
        }
        if (rect.top > bound.top) {
            rect.top = bound.top;
        } else if (rect.bottom < bound.bottom) {
            rect.bottom = bound.bottom;
        }
    }

}
