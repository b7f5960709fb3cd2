/*
 * Holds the data for opening an IM window; isDefaultScene is not stored but asks SceneChecker
 * about the current, mutable scene on each read.
 */
package com.ch999.im.util

// 跳转IM窗口的实体类
data class IMIntentDataImpl(
    // 跳转场景 [com.ch999.im.util.SceneChecker]
    override var scene: Int,
    // 从哪个入口进入
    override val fromType: String,
    // 入口对应的id
    override val fromId: String,
    // 上一页面的页面路径
    override var lastPagePath: String?,
    // 订单数据
    override var orderData: OrderIntentData? = null,
    // 商品数据
    override var productData: ProductIntentData? = null,
): IntentData {

    override val isDefaultScene: Boolean
        get() = SceneChecker.isDefaultScene(scene)

}
