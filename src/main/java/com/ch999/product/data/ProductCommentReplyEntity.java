/*
 * Holds one comment for the comment detail screen: its author, stars, text, pictures and counts,
 * the shop's official reply and one page of user replies. The replies form a flat list in which a
 * sub-reply points back to another reply through parentId, so the list itself carries no nesting,
 * only those links. Every field has a plain getter and setter that store and return values as they
 * are, with no checks.
 */
package com.ch999.product.data;

import com.ch999.jiujibase.data.FilesBean;

import java.util.List;

/**
 * A comment with its replies, as the comment detail screen shows it.
 */
public class ProductCommentReplyEntity {
    private String id;
    private String avatar;
    private String userName;
    private String levelImg;
    /**
     * Under bean naming, isMyselfComment() and setMyselfComment() make this the property
     * myselfComment, not isMyselfComment, and isGoodComment likewise becomes goodComment; this
     * matters wherever fields are mapped by property name.
     */
    private boolean isMyselfComment;
    private boolean isGoodComment;
    /**
     * An int with no range check; 0 when the answer leaves it out.
     */
    private int star;
    private String fromTenantTag;
    private String content;
    private String productColor;
    private String shopName;
    private String timeStr;
    /**
     * A count kept as given, 0 when absent; nothing here keeps it equal to the size of
     * reviewReply's list, which holds only one page of replies.
     */
    private int replyConut;
    /**
     * Stored apart from isPrise; setting one never updates the other, so a caller that changes one
     * has to change the other itself.
     */
    private int good;
    /**
     * isPrise() and setPrise() make this the bean property prise. ListBean's field of the same
     * name is exposed through isIsPrise and setIsPrise instead, so the two classes give it
     * different property names.
     */
    private boolean isPrise;
    /**
     * Null until set and returned by reference; the list is never copied here.
     */
    private List<FilesBean> reviewImage;
    /**
     * Null until set, so readers must check it before use.
     */
    private OfficialReplyBean officialReply;
    /**
     * One page of replies with its page numbers; null until set.
     */
    private ReviewReplyBean reviewReply;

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

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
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

    public String getProductColor() {
        return productColor;
    }

    public void setProductColor(String productColor) {
        this.productColor = productColor;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int getReplyConut() {
        return replyConut;
    }

    public void setReplyConut(int replyConut) {
        this.replyConut = replyConut;
    }

    public int getGood() {
        return good;
    }

    public void setGood(int good) {
        this.good = good;
    }

    public boolean isPrise() {
        return isPrise;
    }

    public void setPrise(boolean isPrise) {
        this.isPrise = isPrise;
    }

    public List<FilesBean> getReviewImage() {
        return reviewImage;
    }

    public void setReviewImage(List<FilesBean> reviewImage) {
        this.reviewImage = reviewImage;
    }

    public OfficialReplyBean getOfficialReply() {
        return officialReply;
    }

    public void setOfficialReply(OfficialReplyBean officialReply) {
        this.officialReply = officialReply;
    }

    public ReviewReplyBean getReviewReply() {
        return reviewReply;
    }

    public void setReviewReply(ReviewReplyBean reviewReply) {
        this.reviewReply = reviewReply;
    }

    /**
     * The shop's official answer to the comment.
     */
    public static class OfficialReplyBean {
        private String userName;
        /**
         * addTime and addTimeStr are two separate strings; neither is derived from the other here.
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

    /**
     * One page of the comment's replies.
     */
    public static class ReviewReplyBean {
        /**
         * Kept as given and 0 when absent; nothing checks that currentPage stays within
         * 1..totalPage.
         */
        private int currentPage;
        private int totalPage;
        /**
         * The replies of this page; null until set.
         */
        private List<ListBean> list;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One reply; a sub-reply answers another reply (parentId) and names its user (toUserName).
         */
        public static class ListBean {
            private String id;
            /**
             * Set independently of isSubReply; the class accepts any parentId on any reply, so the
             * pairing is kept only by the data.
             */
            private String parentId;
            /**
             * Bean naming turns isSubReply()/setSubReply() into the property subReply, and the
             * isMyselfComment and isBuyFlag accessors below into myselfComment and buyFlag.
             */
            private boolean isSubReply;
            private String avatar;
            private String userName;
            private String toUserName;
            private String levelImg;
            private boolean isMyselfComment;
            private boolean isBuyFlag;
            private String content;
            private String addTimeStr;
            /**
             * praiseCount and replyConut are plain counts, 0 when absent, and neither changes when
             * isPrise is set.
             */
            private int praiseCount;
            private int replyConut;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public boolean isSubReply() {
                return isSubReply;
            }

            public void setSubReply(boolean isSubReply) {
                this.isSubReply = isSubReply;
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

            public String getToUserName() {
                return toUserName;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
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

            public boolean isBuyFlag() {
                return isBuyFlag;
            }

            public void setBuyFlag(boolean isBuyFlag) {
                this.isBuyFlag = isBuyFlag;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAddTimeStr() {
                return addTimeStr;
            }

            public void setAddTimeStr(String addTimeStr) {
                this.addTimeStr = addTimeStr;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public int getReplyConut() {
                return replyConut;
            }

            public void setReplyConut(int replyConut) {
                this.replyConut = replyConut;
            }

            /**
             * Declared after the other accessors, which Java allows; isIsPrise and setIsPrise keep
             * the bean property named isPrise, unlike the outer class's prise.
             */
            private boolean isPrise;
            
            public boolean isIsPrise() {
                return isPrise;
            }
            
            public void setIsPrise(boolean isPrise) {
                this.isPrise = isPrise;
            }
        }
    }
}
