package com.ch999.order.model.bean

import java.io.Serializable

/**
 * 员工主页信息（staff/getInfo/v2 的结果）
 */
class StaffHomeDataBean : Serializable
