package com.ch999.cart.model;

import com.ch999.jiujibase.model.RecommendProductBean;

import java.util.List;

/** The pay state of a submitted order, with the products recommended after it. */
public class OrderPayStateEntity {

    /** The products recommended on the order success page. */
    public static class RecommendBean implements java.io.Serializable {
        private List<RecommendProductBean.ListBean> list;

        public List<RecommendProductBean.ListBean> getList() {
            return list;
        }

        public void setList(List<RecommendProductBean.ListBean> list) {
            this.list = list;
        }
    }
}
