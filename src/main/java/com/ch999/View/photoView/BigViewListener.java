package com.ch999.View.photoView;

/**
 * Told by a {@link BigViweFragment} when it starts and pauses; implemented by the activity that
 * hosts it.
 */
public interface BigViewListener {

    void onBigViewStart(BigViweFragment fragment);

    void onBigViewPause(BigViweFragment fragment);
}
