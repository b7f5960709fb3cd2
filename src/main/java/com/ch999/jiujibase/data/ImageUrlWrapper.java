/*
 * Mirrors FilesBean's media fields, with imageUrl where FilesBean has image, and adds evaluateId;
 * setters store values unchanged, and nothing here checks that evaluateId matches any comment.
 */
package com.ch999.jiujibase.data;

/**
 * One picture of the comments' picture grid, with the comment it belongs to.
 */
public class ImageUrlWrapper {
    private String evaluateId;
    private String imageUrl;
    private String video;
    private int type;
    /**
     * A double, so fractional seconds survive; 0 until set.
     */
    private double duration;

    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }
}
