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
    private String action;
    private String url;
    private String fontColor;
    private String boardColor;
    private long countDown;
    private boolean invoiceApply;
    private ActionParamsBean actionParams;

    public String getText() {
        return text;
    }

    public String getAction() {
        return action;
    }

    public String getUrl() {
        return url;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getBoardColor() {
        return boardColor;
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

    public ActionParamsBean getActionParams() {
        return actionParams;
    }

    /**
     * 按钮动作的参数：弹窗（dialogFlag 为真时先弹出），支付类型，售后、评价和分享所需的字段
     */
    public static class ActionParamsBean implements Serializable {
        private String id;
        private String orderId;
        private String type;
        private String basketId;
        private int ppid;
        private String imei;
        private String repairType;
        private String commentType;
        private String code;
        private String link;
        private boolean dialogFlag;
        private DialogBean dialog;
        private String title;
        private String desc;
        private String path;
        private String imgUrl;
        private List<ShareLabelBean> label;
        private String subLabel;
        /**
         * 分享弹窗各渠道的文案（短信、复制）
         */
        private com.ch999.jiujibase.data.ShareData.SetupParams setupParams;

        public String getId() {
            return id;
        }

        public com.ch999.jiujibase.data.ShareData.SetupParams getSetupParams() {
            return setupParams;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getType() {
            return type;
        }

        public String getBasketId() {
            return basketId;
        }

        public int getPpid() {
            return ppid;
        }

        public String getImei() {
            return imei;
        }

        public String getRepairType() {
            return repairType;
        }

        public String getCommentType() {
            return commentType;
        }

        public String getCode() {
            return code;
        }

        public String getLink() {
            return link;
        }

        public boolean isDialogFlag() {
            return dialogFlag;
        }

        public DialogBean getDialog() {
            return dialog;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getPath() {
            return path;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public List<ShareLabelBean> getLabel() {
            return label;
        }

        public String getSubLabel() {
            return subLabel;
        }
    }

    /**
     * 按钮所在订单的信息，由列表或详情页组装后交给按钮处理
     */
    public static class OrderExtraData implements Serializable {
        private final String orderId;
        private final String tradeDate;
        private final String business;
        private final int deliveryType;
        private final boolean notShowCancelJoinCart;
        private final boolean hasUnionOrder;
        private List<NewOrderData.OrderCancerReasonsBean> orderCancerReasons;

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
