/*
 * Builds a video page from an inflated layout and wraps a MonitorUseVideoPlayer with builder-style
 * setters that return this. Every method that touches a view needs createView or
 * createViewWithActivity to have run first. The close button and toggleFullscreen also read
 * activity, which only createViewWithActivity sets. A Handler loop polls the player about once a
 * second and copies its position and duration into a PlaybackState. A second Handler message
 * clears the stop mask and marks playback as started. Play, pause and restore requests all pass
 * through setStopMaskVisible and the onPlaybackToggled hook, which can be overridden.
 */
package com.ch999.myimagegallery.definedVideo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ch999.myimagegallery.R;
import com.ch999.myimagegallery.utils.GalleryImageLoader;
import com.ch999.myimagegallery.utils.TimeFormatter;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoGalleryController {

    Context context;
    View rootView;
    /**
     * Replaced wholesale by restoreState. Code holding the old object from getVideoState then sees
     * no further updates.
     */
    PlaybackState videoState;
    ImageView stopMask;
    String coverUrl;
    private RelativeLayout frameLayout;
    Activity activity;
    private MonitorUseVideoPlayer videoPlayer;
    private ImageView closeButton;
    LinearLayout bigStopLayout;








    OnCloseListener closeListener;
    /**
     * Self-reference assigned in the create methods. Calls made through it, such as
     * onPlaybackToggled, still reach an overriding subclass.
     */
    VideoGalleryController controller;
    /**
     * Built in code rather than found in the layout. setVideoUrl hands it to the player as the
     * thumb view, and setCoverUrl and setPlaceholder fill it.
     */
    ImageView thumbImage;


    /**
     * Both widths stay 0 until setVideoSize runs, and toggleFullscreen reads them when sizing the
     * frame.
     */
    private int portraitWidth;
    private int landscapeWidth;




    public VideoGalleryController(Context context){
        this.context=context;

    }


    /**
     * Inflates with a null parent, so the caller must attach getRootView() to its own hierarchy.
     * activity stays null on this path.
     */
    public VideoGalleryController createView() {

        rootView=  LayoutInflater.from(context).inflate(R.layout.fragment_defind_gsyvideo, null, false);
        videoState= new PlaybackState();
        initViews();
        bindListeners();
        controller=this;

        return this;

    }
    public VideoGalleryController createViewWithActivity(Activity activity) {

        rootView=  LayoutInflater.from(context).inflate(R.layout.fragment_defind_gsyvideo, null, false);
        videoState= new PlaybackState();
        initViews();
        bindListeners();
        controller=this;
        // Assigning activity after binding the listeners works because the close listener reads
        // the field only at click time.
        this.activity=activity;
        return this;

    }


    private void initViews() {



        frameLayout=rootView.findViewById(R.id.frame_layout);
        closeButton = rootView.findViewById(R.id.close);
        videoPlayer = (MonitorUseVideoPlayer) rootView.findViewById(R.id.my_video_view);
        bigStopLayout=rootView.findViewById(R.id.product_video_big_stop_layout);
        stopMask=bigStopLayout.findViewById(R.id.image_mask_stop);
        thumbImage=new ImageView(context);
        thumbImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

    }


    private void bindListeners() {


        // Hides the mask first in both branches. The pause branch shows it again through
        // pausePlayback, while the play branch marks the state as playing and presses the player's
        // start button so the base player starts or resumes.
        bigStopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //控制播放
                setStopMaskVisible(false);

                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                   videoState.setVideoPlaying(false);

                    pausePlayback();




                } else {
                    videoState.setVideoPlaying(true);

                    onPlaybackToggled(true);
                    setStopMaskVisible(false);
                    videoPlayer.getStartButton().performClick();

                }

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null){
                    // An unspecified orientation is treated like portrait, so close is reported
                    // instead of leaving fullscreen.
                    if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT==activity.getRequestedOrientation()||
                            activity.getRequestedOrientation()==ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                            ){
                        closeListener.onCloseClicked();

                    }
                    else {

                        // Reached for a landscape request or any other orientation besides
                        // portrait and unspecified. toggleFullscreen then switches the screen
                        // orientation rather than closing.
                        toggleFullscreen();
                    }


                }
            }
        });
    }

    /**
     * The argument is the show flag. true hides the big stop layout and lets the player keep its
     * bar and start button; false shows the stop layout and hides them.
     */
    private void updateControlVisibility(boolean show) {
        bigStopLayout.setVisibility(show? View.GONE : View.VISIBLE);
        videoPlayer.setShowControlView(show);

    }


    public VideoGalleryController setVideoUrl(String url) {
        videoState.setVideoPath(url);
        // The options cache while playing, disable touch gestures, enable auto fullscreen by video
        // size and use thumbImage as the cover. The callback shows the stop mask when playback
        // completes.
        new GSYVideoOptionBuilder().setThumbImageView(thumbImage).setCacheWithPlay(true) .setIsTouchWiget(false).
                setAutoFullWithSize(true).setUrl(url).setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                setStopMaskVisible(true);

            }

        }).build(videoPlayer);
        return this;
    }



    public VideoGalleryController setCoverUrl(String url) {
        coverUrl=url;
        // Goes through GalleryImageLoader, so its application context must already be set.
        GalleryImageLoader.loadImage(url,thumbImage);

        return this;
    }

    public VideoGalleryController setCloseButtonVisible(boolean visible) {
        closeButton.setVisibility(visible? View.VISIBLE : View.GONE);
        return this;
    }

    public VideoGalleryController setControlsHidden(boolean hidden) {
        // hidden is passed through unchanged as updateControlVisibility's show flag.
        updateControlVisibility(hidden);
        return this;
    }

    public VideoGalleryController requestVideoFocus() {
        videoPlayer.requestFocus();
        return this;
    }


    public void releasePlayer() {
        // Removing every pending message (what 0 and 2) stops the polling loop so it cannot query
        // the player after release.
        progressHandler.removeCallbacksAndMessages(null);
        if (videoPlayer != null){
            videoPlayer.releaseVideos();
        }
    }


    public void startPlayback() {
        // The first progress poll and the UI reset (what 2) are both queued 300 ms after the start
        // call.
        videoPlayer.startPlayLogic();
        Message message = new Message();
        message.what=0;
        progressHandler.sendMessageDelayed(message, 300);
        postDelayedUiReset();

    }

    /**
     * Does not change videoState's playing flag; the stop-layout click handler sets it before
     * calling here. The same holds for resumePlayback.
     */
    public void pausePlayback() {
        videoPlayer.onVideoPause();

        setStopMaskVisible(true);
        controller.onPlaybackToggled(false);
    }

    public void resumePlayback() {
        videoPlayer.onVideoResume();
        setStopMaskVisible(false);
        controller.onPlaybackToggled(true);
    }

    public void seekTo(int time) {
        videoPlayer.seekTo(time);
    }

    /**
     * Returns the recorded flag, not the player's live state.
     */
    public boolean isVideoPlaying() {
        return videoState.isVideoPlaying();
    }
    public void setVideoPlaying(boolean  playing) {

       videoState.setVideoPlaying(playing);
    }
    public int getCurrentPosition() {
        return videoPlayer.getCurrentPositionWhenPlaying();
    }

    public int getDuration() {
        return videoPlayer.getDuration();
    }
    public PlaybackState getVideoState() {
        return this.videoState;
    }


    /**
     * Called with the new playing state on every play, pause and resume path. Does nothing unless
     * a subclass overrides it.
     */
    public void onPlaybackToggled(boolean playing) {
        //Override if needed
    }

    public ImageView getThumbImage() {
        return this.thumbImage;
    }
    public View getRootView() {
     return rootView;
    }
    public VideoGalleryController setPlaceholder(int resourceId) {
        thumbImage.setImageDrawable(context.getResources().getDrawable(resourceId));
        return this;
    }


    public void restoreState(Object state) {
        // Throws ClassCastException if the state is not a PlaybackState. The saved time is applied
        // with seekTo, and polling restarts after 300 ms.
        PlaybackState videoState = (PlaybackState) state;
        this.videoState=videoState;

        videoPlayer.seekTo(videoState.getCruntTime());
        thumbImage.setVisibility(View.GONE);
        Message message=new Message();
        message.what=0;
        progressHandler.sendMessageDelayed(message,300);




    }






    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the controller, so
     * construction belongs on a thread with a Looper, normally the UI thread.
     */
    private Handler progressHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {
                case 0:

                    // The duration and position calls to format differ only in the boolean
                    // argument, true for duration and false for position.
                    videoState.setDuration(TimeFormatter.format(
                            getDuration(), videoState, true));
                    String position = TimeFormatter.format(getCurrentPosition(), videoState,
                            false);
                    videoState.setCruntTime( getCurrentPosition());
                    videoState.setTotalTime(getDuration());
                    videoState. setCrrrentPosition(position);

                    // 播放中每秒刷新一次进度；开头 1 秒内也继续刷新
                    if ((getDuration()>getCurrentPosition() &&videoState.isVideoPlaying())
                    ||getCurrentPosition()<1000
                            ) {
                        Message message = new Message();
                        message.what = 0;
                        progressHandler.sendMessageDelayed(message, 1000);
                    }
                    break;


                case 2:
                    // Makes the player background transparent before marking playback as started,
                    // so content behind it shows through.
                    videoPlayer.setBackgroundColor(context.getResources().getColor(R.color.gallery_transparent));
                    setStopMaskVisible(false);
                    onPlaybackToggled(true);
                    controller.setVideoPlaying(true);


            }
        }
    };


    public void setStopMaskVisible(boolean visible){
        if (visible){
            stopMask.setVisibility(View.VISIBLE);
        }
        else {
            stopMask.setVisibility(View.GONE);
        }
    }


    public interface OnCloseListener {
        void onCloseClicked();
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }


    /**
     * Attaches the same listener to the stop layout and to the player's surface_container and
     * thumb views. Those ids must exist in the player layout, or findViewById returns null here.
     */
    public void setOnLongClickListener2(View.OnLongClickListener longClickListener) {
        bigStopLayout.setOnLongClickListener(longClickListener);
        videoPlayer.findViewById(R.id.surface_container).setOnLongClickListener(longClickListener);
        videoPlayer.findViewById(R.id.thumb).setOnLongClickListener(longClickListener);
    }



    public  void toggleFullscreen() {

        // Portrait switches to landscape and stretches the frame to full height at landscapeWidth.
        // Any orientation other than portrait or landscape takes the same path in the final else.
        if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == activity.getRequestedOrientation()) {
            activity.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.width = landscapeWidth;
            videoPlayer.getLayoutParams().width=landscapeWidth;
            frameLayout.setLayoutParams(params);

        } else if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
           activity.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
            // The frame height comes from the stored landscape width, for example 1080 / 3 = 360
            // pixels. The call to setControlsHidden(true) then hides the big stop layout and keeps
            // the player's bar.
            params.height = landscapeWidth / 3;
            params.width = portraitWidth;
            frameLayout.setLayoutParams(params);
            setControlsHidden(true);



        } else {
            activity.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.width = landscapeWidth;
            videoPlayer.getLayoutParams().width=landscapeWidth;
            frameLayout.setLayoutParams(params);
        }
    }

    public  void setPlayTag(String tag){
        videoPlayer.setPlayTag(tag);

    }
    public void setPlayPosition(int position){

        videoPlayer.setPlayPosition(position);

    }
    public void setVideoSize(int portraitWidth, int landscapeWidth) {
        // The first argument is stored as landscapeWidth and becomes the frame height here; the
        // second is stored as portraitWidth and becomes the frame width. New params replace the
        // layout's existing ones, dropping any RelativeLayout rules.
        this.portraitWidth = landscapeWidth;
        this.landscapeWidth = portraitWidth;

        frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(landscapeWidth, portraitWidth));
    }
    public  void  setSeekOnStart(int seekOnStart){
        // Passes the start offset to the player, which applies it when playback begins.
        this.videoPlayer.setSeekOnStart(seekOnStart);

    }
    public void postDelayedUiReset(){
        // Queues the same what-2 reset that startPlayback uses, 300 ms later, on the shared
        // handler.
        Message message2 = new Message();
        message2.what = 2;
        progressHandler.sendMessageDelayed(message2, 300);
    }




}
