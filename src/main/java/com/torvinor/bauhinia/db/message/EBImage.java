/*
 * Extras of an image message: its source, width, height and size, under type "image".
 */
package com.torvinor.bauhinia.db.message;

/** Extras of a "image" message. */
public class EBImage extends Text.MsgBodyBean.ExtrasBean {
    public String src;
    public int width;
    public int height;
    public long size;

    public EBImage() {
        type = "image";
    }
}
