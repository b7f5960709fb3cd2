/*
 * Holds a nested payload as plain beans: the outer object carries one AdvertiseBean, four lists of
 * nested beans, a diamondInfo object, two boolean flags and a tip string, and each static nested
 * class carries only its own fields. No member computes, checks or converts anything; each getter
 * returns the field as stored and each setter overwrites it. Lists and nested objects are kept by
 * reference, so a List passed to a setter is the same instance later returned by its getter.
 * Fields never set keep Java defaults: null for objects, lists, strings and Integer, false for
 * boolean and 0 for int.
 */
package com.ch999.im.imui.model;

import java.util.List;

public class IMWelcomeInfoBean {
    /**
     * Null until setAdvertise is called, so readers must check it before reading content or
     * imgUrl.
     */
    private AdvertiseBean advertise;
    /**
     * Holds the same reference given to setConfigs, not a copy; adding to or clearing that list
     * elsewhere changes what getConfigs returns.
     */
    private List<ConfigsBean> configs;
    /**
     * IMWelcomeInfoDiamondInfo's fields are not declared in this class, which only stores and
     * returns the reference.
     */
    private IMWelcomeInfoDiamondInfo diamondInfo;
    private List<FunctionConfigsBean> functionConfigs;
    /**
     * Primitive, so it defaults to false and cannot express an unknown state; an unset value reads
     * the same as an explicit false.
     */
    private boolean joinedKefu;
    private List<MainMenusBean> mainMenus;
    /**
     * questions and subGuessLike share the QuestionsBean element type, so a category with its
     * items can be placed in either list without conversion.
     */
    private List<QuestionsBean> questions;
    private List<QuestionsBean> subGuessLike;
    /**
     * Like joinedKefu, reads false when never set.
     */
    private boolean waitKefu;
    /**
     * May be null; nothing here substitutes an empty string.
     */
    private String welcomeTip;

    public AdvertiseBean getAdvertise() {
        return advertise;
    }

    public List<ConfigsBean> getConfigs() {
        return configs;
    }

    public IMWelcomeInfoDiamondInfo getDiamondInfo() {
        return diamondInfo;
    }

    public List<FunctionConfigsBean> getFunctionConfigs() {
        return functionConfigs;
    }

    public List<MainMenusBean> getMainMenus() {
        return mainMenus;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public List<QuestionsBean> getSubGuessLike() {
        return subGuessLike;
    }

    public String getWelcomeTip() {
        return welcomeTip;
    }

    public boolean isJoinedKefu() {
        return joinedKefu;
    }

    public boolean isWaitKefu() {
        return waitKefu;
    }

    /**
     * Accepts null, which clears any previously stored advertise.
     */
    public void setAdvertise(AdvertiseBean advertiseBean) {
        this.advertise = advertiseBean;
    }

    /**
     * Stores the list without copying; passing null makes getConfigs return null.
     */
    public void setConfigs(List<ConfigsBean> configs) {
        this.configs = configs;
    }

    public void setDiamondInfo(IMWelcomeInfoDiamondInfo diamondInfo) {
        this.diamondInfo = diamondInfo;
    }

    public void setFunctionConfigs(List<FunctionConfigsBean> functionConfigs) {
        this.functionConfigs = functionConfigs;
    }

    public void setJoinedKefu(boolean joinedKefu) {
        this.joinedKefu = joinedKefu;
    }

    public void setMainMenus(List<MainMenusBean> mainMenus) {
        this.mainMenus = mainMenus;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public void setSubGuessLike(List<QuestionsBean> subGuessLike) {
        this.subGuessLike = subGuessLike;
    }

    public void setWaitKefu(boolean waitKefu) {
        this.waitKefu = waitKefu;
    }

    public void setWelcomeTip(String welcomeTip) {
        this.welcomeTip = welcomeTip;
    }

    /**
     * Static nested class, so it can be created with new IMWelcomeInfoBean.AdvertiseBean() without
     * an outer instance.
     */
    public static class AdvertiseBean {
        private String content;
        private String imgJumpLink;
        private String imgUrl;
        /**
         * Boxed Integer, so an absent type stays null; unboxing it into an int, for example in a
         * switch, throws NullPointerException when it is null.
         */
        private Integer type;

        public String getContent() {
            return this.content;
        }

        public String getImgJumpLink() {
            return this.imgJumpLink;
        }

        public String getImgUrl() {
            return this.imgUrl;
        }

        public Integer getType() {
            return this.type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgJumpLink(String imgJumpLink) {
            this.imgJumpLink = imgJumpLink;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * Groups question items under one categoryName; the item list is held by reference like the
     * outer lists.
     */
    public static class QuestionsBean {
        private String categoryName;
        private List<QuestionItemsBean> questionItems;

        public static class QuestionItemsBean {
            private String content;
            private String layer;
            private String messageScene;
            private String messageType;
            private String questionId;
            /**
             * Boxed, so items without a sortValue hold null; a comparator that unboxes it throws
             * on such items, so sorting needs a null check or a nulls-first or nulls-last
             * ordering.
             */
            private Integer sortValue;
            private String title;
            private Integer type;
            /**
             * Kept as a raw String; nothing here parses it, so its format is whatever the setter
             * was given.
             */
            private String updateTime;

            public String getContent() {
                return this.content;
            }

            public String getLayer() {
                return this.layer;
            }

            public String getMessageScene() {
                return this.messageScene;
            }

            public String getMessageType() {
                return this.messageType;
            }

            public String getQuestionId() {
                return this.questionId;
            }

            public Integer getSortValue() {
                return this.sortValue;
            }

            public String getTitle() {
                return this.title;
            }

            public Integer getType() {
                return this.type;
            }

            public String getUpdateTime() {
                return this.updateTime;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setLayer(String layer) {
                this.layer = layer;
            }

            public void setMessageScene(String messageScene) {
                this.messageScene = messageScene;
            }

            public void setMessageType(String messageType) {
                this.messageType = messageType;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public void setSortValue(Integer sortValue) {
                this.sortValue = sortValue;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        public String getCategoryName() {
            return this.categoryName;
        }

        /**
         * Returns the stored list itself, possibly null; callers iterating it should check for
         * null first.
         */
        public List<QuestionItemsBean> getQuestionItems() {
            return this.questionItems;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setQuestionItems(List<QuestionItemsBean> questionItems) {
            this.questionItems = questionItems;
        }
    }

    /**
     * All eight fields are Strings, including id and type, so comparisons need equals rather than
     * ==.
     */
    public static class MainMenusBean {
        private String actionLink;
        private String icon;
        private String id;
        private String message;
        private String murl;
        private String pcUrl;
        private String text;
        private String type;

        public String getActionLink() {
            return this.actionLink;
        }

        public String getIcon() {
            return this.icon;
        }

        public String getId() {
            return this.id;
        }

        public String getMessage() {
            return this.message;
        }

        public String getMurl() {
            return this.murl;
        }

        public String getPcUrl() {
            return this.pcUrl;
        }

        public String getText() {
            return this.text;
        }

        public String getType() {
            return this.type;
        }

        public void setActionLink(String actionLink) {
            this.actionLink = actionLink;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMurl(String murl) {
            this.murl = murl;
        }

        public void setPcUrl(String pcUrl) {
            this.pcUrl = pcUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Unlike AdvertiseBean, the numeric fields here are primitive ints, so a missing value reads
     * as 0 and cannot be told apart from an explicit 0.
     */
    public static class FunctionConfigsBean {
        private int configType;
        private int id;
        private String image;
        private String jumpLink;
        private int popupType;
        private int status;
        private String title;

        public int getConfigType() {
            return this.configType;
        }

        public int getId() {
            return this.id;
        }

        public String getImage() {
            return this.image;
        }

        public String getJumpLink() {
            return this.jumpLink;
        }

        public int getPopupType() {
            return this.popupType;
        }

        public int getStatus() {
            return this.status;
        }

        public String getTitle() {
            return this.title;
        }

        public void setConfigType(int configType) {
            this.configType = configType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public void setPopupType(int popupType) {
            this.popupType = popupType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * id and type default to 0 when unset, as in FunctionConfigsBean; ConfigsBean.type is int
     * while AdvertiseBean.type is Integer, so code reading both must handle null only for the
     * latter.
     */
    public static class ConfigsBean {
        private String detail;
        private int id;
        private String image;
        private String text;
        private int type;

        public String getDetail() {
            return this.detail;
        }

        public int getId() {
            return this.id;
        }

        public String getImage() {
            return this.image;
        }

        public String getText() {
            return this.text;
        }

        public int getType() {
            return this.type;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
