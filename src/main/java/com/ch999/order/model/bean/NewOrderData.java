/*
 * Models one order's detail data as a tree of plain Serializable beans rooted at NewOrderData.
 * Status and labels, product lines, payment amounts, address, courier data, invoice, union orders,
 * red packets and dialog data each sit in their own nested class and hang off a root field. Nearly
 * every method just stores or returns a field, so data flows in through setters and out through
 * getters, with no state shared beyond each instance's own fields and no required call order. Only
 * four methods compute anything: getNumberOrderType, UnionOrderBean.getCombinPayTips,
 * ProductListBean.getAfterSaleWarranty and AddressBean.ExpressBean.getAddress. Every reference
 * field starts null, so readers must null-check each level before descending.
 */
package com.ch999.order.model.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.ch999.jiujibase.data.OrderDepositProcessInfoBean;
import com.ch999.jiujibase.data.ProductManual;
import com.ch999.jiujibase.data.StoreOpenState;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.order.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the order tree. It declares no constructor, so the implicit no-arg one leaves every
 * field at its Java default: null for beans, lists and strings, 0 for dialogType and orderId, and
 * false for notShowCancelJoinCart. Java serialization writes the whole reachable graph, so every
 * non-null object stored here, including list elements and imported types such as DialogBean and
 * RecommendProductBean, must itself be Serializable or writeObject throws
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class shape; adding or removing a field changes it, and older serialized copies then fail to
 * read back with InvalidClassException.
 */
public class NewOrderData implements Serializable {
    /**
     * Holds the caller's list as given, and getLinkInfo hands back that same reference. Adding to
     * or clearing the returned list therefore changes this order's data, and a null set here comes
     * back as null.
     */
    private List<LinkInfo> linkInfo;

    public List<LinkInfo> getLinkInfo() {
        return linkInfo;
    }

    public void setLinkInfo(List<LinkInfo> linkInfo) {
        this.linkInfo = linkInfo;
    }

    /**
     * A text and url pair with no link between the two. Neither setter checks or parses its value,
     * so an empty text or a malformed url is kept as is.
     */
    public static class LinkInfo implements Serializable {
        private String text;
        private String url;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Attachments, kept in the order they were set. Each AttachmentBean carries its own url, name,
     * numeric type and image list, and this field stays null until setAttachment runs.
     */
    private List<AttachmentBean> attachment;
    private AddressBean address;
    /**
     * obligateInfo is plain text kept apart from obligateDialogInfo; setting one neither fills nor
     * clears the other.
     */
    private String obligateInfo;

    /**
     * claimConditionInfo, imServiceInfo, streetPickUpInfo, extendedInsuranceInfo and recommend are
     * independent references. Any of them may be null while the others are set, so each needs its
     * own null check before use.
     */
    private ClaimConditionInfoBean claimConditionInfo;
    private ImServiceInfoBean imServiceInfo;
    /**
     * dialogType is a bare int: no constant or check here limits its range, and an unset value
     * reads as 0, which cannot be told apart from an explicit 0.
     */
    private int dialogType;
    /**
     * obligateDialogInfo and blindDialogInfo are separate DialogBean references that may both be
     * set, both be null, or one of each. Nothing in this class picks between them by dialogType.
     */
    private DialogBean obligateDialogInfo;
    private DialogBean blindDialogInfo;
    /**
     * This orderId is independent of OrderRecordBean.orderId. The two are stored separately and
     * nothing here keeps them equal, so code that reads one must not assume the other matches.
     */
    private int orderId;
    private StreetPickUpInfo streetPickUpInfo;
    private StatusBean status;
    /**
     * productList, buttons and orderCancerReasons keep their elements in the order given. Nothing
     * here sorts, filters or removes duplicates, so two equal entries both stay.
     */
    private List<ProductListBean> productList;
    private List<ButtonsBean> buttons;
    private List<OrderCancerReasonsBean> orderCancerReasons;
    private OrderExtendedInsuranceBean extendedInsuranceInfo;
    private EinvoiceBean einvoice;
    private RecycleDeviceBean device;
    /**
     * trend and trendTime are both raw strings. trendTime is never parsed into a date here, so any
     * time arithmetic needs its own parsing, which can fail on unexpected text.
     */
    private String trend;
    private String trendTime;
    /**
     * False, the default, is the not-suppressed case, so data that never sets this field reads the
     * same as an explicit false.
     */
    private boolean notShowCancelJoinCart;
    private RecommendProductBean recommend;
    private TipsBean tips;
    private PayInfoBean payInfo;
    private UnionInfoBean unionInfo;
    private ExpressInfoBean expressInfo;
    private OrderRecordBean orderRecord;
    /**
     * afterSaleUrl and afterSaleText sit beside the separate afterSaleTips bean. The three are set
     * independently and none is derived from another.
     */
    private String afterSaleUrl;
    private String afterSaleText;
    private AfterSaleTips afterSaleTips;

    // Maps an order type string to its numeric code; unknown types give 0.
    public int getNumberOrderType(String s) {
        // Matching uses String.equals on the literal, so it is case-sensitive and null-safe:
        // "repair" gives 1, while "Repair" and null both give 0. It reads no field of this object,
        // so the result depends on the argument alone.
        if ("repair".equals(s)) {
            return 1;
        }
        // The two literals cannot both match, so swapping these checks would not change any
        // result. A new type needs its own check placed before the final return, or it falls
        // through to 0.
        if ("secondhand".equals(s)) {
            return 2;
        }
        return 0;
    }

    public String getObligateInfo() {
        return obligateInfo;
    }

    public void setObligateInfo(String obligateInfo) {
        this.obligateInfo = obligateInfo;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * The product list is returned without copying. Code that reorders or removes items through
     * this reference edits the order data itself.
     */
    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public StreetPickUpInfo getStreetPickUpInfo() {
        return streetPickUpInfo;
    }

    public void setStreetPickUpInfo(StreetPickUpInfo streetPickUpInfo) {
        this.streetPickUpInfo = streetPickUpInfo;
    }

    public List<OrderCancerReasonsBean> getOrderCancerReasons() {
        return orderCancerReasons;
    }

    public void setOrderCancerReasons(List<OrderCancerReasonsBean> orderCancerReasons) {
        this.orderCancerReasons = orderCancerReasons;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public EinvoiceBean getEinvoice() {
        return einvoice;
    }

    public void setEinvoice(EinvoiceBean einvoice) {
        this.einvoice = einvoice;
    }

    public RecycleDeviceBean getDevice() {
        return device;
    }

    public void setDevice(RecycleDeviceBean device) {
        this.device = device;
    }

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public String getTrendTime() {
        return trendTime;
    }

    public void setTrendTime(String trendTime) {
        this.trendTime = trendTime;
    }

    public RecommendProductBean getRecommend() {
        return recommend;
    }

    public void setRecommend(RecommendProductBean recommend) {
        this.recommend = recommend;
    }

    public TipsBean getTips() {
        return tips;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public UnionInfoBean getUnionInfo() {
        return unionInfo;
    }

    public void setUnionInfo(UnionInfoBean unionInfo) {
        this.unionInfo = unionInfo;
    }

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(ExpressInfoBean expressInfo) {
        this.expressInfo = expressInfo;
    }

    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }

    public OrderExtendedInsuranceBean getExtendedInsuranceInfo() {
        return extendedInsuranceInfo;
    }

    public void setExtendedInsuranceInfo(OrderExtendedInsuranceBean extendedInsuranceInfo) {
        this.extendedInsuranceInfo = extendedInsuranceInfo;
    }

    public boolean isNotShowCancelJoinCart() {
        return notShowCancelJoinCart;
    }

    public void setNotShowCancelJoinCart(boolean notShowCancelJoinCart) {
        this.notShowCancelJoinCart = notShowCancelJoinCart;
    }

    public ImServiceInfoBean getImServiceInfo() {
        return imServiceInfo;
    }

    public void setImServiceInfo(ImServiceInfoBean imServiceInfo) {
        this.imServiceInfo = imServiceInfo;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public DialogBean getObligateDialogInfo() {
        return obligateDialogInfo;
    }

    public void setObligateDialogInfo(DialogBean obligateDialogInfo) {
        this.obligateDialogInfo = obligateDialogInfo;
    }

    public DialogBean getBlindDialogInfo() {
        return blindDialogInfo;
    }

    public void setBlindDialogInfo(DialogBean blindDialogInfo) {
        this.blindDialogInfo = blindDialogInfo;
    }

    public OrderRecordBean getOrderRecord() {
        return orderRecord;
    }

    public void setOrderRecord(OrderRecordBean orderRecord) {
        this.orderRecord = orderRecord;
    }

    public String getAfterSaleUrl() {
        return afterSaleUrl;
    }

    public void setAfterSaleUrl(String afterSaleUrl) {
        this.afterSaleUrl = afterSaleUrl;
    }

    public AfterSaleTips getAfterSaleTips() {
        return afterSaleTips;
    }

    public void setAfterSaleTips(AfterSaleTips afterSaleTips) {
        this.afterSaleTips = afterSaleTips;
    }

    public String getAfterSaleText() {
        return afterSaleText;
    }

    public void setAfterSaleText(String afterSaleText) {
        this.afterSaleText = afterSaleText;
    }

    public ClaimConditionInfoBean getClaimConditionInfo() {
        return claimConditionInfo;
    }

    public void setClaimConditionInfo(ClaimConditionInfoBean claimConditionInfo) {
        this.claimConditionInfo = claimConditionInfo;
    }

    /**
     * One attachment entry. type is an int with no constants or range check here; imgList may be
     * null even when url is set, and nothing enforces that url and imgList agree.
     */
    public static class AttachmentBean implements Serializable {

        private String url;
        private String name;
        private int type;
        private List<String> imgList;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }
    }

    /**
     * Courier phone, a list of OrderDynamicsEntity.PointsBean points, a single DynamicsNodesBean
     * node, an int planWay and a weather text. The point list and the single node are separate
     * fields, so the node need not appear in the list.
     */
    public static class ExpressInfoBean implements Serializable {
        private String courierMobile;
        private List<OrderDynamicsEntity.PointsBean> appPoints;
        private OrderDynamicsEntity.DynamicsNodesBean dynamicsNode;
        /**
         * planWay has no constants or checks here; 0 is both its default and a possible set value.
         */
        private int planWay;
        private String weatherText;

        public int getPlanWay() {
            return planWay;
        }

        public void setPlanWay(int planWay) {
            this.planWay = planWay;
        }

        public String getCourierMobile() {
            return courierMobile;
        }

        public String getWeatherText() {
            return weatherText;
        }

        public void setWeatherText(String weatherText) {
            this.weatherText = weatherText;
        }

        public void setCourierMobile(String courierMobile) {
            this.courierMobile = courierMobile;
        }

        /**
         * Returns the point list reference as stored, possibly null or empty. Nothing sorts or
         * de-duplicates the points.
         */
        public List<OrderDynamicsEntity.PointsBean> getAppPoints() {
            return appPoints;
        }

        public void setAppPoints(List<OrderDynamicsEntity.PointsBean> appPoints) {
            this.appPoints = appPoints;
        }

        public OrderDynamicsEntity.DynamicsNodesBean getDynamicsNode() {
            return dynamicsNode;
        }

        public void setDynamicsNode(OrderDynamicsEntity.DynamicsNodesBean dynamicsNode) {
            this.dynamicsNode = dynamicsNode;
        }
    }

    /**
     * Payment breakdown. Every amount here is kept as a String except effectivePay, the one
     * double, so a difference such as totalPrice minus couponPrice needs parsing first, and that
     * parsing can fail on empty or non-numeric text. Many amounts have a companion field whose
     * name ends in Text; each pair is set separately, so one can exist without the other.
     */
    public static class PayInfoBean implements Serializable {

        private String couponPrice;
        private String pririlixCoinDiscount;
        private String paid;
        private String payable;
        private String returnPrice;
        private String totalPrice;
        private String integralDiscount;
        private String expressFee;
        private String payDescription;
        /**
         * paid2, paidText2, payDescription2, discountPrice2 and discountPriceText2 are separate
         * fields beside their unnumbered namesakes. No getter falls back from one to the other, so
         * a null paid2 stays null even when paid is set.
         */
        private String paid2;
        private String pririlixCoinDiscountText;
        private String totalPriceText;
        private String paidText;
        private String couponPriceText;
        private String couponPriceDescText;
        private String discountPriceText;
        private String discountPriceText2;
        private String discountPrice;
        private String discountPrice2;
        private String integralDiscountText;
        private String paidText2;
        private String payDescription2;
        private String recoverPriceText;
        private String recoverDiscount;
        private String recoverOrderLink;
        private String subscription;
        /**
         * A double, unlike every other amount here. It defaults to 0.0, so an unset value and a
         * real zero read the same. Floating-point sums of it can also pick up rounding error: 0.1
         * + 0.2 gives 0.30000000000000004.
         */
        private double effectivePay;
        private String discountTypeText;
        private String recoverTitleText;
        private String recoverDescription;
        private String freeFeeText;

        /**
         * govDiscountPriceText, its two gov companions, the shopSubsidyAmount pair and the
         * subBalance pair are all text. Each is stored and returned unchanged, and none is
         * combined with the other amounts in this class.
         */
        private String govDiscountPriceText;
        private String govDiscountPriceDescText;
        private String govDiscountPriceTextTip;
        private String shopSubsidyAmountPriceDescText;
        private String shopSubsidyAmountPriceText;
        private String subBalance;
        private String subBalanceText;
        private String govLastPayDescription;
        /**
         * payInfoList holds OrderPayInfoItemBean rows as given. It sits beside the single-value
         * fields above, and nothing here keeps the two views consistent.
         */
        private List<OrderPayInfoItemBean> payInfoList;

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getPririlixCoinDiscount() {
            return pririlixCoinDiscount;
        }

        public void setPririlixCoinDiscount(String pririlixCoinDiscount) {
            this.pririlixCoinDiscount = pririlixCoinDiscount;
        }

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getPayable() {
            return payable;
        }

        public void setPayable(String payable) {
            this.payable = payable;
        }

        public String getReturnPrice() {
            return returnPrice;
        }

        public void setReturnPrice(String returnPrice) {
            this.returnPrice = returnPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getIntegralDiscount() {
            return integralDiscount;
        }

        public void setIntegralDiscount(String integralDiscount) {
            this.integralDiscount = integralDiscount;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(String expressFee) {
            this.expressFee = expressFee;
        }

        public String getPayDescription() {
            return payDescription;
        }

        /**
         * The parameter is named changeTip, but the value lands in payDescription, so
         * getPayDescription returns exactly what was passed here.
         */
        public void setPayDescription(String changeTip) {
            this.payDescription = changeTip;
        }

        public String getPaid2() {
            return paid2;
        }

        public void setPaid2(String paid2) {
            this.paid2 = paid2;
        }

        public String getPririlixCoinDiscountText() {
            return pririlixCoinDiscountText;
        }

        public void setPririlixCoinDiscountText(String pririlixCoinDiscountText) {
            this.pririlixCoinDiscountText = pririlixCoinDiscountText;
        }

        public String getTotalPriceText() {
            return totalPriceText;
        }

        public void setTotalPriceText(String totalPriceText) {
            this.totalPriceText = totalPriceText;
        }

        public String getPaidText() {
            return paidText;
        }

        public void setPaidText(String paidText) {
            this.paidText = paidText;
        }

        public String getCouponPriceText() {
            return couponPriceText;
        }

        public void setCouponPriceText(String couponPriceText) {
            this.couponPriceText = couponPriceText;
        }

        public String getCouponPriceDescText() {
            return couponPriceDescText;
        }

        public void setCouponPriceDescText(String couponPriceDescText) {
            this.couponPriceDescText = couponPriceDescText;
        }

        public String getDiscountPriceText() {
            return discountPriceText;
        }

        public void setDiscountPriceText(String discountPriceText) {
            this.discountPriceText = discountPriceText;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getIntegralDiscountText() {
            return integralDiscountText;
        }

        public void setIntegralDiscountText(String integralDiscountText) {
            this.integralDiscountText = integralDiscountText;
        }

        public String getPaidText2() {
            return paidText2;
        }

        public void setPaidText2(String paidText2) {
            this.paidText2 = paidText2;
        }

        public String getPayDescription2() {
            return payDescription2;
        }

        public void setPayDescription2(String payDescription2) {
            this.payDescription2 = payDescription2;
        }

        public String getRecoverPriceText() {
            return recoverPriceText;
        }

        public void setRecoverPriceText(String recoverPriceText) {
            this.recoverPriceText = recoverPriceText;
        }

        public String getRecoverDiscount() {
            return recoverDiscount;
        }

        public void setRecoverDiscount(String recoverDiscount) {
            this.recoverDiscount = recoverDiscount;
        }

        public String getRecoverOrderLink() {
            return recoverOrderLink;
        }

        public void setRecoverOrderLink(String recoverOrderLink) {
            this.recoverOrderLink = recoverOrderLink;
        }

        public String getSubscription() {
            return subscription;
        }

        public void setSubscription(String subscription) {
            this.subscription = subscription;
        }

        public double getEffectivePay() {
            return effectivePay;
        }

        public void setEffectivePay(double effectivePay) {
            this.effectivePay = effectivePay;
        }

        public String getDiscountTypeText() {
            return discountTypeText;
        }

        public void setDiscountTypeText(String discountTypeText) {
            this.discountTypeText = discountTypeText;
        }

        public String getDiscountPriceText2() {
            return discountPriceText2;
        }

        public void setDiscountPriceText2(String discountPriceText2) {
            this.discountPriceText2 = discountPriceText2;
        }

        public String getDiscountPrice2() {
            return discountPrice2;
        }

        public void setDiscountPrice2(String discountPrice2) {
            this.discountPrice2 = discountPrice2;
        }

        public String getRecoverTitleText() {
            return recoverTitleText;
        }

        public void setRecoverTitleText(String recoverTitleText) {
            this.recoverTitleText = recoverTitleText;
        }

        public String getRecoverDescription() {
            return recoverDescription;
        }

        public void setRecoverDescription(String recoverDescription) {
            this.recoverDescription = recoverDescription;
        }

        public String getFreeFeeText() {
            return freeFeeText;
        }

        public void setFreeFeeText(String freeFeeText) {
            this.freeFeeText = freeFeeText;
        }

        public String getGovDiscountPriceText() {
            return govDiscountPriceText;
        }

        public void setGovDiscountPriceText(String govDiscountPriceText) {
            this.govDiscountPriceText = govDiscountPriceText;
        }

        public String getGovDiscountPriceDescText() {
            return govDiscountPriceDescText;
        }

        public void setGovDiscountPriceDescText(String govDiscountPriceDescText) {
            this.govDiscountPriceDescText = govDiscountPriceDescText;
        }

        public String getGovDiscountPriceTextTip() {
            return govDiscountPriceTextTip;
        }

        public void setGovDiscountPriceTextTip(String govDiscountPriceTextTip) {
            this.govDiscountPriceTextTip = govDiscountPriceTextTip;
        }

        public String getShopSubsidyAmountPriceDescText() {
            return shopSubsidyAmountPriceDescText;
        }

        public void setShopSubsidyAmountPriceDescText(String shopSubsidyAmountPriceDescText) {
            this.shopSubsidyAmountPriceDescText = shopSubsidyAmountPriceDescText;
        }

        public String getShopSubsidyAmountPriceText() {
            return shopSubsidyAmountPriceText;
        }

        public void setShopSubsidyAmountPriceText(String shopSubsidyAmountPriceText) {
            this.shopSubsidyAmountPriceText = shopSubsidyAmountPriceText;
        }

        public String getSubBalance() {
            return subBalance;
        }

        public void setSubBalance(String subBalance) {
            this.subBalance = subBalance;
        }

        public String getSubBalanceText() {
            return subBalanceText;
        }

        public void setSubBalanceText(String subBalanceText) {
            this.subBalanceText = subBalanceText;
        }

        public String getGovLastPayDescription() {
            return govLastPayDescription;
        }

        public void setGovLastPayDescription(String govLastPayDescription) {
            this.govLastPayDescription = govLastPayDescription;
        }

        public List<OrderPayInfoItemBean> getPayInfoList() {
            return payInfoList;
        }

        public void setPayInfoList(List<OrderPayInfoItemBean> payInfoList) {
            this.payInfoList = payInfoList;
        }
    }

    /**
     * Order record fields. The date strings orderDate, tradeDate, finishDate and deliveryTime are
     * never parsed or compared, so a finishDate earlier than orderDate is stored without
     * complaint.
     */
    public static class OrderRecordBean implements Serializable {

        private int orderId;
        /**
         * deliveryType is an int while delivery is a String. They are set separately, neither is
         * derived from the other, and an unset deliveryType reads as 0.
         */
        private int deliveryType;
        private String orderType;
        private String pay;
        private String delivery;
        private String qrCode;
        private String deliveryTime;
        private String finishDate;
        private String tradeDate;
        private String orderDate;
        private String snapshotLink;
        private String repertory;
        private String hour3Icon;
        /**
         * integral is an int, so it cannot hold fractions, and its unset default 0 cannot be told
         * apart from an explicit zero.
         */
        private int integral;
        private String remark;
        /**
         * paymentVoucher, paymentVoucherTips and paymentVoucherQr are three independent strings; a
         * voucher can be set without its QR text or its tips.
         */
        private String paymentVoucher;
        private String paymentVoucherTips;
        private String paymentVoucherQr;
        /**
         * hasRedPacket is a separate flag from the redPacket list, and nothing here sets it from
         * the list. It can be true with a null or empty list, or false with items in it, so
         * readers should check whichever one they rely on.
         */
        private List<RedPacketBean> redPacket;
        private boolean hasRedPacket;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getDelivery() {
            return delivery;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getSnapshotLink() {
            return snapshotLink;
        }

        public void setSnapshotLink(String snapshotLink) {
            this.snapshotLink = snapshotLink;
        }

        public String getRepertory() {
            return repertory;
        }

        public void setRepertory(String repertory) {
            this.repertory = repertory;
        }

        public String getHour3Icon() {
            return hour3Icon;
        }

        public void setHour3Icon(String hour3Icon) {
            this.hour3Icon = hour3Icon;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPaymentVoucher() {
            return paymentVoucher;
        }

        public void setPaymentVoucher(String paymentVoucher) {
            this.paymentVoucher = paymentVoucher;
        }

        public String getPaymentVoucherTips() {
            return paymentVoucherTips;
        }

        public void setPaymentVoucherTips(String paymentVoucherTips) {
            this.paymentVoucherTips = paymentVoucherTips;
        }

        public String getPaymentVoucherQr() {
            return paymentVoucherQr;
        }

        public void setPaymentVoucherQr(String paymentVoucherQr) {
            this.paymentVoucherQr = paymentVoucherQr;
        }

        public List<RedPacketBean> getRedPacket() {
            return redPacket;
        }

        public void setRedPacket(List<RedPacketBean> redPacket) {
            this.redPacket = redPacket;
        }

        public boolean isHasRedPacket() {
            return hasRedPacket;
        }

        public void setHasRedPacket(boolean hasRedPacket) {
            this.hasRedPacket = hasRedPacket;
        }

        /**
         * One red packet entry. sub_id and basketid are strings, while ProductListBean.basketid is
         * an int, so matching a packet to a product line needs a conversion. For example,
         * Integer.toString(12) gives "12", and a non-numeric basketid never matches.
         */
        public static class RedPacketBean implements Serializable {

            private String sub_id;
            private int type;
            private String basketid;
            private int giftId;
            /**
             * amount is text, so adding packet amounts needs parsing first.
             */
            private String amount;
            /**
             * isgrant and isreceive are ints rather than booleans, so any int can be stored, not
             * only 0 and 1; no constants here map their values.
             */
            private int isgrant;
            private int isreceive;

            public String getSub_id() {
                return sub_id;
            }

            public void setSub_id(String sub_id) {
                this.sub_id = sub_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getBasketid() {
                return basketid;
            }

            public void setBasketid(String basketid) {
                this.basketid = basketid;
            }

            public int getGiftId() {
                return giftId;
            }

            public void setGiftId(int giftId) {
                this.giftId = giftId;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getIsgrant() {
                return isgrant;
            }

            public void setIsgrant(int isgrant) {
                this.isgrant = isgrant;
            }

            public int getIsreceive() {
                return isreceive;
            }

            public void setIsreceive(int isreceive) {
                this.isreceive = isreceive;
            }
        }
    }

    /**
     * Two lists of tip lines. Either may be null or empty independently, and the lines keep the
     * order they were given in.
     */
    public static class TipsBean implements Serializable {
        private List<String> redPacketTip;
        private List<String> cardTip;

        public List<String> getRedPacketTip() {
            return redPacketTip;
        }

        public void setRedPacketTip(List<String> redPacketTip) {
            this.redPacketTip = redPacketTip;
        }

        public List<String> getCardTip() {
            return cardTip;
        }

        public void setCardTip(List<String> cardTip) {
            this.cardTip = cardTip;
        }

    }

    /**
     * Union payment data: a pay id, type and url, an order url, a list of UnionOrderBean and a
     * single UnionOrderBean. The single unionOrder is its own field, not an element looked up from
     * unionOrderList, so it can be set while the list is null, or hold an entry the list lacks.
     */
    public static class UnionInfoBean implements Serializable {
        private String unionPayId;
        private String unionPayType;
        private String unionPayUrl;
        private String unionOrderUrl;
        private List<UnionOrderBean> unionOrderList;
        private UnionOrderBean unionOrder;

        public String getUnionOrderUrl() {
            return unionOrderUrl;
        }

        /**
         * The parameter is named myOrderPageLink, and the value is stored into unionOrderUrl and
         * returned unchanged by getUnionOrderUrl. UnionOrderBean keeps its own unionOrderUrl,
         * which is not synced with this one.
         */
        public void setUnionOrderUrl(String myOrderPageLink) {
            this.unionOrderUrl = myOrderPageLink;
        }

        public String getUnionPayType() {
            return unionPayType;
        }

        public void setUnionPayType(String unionPayType) {
            this.unionPayType = unionPayType;
        }

        public String getUnionPayUrl() {
            return unionPayUrl;
        }

        public void setUnionPayUrl(String unionPayUrl) {
            this.unionPayUrl = unionPayUrl;
        }

        public String getUnionPayId() {
            return unionPayId;
        }

        public void setUnionPayId(String unionPayId) {
            this.unionPayId = unionPayId;
        }

        public List<UnionOrderBean> getUnionOrderList() {
            return unionOrderList;
        }

        public void setUnionOrderList(List<UnionOrderBean> unionOrderList) {
            this.unionOrderList = unionOrderList;
        }

        public UnionOrderBean getUnionOrder() {
            return unionOrder;
        }

        public void setUnionOrder(UnionOrderBean unionOrder) {
            this.unionOrder = unionOrder;
        }

        /**
         * One union order entry. yiFuPrice, yingFuPrice, youhuiPrice, transFeePrice and totalPrice
         * are all strings, and nothing here checks that they add up, so inconsistent amounts are
         * stored as given.
         */
        public static class UnionOrderBean implements Serializable {
            private String subId;
            private int subType;
            private String yiFuPrice;
            private String yingFuPrice;
            private String youhuiPrice;
            private String transFeePrice;
            private String totalPrice;
            private String unionOrderUrl;
            private String combinPayTips;
            /**
             * isCombinPay defaults to false and is set independently of combinPayTips.
             * getCombinPayTips returns the resource text even when no tip was set, so an emptiness
             * check on the tip cannot reveal that case.
             */
            private boolean isCombinPay;

            /**
             * Only null and a zero-length string trigger the fallback, because TextUtils.isEmpty
             * does not trim. A tip of " " is returned unchanged, while "" or null yields the
             * resource text.
             */
            public String getCombinPayTips() {
                // A null or empty tip falls back to the consolidatedPaymentTips string resource,
                // looked up through StringUtils.getString. A blank value set here is therefore never returned as
                // is.
                if(TextUtils.isEmpty(combinPayTips)){
                    return StringUtils.getString(R.string.consolidatedPaymentTips);
                }
                return combinPayTips;
            }

            public void setCombinPayTips(String combinPayTips) {
                this.combinPayTips = combinPayTips;
            }

            public boolean isCombinPay() {
                return isCombinPay;
            }

            public void setCombinPay(boolean combinPay) {
                isCombinPay = combinPay;
            }

            public String getSubId() {
                return subId;
            }

            public void setSubId(String subId) {
                this.subId = subId;
            }

            public String getYiFuPrice() {
                return yiFuPrice;
            }

            public void setYiFuPrice(String yiFuPrice) {
                this.yiFuPrice = yiFuPrice;
            }

            public String getYingFuPrice() {
                return yingFuPrice;
            }

            public void setYingFuPrice(String yingFuPrice) {
                this.yingFuPrice = yingFuPrice;
            }

            public String getYouhuiPrice() {
                return youhuiPrice;
            }

            public void setYouhuiPrice(String youhuiPrice) {
                this.youhuiPrice = youhuiPrice;
            }

            public String getTransFeePrice() {
                return transFeePrice;
            }

            public void setTransFeePrice(String transFeePrice) {
                this.transFeePrice = transFeePrice;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getUnionOrderUrl() {
                return unionOrderUrl;
            }

            public void setUnionOrderUrl(String unionOrderUrl) {
                this.unionOrderUrl = unionOrderUrl;
            }

            public int getSubType() {
                return subType;
            }

            public void setSubType(int subType) {
                this.subType = subType;
            }

        }
    }

    /**
     * Title, coupon and link text attached to a product line through unionCouponInfo. The three
     * are independent and unvalidated.
     */
    public static class UnionCouponInfo implements Serializable {
        private String title;
        private String coupon;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * One product line. price is a double and count an int, so a line amount computed from them
     * can carry rounding error: price 1.1 times count 3 gives 3.3000000000000003. Most other
     * fields are strings or nested beans stored without checks.
     */
    public static class ProductListBean implements Serializable {

        private int ppid;
        private String image;
        private String name;
        private String typeName;
        private String config;
        private double price;
        private int count;
        private String link;
        private String bgStartColor;
        private String bgEndColor;
        private String type;
        private String imei;
        private String guaranteeTime;
        /**
         * halfBuyCount, isHalfBuy and halfBuyLink are set separately. A positive halfBuyCount does
         * not turn isHalfBuy on, and the link may be null while the flag is true.
         */
        private int halfBuyCount;
        private boolean isHalfBuy;
        private String halfBuyLink;
        private UnionCouponInfo unionCouponInfo;
        /**
         * basketid is an int here but a String in OrderRecordBean.RedPacketBean, so cross-matching
         * needs a conversion; giftId is an int in both.
         */
        private int basketid;
        private String specifications;
        private FilmInfoBean filmInfo;
        /**
         * manual and depositProcessInfo hold imported types. Serializing a product line requires
         * those classes to be Serializable whenever these fields are non-null.
         */
        private ProductManual manual;
        private int giftId;
        private DiyInfo diyInfo;
        private OrderDepositProcessInfoBean depositProcessInfo;
        private List<String> extraInfo;
        /**
         * Stays null until first read. getAfterSaleWarranty then replaces null with an empty list,
         * so a product line that was read once carries an empty list rather than null through
         * later serialization.
         */
        private List<ServiceContentBean> afterSaleWarranty;
        /**
         * isShowAddBasket defaults to false, so a line whose data never sets it behaves like an
         * explicit false. Its accessors are isShowAddBasket and setShowAddBasket.
         */
        private boolean isShowAddBasket;
        /**
         * recoverPrice is per-line text kept apart from PayInfoBean's recover fields. Nothing here
         * adds line values into the payment totals.
         */
        private String recoverPrice;

        /**
         * priceText and priceText2 are strings set independently of the double price; changing
         * price updates neither.
         */
        private String priceText;
        private String priceText2;
        /**
         * serviceTitle, serviceLink and serviceEndTime are strings. serviceEndTime is never
         * parsed, so a past or malformed end time is kept as is.
         */
        private String serviceTitle;
        private String serviceLink;
        private String serviceEndTime;
        /**
         * old defaults to false and is only stored; no method in this class branches on it.
         */
        private boolean old;
        /**
         * mkcInfo and mkcInfoNew are separate fields. The list and the single MkcInfoNewBean can
         * be set together, singly or not at all, and neither is built from the other.
         */
        private List<MkcInfoBean> mkcInfo;
        private MkcInfoNewBean mkcInfoNew;

        public boolean isShowAddBasket() {
            return isShowAddBasket;
        }

        public void setShowAddBasket(boolean showAddBasket) {
            isShowAddBasket = showAddBasket;
        }

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getConfig() {
            return config;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getGuaranteeTime() {
            return guaranteeTime;
        }

        public void setGuaranteeTime(String guaranteeTime) {
            this.guaranteeTime = guaranteeTime;
        }

        public boolean isHalfBuy() {
            return isHalfBuy;
        }

        public void setHalfBuy(boolean halfBuy) {
            isHalfBuy = halfBuy;
        }

        public String getHalfBuyLink() {
            return halfBuyLink;
        }

        public void setHalfBuyLink(String halfBuyLink) {
            this.halfBuyLink = halfBuyLink;
        }

        public int getHalfBuyCount() {
            return halfBuyCount;
        }

        public void setHalfBuyCount(int halfBuyCount) {
            this.halfBuyCount = halfBuyCount;
        }

        public UnionCouponInfo getUnionCouponInfo() {
            return unionCouponInfo;
        }

        public void setUnionCouponInfo(UnionCouponInfo unionCouponInfo) {
            this.unionCouponInfo = unionCouponInfo;
        }

        public int getBasketid() {
            return basketid;
        }

        public void setBasketid(int basketid) {
            this.basketid = basketid;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public FilmInfoBean getFilmInfo() {
            return filmInfo;
        }

        public void setFilmInfo(FilmInfoBean filmInfo) {
            this.filmInfo = filmInfo;
        }

        public ProductManual getManual() {
            return manual;
        }

        public void setManual(ProductManual manual) {
            this.manual = manual;
        }

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public DiyInfo getDiyInfo() {
            return diyInfo;
        }

        public void setDiyInfo(DiyInfo diyInfo) {
            this.diyInfo = diyInfo;
        }

        public OrderDepositProcessInfoBean getDepositProcessInfo() {
            return depositProcessInfo;
        }

        public void setDepositProcessInfo(OrderDepositProcessInfoBean depositProcessInfo) {
            this.depositProcessInfo = depositProcessInfo;
        }

        public List<String> getExtraInfo() {
            return extraInfo;
        }

        public void setExtraInfo(List<String> extraInfo) {
            this.extraInfo = extraInfo;
        }

        /**
         * Never returns null. A null field is replaced by a new empty ArrayList, which is stored,
         * so later calls return that same list, and items added to it become part of this product
         * line.
         */
        public List<ServiceContentBean> getAfterSaleWarranty() {
            if(afterSaleWarranty==null){
               // Assigning the new list to the field, rather than returning a fresh one each time,
               // keeps edits made through the returned reference.
               afterSaleWarranty = new ArrayList<>();
            }
            return afterSaleWarranty;
        }

        /**
         * Storing null here is allowed. The next getAfterSaleWarranty call creates a new empty
         * list, so readers who go through the getter never see null, though the field itself holds
         * null until then.
         */
        public void setAfterSaleWarranty(List<ServiceContentBean> afterSaleWarranty) {
            this.afterSaleWarranty = afterSaleWarranty;
        }

        public String getRecoverPrice() {
            return recoverPrice;
        }

        public void setRecoverPrice(String recoverPrice) {
            this.recoverPrice = recoverPrice;
        }

        /**
         * phone, title and image for a product line's diyInfo, each stored and returned unchanged.
         */
        public static class DiyInfo implements Serializable {
            private String phone;
            private String title;
            private String image;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
        /**
         * Row model for a multi-type list. Implementing MultiItemEntity lets a
         * BaseRecyclerViewAdapterHelper multi-item adapter choose a layout from getItemType.
         * description, status and expectTimeToShop are plain strings.
         */
        public static  class MkcInfoBean implements Serializable, MultiItemEntity {

            /**
             * An instance created with new reports 2 from getItemType until setItemType changes
             * it. A value restored by Java deserialization comes from the stream instead.
             */
            private int itemType = 2;
            private String description;
            private String status;
            private String expectTimeToShop;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getExpectTimeToShop() {
                return expectTimeToShop;
            }

            public void setExpectTimeToShop(String expectTimeToShop) {
                this.expectTimeToShop = expectTimeToShop;
            }

            /**
             * Returns the stored itemType unchanged. Any adapter keying layouts on this value
             * needs one registered for whatever setItemType last stored.
             */
            @Override
            public int getItemType() {
                return itemType;
            }
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getStatus() {
                return status;
            }
            public void setStatus(String status) {
                this.status = status;
            }
        }
        public String getServiceTitle() {
            return serviceTitle;
        }

        public void setServiceTitle(String serviceTitle) {
            this.serviceTitle = serviceTitle;
        }

        public String getServiceLink() {
            return serviceLink;
        }

        public void setServiceLink(String serviceLink) {
            this.serviceLink = serviceLink;
        }

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public String getPriceText2() {
            return priceText2;
        }

        public void setPriceText2(String priceText2) {
            this.priceText2 = priceText2;
        }

        public String getServiceEndTime() {
            return serviceEndTime;
        }

        public void setServiceEndTime(String serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public boolean isOld() {
            return old;
        }

        public void setOld(boolean old) {
            this.old = old;
        }

        public List<MkcInfoBean> getMkcInfo() {
            return mkcInfo;
        }

        public void setMkcInfo(List<MkcInfoBean> mkcInfo) {
            this.mkcInfo = mkcInfo;
        }

        public MkcInfoNewBean getMkcInfoNew() {
            return mkcInfoNew;
        }

        public void setMkcInfoNew(MkcInfoNewBean mkcInfoNew) {
            this.mkcInfoNew = mkcInfoNew;
        }
    }

    /**
     * An int status with its text statusDes, a now string, a label list, a countDownFlag and the
     * serving staff list. status and statusDes are set separately, so changing one does not update
     * the other.
     */
    public static class StatusBean implements Serializable {

        private int status;
        private String statusDes;
        /**
         * now is kept as text and never parsed here. Comparing it with times such as
         * LabelBean.timeOut needs parsing first, which can fail on unexpected formats.
         */
        private String now;
        private List<LabelBean> labels;
        /**
         * countDownFlag is only stored and defaults to false; nothing in this class starts or
         * stops anything from it.
         */
        private boolean countDownFlag;
        private List<serviceStaffsBean> serviceStaffs;

        public List<serviceStaffsBean> getServiceStaffs() {
            return serviceStaffs;
        }

        public void setServiceStaffs(List<serviceStaffsBean> serviceStaffs) {
            this.serviceStaffs = serviceStaffs;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusDes() {
            return statusDes;
        }

        public void setStatusDes(String statusDes) {
            this.statusDes = statusDes;
        }

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public List<LabelBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelBean> labels) {
            this.labels = labels;
        }

        public boolean isCountDownFlag() {
            return countDownFlag;
        }

        public void setCountDownFlag(boolean countDownFlag) {
            this.countDownFlag = countDownFlag;
        }

        /**
         * One staff entry. job and jobNumber are ints, so a number with leading zeros cannot be
         * kept, and 0 is both the unset value and a possible real value. avatar, serviceUrl, name
         * and duty stay as given.
         */
        public static class serviceStaffsBean implements Serializable {
            private int job;
            //服务人员工号
            private int jobNumber;
            //服务人员头像
            private String avatar;
            private String serviceUrl;
            //姓名
            private String name;
            private String duty;

            public int getJob() {
                return job;
            }

            public void setJob(int job) {
                this.job = job;
            }

            public int getJobNumber() {
                return jobNumber;
            }

            public void setJobNumber(int jobNumber) {
                this.jobNumber = jobNumber;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getServiceUrl() {
                return serviceUrl;
            }

            public void setServiceUrl(String serviceUrl) {
                this.serviceUrl = serviceUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }
        }

        /**
         * One status label: timeOut as text beside the int timeOutType, plus an expectTimeTag
         * group of a type int and tag, icon and color strings. None of these is checked or parsed
         * here, so a color string in an unexpected format is stored as given.
         */
        public static class LabelBean implements Serializable {

            private String timeOut;
            private int type;
            private int timeOutType;
            private String content;
            private int expectTimeTagType;
            private String expectTimeTag;
            private String expectTimeTagIcon;
            private String expectTimeTagColor;

            public String getTimeOut() {
                return timeOut;
            }

            public void setTimeOut(String timeOut) {
                this.timeOut = timeOut;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTimeOutType() {
                return timeOutType;
            }

            public void setTimeOutType(int timeOutType) {
                this.timeOutType = timeOutType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getExpectTimeTagType() {
                return expectTimeTagType;
            }

            public void setExpectTimeTagType(int expectTimeTagType) {
                this.expectTimeTagType = expectTimeTagType;
            }

            public String getExpectTimeTag() {
                return expectTimeTag;
            }

            public void setExpectTimeTag(String expectTimeTag) {
                this.expectTimeTag = expectTimeTag;
            }

            public String getExpectTimeTagIcon() {
                return expectTimeTagIcon;
            }

            public void setExpectTimeTagIcon(String expectTimeTagIcon) {
                this.expectTimeTagIcon = expectTimeTagIcon;
            }

            public String getExpectTimeTagColor() {
                return expectTimeTagColor;
            }

            public void setExpectTimeTagColor(String expectTimeTagColor) {
                this.expectTimeTagColor = expectTimeTagColor;
            }
        }
    }

    /**
     * One reason option: label and value strings, an optional button text and link, a tipText and
     * a selectAddCart flag. Nothing here rejects duplicates, so two options may share a label
     * while differing in value, or the reverse.
     */
    public static class OrderCancerReasonsBean implements Serializable {

        private String btnLink;
        private String btnText;
        private String label;
        private String value;
        private String tipText;
        /**
         * selectAddCart defaults to false and is stored per option, apart from the root
         * notShowCancelJoinCart flag; nothing here reconciles the two.
         */
        private boolean selectAddCart;

        public boolean isSelectAddCart() {
            return selectAddCart;
        }

        public void setSelectAddCart(boolean selectAddCart) {
            this.selectAddCart = selectAddCart;
        }

        public String getTipText() {
            return tipText;
        }

        public void setTipText(String tipText) {
            this.tipText = tipText;
        }

        public String getBtnLink() {
            return btnLink;
        }

        public void setBtnLink(String btnLink) {
            this.btnLink = btnLink;
        }

        public String getBtnText() {
            return btnText;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


    /**
     * Invoice data: a link, an int type with its typeDes text, content, description, button text,
     * title and two flags. invoiceApply and openFlag are independent booleans, both false until
     * set, and neither is derived from type.
     */
    public static class EinvoiceBean implements Serializable {

        private String openLink;
        private int type;
        private String typeDes;
        private String content;
        private boolean invoiceApply;
        private String description;
        private boolean openFlag;
        private String buttonText;
        private String invoiceTitle;

        public String getOpenLink() {
            return openLink;
        }

        public void setOpenLink(String openLink) {
            this.openLink = openLink;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeDes() {
            return typeDes;
        }

        public void setTypeDes(String typeDes) {
            this.typeDes = typeDes;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isInvoiceApply() {
            return invoiceApply;
        }

        public void setInvoiceApply(boolean invoiceApply) {
            this.invoiceApply = invoiceApply;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isOpenFlag() {
            return openFlag;
        }

        public void setOpenFlag(boolean openFlag) {
            this.openFlag = openFlag;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }
    }

    /**
     * Holds an int delivery, an ExpressBean, a ShopBean and canEditAddressV2. Nothing here ties
     * delivery to which of express and shop is filled, so both, one or neither may be non-null,
     * and readers must null-check each.
     */
    public static class AddressBean implements Serializable {

        /**
         * An AreaBean with consignee and phone strings. area may be null while consignee and phone
         * are set.
         */
        public static class ShopBean implements Serializable {

            private AreaBean area;
            private String consignee;
            private String phone;

            public AreaBean getArea() {
                return area;
            }

            public void setArea(AreaBean area) {
                this.area = area;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Area name, phone, work time, address, id, link and a StoreOpenState. areaId is an
             * int, so 0 is both its default and a possible id, and workTime is text that is never
             * parsed here.
             */
            public static class AreaBean implements Serializable {

                private String areaName;
                private String areaPhone;
                private String workTime;
                private String areaAddress;
                private int areaId;
                private String link;
                /**
                 * businessStatus is set separately from the textual workTime, so the two may
                 * disagree.
                 */
                private StoreOpenState businessStatus;

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getAreaPhone() {
                    return areaPhone;
                }

                public void setAreaPhone(String areaPhone) {
                    this.areaPhone = areaPhone;
                }

                public String getWorkTime() {
                    return workTime;
                }

                public void setWorkTime(String workTime) {
                    this.workTime = workTime;
                }

                public String getAreaAddress() {
                    return areaAddress;
                }

                public void setAreaAddress(String areaAddress) {
                    this.areaAddress = areaAddress;
                }

                public int getAreaId() {
                    return areaId;
                }

                public void setAreaId(int areaId) {
                    this.areaId = areaId;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public StoreOpenState getBusinessStatus() {
                    return businessStatus;
                }

                public void setBusinessStatus(StoreOpenState businessStatus) {
                    this.businessStatus = businessStatus;
                }
            }
        }

        /**
         * Only address is transformed on read; consignee, phone and sendStockName come back
         * exactly as stored.
         */
        public static class ExpressBean implements Serializable {

            private String sendStockName;
            private String consignee;
            private String address;
            private String phone;

            public String getSendStockName() {
                return sendStockName;
            }

            public void setSendStockName(String sendStockName) {
                this.sendStockName = sendStockName;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            /**
             * Each call passes the stored text through PririlixCommonUtils.unescapeHtml, while the
             * field keeps the raw value. Get and set are therefore not symmetric: writing back
             * what getAddress returned stores the converted form, and the next read converts it
             * again.
             */
            public String getAddress() {
                return PririlixCommonUtils.unescapeHtml(address);
            }

            /**
             * Stores the text raw, and conversion happens only in getAddress, so Java
             * serialization writes the unconverted value.
             */
            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * delivery is an int, distinct from OrderRecordBean's int deliveryType and String
         * delivery. The three are stored separately, and nothing here keeps them in step.
         */
        private int delivery;
        private ExpressBean express;
        private ShopBean shop;
        /**
         * canEditAddressV2 defaults to false, so data that never sets it reads as false.
         */
        private boolean canEditAddressV2;

        public int getDelivery() {
            return delivery;
        }

        public void setDelivery(int delivery) {
            this.delivery = delivery;
        }

        public ExpressBean getExpress() {
            return express;
        }

        public void setExpress(ExpressBean express) {
            this.express = express;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public boolean isCanEditAddressV2() {
            return canEditAddressV2;
        }

        public void setCanEditAddressV2(boolean canEditAddressV2) {
            this.canEditAddressV2 = canEditAddressV2;
        }
    }

    /**
     * Image, url and text for one entry, each returned unchanged; any of the three may be null
     * independently.
     */
    public static class ImServiceInfoBean implements Serializable {
        private String img;
        private String url;
        private String text;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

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

    /**
     * Title, image, text and url plus a show flag that is false by default. The strings are kept
     * and not cleared when show is false.
     */
    public static class AfterSaleTips implements Serializable{
        private String title;
        private String image;
        private String text;
        private String url;
        private boolean show;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    /**
     * streetPickUp is a primitive boolean, false by default, while haveStaff is a boxed Boolean
     * that stays null until set. haveStaff therefore has three states: null, false and true.
     */
    public static class StreetPickUpInfo implements Serializable {

        private boolean streetPickUp;
        private String pickUpInfoTip;
        /**
         * staffName and staffPhone are set independently of haveStaff, so they can hold text while
         * haveStaff is null or false.
         */
        private String staffName;
        private String staffPhone;
        private String tip;
        private String streetPickUpTitle;
        private Boolean haveStaff;

        public boolean isStreetPickUp() {
            return streetPickUp;
        }

        public void setStreetPickUp(boolean streetPickUp) {
            this.streetPickUp = streetPickUp;
        }

        public String getPickUpInfoTip() {
            return pickUpInfoTip;
        }

        public void setPickUpInfoTip(String pickUpInfoTip) {
            this.pickUpInfoTip = pickUpInfoTip;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getStaffPhone() {
            return staffPhone;
        }

        public void setStaffPhone(String staffPhone) {
            this.staffPhone = staffPhone;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getStreetPickUpTitle() {
            return streetPickUpTitle;
        }

        public void setStreetPickUpTitle(String streetPickUpTitle) {
            this.streetPickUpTitle = streetPickUpTitle;
        }

        /**
         * Returns the boxed value, possibly null. Using it directly in a condition unboxes it and
         * throws NullPointerException when it is null, whereas Boolean.TRUE.equals(getHaveStaff())
         * treats null as false.
         */
        public Boolean getHaveStaff() {
            return haveStaff;
        }

        public void setHaveStaff(Boolean haveStaff) {
            this.haveStaff = haveStaff;
        }
    }
    /**
     * Service name and url attached to a product line through filmInfo, both stored and returned
     * unchanged.
     */
    public static class FilmInfoBean implements Serializable {

        private String serviceName;
        private String url;

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
    /**
     * One entry of ProductListBean.afterSaleWarranty. Nothing here enforces unique ids, so a list
     * may hold two entries with the same id, and an unset id reads as 0.
     */
    public static  class ServiceContentBean implements Serializable {

        private String title;
        private String description;
        private String link;
        private int id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
