/*
 * Models the response to a submitted order: the created order summary, two order detail links, a
 * flag for online payment, a recycle button, a list of styled action buttons, a countdown tip and
 * a recycling recommendation. All state sits in private fields behind plain getters and setters
 * with no computation, so each value reads back exactly as set and otherwise defaults to null,
 * false or 0. The outer class and its five nested classes each implement Serializable. The
 * recommend field's type is declared in OrderPayStateEntity.
 */
package com.ch999.cart.model;

import java.io.Serializable;
import java.util.List;

public class CommitOrderRequestEntity implements Serializable {

    /**
     * Summary of the order just created, including its payment info; it stays null until setOrder
     * is called.
     */
    private OrderBean order;
    private String orderDetailUrl; // app 订单链接
    private String orderDetailUrl2;
    private boolean isDajiangOrder; // 是否大奖机订单
    private boolean onlinePay; // 是否在线支付，false 货到付款 true  在线支付
    private ButtonBean recycleButton;
    /**
     * Action buttons shown after the order succeeds. Each one carries its own link, text and
     * colours, and the list is returned by reference, not copied.
     */
    private List<OrderSuccessButtonBean> buttons;
    private TipsBean tips; // 预留到店自提 超时未支付，倒计时
    /**
     * Its type is borrowed from OrderPayStateEntity rather than declared here, so changes to that
     * class affect this response too.
     */
    private OrderPayStateEntity.RecommendBean recommend; // 推荐可预约回收

    public OrderPayStateEntity.RecommendBean getRecommend() {
        return recommend;
    }

    public void setRecommend(OrderPayStateEntity.RecommendBean recommend) {
        this.recommend = recommend;
    }

    public TipsBean getTips() {
        return tips;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public boolean isDajiangOrder() {
        return isDajiangOrder;
    }

    /**
     * The setter takes dajiangOrder and assigns the field isDajiangOrder, so through its accessors
     * the bean property is named dajiangOrder while the field keeps the is prefix.
     */
    public void setDajiangOrder(boolean dajiangOrder) {
        isDajiangOrder = dajiangOrder;
    }

    public boolean isOnlinePay() {
        return onlinePay;
    }

    public void setOnlinePay(boolean onlinePay) {
        this.onlinePay = onlinePay;
    }

    public String getOrderDetailUrl2() {
        return orderDetailUrl2;
    }

    public void setOrderDetailUrl2(String orderDetailUrl2) {
        this.orderDetailUrl2 = orderDetailUrl2;
    }

    public ButtonBean getRecycleButton() {
        return recycleButton;
    }

    public void setRecycleButton(ButtonBean recycleButton) {
        this.recycleButton = recycleButton;
    }

    public String getOrderDetailUrl() {
        return orderDetailUrl;
    }

    public void setOrderDetailUrl(String orderDetailUrl) {
        this.orderDetailUrl = orderDetailUrl;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<OrderSuccessButtonBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<OrderSuccessButtonBean> buttons) {
        this.buttons = buttons;
    }

    /**
     * Order summary. type is an int that defaults to 0, while id, totalPrice, pay and storeId are
     * strings. Subsidy details come in two parallel groups, government and shop, each with an
     * amount string, a title and a tip.
     */
    public static class OrderBean implements Serializable{

        private int type;
        private String id;
        private String distribution;
        /**
         * Prices are strings, so this class neither formats nor adds them; the government and shop
         * subsidy amounts are likewise kept as text.
         */
        private String totalPrice;
        private String productName;
        private String storeName;
        private String govPriceStr;
        private String govPriceTitle;
        private String govTip;
        private String shopSubsidyPriceStr;
        private String shopSubsidyPriceTitle;
        private String shopSubsidyTip;
        /**
         * Nested payment status, amount and prompt text; it stays null when the response carries
         * no payment section.
         */
        private PayInfo payInfo;
        /**
         * A String here, separate from the payment details held in payInfo; the two are never
         * compared or derived from each other.
         */
        private String pay;
        private String storeId;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getGovTip() {
            return govTip;
        }

        public void setGovTip(String govTip) {
            this.govTip = govTip;
        }

        public String getShopSubsidyTip() {
            return shopSubsidyTip;
        }

        public void setShopSubsidyTip(String shopSubsidyTip) {
            this.shopSubsidyTip = shopSubsidyTip;
        }

        public PayInfo getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(PayInfo payInfo) {
            this.payInfo = payInfo;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getGovPriceStr() {
            return govPriceStr;
        }

        public void setGovPriceStr(String govPriceStr) {
            this.govPriceStr = govPriceStr;
        }

        public String getGovPriceTitle() {
            return govPriceTitle;
        }

        public void setGovPriceTitle(String govPriceTitle) {
            this.govPriceTitle = govPriceTitle;
        }

        public String getShopSubsidyPriceStr() {
            return shopSubsidyPriceStr;
        }

        public void setShopSubsidyPriceStr(String shopSubsidyPriceStr) {
            this.shopSubsidyPriceStr = shopSubsidyPriceStr;
        }

        public String getShopSubsidyPriceTitle() {
            return shopSubsidyPriceTitle;
        }

        public void setShopSubsidyPriceTitle(String shopSubsidyPriceTitle) {
            this.shopSubsidyPriceTitle = shopSubsidyPriceTitle;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDistribution() {
            return distribution;
        }

        public void setDistribution(String distribution) {
            this.distribution = distribution;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * One styled button, as in the example below: a relative page url, a label and colour strings
     * such as #FF6A00. No colour is parsed or checked in this class.
     */
    public static class OrderSuccessButtonBean implements Serializable{
        /**
         * url : /pages/product/class
         * text : 继续逛逛
         * bgColor : #FF6A00
         * textColor : #FFFFFF
         * borderColor : #FF6A00
         */

        private String url;
        private String text;
        private String bgColor;
        private String textColor;
        private String borderColor;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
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

        public String getBorderColor() {
            return borderColor;
        }

        public void setBorderColor(String borderColor) {
            this.borderColor = borderColor;
        }
    }

    /**
     * Countdown tip. totalSecond holds the remaining time as a string, and needTimePlay tells
     * whether the countdown should run; neither value is converted here.
     */
    public static class TipsBean implements Serializable{
        private String text; // 提示文案string
        private boolean needTimePlay;
        private String totalSecond; // 倒计时时间 string

        public void setNeedTimePlay(boolean needTimePlay) {
            this.needTimePlay = needTimePlay;
        }

        public boolean isNeedTimePlay() {
            return needTimePlay;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTotalSecond() {
            return totalSecond;
        }

        public void setTotalSecond(String totalSecond) {
            this.totalSecond = totalSecond;
        }
    }
    /**
     * Payment details: state, amount and prompt text, all strings. payState uses "0" and "1"
     * rather than a boolean.
     */
    public static class PayInfo implements Serializable{
        private String payState; // 0 未支付 1 已支付 string
        private String price; //支付金额 string
        private String text; // 支付提示文案 string
        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
    /**
     * A plain link button with only a url and text, used for recycleButton; it carries no colour
     * fields, unlike OrderSuccessButtonBean.
     */
    public static class ButtonBean implements Serializable{
        private String url;
        private String text;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
