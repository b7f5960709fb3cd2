package com.ch999.order.model.bean;

/**
 * 订单商品附带的实体卡信息
 */
public class PhysicalData {
}
