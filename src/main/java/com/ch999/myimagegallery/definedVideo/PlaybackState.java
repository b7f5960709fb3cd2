/*
 * Plain mutable state with no checks. TimeFormatter reads totalTime from it to choose between m:ss
 * and h:mm:ss when it formats a position.
 */
package com.ch999.myimagegallery.definedVideo;

/** What a gallery video page knows of its playback: its path, whether it plays, and its times. */
public class PlaybackState {
    private String videoPath;
    private boolean videoPlaying;
    private String duration;
    private String crrrentPosition;
    private int cruntTime;
    /**
     * This is in milliseconds, as TimeFormatter reads it: a total of 3600000 or more makes a 5000
     * ms position print as 0:00:05 instead of 00:05.
     */
    private int totalTime;

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public boolean isVideoPlaying() {
        return videoPlaying;
    }

    public void setVideoPlaying(boolean videoPlaying) {
        this.videoPlaying = videoPlaying;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setCrrrentPosition(String crrrentPosition) {
        this.crrrentPosition = crrrentPosition;
    }

    public int getCruntTime() {
        return cruntTime;
    }

    public void setCruntTime(int cruntTime) {
        this.cruntTime = cruntTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
