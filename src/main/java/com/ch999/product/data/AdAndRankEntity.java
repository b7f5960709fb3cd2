/*
 * Holds a page's two block lists as plain fields behind paired getters and setters that do no
 * checks or copying. A list passed to a setter is the same list the getter later returns. Each
 * list, and each nested field, stays null until its setter is called.
 */
package com.ch999.product.data;

import java.util.List;

/**
 * A page's content blocks: the hot-search ranks of the search page and the grade explanation of
 * the second-hand detail.
 */
public class AdAndRankEntity {
    /**
     * Grade entries; null until setLevel is called.
     */
    private List<LevelBean> level;
    /**
     * Rank groups; null until setRank is called.
     */
    private List<RankBean> rank;

    public List<LevelBean> getLevel() {
        return level;
    }


    /**
     * Stores the given reference, so later changes to that list show through getLevel.
     */
    public void setLevel(List<LevelBean> level) {

        this.level = level;

    }

    public List<RankBean> getRank() {
        return rank;
    }


    /**
     * Stores the given reference as is; passing null clears the ranks.
     */
    public void setRank(List<RankBean> rank) {

        this.rank = rank;

    }

    /** One grade of a second-hand product: its name and the picture that explains it. */
    public static class LevelBean {
        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /** One hot-search rank: its title and the words or products ranked in it. */
    public static class RankBean {
        /**
         * The rank's id is kept as text, not a number.
         */
        private String id;
        private String title;
        /**
         * The rank's entries, null until setChildren; each is a ChildrenBean.
         */
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }


        public void setId(String id) {

            this.id = id;

        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }


        public void setChildren(List<ChildrenBean> children) {

            this.children = children;

        }

        /**
         * One entry inside a rank: a title, a subtitle, an image and a link, all kept as strings.
         */
        public static class ChildrenBean {
            private String title;
            private String subTitle;
            private String image;
            private String link;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }


            public void setSubTitle(String subTitle) {

                this.subTitle = subTitle;

            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getLink() {
                return link;
            }


            /**
             * Stores the link as given, with no check of its form.
             */
            public void setLink(String link) {

                this.link = link;

            }
        }
    }
}
