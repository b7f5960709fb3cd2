package com.ch999.home.model.bean;

import java.util.List;

/**
 * One page of the news list (web/news/clientNewsList/v1): its records, the page number and the
 * total number of records.
 */
public class NewsListEntity {
    private List<ToutiaoBean> records;
    private int current;
    private int total;

    public List<ToutiaoBean> getRecords() {
        return records;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<ToutiaoBean> records) {
        this.records = records;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
