package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 延保信息
 */
public class OrderExtendedInsuranceBean implements Serializable {
}
