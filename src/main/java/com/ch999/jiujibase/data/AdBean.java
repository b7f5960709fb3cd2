package com.ch999.jiujibase.data;

import java.util.List;

/**
 * An ad slot (by its code) with the ads it shows; each ad is a picture that opens a link.
 */
public class AdBean {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}
