// Stands in for VoiceWaveView: a row of bars (heights 0-100) that, while started, move like a voice wave.
package me.xfans.lib.voicewaveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Draws each added bar as a vertical line centred on the view, as tall as its height's percent of
 * the view; while started it redraws every duration milliseconds, scaling each bar at random, 0 to
 * 1 in UP_DOWN_RANDOM and 0.5 to 1 in the other modes.
 */
public class VoiceWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> bars = new ArrayList<>();
    private final Random random = new Random();
    private WaveMode waveMode = WaveMode.UP_DOWN;
    private float lineWidth = 4;
    private float lineSpace = 2;
    private long duration = 200;
    private boolean running;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            invalidate();
            postDelayed(this, duration);
        }
    };

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setWaveMode(WaveMode mode) {
        waveMode = mode;
    }

    public void setLineWidth(int width) {
        lineWidth = width;
    }

    public void setLineSpace(int space) {
        lineSpace = space;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLineColor(int color) {
        paint.setColor(color);
    }

    /** Clears the bars. */
    public void h() {
        bars.clear();
        invalidate();
    }

    /** Adds a bar of the given height, 0-100. */
    public void addBody(int height) {
        bars.add(height);
        invalidate();
    }

    public void start() {
        if (running) return;
        running = true;
        post(step);
    }

    public void stop() {
        running = false;
        removeCallbacks(step);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0, mid = getHeight() / 2f;
        paint.setStrokeWidth(lineWidth);
        for (int height : bars) {
            float scale = running && waveMode == WaveMode.UP_DOWN_RANDOM ? random.nextFloat() : running ? 0.5f + random.nextFloat() / 2 : 1f;
            float half = getHeight() * height / 200f * scale;
            canvas.drawLine(x + lineWidth / 2, mid - half, x + lineWidth / 2, mid + half, paint);
            x += lineWidth + lineSpace;
        }
    }
}
