/*
 * Holds a store's album: a total and a list of picture entries, each pairing an image path with
 * its comment's text. The list starts out empty.
 */
package com.ch999.topic.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's album (stores/picComments/v1): the pictures that its comments hold, each with the
 * comment's text.
 */
public class ShopPicCommentsBean {
    /**
     * Set on its own, not derived from pics, so it need not equal pics.size().
     */
    private int total;
    /**
     * Starts as an empty list, so getPics returns null only after setPics(null) has been called.
     */
    private List<PicBean> pics = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PicBean> getPics() {
        return pics;
    }

    public void setPics(List<PicBean> pics) {
        this.pics = pics;
    }

    public static class PicBean {
        private String imagePath;
        private String content;

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
