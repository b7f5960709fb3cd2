/*
 * Data holder for the payment-detail response that requestPaymentMethods' callback is typed to
 * produce. It has Gson fields with getters and setters, plus nested types for payment entries,
 * their option lists and items, a dialog, a tips block, newer payment entries and their label. No
 * logic lives here: values come from deserialization or setters, and unset fields keep Java
 * defaults (null, false, 0). Every nested type shown implements Serializable like the outer class,
 * so those objects can travel through Java serialization together.
 */
package com.ch999.payment.model.bean;

import com.ch999.jiujibase.data.CoinBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentDetailData implements Serializable {

    /**
     * A plain int with no states defined here; it stays 0 when the key is absent.
     */
    @SerializedName("payState")
    private int payState;
    /**
     * Gson fills this from the key isException because it reads fields, while the accessors are
     * named isException() and setException(); tools that go by accessors would see a property
     * called exception.
     */
    @SerializedName("isException")
    private boolean isException;

    public boolean isException() {
        return isException;
    }

    public void setException(boolean exception) {
        isException = exception;
    }

    /**
     * coin and balance share the CoinBean type with the unannotated point field below.
     */
    @SerializedName("coin")
    private CoinBean coin;
    @SerializedName("balance")
    private CoinBean balance;
    /**
     * Unannotated, so it is read from the key point by field name.
     */
    private CoinBean point;
    /**
     * payment and newPayment are separate lists with different element types; either stays null
     * when its key is missing.
     */
    @SerializedName("payment")
    private List<PaymentBean> payment;
    @SerializedName("newPayment")
    private List<NewPaymentBean> newPayment;

    /**
     * Read from the key payTags by field name and typed PayTipsData.
     */
    private PayTipsData payTags;

    /**
     * Defaults to false when the key is absent.
     */
    private boolean onlyBalancePay;
    private TipsBean tips;

    /**
     * Prices are held as strings, so any number formatting or parsing is left to the code that
     * shows or uses them.
     */
    @SerializedName("totalPrice")
    private String totalPrice;

    @SerializedName("subToken")
    private String subToken;

    /**
     * Kept beside totalPrice; nothing here relates the two values or checks them against each
     * other.
     */
    @SerializedName("originTotalPrice")
    private String originTotalPrice;

    @SerializedName("interestFree")
    private boolean interestFree;

    private String friendHelpPayUrl;

    /**
     * Refers to the nested Dialog class below, not to any Android dialog type.
     */
    private Dialog dialog;

    /**
     * One entry of the older payment list: id, name and icon for display, selected and support
     * flags, an optional OptionBean with sub-items, and pay-URL, interest-free and installment
     * flags. No annotations, so JSON keys match field names.
     */
    public static class PaymentBean implements Serializable {

        private int id;
        private String name;
        private boolean selected;
        private boolean support;
        private String icon;
        private OptionBean option;

        /**
         * payUrl starts null and the flags below start false; each flag is independent, so an
         * entry may allow installments without interest-free.
         */
        private String payUrl;
        private boolean getPayUrlFlag; //是否继续获取支付链接
        private boolean interestFreeFlag; //是否支持免息选项（true支持，false不支持）
        private boolean installmentFlag; //是否支持分期选项（true支持，false不支持）

        /**
         * Has only its accessors here and defaults to false.
         */
        private boolean paySwitchNew;

        public boolean isPaySwitchNew() {
            return paySwitchNew;
        }

        public void setPaySwitchNew(boolean paySwitchNew) {
            this.paySwitchNew = paySwitchNew;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public boolean isGetPayUrlFlag() {
            return getPayUrlFlag;
        }

        public void setGetPayUrlFlag(boolean getPayUrlFlag) {
            this.getPayUrlFlag = getPayUrlFlag;
        }

        public boolean isInterestFreeFlag() {
            return interestFreeFlag;
        }

        public void setInterestFreeFlag(boolean interestFreeFlag) {
            this.interestFreeFlag = interestFreeFlag;
        }

        public boolean isInstallmentFlag() {
            return installmentFlag;
        }

        public void setInstallmentFlag(boolean installmentFlag) {
            this.installmentFlag = installmentFlag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSupport() {
            return support;
        }

        public void setSupport(boolean support) {
            this.support = support;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public OptionBean getOption() {
            return option;
        }

        public void setOption(OptionBean option) {
            this.option = option;
        }

        /**
         * Option block shared by PaymentBean and NewPaymentBean: a title, two tip strings, a
         * selected position and the item list.
         */
        public static class OptionBean implements Serializable {
            private String title;
            private String tips;
            private String tips2;
            /**
             * Gson fills this from the key with exactly this spelling, so renaming the field
             * changes which key is read. It defaults to 0, and nothing here checks that it lies
             * inside the item list.
             */
            private int selectPosation;

            public String getTips2() {
                return tips2;
            }

            public void setTips2(String tips2) {
                this.tips2 = tips2;
            }

            /**
             * May be null or empty; no accessor guards against either case.
             */
            private List<ItemBean> item;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public int getSelectPosation() {
                return selectPosation;
            }

            public void setSelectPosation(int selectPosation) {
                this.selectPosation = selectPosation;
            }

            public List<ItemBean> getItem() {
                return item;
            }

            public void setItem(List<ItemBean> item) {
                this.item = item;
            }

            /**
             * One selectable item of an option, with its own selected flag kept separately from
             * the parent's selectPosation.
             */
            public static class ItemBean implements Serializable {

                private String title;
                private String tips;
                private int id;
                private boolean selected;
                private String description;
                /**
                 * 是否免息，true为免息
                 */
                private boolean isFreeRate;

                /**
                 * The field is isFreeRate while the setter is setFreeRate; Gson reads the key
                 * isFreeRate from the field name.
                 */
                public boolean isFreeRate() {
                    return isFreeRate;
                }

                public void setFreeRate(boolean freeRate) {
                    isFreeRate = freeRate;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTips() {
                    return tips;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }

    /**
     * Text and link pair with package-private fields, so classes in this package can read them
     * without the accessors.
     */
    public static class Dialog implements Serializable {

        String text;
        String link;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Tip block holding a countdown tip, text, a link and a totalSecond value stored as a String.
     */
    public static class TipsBean implements Serializable {
        private String countDownTip;
        private String text;

        private String goodOrderLink;
        /**
         * Stored as a String, so code that counts down must parse it and deal with null or
         * non-numeric text itself.
         */
        private String totalSecond;

        /**
         * Starts false; because the class has the implicit no-argument constructor, Gson keeps
         * false unless the JSON holds needDisplay.
         */
        private boolean needDisplay = false;

        public String getCountDownTip() {
            return countDownTip;
        }

        public void setCountDownTip(String countDownTip) {
            this.countDownTip = countDownTip;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isNeedDisplay() {
            return needDisplay;
        }

        public void setNeedDisplay(boolean needDisplay) {
            this.needDisplay = needDisplay;
        }

        public String getTotalSecond() {
            return totalSecond;
        }

        public void setTotalSecond(String totalSecond) {
            this.totalSecond = totalSecond;
        }

        public String getGoodOrderLink() {
            return goodOrderLink;
        }

        public void setGoodOrderLink(String goodOrderLink) {
            this.goodOrderLink = goodOrderLink;
        }
    }

    public boolean isInterestFree() {
        return interestFree;
    }

    public void setInterestFree(boolean interestFree) {
        this.interestFree = interestFree;
    }

    public String getSubToken() {
        return subToken;
    }

    public void setSubToken(String subToken) {
        this.subToken = subToken;
    }

    public CoinBean getCoin() {
        return coin;
    }

    public void setCoin(CoinBean coin) {
        this.coin = coin;
    }

    public CoinBean getBalance() {
        return balance;
    }

    public void setBalance(CoinBean balance) {
        this.balance = balance;
    }

    public CoinBean getPoint() {
        return point;
    }

    public void setPoint(CoinBean point) {
        this.point = point;
    }

    /**
     * Returns the raw int; no mapping to named states exists in this class.
     */
    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public List<PaymentBean> getPayment() {
        return payment;
    }

    public void setPayment(List<PaymentBean> payment) {
        this.payment = payment;
    }

    public TipsBean getTips() {
        return tips;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getOriginTotalPrice() {
        return originTotalPrice;
    }

    public void setOriginTotalPrice(String originTotalPrice) {
        this.originTotalPrice = originTotalPrice;
    }

    public boolean isOnlyBalancePay() {
        return onlyBalancePay;
    }

    public void setOnlyBalancePay(boolean onlyBalancePay) {
        this.onlyBalancePay = onlyBalancePay;
    }

    public PayTipsData getPayTags() {
        return payTags;
    }

    public void setPayTags(PayTipsData payTags) {
        this.payTags = payTags;
    }

    public void setNewPayment(List<NewPaymentBean> newPayment) {
        this.newPayment = newPayment;
    }

    public List<NewPaymentBean> getNewPayment() {
        return newPayment;
    }

    public String getFriendHelpPayUrl() {
        return friendHelpPayUrl;
    }

    public void setFriendHelpPayUrl(String friendHelpPayUrl) {
        this.friendHelpPayUrl = friendHelpPayUrl;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Newer payment entry keyed by a payTypeCode string and channel fields instead of an int id.
     * It reuses PaymentBean.OptionBean for its options and adds a display price, colored event
     * notes, a label, and an ID-card input requirement with its tip.
     */
    public static class NewPaymentBean implements Serializable {

        private String payTypeCode;
        private String payTypeDesc;
        private String icon;
        //渠道配置ID
        private int channelConfigId;
        //渠道编号
        private String channelCode;
        /**
         * Same OptionBean type as PaymentBean, so option-handling code can serve both list kinds.
         */
        private PaymentBean.OptionBean option;
        private boolean support;
        private boolean selected;
        /**
         * showPayPrice and haveShowPayPrice are set separately; nothing here keeps them
         * consistent.
         */
        private String showPayPrice;
        private boolean haveShowPayPrice;
        // 事件文案
        private String eventNotes;
        // 事件文案字体颜色
        private String eventNotesFontColor;
        // 事件文案背景色，开始。
        private String eventNotesStartBgColor;
        // 事件文案背景色，结束
        private String eventNotesEndBgColor;
        // 是否支持分期
        private boolean installmentFlag;
        // 是否支持免息
        private boolean interestFreeFlag;
        // 标签
        private LabelBean labelInfo;
        // 是否需要输入身份证
        private boolean needInputIdCard;
        /**
         * Tip text paired with needInputIdCard; it stays null when absent, even if needInputIdCard
         * is true.
         */
        private String needInputIdCardTip;
        /**
         * A plain string with no parsing or checking here.
         */
        private String universalJump;

        public String getPayTypeCode() {
            return payTypeCode;
        }

        public void setPayTypeCode(String payTypeCode) {
            this.payTypeCode = payTypeCode;
        }

        public String getPayTypeDesc() {
            return payTypeDesc;
        }

        public void setPayTypeDesc(String payTypeDesc) {
            this.payTypeDesc = payTypeDesc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getChannelConfigId() {
            return channelConfigId;
        }

        public void setChannelConfigId(int channelConfigId) {
            this.channelConfigId = channelConfigId;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public PaymentBean.OptionBean getOption() {
            return option;
        }

        public void setOption(PaymentBean.OptionBean option) {
            this.option = option;
        }

        public boolean isSupport() {
            return support;
        }

        public void setSupport(boolean support) {
            this.support = support;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getShowPayPrice() {
            return showPayPrice;
        }

        public void setShowPayPrice(String showPayPrice) {
            this.showPayPrice = showPayPrice;
        }

        public boolean isHaveShowPayPrice() {
            return haveShowPayPrice;
        }

        public void setHaveShowPayPrice(boolean haveShowPayPrice) {
            this.haveShowPayPrice = haveShowPayPrice;
        }

        public String getEventNotes() {
            return eventNotes;
        }

        public void setEventNotes(String eventNotes) {
            this.eventNotes = eventNotes;
        }

        public String getEventNotesFontColor() {
            return eventNotesFontColor;
        }

        public void setEventNotesFontColor(String eventNotesFontColor) {
            this.eventNotesFontColor = eventNotesFontColor;
        }

        public String getEventNotesStartBgColor() {
            return eventNotesStartBgColor;
        }

        public void setEventNotesStartBgColor(String eventNotesStartBgColor) {
            this.eventNotesStartBgColor = eventNotesStartBgColor;
        }

        public String getEventNotesEndBgColor() {
            return eventNotesEndBgColor;
        }

        public void setEventNotesEndBgColor(String eventNotesEndBgColor) {
            this.eventNotesEndBgColor = eventNotesEndBgColor;
        }

        public boolean isInstallmentFlag() {
            return installmentFlag;
        }

        public void setInstallmentFlag(boolean installmentFlag) {
            this.installmentFlag = installmentFlag;
        }

        public boolean isInterestFreeFlag() {
            return interestFreeFlag;
        }

        public void setInterestFreeFlag(boolean interestFreeFlag) {
            this.interestFreeFlag = interestFreeFlag;
        }

        public LabelBean getLabelInfo() {
            return labelInfo;
        }

        public void setLabelInfo(LabelBean labelInfo) {
            this.labelInfo = labelInfo;
        }

        public boolean isNeedInputIdCard() {
            return needInputIdCard;
        }

        public void setNeedInputIdCard(boolean needInputIdCard) {
            this.needInputIdCard = needInputIdCard;
        }

        public String getNeedInputIdCardTip() {
            return needInputIdCardTip;
        }

        public void setNeedInputIdCardTip(String needInputIdCardTip) {
            this.needInputIdCardTip = needInputIdCardTip;
        }

        public String getUniversalJump() {
            return universalJump;
        }

        public void setUniversalJump(String universalJump) {
            this.universalJump = universalJump;
        }

    }

    /**
     * Label for NewPaymentBean.labelInfo with text and color, both strings; the color is not
     * parsed here.
     */
    public static class LabelBean implements Serializable {

        private String text;
        private String color;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }


}
