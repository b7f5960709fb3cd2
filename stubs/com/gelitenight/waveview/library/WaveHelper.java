// Stands in for WaveView's WaveHelper: sets the water level and runs the wave; start() starts it, cancel() stops it.
package com.gelitenight.waveview.library;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public class WaveHelper {
    private final WaveView waveView;
    private final float level;
    private final boolean rising;
    private ObjectAnimator animator;

    /** rising: the water climbs from empty to the level instead of standing at it. */
    public WaveHelper(WaveView waveView, float level, boolean rising) {
        this.waveView = waveView;
        this.level = level;
        this.rising = rising;
    }

    public void start() {
        cancel();
        waveView.setWaterLevelRatio(rising ? 0f : level);
        if (rising) {
            ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, level).setDuration(2000).start();
        }
        animator = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
