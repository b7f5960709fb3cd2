/*
 * Wraps one deferred call to InvoiceActivity.runInvoiceAction as a Kotlin Function0: the
 * constructor stores the activity and ten values, and invoke passes them back unchanged.
 */
package com.ch999.order.view;

import kotlin.jvm.functions.Function0;

/**
 * Holds every argument so the invoice action can run later through Function0.
 */
public final class InvoiceActivityCall implements Function0 {

    /**
     * Public and final, so the stored arguments can be read but never replaced after construction.
     */
    public final InvoiceActivity activity;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final int firstNumber;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final int secondNumber;
    public final int thirdNumber;

    public InvoiceActivityCall(InvoiceActivity activity, String firstText, String secondText, String thirdText, String fourthText,
                               int firstNumber, String fifthText, String sixthText, String seventhText, int secondNumber, int thirdNumber) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstNumber = firstNumber;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
    }

    @Override
    public final Object invoke() {
        return InvoiceActivity.runInvoiceAction(this.activity, this.firstText, this.secondText, this.thirdText, this.fourthText, this.firstNumber, this.fifthText, this.sixthText, this.seventhText, this.secondNumber, this.thirdNumber);
    }
}
