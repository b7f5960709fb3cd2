/*
 * Models one page of the order list and everything the list screen needs around it: the rows,
 * filter tabs, label types, quick-entry menus, an empty-state block and the paging state. Rows
 * come from orderData, and each OrderDataBean nests its status, payment countdown, shop, products,
 * buttons and staff. extend's values are read from this page and sent back unchanged with the next
 * request. Two row fields are local only: localRequestedTime, which the app records and Java
 * serialisation skips, and unfold, which the user toggles. Setters for the outer fields sit after
 * the nested classes and store references as given.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表的一页：订单、页码和取下一页（维修单）所需的偏移
 */
public class NewMyOrderData implements Serializable {
    /**
     * Page number as reported with this page; reads 0 when the data leaves it out.
     */
    private int currentPage;
    /**
     * May be null if the data omits it, so callers should check before iterating.
     */
    private List<OrderDataBean> orderData;
    /**
     * Paging state for the next request; null if omitted, in which case there are no offsets to
     * send back.
     */
    private Extend extend;
    /**
     * tabLink and tabMessage are kept as plain strings with no setter-side check; either may be
     * null.
     */
    private String tabLink;
    private String tabMessage;
    /**
     * Stored as an int with no meaning attached in this class; the screen decides how to react to
     * its value.
     */
    private int queryHistoryOrder;
    private List<TypesBean> labelTypes;
    /**
     * Filter tabs in the order received; each one gives a title and the int type it filters on.
     */
    private List<TabsBean> tabs;
    private List<MenusBean> menus;
    private EmptyDataBean emptyData;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<OrderDataBean> getOrderData() {
        return orderData;
    }

    public void setOrderData(List<OrderDataBean> orderData) {
        this.orderData = orderData;
    }

    public Extend getExtend() {
        return extend;
    }

    public String getTabLink() {
        return tabLink;
    }

    public String getTabMessage() {
        return tabMessage;
    }

    public int getQueryHistoryOrder() {
        return queryHistoryOrder;
    }

    public List<TypesBean> getLabelTypes() {
        return labelTypes;
    }

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public List<MenusBean> getMenus() {
        return menus;
    }

    public EmptyDataBean getEmptyData() {
        return emptyData;
    }

    /**
     * 维修单分页偏移，下一页请求原样带回
     */
    public static class Extend implements Serializable {
        /**
         * The five values are stored independently with no checks between them, so take all of
         * them together from the same response when building the next request.
         */
        private int afterPageType;
        private int smallPageType;
        /**
         * Each offset defaults to 0 when the data omits it.
         */
        private int afterStartOffset;
        private int afterHisStartOffset;
        private int smallStartOffset;

        public int getAfterPageType() {
            return afterPageType;
        }

        public void setAfterPageType(int afterPageType) {
            this.afterPageType = afterPageType;
        }

        public int getSmallPageType() {
            return smallPageType;
        }

        public void setSmallPageType(int smallPageType) {
            this.smallPageType = smallPageType;
        }

        public int getAfterStartOffset() {
            return afterStartOffset;
        }

        public void setAfterStartOffset(int afterStartOffset) {
            this.afterStartOffset = afterStartOffset;
        }

        public int getAfterHisStartOffset() {
            return afterHisStartOffset;
        }

        public void setAfterHisStartOffset(int afterHisStartOffset) {
            this.afterHisStartOffset = afterHisStartOffset;
        }

        public int getSmallStartOffset() {
            return smallStartOffset;
        }

        public void setSmallStartOffset(int smallStartOffset) {
            this.smallStartOffset = smallStartOffset;
        }
    }

    /**
     * One row of the order list: mostly server data with paired accessors, plus two fields the app
     * manages itself, localRequestedTime and unfold.
     */
    public static class OrderDataBean implements Serializable {
        /**
         * A long id, so ids beyond the int range are kept intact.
         */
        private long id;
        /**
         * tradeDate and subDate are separate text fields; neither is parsed here, and nothing
         * makes them agree.
         */
        private String tradeDate;
        private String business;
        /**
         * Int code stored as sent; this class attaches no meaning to particular values.
         */
        private int deliveryType;
        private String url;
        /**
         * 本地请求时刻（elapsedRealtime），不来自服务端
         */
        private transient long localRequestedTime;
        private String textField;
        /**
         * Nested status for display; null if the row data has none, so read its text and colour
         * only after a check.
         */
        private StatusBean status;
        /**
         * Null if omitted; its timeout is fixed at response time and does not decrease by itself.
         */
        private OrderTimeOutBean orderTimeOut;
        /**
         * Kept apart from products, so nothing here forces it to equal products.size(); show
         * whichever value the screen needs.
         */
        private int productCount;
        /**
         * pay, payText and payText2 are separate display strings; none of them is parsed as a
         * number.
         */
        private String pay;
        private String payText;
        private String payText2;
        private List<ProductsBean> products;
        private ShopBean shop;
        /**
         * Written fully qualified so it is plainly the package's ButtonsBean, not the
         * EmptyDataBean.ButtonsBean declared later in this file.
         */
        private List<com.ch999.order.model.bean.ButtonsBean> buttons;
        private String subDate;
        /**
         * Holds names only, unlike EmployeesBean, which also carries ids, scores and tags.
         */
        private List<ServiceStaffsBean> serviceStaffs;
        /**
         * Plain flag; false by default when absent.
         */
        private boolean goodAccessoryOrder;
        /**
         * Not transient, unlike localRequestedTime, so it survives Java serialisation of the row;
         * the default of false keeps the list folded.
         */
        private boolean unfold;
        /**
         * 评价可得积分的说明（HTML）
         */
        private String pointText;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getPointText() {
            return pointText;
        }

        public void setPointText(String pointText) {
            this.pointText = pointText;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getLocalRequestedTime() {
            return localRequestedTime;
        }

        public void setLocalRequestedTime(long localRequestedTime) {
            this.localRequestedTime = localRequestedTime;
        }

        public String getTextField() {
            return textField;
        }

        public void setTextField(String textField) {
            this.textField = textField;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public OrderTimeOutBean getOrderTimeOut() {
            return orderTimeOut;
        }

        public void setOrderTimeOut(OrderTimeOutBean orderTimeOut) {
            this.orderTimeOut = orderTimeOut;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getPayText() {
            return payText;
        }

        public void setPayText(String payText) {
            this.payText = payText;
        }

        public String getPayText2() {
            return payText2;
        }

        public void setPayText2(String payText2) {
            this.payText2 = payText2;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public List<com.ch999.order.model.bean.ButtonsBean> getButtons() {
            return buttons;
        }

        public void setButtons(List<com.ch999.order.model.bean.ButtonsBean> buttons) {
            this.buttons = buttons;
        }

        public String getSubDate() {
            return subDate;
        }

        public void setSubDate(String subDate) {
            this.subDate = subDate;
        }

        public List<ServiceStaffsBean> getServiceStaffs() {
            return serviceStaffs;
        }

        public void setServiceStaffs(List<ServiceStaffsBean> serviceStaffs) {
            this.serviceStaffs = serviceStaffs;
        }

        public boolean isGoodAccessoryOrder() {
            return goodAccessoryOrder;
        }

        public void setGoodAccessoryOrder(boolean goodAccessoryOrder) {
            this.goodAccessoryOrder = goodAccessoryOrder;
        }

        /** 商品超过三件时是否展开全部，只在本地切换 */
        public boolean isUnfold() {
            return unfold;
        }

        /**
         * The app calls this to flip the state; toggling it does not change the products list
         * itself.
         */
        public void setUnfold(boolean unfold) {
            this.unfold = unfold;
        }

        /**
         * 订单状态：文字、颜色和状态图
         */
        public static class StatusBean implements Serializable {
            private String text;
            /**
             * Colour and image are strings as sent; whoever draws them has to parse the colour and
             * handle a malformed value.
             */
            private String fontColor;
            private String image;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getFontColor() {
                return fontColor;
            }

            public void setFontColor(String fontColor) {
                this.fontColor = fontColor;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * 待支付订单的倒计时：剩余秒数和前后两段提示
         */
        public static class OrderTimeOutBean implements Serializable {
            /**
             * Seconds left at response time. The value stays fixed, so a live countdown has to
             * subtract the time elapsed since the row was fetched: for example, 900 seconds
             * received and 60 seconds elapsed leaves 840 to show.
             */
            private long timeout;
            private String tip1;
            private String tip2;

            public long getTimeout() {
                return timeout;
            }

            public void setTimeout(long timeout) {
                this.timeout = timeout;
            }

            public String getTip1() {
                return tip1;
            }

            public void setTip1(String tip1) {
                this.tip1 = tip1;
            }

            public String getTip2() {
                return tip2;
            }

            public void setTip2(String tip2) {
                this.tip2 = tip2;
            }
        }

        /**
         * 下单门店：名称和链接
         */
        public static class ShopBean implements Serializable {
            /**
             * Shop name and link as strings; either may be null.
             */
            private String name;
            private String link;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * 为订单服务的员工
         */
        public static class ServiceStaffsBean implements Serializable {
            /**
             * Only the name is kept for each staff member.
             */
            private String staffName;

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }
        }

        /**
         * 商品图上的标签：文字、背景色和文字色
         */
        public static class ProductImgTipBean implements Serializable {
            /**
             * text has a getter but no setter, unlike the two colours, so it is set only when the
             * object is filled from data.
             */
            private String text;
            private String bgColor;
            private String textColor;

            public String getText() {
                return text;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getTextColor() {
                return textColor;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }
        }

        /**
         * 订单里的一件商品
         */
        public static class ProductsBean implements Serializable {
            private String img;
            private String productName;
            private String desc;
            private String typeName;
            /**
             * The start and end colours are kept as a pair of strings; nothing here fills in one
             * when the other is missing.
             */
            private String bgStartColor;
            private String bgEndColor;
            /**
             * Quantity of this product; 0 when absent.
             */
            private int count;
            /**
             * priceText and price2 are both display strings; neither is parsed or summed here.
             */
            private String priceText;
            private String price2;
            /**
             * Optional image tag; null means no tag object was provided.
             */
            private ProductImgTipBean productImgTip;
            /**
             * Fully qualified type from the shared base module; null when the product has no
             * deposit data.
             */
            private com.ch999.jiujibase.data.OrderDepositProcessInfoBean depositProcessInfo;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getBgStartColor() {
                return bgStartColor;
            }

            public void setBgStartColor(String bgStartColor) {
                this.bgStartColor = bgStartColor;
            }

            public String getBgEndColor() {
                return bgEndColor;
            }

            public void setBgEndColor(String bgEndColor) {
                this.bgEndColor = bgEndColor;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getPriceText() {
                return priceText;
            }

            public void setPriceText(String priceText) {
                this.priceText = priceText;
            }

            public String getPrice2() {
                return price2;
            }

            public void setPrice2(String price2) {
                this.price2 = price2;
            }

            public ProductImgTipBean getProductImgTip() {
                return productImgTip;
            }

            public void setProductImgTip(ProductImgTipBean productImgTip) {
                this.productImgTip = productImgTip;
            }

            public com.ch999.jiujibase.data.OrderDepositProcessInfoBean getDepositProcessInfo() {
                return depositProcessInfo;
            }

            public void setDepositProcessInfo(com.ch999.jiujibase.data.OrderDepositProcessInfoBean depositProcessInfo) {
                this.depositProcessInfo = depositProcessInfo;
            }
        }
    }
    /**
     * 筛选条件的一类
     */
    public static class TypesBean implements Serializable {
    }

    /**
     * 订单列表顶部的筛选标签：文字和它筛选的订单类型
     */
    public static class TabsBean implements Serializable {
        /**
         * Title shown on the tab; type is the int the tab filters on, passed through as received.
         */
        private String title;
        private int type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * 订单列表顶部的其他订单入口：图标、标题和链接
     */
    public static class MenusBean implements Serializable {
        private String imagePath;
        /**
         * title and link have getters only, while imagePath also has a setter, so code can swap
         * the icon but not these two.
         */
        private String title;
        private String link;

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * 没有订单时的空页面：图片、标题和两个按钮
     */
    public static class EmptyDataBean implements Serializable {
        private String image;
        private String title;
        /**
         * Inside EmptyDataBean the simple name ButtonsBean resolves to the nested class below, not
         * the package-level ButtonsBean used by OrderDataBean.buttons; the list length comes from
         * the data.
         */
        private List<ButtonsBean> buttons;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public List<ButtonsBean> getButtons() {
            return buttons;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setButtons(List<ButtonsBean> buttons) {
            this.buttons = buttons;
        }

        /**
         * 空页面的按钮：文字和链接
         */
        public static class ButtonsBean implements Serializable {
            /**
             * Button label and its link target, both strings stored as given.
             */
            private String text;
            private String link;

            public String getText() {
                return text;
            }

            public String getLink() {
                return link;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

    }


    /**
     * The outer setters live here, after the nested classes. Each stores the given reference, so
     * later changes to a passed list are visible through the getters.
     */
    public void setEmptyData(EmptyDataBean emptyData) {

        this.emptyData = emptyData;

    }


    public void setMenus(List<MenusBean> menus) {

        this.menus = menus;

    }


    public void setTabs(List<TabsBean> tabs) {

        this.tabs = tabs;

    }


    public void setLabelTypes(List<TypesBean> labelTypes) {

        this.labelTypes = labelTypes;

    }


    /**
     * Stores the int as given, with no range check.
     */
    public void setQueryHistoryOrder(int queryHistoryOrder) {

        this.queryHistoryOrder = queryHistoryOrder;

    }


    public void setTabMessage(String tabMessage) {

        this.tabMessage = tabMessage;

    }


    public void setTabLink(String tabLink) {

        this.tabLink = tabLink;

    }


    /**
     * Setting null removes the paging state, leaving nothing to send back with the next request.
     */
    public void setExtend(Extend extend) {

        this.extend = extend;

    }
}
