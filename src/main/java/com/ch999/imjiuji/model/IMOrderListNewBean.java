package com.ch999.imjiuji.model;

/** Data of the chat server's answer that the chat screen shows; the first commit reads no field of it. */
public class IMOrderListNewBean {
}
