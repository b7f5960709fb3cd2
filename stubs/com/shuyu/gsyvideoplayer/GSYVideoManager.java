// Stands in for GSYVideoPlayer's GSYVideoManager (the library is not served; a video player is a renderer): keeps which player is the current one, tells whether it plays and releases it. No media is decoded.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoPlayer listener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The player that played last, or null. */
    public GSYVideoPlayer listener() {
        return listener;
    }

    public void setListener(GSYVideoPlayer player) {
        listener = player;
    }

    public boolean isPlaying() {
        return listener != null && listener.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING;
    }

    /** Stops and lets go of the current player. */
    public static void releaseAllVideos() {
        GSYVideoPlayer player = INSTANCE.listener;
        INSTANCE.listener = null;
        if (player != null) {
            player.onCompletion();
        }
    }
}
