package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 回收订单的设备信息
 */
public class RecycleDeviceBean implements Serializable {
}
