package com.ch999.topic.model;

/**
 * The stores' extra data for a point (stores/other/v1). Its fields are not read by the app: the answer is handed on whole.
 */
public class ShopOtherDataBean {
}
