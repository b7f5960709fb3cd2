package com.ch999.im.util

import android.os.Bundle
import com.ch999.lib.common.extension.parseInt

/**
 * 聊天场景路由接口
 *
 * 定义根据聊天场景创建路由的能力
 */
interface ImSceneRouter {
    /**
     * 根据 Bundle 创建路由
     *
     * @param bundle 包含场景信息和其他参数
     * @return IntentData
     */
    fun createRoute(bundle: Bundle?): IntentData

    /**
     * 根据场景编号打开对应的聊天页面
     *
     * @param bundle 包含场景信息和其他参数
     * @param scene 场景编号
     */
    fun openScene(bundle: Bundle?, scene: Int?)

    /**
     * 根据场景名称打开对应的聊天页面
     *
     * @param bundle 包含场景信息和其他参数
     * @param sceneName 场景名称字符串
     */
    fun openSceneByName(bundle: Bundle?, sceneName: String?) {
        // Default implementation: the name goes through parseInt and then openScene, so
        // implementers only route numeric scenes.
        val sceneInt = sceneName.parseInt()
        // Whatever parseInt yields for a null or non-numeric name is passed on as is, so openScene
        // must accept it.
        openScene(bundle, sceneInt)
    }

    /**
     * 根据场景前一个页面打开对应的聊天页面
     *
     * @param bundle 包含场景信息和其他参数
     * @param lastPagePath 场景前一个页面的PagePath名称
     */
    fun openFromLastPage(bundle: Bundle?, lastPagePath: String?)

    /**
     * 打开默认聊天页面
     */
    fun openDefault(bundle: Bundle?)

    /**
     * 根据产品类型打开对应的聊天页面
     *
     * @param bundle 包含场景信息和其他参数
     * @param productType 产品类型
     */
    fun openByProductType(bundle: Bundle?, productType: Int?)

    /**
     * 打开订单场景
     *
     * @param bundle 包含场景信息和其他参数
     * @param orderId 订单 ID
     * @param orderType 订单类型
     */
    fun openOrder(bundle: Bundle?, orderId: Int?, orderType: String?)

    /**
     * 检查是否支持指定的场景
     *
     * @param scene 场景编号
     * @return 是否为支持的场景
     */
    fun isSceneSupported(scene: Int): Boolean
}
