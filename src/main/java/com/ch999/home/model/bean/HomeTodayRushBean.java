package com.ch999.home.model.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

/**
 * The content of today's flash-sale floor (styles 33 and 60): the session (rush), its products,
 * the background colours that the products are shown on, and the products picked for display.
 */
public class HomeTodayRushBean {
    private RushBean rush;
    private List<TodayQiangGouBean> product;
    private List<String> colors;
    private transient List<TodayQiangGouBean> randomProducts;

    /** Null when the content is empty or can't be read. */
    public static HomeTodayRushBean getBean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, HomeTodayRushBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public RushBean getRush() {
        return rush;
    }

    public List<TodayQiangGouBean> getProduct() {
        return product;
    }

    public List<String> getColors() {
        return colors;
    }

    public List<TodayQiangGouBean> getRandomProducts() {
        return randomProducts;
    }

    public void setRandomProducts(List<TodayQiangGouBean> randomProducts) {
        this.randomProducts = randomProducts;
    }

    /** The session: its hint text, start and end (milliseconds) and the link of its page. */
    public static class RushBean {
        private String text;
        private long myStartTime;
        private long myEndTime;
        private String moreLink;

        public String getText() {
            return text;
        }

        public long getMyStartTime() {
            return myStartTime;
        }

        public long getMyEndTime() {
            return myEndTime;
        }

        public String getMoreLink() {
            return moreLink;
        }
    }
}
