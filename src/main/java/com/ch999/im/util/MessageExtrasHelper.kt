package com.ch999.im.util

import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Text

/**
 * 消息扩展信息解析接口
 */
interface MessageExtrasHelper {
    /**
     * 解析消息的扩展信息
     *
     * @param msg 消息对象
     * @param clazz 扩展信息类型
     * @return 解析后的扩展信息，解析失败返回 null
     */
    fun <T : Text.MsgBodyBean.ExtrasBean> getExtras(msg: IMessage?, clazz: Class<T>): T?

    /**
     * 消息扩展类型
     * @param msg 消息对象
     * @return 扩展信息类型
     */
    fun getExtrasType(msg: IMessage?): String

    /**
     * 消息类型
     * @param msg 消息对象
     * @return 消息类型
     */
    fun getMessageType(msg: IMessage?): Int
}
