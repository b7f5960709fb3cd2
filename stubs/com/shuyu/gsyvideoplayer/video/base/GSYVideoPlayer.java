// Stands in for GSYVideoPlayer's base player view (the library is not served; a video player is a renderer): it inflates the layout that a subclass names, finds its start button, bottom bar, cover, loading bar and progress bar by their ids, and keeps the play state, position, speed, tag and url that the callers set and read. It decodes and draws no media: a started video stays at its start position and its duration is unknown (0).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public abstract class GSYVideoPlayer extends FrameLayout
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = -1;
    protected View mStartButton;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected TextView mTitleTextView;
    protected View mBackButton;
    protected boolean mTouchingProgressBar;
    protected boolean mHadPlay;
    protected boolean mHadPrepared;
    protected boolean startAfterPrepared = true;

    private String url;
    private String title;
    private String playTag = "";
    private int playPosition = -22;
    private long seekOnStart;
    private int currentPosition;
    private float speed = 1f;
    private boolean showDragProgressTextOnSeekBar;
    private boolean needShowWifiTip = true;
    private boolean isTouchWiget = true;
    private GSYSampleCallBack videoAllCallBack;
    private boolean smallVideoShown;

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * fullFlag is ignored here, whereas the library's player uses it to mark itself as the
     * full-screen copy.
     */
    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        mStartButton = findByName("start");
        mBottomContainer = findByName("layout_bottom");
        mThumbImageViewLayout = findByName("thumb");
        mLoadingProgressBar = findByName("loading");
        mProgressBar = findByName("progress");
        mTitleTextView = findByName("title");
        mBackButton = findByName("back");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
    }

    /** The layouts are the app's, so their views are looked up by id name. */
    @SuppressWarnings("unchecked")
    private <T extends View> T findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        try {
            return (T) view;
        } catch (ClassCastException e) {
            return null;
        }
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    public String getUrl() {
        return url;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    /**
     * This always returns false, and needShowWifiTip is only stored. The library's player returns
     * true when it is off Wi-Fi, the tip is wanted and the url is not local, so that it can ask
     * before playing.
     */
    protected boolean isShowNetConfirm() {
        return false;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                && mCurrentState != CURRENT_STATE_ERROR;
    }

    /** Prepares the video; it starts at once when startAfterPrepared is set. */
    public void startPrepare() {
        mHadPrepared = true;
        mCurrentState = CURRENT_STATE_PREPAREING;
        getGSYVideoManager().setListener(this);
        if (startAfterPrepared) {
            startPlayLogic();
        } else {
            changeUiToPreparingShow();
        }
    }

    /**
     * Unlike the library, nothing is opened or buffered here. The state goes straight to
     * CURRENT_STATE_PLAYING and the position to seekOnStart, and no prepared or error step happens
     * in between.
     */
    public void startPlayLogic() {
        GSYVideoPlayer current = getGSYVideoManager().listener();
        if (current != null && current != this && current.mCurrentState == CURRENT_STATE_PLAYING) {
            current.onVideoPause();
        }
        getGSYVideoManager().setListener(this);
        mHadPrepared = true;
        mHadPlay = true;
        currentPosition = (int) seekOnStart;
        mCurrentState = CURRENT_STATE_PLAYING;
        changeUiToPlayingShow();
        updateStartImage();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
            changeUiToPauseShow();
            updateStartImage();
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
            changeUiToPlayingShow();
            updateStartImage();
        }
    }

    protected void releaseVideos() {
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(null);
        }
        mCurrentState = CURRENT_STATE_NORMAL;
        currentPosition = 0;
        updateStartImage();
    }

    /** Told by the manager that the player is let go of: it stops and goes back to its start. */
    public void onCompletion() {
        releaseVideos();
    }

    /**
     * Only the stored position changes, since there is no media to move.
     */
    public void seekTo(long position) {
        currentPosition = (int) Math.max(0, position);
    }

    public int getCurrentPositionWhenPlaying() {
        return currentPosition;
    }

    /**
     * This always returns 0, where the library's player returns the media's length in ms.
     */
    public int getDuration() {
        return 0;
    }

    public long getSeekOnStart() {
        return seekOnStart;
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isShowDragProgressTextOnSeekBar() {
        return showDragProgressTextOnSeekBar;
    }

    public void setShowDragProgressTextOnSeekBar(boolean show) {
        showDragProgressTextOnSeekBar = show;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    /** Marks the player as shown in the small floating window (this stand-in draws no window). */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        smallVideoShown = true;
    }

    public void hideSmallVideo() {
        smallVideoShown = false;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void updateStartImage() {
        if (mStartButton != null) {
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }

    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        }
    }

    /**
     * No gesture is handled here. The library's player uses touches on the video for seeking,
     * volume and brightness when touch widgets are on, but this stub always returns false and
     * isTouchWiget is only stored.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mHadPlay) {
            // Because getDuration() is 0 here, any drag of the bar seeks to 0; for example,
            // progress 60 gives 60 * 0 / 100 = 0.
            seekTo((long) seekBar.getProgress() * getDuration() / 100);
        }
    }
}
