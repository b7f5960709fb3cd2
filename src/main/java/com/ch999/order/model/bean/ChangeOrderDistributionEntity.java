package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 变更订单配送方式/地址页的详情
 */
public class ChangeOrderDistributionEntity implements Serializable {
}
