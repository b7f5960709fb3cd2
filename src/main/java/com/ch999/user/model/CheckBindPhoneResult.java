package com.ch999.user.model;

/**
 * Whether a phone is already bound to another account, and the dialog the server asks to show then.
 */
public class CheckBindPhoneResult {

    private boolean isBind;

    private boolean dialogFlag;

    private String dialog;

    public boolean isIsBind() {
        return isBind;
    }

    public void setIsBind(boolean isBind) {
        this.isBind = isBind;
    }

    public boolean isDialogFlag() {
        return dialogFlag;
    }

    public void setDialogFlag(boolean dialogFlag) {
        this.dialogFlag = dialogFlag;
    }

    public String getDialog() {
        return dialog;
    }

    public void setDialog(String dialog) {
        this.dialog = dialog;
    }
}
