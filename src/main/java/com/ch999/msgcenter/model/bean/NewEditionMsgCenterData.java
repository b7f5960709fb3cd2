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

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getClearTip() {
        return clearTip;
    }

    /** One message: its title, text, time, picture and the link it opens. */
    public static class MsgItemData {
        private String title;
        private String content;
        private String time;
        private String imagePath;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getLink() {
            return link;
        }
    }
}
