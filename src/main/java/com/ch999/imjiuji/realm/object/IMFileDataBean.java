package com.ch999.imjiuji.realm.object;

import io.realm.RealmObject;

/**
 * A file the chat uploads (picture, video, voice): its upload task id, the local path (a content
 * uri when uri is set), size, duration and a video's poster.
 */
public class IMFileDataBean extends RealmObject {
    private String id;
    private String filePath;
    private boolean uri;
    private long fsize;
    private int duration;
    private String poster;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isUri() {
        return uri;
    }

    public void setUri(boolean uri) {
        this.uri = uri;
    }

    public long getFsize() {
        return fsize;
    }

    public void setFsize(long fsize) {
        this.fsize = fsize;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    @Override
    public String toString() {
        return "IMFileDataBean{id=" + id + ", filePath=" + filePath + ", fsize=" + fsize + ", duration=" + duration + "}";
    }
}
