package com.ch999.cart.model;

/** The lottery offered after paying (getPayGiftLottery). */
public class LotteryGiftBean {
}
