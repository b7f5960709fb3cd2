package com.ch999.home.model.bean;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The recycle floors: the trade-in floor (style 27, rankVO of the answer's huishouFloorVO) and the
 * recycle shops floor (style 28, recycleVO). A floor keeps its own items (myBgList); the answer's
 * huishouFloorVO fills in the data that the floor shows over them.
 */
public class RecycleFloorBean {

    /** The trade-in floor made from the floor's items. */
    public static RankVOBean getRecycleTradeIn(JSONArray array) {
        RankVOBean bean = new RankVOBean();
        bean.myBgList = CommonProductBean.getList(array);
        return bean;
    }

    /** The recycle shops floor made from the floor's items. */
    public static RecycleVOBean getRecycleList(JSONArray array) {
        RecycleVOBean bean = new RecycleVOBean();
        bean.myBgList = CommonProductBean.getList(array);
        return bean;
    }

    /** The answer's rankVO; null when it can't be read. */
    public static RankVOBean getFloorRecycleTradeIn(JSONObject object) {
        try {
            return GsonUtils.fromJson(object.toString(), RankVOBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** The answer's recycleVO; null when it can't be read. */
    public static RecycleVOBean getFloorRecycleList(JSONObject object) {
        try {
            return GsonUtils.fromJson(object.toString(), RecycleVOBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static class RankVOBean {
        private List<TradeInBean> list;
        private List<CommonProductBean> myBgList;

        /** This answer's data on the items of the floor that shows it. */
        public RankVOBean getBean(RankVOBean floor) {
            if (floor != null) {
                myBgList = floor.myBgList;
            }
            return this;
        }

        public List<TradeInBean> getList() {
            return list;
        }

        public List<CommonProductBean> getMyBgList() {
            return myBgList;
        }

        /** A phone that can be traded in, with the price the shop pays for it. */
        public static class TradeInBean {
            private String ppid;
            private String name;
            private String price;
            private String imagePath;
            private String link;

            public String getPpid() {
                return ppid;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getLink() {
                return link;
            }

            public void setPpid(String ppid) {
                this.ppid = ppid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        public void setList(List<TradeInBean> list) {
            this.list = list;
        }

        public void setMyBgList(List<CommonProductBean> myBgList) {
            this.myBgList = myBgList;
        }
    }

    public static class RecycleVOBean {
        private List<CommonProductBean> list;
        private List<CommonProductBean> myBgList;

        /** This answer's data on the items of the floor that shows it. */
        public RecycleVOBean getBean(RecycleVOBean floor) {
            if (floor != null) {
                myBgList = floor.myBgList;
            }
            return this;
        }

        public List<CommonProductBean> getList() {
            return list;
        }

        public List<CommonProductBean> getMyBgList() {
            return myBgList;
        }

        public void setList(List<CommonProductBean> list) {
            this.list = list;
        }

        public void setMyBgList(List<CommonProductBean> myBgList) {
            this.myBgList = myBgList;
        }
    }
}
