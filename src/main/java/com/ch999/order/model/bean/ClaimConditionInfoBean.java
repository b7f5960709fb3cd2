/*
 * Only the nested ItemBean holds data; the outer class has no fields and serves as its namespace.
 * Each item is read-only, with getters for every field.
 */
package com.ch999.order.model.bean;

import com.ch999.jiujibase.model.DialogBean;

import java.io.Serializable;

/**
 * 订单的赔付条件（超时、缺货赔付）
 */
public class ClaimConditionInfoBean implements Serializable {

    /**
     * 一项赔付：图标、标题、内容、状态和提示（各带颜色），申请按钮的文字和渐变色，申请前的确认弹窗
     */
    public static class ItemBean implements Serializable {
        /**
         * type is a primitive int defaulting to 0, the only field that is neither a string nor a
         * dialog.
         */
        private int type;
        private String icon;
        private String title;
        private String content;
        private String statusText;
        /**
         * Colors come as strings paired with the text they tint: statusColor with statusText,
         * tipsColor with tips, btnTextColor with btnText.
         */
        private String statusColor;
        private String tips;
        private String tipsColor;
        private String btnText;
        private String btnTextColor;
        /**
         * Start and end colors are separate strings; both are needed to form the button gradient.
         */
        private String btnStartColor;
        private String btnEndColor;
        /**
         * Uses the shared DialogBean type, the same one OrderDetailHelper checks with
         * isDataNotEmpty before showing.
         */
        private DialogBean dialogInfo;

        public int getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public String getTips() {
            return tips;
        }

        public String getTipsColor() {
            return tipsColor;
        }

        public String getBtnText() {
            return btnText;
        }

        public String getBtnTextColor() {
            return btnTextColor;
        }

        public String getBtnStartColor() {
            return btnStartColor;
        }

        public String getBtnEndColor() {
            return btnEndColor;
        }

        public DialogBean getDialogInfo() {
            return dialogInfo;
        }
    }
}
