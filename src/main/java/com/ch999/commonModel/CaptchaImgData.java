package com.ch999.commonModel;

/**
 * A swipe check's pictures, as the validation service answers them: the picture with the piece cut
 * out and the piece, both base64 PNG, and the piece's top in the picture's pixels.
 */
public class CaptchaImgData {
    private String bigImage;
    private String smallImage;
    private int yHeight;

    public String getBigImage() {
        return bigImage;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public int getYHeight() {
        return yHeight;
    }

    public void setYHeight(int yHeight) {
        this.yHeight = yHeight;
    }
}
