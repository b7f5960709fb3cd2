package com.ch999.imjiuji.model;

/**
 * The older form of the chat's welcome info, still sent inside a fast-menu message as JSON
 * lists: its activity banners and its actions.
 */
public class IMWelcomeInfoBeanOld {

    /** An activity banner: its picture and the link it opens. */
    public static class ActivityConfigsBean {
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }

    /** An action: its picture, title, description and the link it opens. */
    public static class ActionsBean {
        private String image;
        private String title;
        private String description;
        private String link;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }
    }
}
