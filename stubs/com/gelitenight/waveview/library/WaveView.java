// Stands in for WaveView: a shape filled with water up to a level, its surface waving; the battery shape draws a battery outline.
package com.gelitenight.waveview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one sine wave in every onDraw(), unlike the library's view, which draws water only after
 * setShowWave(true). The two colors from setWaveColor are the ends of one vertical gradient here,
 * while the library paints a back wave and a front wave with them.
 */
public class WaveView extends View {
    public enum ShapeType {
        CIRCLE,
        SQUARE,
        BATTERY
    }

    private final Paint water = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ShapeType shapeType = ShapeType.CIRCLE;
    private int waveStartColor = Color.BLUE;
    private int waveEndColor = Color.BLUE;
    private Bitmap batteryBitmap;
    private float waterLevelRatio = 0.5f;
    private float waveShiftRatio;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setWaveColor(int startColor, int endColor) {
        waveStartColor = startColor;
        waveEndColor = endColor;
        invalidate();
    }

    public void setBorder(int width, int color) {
        border.setStrokeWidth(width);
        border.setColor(color);
        invalidate();
    }

    public void setBatteryBitmap(Bitmap bitmap) {
        batteryBitmap = bitmap;
        invalidate();
    }

    public void setWaterLevelRatio(float ratio) {
        waterLevelRatio = ratio;
        invalidate();
    }

    public void setWaveShiftRatio(float ratio) {
        waveShiftRatio = ratio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float level = h * (1 - waterLevelRatio);
        float amplitude = h * 0.04f;
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            double angle = 2 * Math.PI * ((float) x / w + waveShiftRatio);
            path.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        path.lineTo(w, h);
        path.close();
        water.setShader(new LinearGradient(0, level, 0, h, waveStartColor, waveEndColor, Shader.TileMode.CLAMP));
        int save = canvas.save();
        if (shapeType == ShapeType.CIRCLE) {
            Path clip = new Path();
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        canvas.drawPath(path, water);
        canvas.restoreToCount(save);
        if (shapeType == ShapeType.BATTERY && batteryBitmap != null) {
            canvas.drawBitmap(batteryBitmap, null, new android.graphics.Rect(0, 0, w, h), null);
        } else if (shapeType == ShapeType.CIRCLE) {
            canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - border.getStrokeWidth() / 2, border);
        } else {
            canvas.drawRect(0, 0, w, h, border);
        }
    }
}
