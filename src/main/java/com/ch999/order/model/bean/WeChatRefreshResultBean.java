package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * 员工微信二维码刷新的结果
 */
public class WeChatRefreshResultBean implements Serializable {
}
