package com.ch999.msgcenter.model.bean;

import java.util.List;

/**
 * One page of a message list: its messages, the page it is and how many there are, and the hint
 * shown when the list is cleared.
 */
public class NewEditionMsgCenterData {
    private List<MsgItemData> msgList;
    private int currentPage;
    private int totalPage;
    private String clearTip;

    public List<MsgItemData> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgItemData> msgList) {
        this.msgList = msgList;
    }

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

    public String getClearTip() {
        return clearTip;
    }

    public void setClearTip(String clearTip) {
        this.clearTip = clearTip;
    }

    /** One message: its title, text, time, picture and the link it opens; a received reply's id is its review's. */
    public static class MsgItemData {
        private String id;
        private String title;
        private String content;
        private String time;
        private String imagePath;
        private String link;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
