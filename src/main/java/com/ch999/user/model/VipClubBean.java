/*
 * Holds the vip club page's answer as nested beans with getters and setters; the only logic is
 * MoreWelfareButton.isEmpty. pointInfo, ad and moreWelfareButton stay null until set, while the ad
 * and welfare entry types are also what VipAdInfoEntity lists.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * The vip club's page (vipClub/index/v5): the member, the points, the birthday gift, the ads and
 * the "more welfare" button of the sale title.
 */
public class VipClubBean {
    /**
     * Built up front so getUserInfo is not null before any setter runs; setUserInfo(null) would
     * still store null.
     */
    private UserInfoBean userInfo = new UserInfoBean();
    private PointInfoBean pointInfo;
    /**
     * birthdayImage and birthdayLink also exist in PointInfoBean; the two copies are separate
     * fields, and nothing in this class keeps them in step.
     */
    private String birthdayImage;
    private String birthdayLink;
    private String integralLink;
    /**
     * The page's own ads; VipAdInfoEntity carries more of the same type in addInfo.
     */
    private List<AdvertisementBean> ad;
    /**
     * Null until set, so a caller has to test it for null before calling isEmpty.
     */
    private MoreWelfareButton moreWelfareButton;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public PointInfoBean getPointInfo() {
        return pointInfo;
    }

    public void setPointInfo(PointInfoBean pointInfo) {
        this.pointInfo = pointInfo;
    }

    public String getBirthdayImage() {
        return birthdayImage;
    }

    public void setBirthdayImage(String birthdayImage) {
        this.birthdayImage = birthdayImage;
    }

    public String getBirthdayLink() {
        return birthdayLink;
    }

    public void setBirthdayLink(String birthdayLink) {
        this.birthdayLink = birthdayLink;
    }

    public String getIntegralLink() {
        return integralLink;
    }

    public void setIntegralLink(String integralLink) {
        this.integralLink = integralLink;
    }

    public List<AdvertisementBean> getAd() {
        return ad;
    }

    public void setAd(List<AdvertisementBean> ad) {
        this.ad = ad;
    }

    public MoreWelfareButton getMoreWelfareButton() {
        return moreWelfareButton;
    }

    public void setMoreWelfareButton(MoreWelfareButton moreWelfareButton) {
        this.moreWelfareButton = moreWelfareButton;
    }

    /** The member as the club shows them. */
    public static class UserInfoBean {
        private String avatar;
        private String userName;
        /**
         * The level's display text only; no level number is kept in this bean.
         */
        private String levelName;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

    }

    /** The member's points and where they are spent; the birthday gift is copied in for the floor. */
    public static class PointInfoBean {
        /**
         * points and expirePoints are kept as strings, so they are shown as given and never added
         * up or formatted here.
         */
        private String points;
        private String pointsLink;
        private String expirePoints;
        private String birthdayImage;
        private String birthdayLink;

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getPointsLink() {
            return pointsLink;
        }

        public void setPointsLink(String pointsLink) {
            this.pointsLink = pointsLink;
        }

        public String getExpirePoints() {
            return expirePoints;
        }

        public void setExpirePoints(String expirePoints) {
            this.expirePoints = expirePoints;
        }

        public String getBirthdayImage() {
            return birthdayImage;
        }

        public void setBirthdayImage(String birthdayImage) {
            this.birthdayImage = birthdayImage;
        }

        public String getBirthdayLink() {
            return birthdayLink;
        }

        public void setBirthdayLink(String birthdayLink) {
            this.birthdayLink = birthdayLink;
        }

    }

    /** An ad: its picture ("width,height" in imageSize) and where a tap leads. */
    public static class AdvertisementBean {
        private String image;
        /**
         * The only field here with a default: it starts as an empty string rather than null,
         * though setImageSize can still store null; this class stores the text and does not split
         * it.
         */
        private String imageSize = "";
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImageSize() {
            return imageSize;
        }

        public void setImageSize(String imageSize) {
            this.imageSize = imageSize;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

    }

    /** A welfare entry: its title, icon and link. */
    public static class MenuBean {
        /**
         * The welfareInfo list of VipAdInfoEntity holds this type.
         */
        private String title;
        private String icon;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

    }

    /** The "more welfare" button of the sale title. */
    public static class MoreWelfareButton {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Checks the name alone and ignores url: null gives true, "" gives true, and " " gives
         * false because blanks are not trimmed.
         */
        public boolean isEmpty() {
            return name == null || name.isEmpty();
        }

    }
}
