/*
 * Reads the extras of an IMessage whose content is Text, and classifies its chat kind from the
 * sender and target ids. All three methods use the same guards: a null message or non-Text content
 * gives a fallback value, which is null, "unknown" or 1.
 */
package com.ch999.im.util

import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Text

/**
 * 消息扩展字段帮助类
 * 
 * 提供便捷的方法来获取消息扩展字段的类型
 */
object MessageExtrasHelper2 : MessageExtrasHelper{


    /**
     * 获取消息扩展字段
     * @param message 消息对象
     * @param clazz 扩展类型，必须是 Text.MsgBodyBean.ExtrasBean 的子类
     * @return 返回对应类型的扩展对象，如果不存在或类型不匹配则返回 null
     */
    override  fun <T : Text.MsgBodyBean.ExtrasBean> getExtras(message: IMessage?, clazz: Class<T>): T? {
        if(message == null) return null
        val content = message.content
        if(content !is Text) return null
        val extras = content.msg_body?.extras ?: return null
        // The isInstance check comes before the cast, so extras of another subclass give null and
        // do not throw ClassCastException.
        if(clazz.isInstance(extras)) {
            return clazz.cast(extras)
        }
        return null

    }

    /**
     * 获取消息扩展字段类型
     * @param message 消息对象
     * @return 返回消息扩展字段类型，如果不存在则返回 unknown
     */
    override  fun getExtrasType(message: IMessage?): String {
        if (message == null) return "unknown"
        val content = message.content
        if(content !is Text) return "unknown"
        val extras = content.msg_body?.extras ?: return "unknown"
        // Extras that exist but have a null type still give "unknown".
        return extras.type ?: "unknown"
    }

    /**
     * 获取聊天类型
     * @param message 消息对象
     * @return 返回聊天类型，消息为空或不是文本消息时返回 1
     */
    override fun getMessageType(message: IMessage?):Int{
        if(message == null) return 1
        val content = message.content
        if(content !is Text) return 1

        // The branches are tested in order. Every "n_staff" id also starts with "n_", so the
        // staff-to-staff case must come first. For example, "n_staff1" to "n_staff2" gives 1, and
        // "n_staff1" to "n_x" gives 2. The group type is checked only after both id pairs. A staff
        // sender with an empty target id and a staff target type gives 1, and anything else gives
        // 3.
        return when {
            // 都是员工
            content.from_id.startsWith("n_staff") && content.target_id.startsWith("n_staff") -> {
                1
            }
            (content.from_id.startsWith("n_staff") && content.target_id.startsWith("n_"))
                    || (content.from_id.startsWith("n_") && content.target_id.startsWith("n_staff")) -> {
                2
            }
            ConversationTypes.isGroupType(content.target_type) -> {
                4
            }
            content.from_id.startsWith("n_staff") && content.target_id.isEmpty()
                    && ConversationTypes.isStaffType(content.target_type) -> {
                1
            }
            else -> {
                3
            }
        }
    }
    
}
