/*
 * Carries one row of a comment list as a plain bean whose setters store values unchanged. Next to
 * the raw files list, getPictures derives just the picture links, so a view can lay out an image
 * grid without reading FilesBean itself. Counts, flags and the shop's answer ride on the same row,
 * the answer in the nested OfficialReplyBean.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;
import java.util.List;

/**
 * One buyer comment of a product; itemType 2 and 3 mark the list's hint rows instead of a comment.
 */
public class CommentDataListBean implements Serializable {
    private String id;
    private String avatar;
    private String userName;
    private String levelImg;
    /**
     * The two flags' accessors drop the is prefix (isMyselfComment(), setMyselfComment), so bean
     * tools that go by accessors see the properties myselfComment and goodComment, while tools
     * that go by fields see isMyselfComment and isGoodComment.
     */
    private boolean isMyselfComment;
    private boolean isGoodComment;
    private int stars;
    private String fromTenantTag;
    private String content;
    private List<FilesBean> files;
    private String product;
    private String buyType;
    private String commentTime;
    private String time;
    private int replyCount;
    private int praiseCount;
    /**
     * Unlike the two flags above, these keep the Is prefix in their accessors: getIsPrise /
     * setIsPrise and getIspage / setIspage.
     */
    private boolean isPrise;
    private boolean ispage;
    /**
     * itemType is 0 until set, which is neither hint-row value, so a row built without it counts
     * as a comment.
     */
    private int itemType;
    /**
     * Null until set, so read it with a null check.
     */
    private OfficialReplyBean officialReply;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getLevelImg() {
        return levelImg;
    }

    public void setLevelImg(String levelImg) {
        this.levelImg = levelImg;
    }

    public boolean isMyselfComment() {
        return isMyselfComment;
    }

    public void setMyselfComment(boolean isMyselfComment) {
        this.isMyselfComment = isMyselfComment;
    }

    public boolean isGoodComment() {
        return isGoodComment;
    }

    public void setGoodComment(boolean isGoodComment) {
        this.isGoodComment = isGoodComment;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public String getFromTenantTag() {
        return fromTenantTag;
    }

    public void setFromTenantTag(String fromTenantTag) {
        this.fromTenantTag = fromTenantTag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The pictures of the comment's files, in order. */
    public List<String> getPictures() {
        // A fresh list is built on every call, so the caller may change it freely, and changes to
        // files show up on the next call; it is empty, never null, when files is null.
        List<String> pictures = new java.util.ArrayList<>();
        if (files != null) {
            for (FilesBean file : files) {
                // Files whose image is null or empty are skipped: for images "a", null, "", "b"
                // the result is ["a", "b"], in the order of files.
                if (file.getImage() != null && !file.getImage().isEmpty()) {
                    pictures.add(file.getImage());
                }
            }
        }
        return pictures;
    }

    /**
     * Unlike getPictures, this returns the stored list itself.
     */
    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public boolean getIsPrise() {
        return isPrise;
    }

    public void setIsPrise(boolean isPrise) {
        this.isPrise = isPrise;
    }

    public boolean getIspage() {
        return ispage;
    }

    public void setIspage(boolean ispage) {
        this.ispage = ispage;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public OfficialReplyBean getOfficialReply() {
        return officialReply;
    }

    public void setOfficialReply(OfficialReplyBean officialReply) {
        this.officialReply = officialReply;
    }

    /**
     * The shop's official answer under a comment.
     */
    public static class OfficialReplyBean implements Serializable {
        private String userName;
        /**
         * addTime and addTimeStr are both plain strings; nothing here derives one from the other.
         */
        private String addTime;
        private String addTimeStr;
        private String content;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getAddTimeStr() {
            return addTimeStr;
        }

        public void setAddTimeStr(String addTimeStr) {
            this.addTimeStr = addTimeStr;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
