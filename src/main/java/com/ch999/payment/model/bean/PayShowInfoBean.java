package com.ch999.payment.model.bean;

/** What a helper sees of an order that someone asked them to pay (order/helpPay). */
public class PayShowInfoBean {
}
