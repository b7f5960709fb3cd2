// Stands in for ChinaUMS pay's UnifyPayRequest: the channel and order data of a payment.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
