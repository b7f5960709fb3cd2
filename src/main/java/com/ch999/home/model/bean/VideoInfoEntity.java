package com.ch999.home.model.bean;

import com.ch999.upload.library.VideoUploadResult.PlayPath;

import java.util.List;

/**
 * The answer of the video service for one file id: where to play (one address a resolution) or
 * download the video, its cover frame, and its length in seconds.
 */
public class VideoInfoEntity {
    private List<PlayPath> playPath;
    private String downloadPath;
    private String framePath;
    private VideoInfo videoInfo;

    public List<PlayPath> getPlayPath() {
        return playPath;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getFramePath() {
        return framePath;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public static class VideoInfo {
        private Float duration;

        public Float getDuration() {
            return duration;
        }

        public void setDuration(Float duration) {
            this.duration = duration;
        }
    }

    public void setPlayPath(List<PlayPath> playPath) {
        this.playPath = playPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setFramePath(String framePath) {
        this.framePath = framePath;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
}
