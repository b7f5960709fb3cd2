/*
 * Read-only bean with getters only; getBasketId hands back the stored list itself, and dialogFlag
 * is false until set.
 */
package com.ch999.jiujibase.data;

import com.ch999.jiujibase.model.DialogBean;

import java.io.Serializable;
import java.util.List;

/**
 * 再次购买的结果：加入购物车的 basketId，以及 dialogFlag 为真时进入购物车前的提示弹窗
 */
public class OrderRebuyData implements Serializable {
    private List<String> basketId;
    private boolean dialogFlag;
    private DialogBean dialog;

    public List<String> getBasketId() {
        return basketId;
    }

    public boolean isDialogFlag() {
        return dialogFlag;
    }

    public DialogBean getDialog() {
        return dialog;
    }
}
