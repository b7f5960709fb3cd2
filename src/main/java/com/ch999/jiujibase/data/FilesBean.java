/*
 * Plain bean for one attachment: setters store values as given, unset numbers read 0, and image
 * sits alongside video, so one object can carry both.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * A picture or video (type 2) attached to a comment; duration is in seconds.
 */
public class FilesBean implements Serializable {
    private String id;
    private String image;
    private String video;
    /**
     * type is 0 until set, so an attachment built without it does not match a type 2 check.
     */
    private int type;
    private double duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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
