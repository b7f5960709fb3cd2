/*
 * Holds a product's manual as a serializable pair: a list of untyped entries and an ask link, both
 * read-only here.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;
import java.util.List;

/**
 * 商品的使用说明书：说明书条目，以及咨询入口的链接
 */
public class ProductManual implements Serializable {
    private List<Object> items;
    private String askUrl;

    public List<Object> getItems() {
        return items;
    }

    public String getAskUrl() {
        return askUrl;
    }
}
