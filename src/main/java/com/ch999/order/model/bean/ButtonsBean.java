/*
 * Describes one order button and the data its handler needs. ButtonsBean carries what is drawn and
 * the action key, ActionParamsBean the arguments of that action, and OrderExtraData the order
 * around the button; OrderDetailHelper, for example, finds a button by its action string and pairs
 * it with an OrderExtraData it builds before passing both to the presenter.
 */
package com.ch999.order.model.bean;

import com.ch999.jiujibase.data.ShareLabelBean;
import com.ch999.jiujibase.model.DialogBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单上的一个操作按钮：文字、颜色、动作和动作参数；countDown 为剩余秒数，大于 0 时显示倒计时
 */
public class ButtonsBean implements Serializable {
    private String text;
    /**
     * Matched by exact string comparison, as OrderDetailHelper does with blind_order_select_spec;
     * a null action matches no key.
     */
    private String action;
    private String url;
    /**
     * Colors are kept as strings and not parsed here, so a malformed value only fails where it is
     * turned into a color.
     */
    private String fontColor;
    private String boardColor;
    /**
     * A long that defaults to 0 when never set, which lies outside the positive range that shows a
     * countdown.
     */
    private long countDown;
    private boolean invoiceApply;
    /**
     * Null unless set or supplied, so callers must check it before reading any parameter.
     */
    private ActionParamsBean actionParams;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getBoardColor() {
        return boardColor;
    }

    public void setBoardColor(String boardColor) {
        this.boardColor = boardColor;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public boolean isInvoiceApply() {
        return invoiceApply;
    }

    public void setInvoiceApply(boolean invoiceApply) {
        this.invoiceApply = invoiceApply;
    }

    public ActionParamsBean getActionParams() {
        return actionParams;
    }

    public void setActionParams(ActionParamsBean actionParams) {
        this.actionParams = actionParams;
    }

    /**
     * 按钮动作的参数：弹窗（dialogFlag 为真时先弹出），支付类型，售后、评价和分享所需的字段
     */
    public static class ActionParamsBean implements Serializable {
        private String id;
        /**
         * Kept as text; OrderExtraData also stores the order id as a string, which
         * OrderDetailHelper makes by converting the numeric id.
         */
        private String orderId;
        private String type;
        /**
         * basketId is nullable text while ppid is a primitive int defaulting to 0;
         * ButtonHelper.showBlindOrderSpecs takes the same pair with the same types.
         */
        private String basketId;
        private int ppid;
        private String imei;
        private String repairType;
        private String commentType;
        private String code;
        private String link;
        private boolean dialogFlag;
        /**
         * The flag and the dialog are set separately, so a true flag does not by itself guarantee
         * a non-null dialog.
         */
        private DialogBean dialog;
        private String title;
        /**
         * Share fields are plain strings with no defaults, null when absent.
         */
        private String desc;
        private String path;
        private String imgUrl;
        /**
         * label is a list of ShareLabelBean and subLabel a single string; the list can be null
         * rather than empty.
         */
        private List<ShareLabelBean> label;
        private String subLabel;
        /**
         * 分享弹窗各渠道的文案（短信、复制）
         */
        private com.ch999.jiujibase.data.ShareData.SetupParams setupParams;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * SetupParams is written with its full name because only ShareLabelBean is imported from
         * that package, not ShareData.
         */
        public com.ch999.jiujibase.data.ShareData.SetupParams getSetupParams() {
            return setupParams;
        }

        public void setSetupParams(com.ch999.jiujibase.data.ShareData.SetupParams setupParams) {
            this.setupParams = setupParams;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBasketId() {
            return basketId;
        }

        public void setBasketId(String basketId) {
            this.basketId = basketId;
        }

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getRepairType() {
            return repairType;
        }

        public void setRepairType(String repairType) {
            this.repairType = repairType;
        }

        public String getCommentType() {
            return commentType;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public boolean isDialogFlag() {
            return dialogFlag;
        }

        public void setDialogFlag(boolean dialogFlag) {
            this.dialogFlag = dialogFlag;
        }

        public DialogBean getDialog() {
            return dialog;
        }

        public void setDialog(DialogBean dialog) {
            this.dialog = dialog;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public List<ShareLabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<ShareLabelBean> label) {
            this.label = label;
        }

        public String getSubLabel() {
            return subLabel;
        }

        public void setSubLabel(String subLabel) {
            this.subLabel = subLabel;
        }
    }

    /**
     * 按钮所在订单的信息，由列表或详情页组装后交给按钮处理
     */
    public static class OrderExtraData implements Serializable {
        /**
         * The identifying fields are final and set once in the constructor; only the cancel
         * reasons can change afterwards.
         */
        private final String orderId;
        private final String tradeDate;
        /**
         * OrderDetailHelper fills business from the order record's order type, and
         * OrderButtonHelper takes a business string alongside the order id.
         */
        private final String business;
        /**
         * A primitive, so a missing record gives 0 rather than null.
         */
        private final int deliveryType;
        private final boolean notShowCancelJoinCart;
        private final boolean hasUnionOrder;
        /**
         * Left out of the constructor, so it is null until setOrderCancerReasons is called; it is
         * the only mutable field of this class.
         */
        private List<NewOrderData.OrderCancerReasonsBean> orderCancerReasons;

        /**
         * Argument order matters: three strings, then the int, then two booleans; swapping
         * tradeDate and business still compiles since both are strings.
         */
        public OrderExtraData(String orderId, String tradeDate, String business, int deliveryType,
                              boolean notShowCancelJoinCart, boolean hasUnionOrder) {
            this.orderId = orderId;
            this.tradeDate = tradeDate;
            this.business = business;
            this.deliveryType = deliveryType;
            this.notShowCancelJoinCart = notShowCancelJoinCart;
            this.hasUnionOrder = hasUnionOrder;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public String getBusiness() {
            return business;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public boolean isNotShowCancelJoinCart() {
            return notShowCancelJoinCart;
        }

        public boolean isHasUnionOrder() {
            return hasUnionOrder;
        }

        public List<NewOrderData.OrderCancerReasonsBean> getOrderCancerReasons() {
            return orderCancerReasons;
        }

        public void setOrderCancerReasons(List<NewOrderData.OrderCancerReasonsBean> orderCancerReasons) {
            this.orderCancerReasons = orderCancerReasons;
        }
    }
}
