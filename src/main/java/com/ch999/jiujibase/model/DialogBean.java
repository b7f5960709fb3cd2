/*
 * Describes a popup notice dialog: title, a plain message or a list of colored, linked message
 * items, header color or image, button texts, links, colors and image, alignment and cancel
 * options. The class and its nested item class are Serializable, so a whole instance can travel
 * inside an Intent extra or Bundle. isDataNotEmpty is the one derived value and reports whether
 * there is any body content to show.
 */
package com.ch999.jiujibase.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Every field defaults to null, 0 or false until set; no setter checks or copies its argument.
 */
public class DialogBean implements Serializable {
    /**
     * 公告界面的对齐方式 - 居中
     */
    public static final int GRAVITY_CENTER = 1;
    /**
     * 公告界面的对齐方式 - 居左
     */
    public static final int GRAVITY_LEFT = 2;

    /**
     * 背景色
     */
    private String background;
    /**
     * 弹窗标题
     */
    private String title;
    /**
     * 顶部色块的背景颜色
     */
    private String headColor;
    /**
     * 顶部色块的背景图片
     */
    private String headImage;
    /**
     * 消息
     */
    private String message;
    /**
     * 消息条目
     */
    private List<MessageItemsBean> messageItems;
    /**
     * 是否显示取消按钮
     */
    private boolean showCancelBtn;
    /**
     * 取消按钮
     */
    private String cancelBtnText;
    /**
     * 取消按钮跳转链接
     */
    private String cancelLink;
    /**
     * 确定按钮
     */
    private String confirmBtnText;
    /**
     * 确定按钮跳转链接
     */
    private String confirmLink;
    /**
     * 按钮背景颜色
     */
    private String buttonColor;
    /**
     * 按钮贴图
     */
    private String buttonImage;
    /**
     * 消息对齐方式
     */
    private int gravity;
    /**
     * 是否可取消
     */
    private int cancelable;
    /**
     * 通知内容类型
     */
    private int noticeType;
    /**
     * 是否返回上一页
     */
    private boolean returnToPrePage;

    public String getBackground() {
        return background;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    public String getCancelLink() {
        return cancelLink;
    }

    /**
     * cancelable is an int rather than a boolean, and this class does not fix which values mean
     * the dialog can be dismissed.
     */
    public int getCancelable() {
        return cancelable;
    }

    public String getConfirmBtnText() {
        return confirmBtnText;
    }

    public String getConfirmLink() {
        return confirmLink;
    }

    /**
     * Compared against GRAVITY_CENTER (1) or GRAVITY_LEFT (2); any other value, including the
     * default 0, matches neither.
     */
    public int getGravity() {
        return gravity;
    }

    public String getHeadColor() {
        return headColor;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getMessage() {
        return message;
    }

    public List<MessageItemsBean> getMessageItems() {
        return messageItems;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True when message has text or messageItems has at least one entry; null counts as empty for
     * both. Example: message null with one item gives true, while message null with messageItems
     * null gives false.
     */
    public boolean isDataNotEmpty() {
        return !TextUtils.isEmpty(getMessage()) || !CollectionUtils.isEmpty(getMessageItems());
    }

    public boolean isReturnToPrePage() {
        return returnToPrePage;
    }

    public boolean isShowCancelBtn() {
        return showCancelBtn;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    public void setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public void setCancelLink(String cancelLink) {
        this.cancelLink = cancelLink;
    }

    public void setCancelable(int cancelable) {
        this.cancelable = cancelable;
    }

    public void setConfirmBtnText(String confirmBtnText) {
        this.confirmBtnText = confirmBtnText;
    }

    public void setConfirmLink(String confirmLink) {
        this.confirmLink = confirmLink;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeadColor(String headColor) {
        this.headColor = headColor;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageItems(List<MessageItemsBean> messageItems) {
        this.messageItems = messageItems;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setReturnToPrePage(boolean returnToPrePage) {
        this.returnToPrePage = returnToPrePage;
    }

    public void setShowCancelBtn(boolean showCancelBtn) {
        this.showCancelBtn = showCancelBtn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One segment of the message body with its own text color and link; it is Serializable so that
     * messageItems serializes along with the parent dialog.
     */
    public static class MessageItemsBean implements Serializable {
        /**
         * 文字颜色
         */
        private String color;
        /**
         * 文字跳转链接
         */
        private String link;
        /**
         * 文字内容
         */
        private String message;

        public String getColor() {
            return color;
        }

        public String getLink() {
            return link;
        }

        public String getMessage() {
            return message;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
