package com.ch999.payment.model.bean;

/** The tags shown beside the pay methods (PaymentDetailData.payTags). */
public class PayTipsData {
}
