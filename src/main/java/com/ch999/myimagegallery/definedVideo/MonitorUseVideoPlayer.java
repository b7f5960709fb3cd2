/*
 * Subclasses the standard GSY video player so that its bottom bar and start button stay hidden
 * unless controlVisible is true. Each UI-state hook (init, hideAllWidget and the changeUiTo…
 * methods) first lets the base class apply its own visibility and then hides those two widgets
 * again. Because the hiding runs last, this subclass decides their final visibility. The class
 * also supplies the gallery layout, hides the cover once the video surface updates, and makes
 * releaseVideos callable from its package.
 */
package com.ch999.myimagegallery.definedVideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import com.ch999.myimagegallery.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MonitorUseVideoPlayer extends StandardGSYVideoPlayer {

    // 为 true 时保留底部栏和播放按钮
    private boolean controlVisible=false;

    public MonitorUseVideoPlayer(Context context) {
        super(context);
    }
    public MonitorUseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MonitorUseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * Supplies the gallery's own layout resource for the base player to inflate in place of its
     * standard one.
     */
    public int getLayoutId() {
        return R.layout.layout_gallery_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The hiding runs after super.init, so it overrides any initial visibility the base class
        // gave these widgets.
        if (!this.controlVisible){
            setViewShowState(mBottomContainer,INVISIBLE);
            setViewShowState(mStartButton,INVISIBLE);
        }
    }

    public void startPlayLogic() {
        // Clears the progress-bar touch flag before delegating, so playback starts with no drag
        // marked as in progress.
        mTouchingProgressBar = false;
        super.startPlayLogic();
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Once the surface updates, the cover layout is hidden so it no longer sits over the
        // video. The null check guards against a missing thumb layout, and the visibility check
        // skips redundant calls.
        if (mThumbImageViewLayout != null &&
                mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // Every hook below follows the same order: call super first, then hide. While
        // controlVisible is false, the base class cannot leave the bar or start button showing.
        if (!this.controlVisible){
            setViewShowState(mBottomContainer,INVISIBLE);
            setViewShowState(mStartButton,INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if (!this.controlVisible){
            setViewShowState(mBottomContainer,INVISIBLE);
            setViewShowState(mStartButton,INVISIBLE);
        }
    }

    /**
     * Redeclaring this protected method in this package lets VideoGalleryController, which is in
     * the same package, call releaseVideos directly.
     */
    @Override
    protected void releaseVideos() {
        super.releaseVideos();
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        if (!this.controlVisible){
            setViewShowState(mBottomContainer,INVISIBLE);
            setViewShowState(mStartButton,INVISIBLE);
        }
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (!this.controlVisible){
            setViewShowState(mBottomContainer,INVISIBLE);
            setViewShowState(mStartButton,INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (!this.controlVisible){
            setViewShowState(mBottomContainer,INVISIBLE);
            setViewShowState(mStartButton,INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        if (!this.controlVisible){
            setViewShowState(mBottomContainer,INVISIBLE);
            setViewShowState(mStartButton,INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (!this.controlVisible){
            setViewShowState(mBottomContainer,INVISIBLE);
            setViewShowState(mStartButton,INVISIBLE);
      }
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        if (!this.controlVisible){
            setViewShowState(mBottomContainer,INVISIBLE);
            setViewShowState(mStartButton,INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (!this.controlVisible){
            setViewShowState(mBottomContainer,INVISIBLE);
            setViewShowState(mStartButton,INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        if (!this.controlVisible){
            setViewShowState(mBottomContainer,INVISIBLE);
            setViewShowState(mStartButton,INVISIBLE);
        }
    }

    /**
     * Only stores the flag and triggers no redraw. Visibility changes at the next init,
     * hideAllWidget or changeUiTo… call.
     */
    public void setShowControlView(boolean show){
        this.controlVisible=show;

    }
}
