package com.ch999.home.model.bean;

import java.util.Objects;

/**
 * The "extra" block of the home floors answer (read with Gson): whether the page opens with a
 * banner, whether the coupon floor shows, and the sign-in entry at the top right.
 */
public class HomeFloorExtraBean {
    private boolean hasBanner;
    private boolean showCouponFloor;
    private TopRight topRight;

    public boolean getHasBanner() {
        return hasBanner;
    }

    public void setHasBanner(boolean hasBanner) {
        this.hasBanner = hasBanner;
    }

    public boolean getShowCouponFloor() {
        return showCouponFloor;
    }

    public void setShowCouponFloor(boolean showCouponFloor) {
        this.showCouponFloor = showCouponFloor;
    }

    public TopRight getTopRight() {
        return topRight;
    }

    public void setTopRight(TopRight topRight) {
        this.topRight = topRight;
    }

    /** The top-right entry: icon, text and link. Two entries are equal when all three are. */
    public static class TopRight {
        private String icon;
        private String text;
        private String link;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TopRight)) {
                return false;
            }
            TopRight other = (TopRight) o;
            return Objects.equals(icon, other.icon) && Objects.equals(text, other.text)
                    && Objects.equals(link, other.link);
        }

        @Override
        public int hashCode() {
            return Objects.hash(icon, text, link);
        }
    }
}
