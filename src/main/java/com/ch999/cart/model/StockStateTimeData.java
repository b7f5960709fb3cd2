/*
 * Holds the state of an order-confirmation screen as plain mutable fields: stock rows, delivery
 * and pickup options, payment methods, express fees, notices, recommended parts and coupon or
 * subsidy details. Each group of fields lives in its own nested static class with getters and
 * setters. Every setter stores its argument as given, and lists are kept by reference, so a caller
 * that mutates a list it passed in or got back also changes this object. A few methods derive a
 * value instead of returning a field: StockBean picks an int key by type, ListBean falls back when
 * a field is empty, and two methods fold flags or a style string into one boolean. A field that is
 * never set keeps its Java default: null for objects and lists, and false, 0 or 0.0 for
 * primitives. The one exception is ExpressBean.isShipImmediately, which starts true.
 */
package com.ch999.cart.model;

import android.text.TextUtils;

import com.ch999.jiujibase.data.BottomSuspensionData;
import com.ch999.jiujibase.data.DeliveryTimeInfo;
import com.ch999.jiujibase.data.OrderShunshoumaiBasketBean;
import com.ch999.jiujibase.data.RealNameData;
import com.ch999.jiujibase.model.DialogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder for the screen state. In the code shown, no setter reads or writes any field
 * other than its own, so setting one value never changes another, and the class checks no
 * consistency between related fields.
 */
public class StockStateTimeData {

    /**
     * This is a primitive flag, so it reads false until a setter supplies true. A missing value
     * therefore cannot be told apart from an explicit false.
     */
    private boolean hideTotalDiscount;
    /**
     * This field is typed as CartConfirmOrderEntity.DistributionBean, not as the nested
     * LockDistributionBean declared below. The two are separate types, so changing the fields of
     * one has no effect on the other.
     */
    private CartConfirmOrderEntity.DistributionBean lockDistribution;
    /**
     * Primitive boolean that reads false when never set. It is independent of every other field
     * here.
     */
    private boolean inElectronicFence;
    /**
     * Null until set. Callers must null-check it before reading its link, label list or price
     * text.
     */
    private AccessBean access;
    /**
     * Holds one StockBean per stock row. Each row yields its lookup key through
     * getStockStateAssociatedId, which switches between mkcId and ppid depending on the row's
     * type. The list is null until set and is stored by reference.
     */
    private List<StockBean> stock;
    /**
     * Null until set. The nested bean keeps its price as text, so nothing in this class parses or
     * adds it.
     */
    private LimitationArriveBean limitationArrive;
    /**
     * Holds one PayBean per payment option. Each row keeps its own selected and enable flags, and
     * this class does not enforce that only one row is selected.
     */
    private List<PayBean> pay;
    private ExpressBean express;
    /**
     * This dialog object is separate from the dialogInfo inside each StreetPickUpInfo. Setting one
     * does not fill the other.
     */
    private DialogBean dialogInfo;
    /**
     * Shares the StreetPickUpInfo type with streetPickUpInfo but is an independent field. Either
     * one can be null while the other is set.
     */
    private StreetPickUpInfo quickPickUpInfo;
    private String stockPosition;
    /**
     * This flag is stored apart from hour3RemindMsgs and is not derived from it. A true flag with
     * a null or empty message list can occur, so callers should check both before showing
     * anything.
     */
    private boolean hour3RemindFlag;
    /**
     * Holds each reminder message with an optional link. The list is null until set.
     */
    private List<Hour3RemindMsgsBean> hour3RemindMsgs;
    private String warmTips;
    private BottomSuspensionData bottomSuspension;
    private ExpressFeeBean expressFee;
    /**
     * Declared as ArrayList rather than List, so the setter only accepts an ArrayList. Each
     * element is one day with its slots, the same element type used by
     * PririlixExpressBean.appointTime2.
     */
    private ArrayList<AppointToShopTimeBean> appointToShopTime;
    /**
     * Kept as a separate string from appointToShopTime. An empty slot list does not clear this
     * label.
     */
    private String shopTimeLabel;
    /**
     * The accessors follow the field's spelling, getComfirmStoreMessage and
     * setComfirmStoreMessage. Renaming the field without renaming them, or the other way round,
     * breaks the pairing for callers.
     */
    private String comfirmStoreMessage;
    private String areaPriceTips;
    /**
     * Null until set. Its showGovernmentCouponInvoice method needs both of its flags to be true.
     */
    private GovernmentCouponInfo governmentCouponInfo;
    /**
     * Holds the product rows. The list is null until set and is kept by reference.
     */
    private List<OrderProductBean> product;
    private CartConfirmOrderEntity.MemberInterestBean memberInterest;
    private StreetPickUpInfo streetPickUpInfo;
    /**
     * Null until set. Inside it, the flag is read through isIsBad because the field itself is
     * named isBad.
     */
    private WeatherWarningBean weatherWarning;
    /**
     * Null until set. Its isGoodProduct compares the style string, and its rows fall back to ppid
     * when buyId is empty.
     */
    private OrderRecommendPartsBean orderRecommendParts;
    private OrderShunshoumaiBasketBean shunshoumaiBasket;
    /**
     * The numeric saving, which defaults to 0.0. It is not derived from totalEconomizeLabel, and
     * the label is not derived from it, so the two can disagree if only one is set.
     */
    private double totalEconomize;
    /**
     * Display text for the saving, which may be null even when totalEconomize is non-zero.
     */
    private String totalEconomizeLabel;
    private StateSubsidyPayPopsBean stateSubsidyPayPops;
    private GovInfoSubsidyData govInfo;
    /**
     * Plain text, null until set. It is unrelated to the ExpressBean time fields.
     */
    private String deliveryDes;
    /**
     * Plain text, null until set. Nothing here checks it against any product row.
     */
    private String iphoneDepositMessage;

    public String getDeliveryDes() {
        return deliveryDes;
    }

    public void setDeliveryDes(String deliveryDes) {
        this.deliveryDes = deliveryDes;
    }



    public StateSubsidyPayPopsBean getStateSubsidyPayPops() {
        return stateSubsidyPayPops;
    }

    public void setStateSubsidyPayPops(StateSubsidyPayPopsBean stateSubsidyPayPops) {
        this.stateSubsidyPayPops = stateSubsidyPayPops;
    }

    public double getTotalEconomize() {
        return totalEconomize;
    }

    public void setTotalEconomize(double totalEconomize) {
        this.totalEconomize = totalEconomize;
    }

    public String getTotalEconomizeLabel() {
        return totalEconomizeLabel;
    }

    public void setTotalEconomizeLabel(String totalEconomizeLabel) {
        this.totalEconomizeLabel = totalEconomizeLabel;
    }

    public OrderShunshoumaiBasketBean getShunshoumaiBasket() {
        return shunshoumaiBasket;
    }

    public void setShunshoumaiBasket(OrderShunshoumaiBasketBean shunshoumaiBasket) {
        this.shunshoumaiBasket = shunshoumaiBasket;
    }

    public OrderRecommendPartsBean getOrderRecommendParts() {
        return orderRecommendParts;
    }

    public void setOrderRecommendParts(OrderRecommendPartsBean orderRecommendParts) {
        this.orderRecommendParts = orderRecommendParts;
    }

    public WeatherWarningBean getWeatherWarning() {
        return weatherWarning;
    }

    public void setWeatherWarning(WeatherWarningBean weatherWarning) {
        this.weatherWarning = weatherWarning;
    }

    public StreetPickUpInfo getStreetPickUpInfo() {
        return streetPickUpInfo;
    }

    public void setStreetPickUpInfo(StreetPickUpInfo streetPickUpInfo) {
        this.streetPickUpInfo = streetPickUpInfo;
    }

    public CartConfirmOrderEntity.MemberInterestBean getMemberInterest() {
        return memberInterest;
    }

    public void setMemberInterest(CartConfirmOrderEntity.MemberInterestBean memberInterest) {
        this.memberInterest = memberInterest;
    }

    public GovInfoSubsidyData getGovInfo() {
        return govInfo;
    }

    public void setGovInfo(GovInfoSubsidyData govInfo) {
        this.govInfo = govInfo;
    }

    public List<OrderProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<OrderProductBean> product) {
        this.product = product;
    }

    public GovernmentCouponInfo getGovernmentCouponInfo() {
        return governmentCouponInfo;
    }

    public void setGovernmentCouponInfo(GovernmentCouponInfo governmentCouponInfo) {
        this.governmentCouponInfo = governmentCouponInfo;
    }

    public String getAreaPriceTips() {
        return areaPriceTips;
    }

    public void setAreaPriceTips(String areaPriceTips) {
        this.areaPriceTips = areaPriceTips;
    }

    public String getComfirmStoreMessage() {
        return comfirmStoreMessage;
    }

    public void setComfirmStoreMessage(String comfirmStoreMessage) {
        this.comfirmStoreMessage = comfirmStoreMessage;
    }

    public void setAppointToShopTime(ArrayList<AppointToShopTimeBean> appointToShopTime) {
        this.appointToShopTime = appointToShopTime;
    }

    public void setShopTimeLabel(String shopTimeLabel) {
        this.shopTimeLabel = shopTimeLabel;
    }

    public ArrayList<AppointToShopTimeBean> getAppointToShopTime() {
        return appointToShopTime;
    }

    public String getShopTimeLabel() {
        return shopTimeLabel;
    }


    public ExpressFeeBean getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(ExpressFeeBean expressFee) {
        this.expressFee = expressFee;
    }

    public BottomSuspensionData getBottomSuspension() {
        return bottomSuspension;
    }

    public void setBottomSuspension(BottomSuspensionData bottomSuspension) {
        this.bottomSuspension = bottomSuspension;
    }

    public CartConfirmOrderEntity.DistributionBean getLockDistribution() {
        return lockDistribution;
    }

    public void setLockDistribution(CartConfirmOrderEntity.DistributionBean lockDistribution) {
        this.lockDistribution = lockDistribution;
    }

    public boolean isHideTotalDiscount() {
        return hideTotalDiscount;
    }

    public void setHideTotalDiscount(boolean hideTotalDiscount) {
        this.hideTotalDiscount = hideTotalDiscount;
    }

    public boolean isInElectronicFence() {
        return inElectronicFence;
    }

    public void setInElectronicFence(boolean inElectronicFence) {
        this.inElectronicFence = inElectronicFence;
    }

    public AccessBean getAccess() {
        return access;
    }

    public void setAccess(AccessBean access) {
        this.access = access;
    }

    public List<StockBean> getStock() {
        return stock;
    }

    public void setStock(List<StockBean> stock) {
        this.stock = stock;
    }

    public LimitationArriveBean getLimitationArrive() {
        return limitationArrive;
    }

    public void setLimitationArrive(LimitationArriveBean limitationArrive) {
        this.limitationArrive = limitationArrive;
    }

    public List<PayBean> getPay() {
        return pay;
    }

    public void setPay(List<PayBean> pay) {
        this.pay = pay;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    public DialogBean getDialogInfo() {
        return dialogInfo;
    }

    public void setDialogInfo(DialogBean dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    public StreetPickUpInfo getQuickPickUpInfo() {
        return quickPickUpInfo;
    }

    public void setQuickPickUpInfo(StreetPickUpInfo quickPickUpInfo) {
        this.quickPickUpInfo = quickPickUpInfo;
    }

    public String getStockPosition() {
        return stockPosition;
    }

    public void setStockPosition(String stockPosition) {
        this.stockPosition = stockPosition;
    }

    public boolean isHour3RemindFlag() {
        return hour3RemindFlag;
    }

    public void setHour3RemindFlag(boolean hour3RemindFlag) {
        this.hour3RemindFlag = hour3RemindFlag;
    }

    public List<Hour3RemindMsgsBean> getHour3RemindMsgs() {
        return hour3RemindMsgs;
    }

    public void setHour3RemindMsgs(List<Hour3RemindMsgsBean> hour3RemindMsgs) {
        this.hour3RemindMsgs = hour3RemindMsgs;
    }

    public String getWarmTips() {
        return warmTips;
    }

    public void setWarmTips(String warmTips) {
        this.warmTips = warmTips;
    }

    public String getIphoneDepositMessage() {
        return iphoneDepositMessage;
    }

    public void setIphoneDepositMessage(String iphoneDepositMessage) {
        this.iphoneDepositMessage = iphoneDepositMessage;
    }


    /**
     * A standalone option row with an int id and a list of payment ids. This class does not check
     * payId against the ids in the PayBean list, and the top-level lockDistribution field does not
     * use this type.
     */
    public static class LockDistributionBean {
        /**
         * selected : true
         * enable : false
         * id : 2
         * name : 上门服务
         * descrip : 服务时间为 请您选择有货的商品，耐心等待即可
         * payId : [2]
         */

        private boolean selected;
        /**
         * Kept apart from selected: a row can be selected while not enabled, because no setter
         * here ties the two flags together.
         */
        private boolean enable;
        /**
         * Primitive int that reads 0 until set. Callers comparing ids cannot tell an unset id from
         * an id of 0.
         */
        private int id;
        private String name;
        private String descrip;
        /**
         * Null until set and stored by reference. An empty list and a null list are different
         * states, and callers must handle both.
         */
        private List<Integer> payId;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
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

        public String getDescrip() {
            return descrip;
        }

        public void setDescrip(String descrip) {
            this.descrip = descrip;
        }

        public List<Integer> getPayId() {
            return payId;
        }

        public void setPayId(List<Integer> payId) {
            this.payId = payId;
        }
    }

    /**
     * Holds one entry row: link, name, right-side text or price, an icon, a bottom line and
     * coloured labels. All of these are strings or a list, with no derived values.
     */
    public static class AccessBean {

        private String link;
        private String name;
        private String rightText;
        private String icon2;
        /**
         * Stored as text, so any formatting or arithmetic happens outside this class.
         */
        private String rightPrice;
        /**
         * Primitive flag that reads false until set. It is not linked to the label list or the
         * price text.
         */
        private boolean selectRecover;
        private String bottomText;

        /**
         * Holds LabelBean entries, each a content string with its own colour string. The list is
         * null until set.
         */
        private List<LabelBean> label;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getRightText() {
            return rightText;
        }

        public void setRightText(String rightText) {
            this.rightText = rightText;
        }

        public String getIcon2() {
            return icon2;
        }

        public void setIcon2(String icon2) {
            this.icon2 = icon2;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        public String getRightPrice() {
            return rightPrice;
        }

        public void setRightPrice(String rightPrice) {
            this.rightPrice = rightPrice;
        }

        public boolean isSelectRecover() {
            return selectRecover;
        }

        public void setSelectRecover(boolean selectRecover) {
            this.selectRecover = selectRecover;
        }

        public String getBottomText() {
            return bottomText;
        }

        public void setBottomText(String bottomText) {
            this.bottomText = bottomText;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Pairs a piece of text with a colour string. The colour is neither parsed nor validated
         * here, so a malformed value only fails where a caller converts it.
         */
        public static class LabelBean {
            private String content;
            private String color;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }
    }

    /**
     * One stock row. It carries both ppid and mkcId because getStockStateAssociatedId chooses
     * between them according to type.
     */
    public static class StockBean {
        /**
         * ppid : 4386459
         * stockStatus : 同城3到5天
         * stockTitle : 配送
         * type : 2
         * mkcId: "0"
         */

        private int ppid;
        /**
         * Status text kept as given. It plays no part in choosing the row's key.
         */
        private String stockStatus;
        private String stockText;
        private String stockTitle;
        /**
         * Primitive int that reads 0 until set. In this class it is read only by
         * getStockStateAssociatedId, where 0 falls into the ppid branch.
         */
        private int type;
        /**
         * Kept as a string and parsed only when an int key is asked for. An unset value stays
         * null.
         */
        private String mkcId;

        // types 2 and 3 are keyed by mkcId, all others by ppid
        public int getStockStateAssociatedId() {
            // For type 2 or 3 the result is mkcId parsed as an int. For example, type 2 with mkcId
            // "0" returns 0, and type 3 with "12" returns 12.
            if (type == 2 || type == 3) {
                try {
                    // Integer.parseInt throws NumberFormatException for null, for "", for
                    // non-digit text such as "abc" and for values beyond int range such as
                    // "3000000000". Every one of these lands in the catch below.
                    int mkcId = Integer.parseInt(this.mkcId);
                    return mkcId;
                } catch (NumberFormatException e) {
                    // Any mkcId that cannot be parsed gives -1. For example, type 2 with mkcId
                    // "abc" yields -1 instead of an exception reaching the caller.
                    return -1;
                }
            }
            // Any other type, including the unset 0, returns ppid unchanged and ignores mkcId. For
            // example, type 1 with ppid 4386459 returns 4386459 even when mkcId is "abc".
            return ppid;
        }

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public String getStockStatus() {
            return stockStatus;
        }

        public void setStockStatus(String stockStatus) {
            this.stockStatus = stockStatus;
        }

        public String getStockText() {
            return stockText;
        }

        public void setStockText(String stockText) {
            this.stockText = stockText;
        }

        public String getStockTitle() {
            return stockTitle;
        }

        public void setStockTitle(String stockTitle) {
            this.stockTitle = stockTitle;
        }

    }

    /**
     * One restriction notice. It holds a choosable flag, notice and price texts, an optional help
     * link, an icon and coloured hint segments. The price stays a string and may be negative, so
     * no arithmetic is done here.
     */
    public static class LimitationArriveBean {
        /**
         * choosedFlag : false
         * text : 因环保问题，北京、广州、深圳地区没有正品开机卡，不能发货。请您知晓。
         * priceText : 电子卡/机，风险件当场验机后没有质量问题，不能退换
         * price : -1300.00
         */

        private boolean choosedFlag;
        /**
         * Notice text kept as given. It is independent of the textHint segments below, and both
         * may be present at once.
         */
        private String text;
        private String priceText;
        /**
         * Price as text. Callers must parse it themselves if they need a number.
         */
        private String price;
        /**
         * Null when no help link is supplied. It holds a message, an icon and a link, all as
         * strings.
         */
        private HelpLink helpLink;
        private String textIcon;
        /**
         * An ordered list of text segments, each with its own colour. It is null until set.
         */
        private List<TextHintBean> textHint;

        public boolean isChoosedFlag() {
            return choosedFlag;
        }

        public void setChoosedFlag(boolean choosedFlag) {
            this.choosedFlag = choosedFlag;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public HelpLink getHelpLink() {
            return helpLink;
        }

        public void setHelpLink(HelpLink helpLink) {
            this.helpLink = helpLink;
        }

        public List<TextHintBean> getTextHint() {
            return textHint;
        }

        public void setTextHint(List<TextHintBean> textHint) {
            this.textHint = textHint;
        }

        public String getTextIcon() {
            return textIcon;
        }

        public void setTextIcon(String textIcon) {
            this.textIcon = textIcon;
        }


        /**
         * Help entry shown alongside a notice. It has three independent strings, and any of them
         * may be null.
         */
        public static class HelpLink {
            /**
             * msg : 香港电子卡为何不能退货？
             */

            private String msg;
            private String icon;
            private String link;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }


        /**
         * One coloured text segment. It has the same shape as AccessBean.LabelBean but is a
         * separate type, so the two cannot be swapped in a list.
         */
        public static class TextHintBean {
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


    /**
     * Delivery details for the order. There are two parallel sets of time text, the regular
     * estimate fields and the immediate* fields. There is also a ship-immediately flag that starts
     * true, nested type, appointment and delivery-time beans, and a real-name notice.
     */
    public static class ExpressBean {

        private String sendStockName;
        /**
         * Estimated send time kept as text. Nothing here compares it with the arrival time.
         */
        private String estimateSendTime;
        private String expectTimeTag;
        private String estimateArriveTime;
        /**
         * A separate estimate string beside estimateArriveTime. Setting one does not change the
         * other.
         */
        private String spotEstimateArriveTime;
        private DeliveryTimeInfo deliveryTimeInfo;
        /**
         * Explicitly initialised to false, the same as the Java default. The flag reads false
         * until a setter changes it.
         */
        private boolean display = false;
        /**
         * Primitive flag that reads false until set. It is independent of display and
         * isShipImmediately.
         */
        private boolean canSplitOrder;
        /**
         * Uses the same RealNameInfo type as ExpressFeeBean.realNameInfo. The two fields are still
         * separate instances or nulls.
         */
        private RealNameInfo claimConditionInfo;
        /**
         * Null until set. Its int type reads 0 when the nested bean exists but its type was never
         * set.
         */
        private ExpressTypeBean expressType;
        /**
         * Null until set. Its support flag and slot list are independent of each other.
         */
        private PririlixExpressBean pririlixExpress;
        /**
         * Starts true, unlike the other booleans in this class. An ExpressBean that never receives
         * a value reports true from isShipImmediately.
         */
        private boolean isShipImmediately = true;
        /**
         * These four immediate* strings form a set parallel to estimateArriveTime and
         * expectTimeTag. No code here copies values between the two sets.
         */
        private String immediateEstimateArriveTime;
        private String immediateExpectTimeTag;
        private String immediateExpectTimeTagIcon;
        private String immediateEstimateArriveTimeTip;
        /**
         * Null until assigned. It groups a has-time flag with the time text, its label and a tip.
         */
        private ExpressDeliveryTimeBean expressDeliveryTime;

        public String getSendStockName() {
            return sendStockName;
        }

        public void setSendStockName(String sendStockName) {
            this.sendStockName = sendStockName;
        }

        public String getEstimateSendTime() {
            return estimateSendTime;
        }

        public void setEstimateSendTime(String estimateSendTime) {
            this.estimateSendTime = estimateSendTime;
        }

        public String getExpectTimeTag() {
            return expectTimeTag;
        }

        public void setExpectTimeTag(String expectTimeTag) {
            this.expectTimeTag = expectTimeTag;
        }

        public String getEstimateArriveTime() {
            return estimateArriveTime;
        }

        public void setEstimateArriveTime(String estimateArriveTime) {
            this.estimateArriveTime = estimateArriveTime;
        }

        public String getSpotEstimateArriveTime() {
            return spotEstimateArriveTime;
        }

        public void setSpotEstimateArriveTime(String spotEstimateArriveTime) {
            this.spotEstimateArriveTime = spotEstimateArriveTime;
        }

        public DeliveryTimeInfo getDeliveryTimeInfo() {
            return deliveryTimeInfo;
        }

        public void setDeliveryTimeInfo(DeliveryTimeInfo deliveryTimeInfo) {
            this.deliveryTimeInfo = deliveryTimeInfo;
        }

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public boolean isCanSplitOrder() {
            return canSplitOrder;
        }

        public void setCanSplitOrder(boolean canSplitOrder) {
            this.canSplitOrder = canSplitOrder;
        }

        public RealNameInfo getClaimConditionInfo() {
            return claimConditionInfo;
        }

        public void setClaimConditionInfo(RealNameInfo claimConditionInfo) {
            this.claimConditionInfo = claimConditionInfo;
        }

        public ExpressTypeBean getExpressType() {
            return expressType;
        }

        public void setExpressType(ExpressTypeBean expressType) {
            this.expressType = expressType;
        }

        public PririlixExpressBean getPririlixExpress() {
            return pririlixExpress;
        }

        public void setPririlixExpress(PririlixExpressBean pririlixExpress) {
            this.pririlixExpress = pririlixExpress;
        }

        public boolean isShipImmediately() {
            return isShipImmediately;
        }

        /**
         * The setter's name drops the "is" prefix, but it still writes the isShipImmediately
         * field. That field was initialised to true above.
         */
        public void setShipImmediately(boolean shipImmediately) {
            isShipImmediately = shipImmediately;
        }

        public String getImmediateEstimateArriveTime() {
            return immediateEstimateArriveTime;
        }

        public void setImmediateEstimateArriveTime(String immediateEstimateArriveTime) {
            this.immediateEstimateArriveTime = immediateEstimateArriveTime;
        }

        public String getImmediateExpectTimeTag() {
            return immediateExpectTimeTag;
        }

        public void setImmediateExpectTimeTag(String immediateExpectTimeTag) {
            this.immediateExpectTimeTag = immediateExpectTimeTag;
        }

        public String getImmediateExpectTimeTagIcon() {
            return immediateExpectTimeTagIcon;
        }

        public void setImmediateExpectTimeTagIcon(String immediateExpectTimeTagIcon) {
            this.immediateExpectTimeTagIcon = immediateExpectTimeTagIcon;
        }

        public String getImmediateEstimateArriveTimeTip() {
            return immediateEstimateArriveTimeTip;
        }

        public void setImmediateEstimateArriveTimeTip(String immediateEstimateArriveTimeTip) {
            this.immediateEstimateArriveTimeTip = immediateEstimateArriveTimeTip;
        }

        public ExpressDeliveryTimeBean getExpressDeliveryTime() {
            return expressDeliveryTime;
        }

        /**
         * Describes the delivery type with an int type and three strings. The int type reads 0
         * when unset.
         */
        public static class ExpressTypeBean {
            /**
             * type : 1
             * label : 按约定时间送货上门
             * typeDesc :
             * icon2 :
             */

            private int type;
            private String label;
            private String typeDesc;
            private String icon2;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getTypeDesc() {
                return typeDesc;
            }

            public void setTypeDesc(String typeDesc) {
                this.typeDesc = typeDesc;
            }

            public String getIcon2() {
                return icon2;
            }

            public void setIcon2(String icon2) {
                this.icon2 = icon2;
            }
        }

        /**
         * Holds a support flag and a list of days with their time slots. A false flag with a
         * non-empty list, or the reverse, can occur because nothing here ties the two together.
         */
        public static class PririlixExpressBean {
            /**
             * support : true
             * appointTime2 : [{"label":"9月15日","item":[{"value":"9-15/9:00-14:00","label":"09:00-14:00"},{"value":"9-15/14:00-19:00","label":"14:00-19:00"},{"value":"9-15/19:00-21:00","label":"19:00-21:00"}]},{"label":"9月16日","item":[{"value":"9-16/9:00-14:00","label":"09:00-14:00"},{"value":"9-16/14:00-19:00","label":"14:00-19:00"},{"value":"9-16/19:00-21:00","label":"19:00-21:00"}]}]
             */

            private boolean support;
            /**
             * Reuses AppointToShopTimeBean, so each element is a day label plus an ArrayList of
             * label and value slots. It is null until set.
             */
            private ArrayList<AppointToShopTimeBean> appointTime2;

            public boolean isSupport() {
                return support;
            }

            public void setSupport(boolean support) {
                this.support = support;
            }

            public ArrayList<AppointToShopTimeBean> getAppointTime2() {
                return appointTime2;
            }

            public void setAppointTime2(ArrayList<AppointToShopTimeBean> appointTime2) {
                this.appointTime2 = appointTime2;
            }

        }

        /**
         * A flag plus three strings. The flag is not derived from whether expressDeliveryTime is
         * empty, so callers should check it separately.
         */
        public static class ExpressDeliveryTimeBean {
            private boolean haveExpressDeliveryTime;
            private String expressDeliveryTime;
            private String expressDeliveryTimeLabel;
            private String expressDeliveryTimeTip;

            public boolean isHaveExpressDeliveryTime() {
                return haveExpressDeliveryTime;
            }

            public void setHaveExpressDeliveryTime(boolean haveExpressDeliveryTime) {
                this.haveExpressDeliveryTime = haveExpressDeliveryTime;
            }

            public String getExpressDeliveryTime() {
                return expressDeliveryTime;
            }

            public void setExpressDeliveryTime(String expressDeliveryTime) {
                this.expressDeliveryTime = expressDeliveryTime;
            }

            public String getExpressDeliveryTimeLabel() {
                return expressDeliveryTimeLabel;
            }

            public void setExpressDeliveryTimeLabel(String expressDeliveryTimeLabel) {
                this.expressDeliveryTimeLabel = expressDeliveryTimeLabel;
            }

            public String getExpressDeliveryTimeTip() {
                return expressDeliveryTimeTip;
            }

            public void setExpressDeliveryTimeTip(String expressDeliveryTimeTip) {
                this.expressDeliveryTimeTip = expressDeliveryTimeTip;
            }
        }
    }

    /**
     * Express fee details. Every amount is a string, so nothing here adds, compares or formats
     * fees. The three capability and selection flags are stored independently, and all of them
     * read false until set.
     */
    public static class ExpressFeeBean {
        private String title;
        private String icon;
        private String tipIcon;
        private String tipPic;
        private String distance;
        /**
         * The actual, original, discount and normal fees are separate strings. This class does not
         * derive actualFee as originalFee minus discountFee.
         */
        private String actualFee;
        private String originalFee;
        private String discountFee;
        private String normalFee;
        private String normalText;
        /**
         * Fast-send fee and its text. These are independent of the canFastSend flag.
         */
        private String fastFee;
        private String fastText;
        private boolean canFastSend;
        /**
         * Can be true while canFastSend is false, because this class does not check the two flags
         * against each other.
         */
        private boolean selectFastSend;
        /**
         * Expedited-delivery availability with its own text and colour string. The colour is not
         * parsed here.
         */
        private boolean canExpeditedDelivery;
        private String expeditedText;
        private String expeditedTextColor;
        /**
         * Two separate strings for the free-fee text, one for when it applies and one for when it
         * has run out. Neither is chosen automatically.
         */
        private String freeFeeText;
        private String freeFeeUsedUpText;
        /**
         * Same type as ExpressBean.claimConditionInfo. Null until set.
         */
        private RealNameInfo realNameInfo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTipIcon() {
            return tipIcon;
        }

        public void setTipIcon(String tipIcon) {
            this.tipIcon = tipIcon;
        }

        public String getTipPic() {
            return tipPic;
        }

        public void setTipPic(String tipPic) {
            this.tipPic = tipPic;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getActualFee() {
            return actualFee;
        }

        public void setActualFee(String actualFee) {
            this.actualFee = actualFee;
        }

        public String getOriginalFee() {
            return originalFee;
        }

        public void setOriginalFee(String originalFee) {
            this.originalFee = originalFee;
        }

        public String getDiscountFee() {
            return discountFee;
        }

        public void setDiscountFee(String discountFee) {
            this.discountFee = discountFee;
        }

        public String getNormalFee() {
            return normalFee;
        }

        public void setNormalFee(String normalFee) {
            this.normalFee = normalFee;
        }

        public String getNormalText() {
            return normalText;
        }

        public void setNormalText(String normalText) {
            this.normalText = normalText;
        }

        public String getFastFee() {
            return fastFee;
        }

        public void setFastFee(String fastFee) {
            this.fastFee = fastFee;
        }

        public String getFastText() {
            return fastText;
        }

        public void setFastText(String fastText) {
            this.fastText = fastText;
        }

        public boolean isCanFastSend() {
            return canFastSend;
        }

        public void setCanFastSend(boolean canFastSend) {
            this.canFastSend = canFastSend;
        }

        public boolean isSelectFastSend() {
            return selectFastSend;
        }

        public void setSelectFastSend(boolean selectFastSend) {
            this.selectFastSend = selectFastSend;
        }

        public boolean isCanExpeditedDelivery() {
            return canExpeditedDelivery;
        }

        public void setCanExpeditedDelivery(boolean canExpeditedDelivery) {
            this.canExpeditedDelivery = canExpeditedDelivery;
        }

        public String getExpeditedText() {
            return expeditedText;
        }

        public void setExpeditedText(String expeditedText) {
            this.expeditedText = expeditedText;
        }

        public String getExpeditedTextColor() {
            return expeditedTextColor;
        }

        public void setExpeditedTextColor(String expeditedTextColor) {
            this.expeditedTextColor = expeditedTextColor;
        }

        public String getFreeFeeText() {
            return freeFeeText;
        }

        public void setFreeFeeText(String freeFeeText) {
            this.freeFeeText = freeFeeText;
        }

        public String getFreeFeeUsedUpText() {
            return freeFeeUsedUpText;
        }

        public void setFreeFeeUsedUpText(String freeFeeUsedUpText) {
            this.freeFeeUsedUpText = freeFeeUsedUpText;
        }

        public RealNameInfo getRealNameInfo() {
            return realNameInfo;
        }

        public void setRealNameInfo(RealNameInfo realNameInfo) {
            this.realNameInfo = realNameInfo;
        }
    }

    /**
     * An icon, a link and a text, each independent and possibly null. ExpressBean and
     * ExpressFeeBean both reuse this type for their notices.
     */
    public static class RealNameInfo {
        private String icon;
        private String link;
        private String text;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * One payment option. It has three independent flags, selected, enable and enableSelect, an
     * int id that reads 0 until set, and text fields for the name, tips and help.
     */
    public static class PayBean {
        /**
         * selected : false
         * enable : true
         * enableSelect : false
         * id : 1
         * name : 微信支付
         * tips :
         * help :
         * helpLink :
         */

        private boolean selected;
        /**
         * Enable and enableSelect are separate. A method can be enabled while not selectable, and
         * no setter here keeps them consistent.
         */
        private boolean enable;
        private boolean enableSelect;
        /**
         * Primitive int. An unset id reads 0, which callers cannot tell apart from an id of 0.
         */
        private int id;
        private String name;
        private String tips;
        private String help;
        /**
         * Help link kept as a plain string, unlike LimitationArriveBean.helpLink, which is an
         * object.
         */
        private String helpLink;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isEnableSelect() {
            return enableSelect;
        }

        public void setEnableSelect(boolean enableSelect) {
            this.enableSelect = enableSelect;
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

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getHelp() {
            return help;
        }

        public void setHelp(String help) {
            this.help = help;
        }

        public String getHelpLink() {
            return helpLink;
        }

        public void setHelpLink(String helpLink) {
            this.helpLink = helpLink;
        }
    }

    /**
     * One reminder message with an optional link. Both are strings and may be null.
     */
    public static class Hour3RemindMsgsBean {
        private String msg;
        private String link;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * One selectable day, shown by label, with its time slots in item. The same shape is reused
     * for PririlixExpressBean.appointTime2.
     */
    public static class AppointToShopTimeBean {
        /**
         * label : 20日
         * item : [{"label":"早上","value":"morning"},{"label":"中午","value":"noon"},{"label":"下午","value":"afternoon"}]
         */

        private String label;
        /**
         * Declared as ArrayList, so the setter accepts only an ArrayList. It is null until set,
         * and each element pairs a display label with a value.
         */
        private ArrayList<ItemBeanX> item;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public ArrayList<ItemBeanX> getItem() {
            return item;
        }

        public void setItem(ArrayList<ItemBeanX> item) {
            this.item = item;
        }

        /**
         * One time slot. The label and value are independent strings, and nothing here maps one to
         * the other or checks that values are unique.
         */
        public static class ItemBeanX {
            /**
             * label : 早上
             * value : morning
             */

            private String label;
            private String value;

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
    }

    /**
     * Pickup notice with a title, text, icon, dialog and confirm flag. canShow is a boxed Boolean,
     * so it has three states: true, false and null.
     */
    public static class StreetPickUpInfo {

        private String title;
        private String text;
        /**
         * The boxed type lets an unset value stay null instead of becoming false.
         */
        private Boolean canShow;
        private DialogBean dialogInfo;
        private String icon;
        /**
         * Primitive flag that reads false until set, independent of canShow.
         */
        private boolean needConfirm;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isNeedConfirm() {
            return needConfirm;
        }

        public void setNeedConfirm(boolean needConfirm) {
            this.needConfirm = needConfirm;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public DialogBean getDialogInfo() {
            return dialogInfo;
        }

        public void setDialogInfo(DialogBean dialogInfo) {
            this.dialogInfo = dialogInfo;
        }

        /**
         * Returns the boxed value as stored. Unboxing a null, for example in if
         * (info.getCanShow()), throws NullPointerException, so
         * Boolean.TRUE.equals(info.getCanShow()) is the null-tolerant test.
         */
        public Boolean getCanShow() {
            return canShow;
        }

        public void setCanShow(Boolean canShow) {
            this.canShow = canShow;
        }
    }

    /**
     * Recommended replacement parts. It holds a description, a numeric saving, a title, a style
     * string read only through isGoodProduct, and one ListBean per recommended item.
     */
    public static class OrderRecommendPartsBean {
        /**
         * descrip : 已为您匹配可替换配件，请及时处理
         * economize : 9760
         * list : [{"buyId":"4119872","cartIdList":["348635"]},{"buyId":"912764","cartIdList":["348635"]},{"buyId":"105171","cartIdList":["348636"]}]
         * partsStyle : warn
         * title : 可节省配件总价
         */

        private String descrip;
        /**
         * A double that reads 0.0 until set. It is not computed from the prices in list.
         */
        private double economize;

        private String title;
        /**
         * buyId : 4119872
         * cartIdList : ["348635"]
         */

        private List<ListBean> list;


        /**
         * Calling equals on the literal first makes the test null-tolerant and case-sensitive. A
         * null partsStyle, "warn" and "Good" all give false, and only "good" gives true.
         */
        public boolean isGoodProduct() {
            return "good".equals(partsStyle);
        }

        /**
         * This field has a setter but no getter in this class. isGoodProduct is its only reader
         * here.
         */
        private String partsStyle;

        public void setPartsStyle(String partsStyle) {
            this.partsStyle = partsStyle;
        }

        public String getDescrip() {
            return descrip;
        }

        public void setDescrip(String descrip) {
            this.descrip = descrip;
        }

        public double getEconomize() {
            return economize;
        }

        public void setEconomize(double economize) {
            this.economize = economize;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One recommended item. Its price fields are strings, and its two methods pick fallback
         * values when buyId or sourceType is empty.
         */
        public static class ListBean {
            /**
             * Both are strings and are combined by getCompactBuyId. buyId wins whenever it is
             * non-empty.
             */
            private String buyId;
            private String ppid;
            /**
             * Read through getCompactSourceType, which substitutes a fixed value when this is
             * empty.
             */
            private String sourceType;
            private String productName;
            private String price;
            private String originalPrice;
            /**
             * Primitive ints that read 0 until set. They are independent of the price strings.
             */
            private int count;
            private int productType;
            private String imagePath;
            private String desc;
            /**
             * Holds the cart ids tied to this item as strings. It is null until set and stored by
             * reference.
             */
            private List<String> cartIdList;
            private boolean canClickLocal;
            private String productLink;
            /**
             * Reduced and total prices are kept as text. They are not computed from price,
             * originalPrice or count.
             */
            private String reducePrice;
            private String totalPrice;

            public String getBuyId() {
                return buyId;
            }

            public void setBuyId(String buyId) {
                this.buyId = buyId;
            }

            public List<String> getCartIdList() {
                return cartIdList;
            }

            public void setCartIdList(List<String> cartIdList) {
                this.cartIdList = cartIdList;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getSourceType() {
                return sourceType;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public String getPpid() {
                return ppid;
            }

            public void setPpid(String ppid) {
                this.ppid = ppid;
            }

            public String getCompactBuyId() {
                // TextUtils.isEmpty is true for both null and zero-length text. buyId "4119872" is
                // returned as is, while a null or "" buyId with ppid "105171" returns "105171". A
                // buyId of " " counts as non-empty and is returned unchanged, and when both fields
                // are empty the result is whatever ppid holds, possibly null.
                return TextUtils.isEmpty(buyId) ? ppid : buyId;
            }

            public String getCompactSourceType() {
                // A null or "" sourceType gives the fixed string "66". Any non-empty value,
                // including whitespace, is returned unchanged.
                return TextUtils.isEmpty(sourceType) ? "66" : sourceType;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public boolean isCanClickLocal() {
                return canClickLocal;
            }

            public void setCanClickLocal(boolean canClickLocal) {
                this.canClickLocal = canClickLocal;
            }

            public String getProductLink() {
                return productLink;
            }

            public void setProductLink(String productLink) {
                this.productLink = productLink;
            }

            public String getReducePrice() {
                return reducePrice;
            }

            public void setReducePrice(String reducePrice) {
                this.reducePrice = reducePrice;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }
        }
    }

    /**
     * Weather notice with an icon, a text and a primitive flag that reads false until set.
     */
    public static class WeatherWarningBean {
        /**
         * icon : xxx
         * text : xxxx
         * isBad : true
         */

        private String icon;
        private String text;
        private boolean isBad;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * The getter is named isIsBad because the field is named isBad. Renaming either one
         * changes the accessor callers must use.
         */
        public boolean isIsBad() {
            return isBad;
        }

        public void setIsBad(boolean isBad) {
            this.isBad = isBad;
        }
    }

    /**
     * Coupon and invoice state. It has three independent flags with their tip strings and an
     * invoice data object. showGovernmentCouponInvoice folds two of the flags into one answer.
     */
    public static class GovernmentCouponInfo {
        /**
         * haveGovernmentCoupon : true
         * needInvoiceInfo : true
         * invoiceTip : xxx
         * needInvoiceInfoTip : xxx
         */

        private boolean haveGovernmentCoupon;
        private boolean needInvoiceInfo;
        private String invoiceTip;
        private String needInvoiceInfoTip;
        private String haveMoreProductTip;
        /**
         * Independent of haveGovernmentCoupon. It reads false until set.
         */
        private boolean haveMoreProduct;
        /**
         * Null until set. showGovernmentCouponInvoice does not look at it, so a true result does
         * not guarantee this is present.
         */
        private RealNameData invoiceInfo;

        public RealNameData getInvoiceInfo() {
            return invoiceInfo;
        }

        public void setInvoiceInfo(RealNameData invoiceInfo) {
            this.invoiceInfo = invoiceInfo;
        }

        public boolean isHaveMoreProduct() {
            return haveMoreProduct;
        }

        public void setHaveMoreProduct(boolean haveMoreProduct) {
            this.haveMoreProduct = haveMoreProduct;
        }

        public String getHaveMoreProductTip() {
            return haveMoreProductTip;
        }

        public void setHaveMoreProductTip(String haveMoreProductTip) {
            this.haveMoreProductTip = haveMoreProductTip;
        }

        public boolean isHaveGovernmentCoupon() {
            return haveGovernmentCoupon;
        }

        public void setHaveGovernmentCoupon(boolean haveGovernmentCoupon) {
            this.haveGovernmentCoupon = haveGovernmentCoupon;
        }

        public boolean isNeedInvoiceInfo() {
            return needInvoiceInfo;
        }

        public void setNeedInvoiceInfo(boolean needInvoiceInfo) {
            this.needInvoiceInfo = needInvoiceInfo;
        }

        public String getInvoiceTip() {
            return invoiceTip;
        }

        public void setInvoiceTip(String invoiceTip) {
            this.invoiceTip = invoiceTip;
        }

        public String getNeedInvoiceInfoTip() {
            return needInvoiceInfoTip;
        }

        public void setNeedInvoiceInfoTip(String needInvoiceInfoTip) {
            this.needInvoiceInfoTip = needInvoiceInfoTip;
        }

        public boolean showGovernmentCouponInvoice() {
            // True only when both flags are true. For example, a coupon with needInvoiceInfo false
            // gives false, and both flags unset give false.
            return this.isHaveGovernmentCoupon() && this.isNeedInvoiceInfo();
        }
    }

}
