package model;

/** The choices of the gallery's long-press dialog, and the lists that it shows for a video or a picture. */
public class SaveOptions {
    public static final String SAVE_IMAGE = "保存图片";
    public static final String SAVE_VIDEO = "保存视频";
    public static final String EDIT_PIC = "编辑图片";

    public static final String[] VIDEO_SAVE_LIST = {SAVE_VIDEO};
    public static final String[] PIC_SAVE_LIST = {SAVE_IMAGE};
    public static final String[] PIC_EDIT_SAVE_LIST = {EDIT_PIC, SAVE_IMAGE};
}
