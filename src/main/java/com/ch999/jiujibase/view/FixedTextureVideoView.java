/*
 * Ties together a url, a Surface and a MediaPlayer. setVideoUrl and onSurfaceTextureAvailable both
 * call openVideo, which waits until both the url and the surface exist, so either may arrive
 * first. A start made before preparation only sets startWhenPrepared, and the prepared callback
 * plays on from there. Destroying the surface releases the player and the surface; currentState is
 * updated on each transition and is what callers read.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * A video on a TextureView of a fixed size (a list cell's video): plays the url that it is given
 * with MediaPlayer once its surface is there, and reports its state as the lists read it
 * (0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, -1 error).
 */
public class FixedTextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String videoUrl;
    private int currentState = STATE_IDLE;
    /**
     * Set by start and cleared by pause, then checked when preparation ends, so a pause made
     * during preparing keeps the video from starting.
     */
    private boolean startWhenPrepared;
    /**
     * Zero means no fixed size; onMeasure then measures normally.
     */
    private int videoWidth;
    private int videoHeight;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnErrorListener onErrorListener;

    public FixedTextureVideoView(Context context) {
        this(context, null);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /** The size the video is drawn at: the view keeps it whatever the video's own size. */
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides must be positive. A fixed size overrides the parent's spec entirely, while
        // (0, 200) falls back to normal measuring.
        if (videoWidth > 0 && videoHeight > 0) {
            setMeasuredDimension(videoWidth, videoHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setVideoUrl(String url) {
        // The same url with a live player is a no-op, so binding a cell to its own video again
        // does not restart it. The same url after resetPlayer opens it again.
        if (url != null && url.equals(videoUrl) && mediaPlayer != null) return;
        videoUrl = url;
        // Releases the old video's player even when openVideo then returns early for lack of a url
        // or a surface.
        resetPlayer();
        openVideo();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public int getCurrentState() {
        return currentState;
    }

    public boolean isPlaying() {
        return currentState == STATE_PLAYING;
    }

    public void start() {
        startWhenPrepared = true;
        // Without a player, openVideo starts preparing and the flag plays the video once it is
        // ready. Without a surface nothing happens until onSurfaceTextureAvailable calls
        // openVideo.
        if (mediaPlayer == null) {
            openVideo();
            return;
        }
        // In the idle, preparing and error states only the flag changes.
        if (currentState == STATE_PREPARED || currentState == STATE_PAUSED || currentState == STATE_COMPLETED) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (mediaPlayer != null && currentState == STATE_PLAYING) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
        }
    }

    /** Plays on when start was asked for while the player was still getting ready. */
    public void resumePlayback() {
        if (startWhenPrepared && mediaPlayer != null && currentState == STATE_PREPARED) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
    }

    /** Releases the player; the url stays, and the next start opens it again. */
    public void resetPlayer() {
        if (mediaPlayer != null) {
            // reset is called before release, and the field is nulled so start and setVideoUrl
            // know to open again.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentState = STATE_IDLE;
    }

    private void openVideo() {
        if (videoUrl == null || videoUrl.isEmpty() || surface == null) return;
        // Releases any earlier player, so repeated calls do not leave two players bound to the
        // same surface.
        resetPlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(surface);
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.setOnPreparedListener(mp -> {
                currentState = STATE_PREPARED;
                resumePlayback();
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                currentState = STATE_COMPLETED;
                if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                currentState = STATE_ERROR;
                // When no error listener is set or it returns false, MediaPlayer goes on to call
                // the completion callback, which moves currentState on to STATE_COMPLETED.
                return onErrorListener != null && onErrorListener.onError(mp, what, extra);
            });
            currentState = STATE_PREPARING;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // setDataSource or another setup step threw; the listener hears of it as
            // MEDIA_ERROR_UNKNOWN with extra 0.
            currentState = STATE_ERROR;
            if (onErrorListener != null) onErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A new Surface is made for each texture, and openVideo then plays any url that was set
        // before the texture existed.
        surface = new Surface(texture);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        resetPlayer();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets TextureView release the texture itself, after this view has released
        // its player and surface.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
