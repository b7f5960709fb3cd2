/*
 * Holds one page of the topic list: a page count and the page's topics. TopicStrangeAdapter shows
 * each ListBean's title and content, and sends its id as "actId" when the row is tapped.
 */
package com.ch999.topic.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the topic list (稀奇集中营, topic/list/v1): its topics and the page count.
 */
public class TopicUnusualToCampData {
    /**
     * A primitive int, so it is 0 when unset.
     */
    private int totalpage;
    /**
     * Starts as an empty list, so the adapter's items.size() works before any data arrives, unless
     * setList(null) is called.
     */
    private List<ListBean> list = new ArrayList<>();

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The value that TopicStrangeAdapter puts under "actId" when this row is tapped.
         */
        private String id;
        private String title;
        private String content;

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
    }
}
