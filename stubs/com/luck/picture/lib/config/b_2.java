// Stands in for PictureSelector's SelectMimeType under its shrunken name (the served 2.7 line has
// no such class): the media kinds a picker asks to read.
package com.luck.picture.lib.config;

public final class b_2 {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private b_2() {
    }

    /** Every media kind. */
    public static int r() {
        return TYPE_ALL;
    }
}
