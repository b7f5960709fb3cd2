/*
 * Read-only bean: only getters exist, so the colours and the step list come from whatever fills
 * the fields directly, and getProcessInfoList returns the stored list itself.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;
import java.util.List;

/**
 * 定金订单的流程：背景色、文字色，以及每一步的文字和状态（type 1 为当前节点，2 为加粗的标签）
 */
public class OrderDepositProcessInfoBean implements Serializable {
    private String bgColor;
    private String textColor;
    private List<ProcessItem> processInfoList;

    public String getBgColor() {
        return bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public List<ProcessItem> getProcessInfoList() {
        return processInfoList;
    }

    public static class ProcessItem implements Serializable {
        private String text;
        /**
         * Each step has its own textColor next to the outer one; nothing here chooses between
         * them.
         */
        private String textColor;
        private int type;

        public String getText() {
            return text;
        }

        public String getTextColor() {
            return textColor;
        }

        public int getType() {
            return type;
        }
    }
}
