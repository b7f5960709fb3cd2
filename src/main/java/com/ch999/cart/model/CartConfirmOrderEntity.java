/*
 * Holds what an order confirmation screen shows: delivery options, addresses, products, store,
 * freight, balance, points, coupon, the appointment contact, and the trade-in and member-benefit
 * sections. It also holds flags and text that shape the page. Every field is private and has a
 * plain getter and setter, so the class runs no logic and checks nothing. Until a setter is
 * called, each value stays null, false or 0. Nested static classes model the sections, and
 * MemberInterestBean and TradeInTheOldPops each nest their own item types. Getters return the
 * stored list and object references themselves, so a caller that edits a returned list changes
 * this entity's state.
 */
package com.ch999.cart.model;

import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.IntegralBean;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.model.CouponBean;

import java.io.Serializable;
import java.util.List;

/**
 * 结算单实体
 */
public class CartConfirmOrderEntity {

    /**
     * pririlixCorn, balance and integral share the IntegralBean type, so a value placed in the wrong
     * one of these three fields is not caught by the compiler.
     */
    private IntegralBean pririlixCorn;

    /**
     * A single store, unlike address, product and distribution, which are lists; it stays null
     * when no store has been set.
     */
    private StoreBean store;

    /**
     * Delivery options as a list. Each DistributionBean carries its own selected and enable flags,
     * so the current option is read from the items; no field here records it.
     */
    private List<DistributionBean> distribution;

    private String ch999Id; //工作人员沟通工具销售人员ch999Id

    /**
     * Address candidates as a list; this class keeps no index or flag of its own saying which
     * entry is in use.
     */
    private List<AddressBean> address;

    /**
     * Order products, stored as the reference passed to setProduct; it may be null or empty, and
     * getProduct returns that same list.
     */
    private List<OrderProductBean> product;

    /**
     * Freight is held as a String, so this class does no arithmetic on it and passes any number
     * format through unchanged.
     */
    private String freight;

    private IntegralBean balance;

    private IntegralBean integral;

    /**
     * One coupon object rather than a list; whether a coupon may be combined with points is
     * carried separately by pointCouponSuperposition.
     */
    private CouponBean coupon;

    /**
     * Name and phone of the appointment contact, set together as one nested object rather than as
     * two fields on this class.
     */
    private AppointPersonBean appointPerson;

    private String noCouponAndIntegralTips; //不能使用优惠券和积分的提示

    private boolean showGuide; //是否显示引导弹框，true：显示

    private boolean selectRecover;  //下单时：回收预估价是否默认选中，true为默认选中

    /**
     * Trade-in popup content: a tip, item rows and a total amount string. The total is stored as
     * given and is not summed from the rows.
     */
    private TradeInTheOldPops tradeInTheOldPops;

    private TradeInBean tradeIn; //按旧换新信息

    private boolean pointCouponSuperposition;//是否支持优惠券和积分叠加
    private String pointCouponSuperpositionStr;//支持优惠券与积分叠加文案
    private String submitOrderText;//底部提交订单文案
    private boolean showShareCodeEdit;//是否显示填写分享码
    private MemberInterestBean memberInterest; //福利模块

    public List<AddressBean> getAddress() {
        return address;
    }

    public AppointPersonBean getAppointPerson() {
        return appointPerson;
    }

    public IntegralBean getBalance() {
        return balance;
    }

    public String getCh999Id() {
        return ch999Id;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public List<DistributionBean> getDistribution() {
        return distribution;
    }

    public String getFreight() {
        return freight;
    }

    public IntegralBean getIntegral() {
        return integral;
    }

    public IntegralBean getPririlixCorn() {
        return pririlixCorn;
    }

    public MemberInterestBean getMemberInterest() {
        return memberInterest;
    }

    public String getNoCouponAndIntegralTips() {
        return noCouponAndIntegralTips;
    }

    public String getPointCouponSuperpositionStr() {
        return pointCouponSuperpositionStr;
    }

    public List<OrderProductBean> getProduct() {
        return product;
    }

    public StoreBean getStore() {
        return store;
    }

    public String getSubmitOrderText() {
        return submitOrderText;
    }

    public TradeInBean getTradeIn() {
        return tradeIn;
    }

    public TradeInTheOldPops getTradeInTheOldPops() {
        return tradeInTheOldPops;
    }

    /**
     * Boolean properties use is-prefixed getters, following JavaBeans naming, while their setters
     * keep the set prefix.
     */
    public boolean isPointCouponSuperposition() {
        return pointCouponSuperposition;
    }

    public boolean isSelectRecover() {
        return selectRecover;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    public boolean isShowShareCodeEdit() {
        return showShareCodeEdit;
    }

    /**
     * Keeps the passed reference without copying it; a null argument clears the field, and later
     * edits to the caller's list show through getAddress.
     */
    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    public void setAppointPerson(AppointPersonBean appointPerson) {
        this.appointPerson = appointPerson;
    }

    public void setBalance(IntegralBean balance) {
        this.balance = balance;
    }

    public void setCh999Id(String ch999Id) {
        this.ch999Id = ch999Id;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setDistribution(List<DistributionBean> distribution) {
        this.distribution = distribution;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setIntegral(IntegralBean integral) {
        this.integral = integral;
    }

    public void setPririlixCorn(IntegralBean pririlixCorn) {
        this.pririlixCorn = pririlixCorn;
    }

    public void setMemberInterest(MemberInterestBean memberInterest) {
        this.memberInterest = memberInterest;
    }

    public void setNoCouponAndIntegralTips(String noCouponAndIntegralTips) {
        this.noCouponAndIntegralTips = noCouponAndIntegralTips;
    }

    public void setPointCouponSuperposition(boolean pointCouponSuperposition) {
        this.pointCouponSuperposition = pointCouponSuperposition;
    }

    public void setPointCouponSuperpositionStr(String pointCouponSuperpositionStr) {
        this.pointCouponSuperpositionStr = pointCouponSuperpositionStr;
    }

    public void setProduct(List<OrderProductBean> product) {
        this.product = product;
    }

    public void setSelectRecover(boolean selectRecover) {
        this.selectRecover = selectRecover;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public void setShowShareCodeEdit(boolean showShareCodeEdit) {
        this.showShareCodeEdit = showShareCodeEdit;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public void setSubmitOrderText(String submitOrderText) {
        this.submitOrderText = submitOrderText;
    }

    public void setTradeIn(TradeInBean tradeIn) {
        this.tradeIn = tradeIn;
    }

    public void setTradeInTheOldPops(TradeInTheOldPops tradeInTheOldPops) {
        this.tradeInTheOldPops = tradeInTheOldPops;
    }

    /**
     * Appointment contact kept as two plain strings; neither name nor phone is checked for format
     * or emptiness here.
     */
    public static class AppointPersonBean {
        /**
         * 预约人姓名与电话
         */

        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One delivery option. id is an int, so it reads 0 when never set. payId stays null until
     * setPayId is called, so code that reads either value has to handle those defaults. The
     * example values in the comment below show the shape of one option, for instance id 1 with
     * payment ids 1, 2 and 11.
     */
    public static class DistributionBean {
        /**
         * descrip : 配送方式说明
         * enable : true
         * id : 1
         * name : 到店自提
         * selected : true
         * payId : [1,2,11] 支付方式id列表
         */

        private String descrip;
        /**
         * enable and selected are independent booleans that this class never compares, so an
         * option can hold selected true with enable false unless the producer prevents it.
         */
        private boolean enable;
        private int id;
        private String name;
        private List<Integer> payId;
        private boolean selected;

        public String getDescrip() {
            return descrip;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Integer> getPayId() {
            return payId;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setDescrip(String descrip) {
            this.descrip = descrip;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayId(List<Integer> payId) {
            this.payId = payId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Trade-in section: a title, content text and a subsidy amount. The subsidy is held as a
     * double, while freight and totalSubsidyAmount elsewhere in this entity are strings.
     */
    public static class TradeInBean {
        private String content;
        private String title;
        private double subsidyMoney;

        public void setSubsidyMoney(double subsidyMoney) {
            this.subsidyMoney = subsidyMoney;
        }

        public double getSubsidyMoney() {
            return subsidyMoney;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class TradeInTheOldPops implements Serializable {

        private String tip;
        private List<ItemBean> items;

        /**
         * A display string that is not derived from items here. It can differ from the sum of the
         * ItemBean values unless whoever sets both keeps them in step.
         */
        private String totalSubsidyAmount;

        public List<ItemBean> getItems() {
            return items;
        }

        public String getTip() {
            return tip;
        }

        public String getTotalSubsidyAmount() {
            return totalSubsidyAmount;
        }

        public void setItems(List<ItemBean> items) {
            this.items = items;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setTotalSubsidyAmount(String totalSubsidyAmount) {
            this.totalSubsidyAmount = totalSubsidyAmount;
        }

        /**
         * One popup row: a title, a descriptive tip and an int value that reads 0 when unset.
         */
        public static class ItemBean {

            private String descTip;
            private String title;
            private int value;

            public String getDescTip() {
                return descTip;
            }

            public String getTitle() {
                return title;
            }

            public int getValue() {
                return value;
            }

            public void setDescTip(String descTip) {
                this.descTip = descTip;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }

    /**
     * Member benefit block. display decides whether it is shown, items lists the choices, level is
     * an int that defaults to 0, and memberDiscountTag describes a tag shown with the block.
     */
    public static class MemberInterestBean implements Serializable {
        private boolean display;
        private String title;
        private List<ItemBean> items;
        /**
         * selected here is a String, while each ItemBean has its own boolean selected; this class
         * does not tie the two together or keep them consistent.
         */
        private String selected;
        private int level;

        private MemberDiscountTagBean memberDiscountTag;

        public List<ItemBean> getItems() {
            return items;
        }

        public int getLevel() {
            return level;
        }

        public MemberDiscountTagBean getMemberDiscountTag() {
            return memberDiscountTag;
        }

        public String getSelected() {
            return selected;
        }

        public String getTitle() {
            return title;
        }

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public void setItems(List<ItemBean> items) {
            this.items = items;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMemberDiscountTag(MemberDiscountTagBean memberDiscountTag) {
            this.memberDiscountTag = memberDiscountTag;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One benefit choice. savedMoney and savedMoneyText are both strings, so amounts arrive
         * preformatted and are never parsed in this class.
         */
        public static class ItemBean {
            private String savedMoney;
            private String savedMoneyText;
            private boolean selected;
            private String title;

            public String getSavedMoney() {
                return savedMoney;
            }

            public String getSavedMoneyText() {
                return savedMoneyText;
            }

            public String getTitle() {
                return title;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSavedMoney(String savedMoney) {
                this.savedMoney = savedMoney;
            }

            public void setSavedMoneyText(String savedMoneyText) {
                this.savedMoneyText = savedMoneyText;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * How the discount tag looks: its text, colour strings for start, end and text, and a
         * display flag. The colours are stored as given, with no parsing or checking.
         */
        public static class MemberDiscountTagBean {
            private String startColor;
            private String text;
            private boolean display;
            private String endColor;
            private String textColor;

            public String getEndColor() {
                return endColor;
            }

            public String getStartColor() {
                return startColor;
            }

            public String getText() {
                return text;
            }

            public String getTextColor() {
                return textColor;
            }

            public boolean isDisplay() {
                return display;
            }

            public void setDisplay(boolean display) {
                this.display = display;
            }

            public void setEndColor(String endColor) {
                this.endColor = endColor;
            }

            public void setStartColor(String startColor) {
                this.startColor = startColor;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }
        }
    }
}
