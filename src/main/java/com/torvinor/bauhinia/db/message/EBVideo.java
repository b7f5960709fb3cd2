/*
 * Plain holder of a video's source, poster, dimensions, duration and size; the constructor sets
 * the inherited type tag.
 */
package com.torvinor.bauhinia.db.message;

/** Extras of a "video" message. */
public class EBVideo extends Text.MsgBodyBean.ExtrasBean {
    public String src;
    public String poster;
    public int width;
    public int height;
    public int duration;
    public long size;

    public EBVideo() {
        type = "video";
    }
}
