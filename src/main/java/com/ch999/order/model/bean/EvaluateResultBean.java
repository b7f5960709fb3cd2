package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 提交订单评价的结果
 */
public class EvaluateResultBean implements Serializable {
}
