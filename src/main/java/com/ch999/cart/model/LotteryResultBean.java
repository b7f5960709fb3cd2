package com.ch999.cart.model;

/** The prize drawn after paying (drawLottery). */
public class LotteryResultBean {
}
