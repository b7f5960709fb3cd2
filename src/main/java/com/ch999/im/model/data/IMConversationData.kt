/*
 * Holds one conversation row for the Room table im_conversation, indexed by cid, and converts it
 * to and from the legacy Conversation model. The flags delete, top, mute and sendFail are stored
 * as Int columns and exposed as Booleans through IMDatabase's int/bool helpers. The type checks
 * delegate to ChatIdUtil.conversationTypes, and updateLastMessage changes the last-message fields
 * in place, so the caller must persist the row afterwards.
 */
package com.ch999.im.model.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.model.Conversation
import com.ch999.im.model.repository.IMDatabase
import com.ch999.im.util.ChatIdUtil
import com.ch999.im.util.stateIsDelete
import com.ch999.im.util.stateIsTop

import app.im.IMFacade

/**
 * 会话消息数据
 */
@Entity(tableName = IMConversationData.TABLE_NAME, indices = [Index("cid")])
data class IMConversationData(
    /**
     * 自增长ID
     */
    @PrimaryKey(autoGenerate = true) var id: Long,
    /**
     * 会话ID
     */
    val cid: Long,
    /**
     * 会话类型
     */
    val type: Int,
    /**
     * 目标ID
     */
    var targetId: String?,
    /**
     * 显示名称
     */
    var name: String?,
    /**
     * 头像信息
     */
    var avatar: String?,
    /**
     * 备注
     */
    var remark: String?,
    /**
     * 未读数量
     */
    var unread: Int,
    /**
     * 最后一条消息时间
     */
    var lastMsgTime: Long,
    /**
     * 最后一条消息展示内容
     */
    var lastMsgContent: String?,
    /**
     * 最后一条消息展示内容前缀
     */
    var lastMsgContentPrefix: String?,
    /**
     * 最后一条消息uuid
     */
    var lastMsgUuid: String?,
    /**
     * 最后查看的消息时间
     */
    var lastViewedMsgTime: Long,
    /**
     * 是否删除
     */
    var delete: Int,
    /**
     * 是否置顶
     */
    var top: Int,
    /**
     * 不提醒
     */
    var mute: Int,
    /**
     * 发送失败
     */
    var sendFail: Int,
    /**
     * 草稿
     */
    var draft: String?
) {

    val typeIsStaffToStaff: Boolean
        get() = ChatIdUtil.conversationTypes.isStaffToStaff(type)

    val typeIsCustomerToStaff: Boolean
        get() = ChatIdUtil.conversationTypes.isCustomerToStaff(type)

    val typeIsInternalConsulting: Boolean
        get() = ChatIdUtil.conversationTypes.isInternalConsulting(type)

    val typeIsNormalGroupChat: Boolean
        get() = ChatIdUtil.conversationTypes.isNormalGroupChat(type)

    val typeIsAnySingleChat: Boolean
        get() = ChatIdUtil.conversationTypes.isAnySingleChat(type)

    val typeIsAnyGroupChat: Boolean
        get() = ChatIdUtil.conversationTypes.isAnyGroupChat(type)

    val typeName: String
        get() {
            // Branches are checked in order and the first match wins, so a type that satisfies
            // none of the four checks is labelled "聊天".
            return when {
                typeIsStaffToStaff -> "内部聊天"
                typeIsCustomerToStaff -> "客户聊天"
                typeIsInternalConsulting -> "内部咨询"
                typeIsNormalGroupChat -> "群聊"
                else -> "聊天"
            }
        }

    /**
     * Reads and writes pass straight through to the Int column, so setting isDelete = true stores
     * IMDatabase.boolToInt(true) in delete.
     */
    var isDelete: Boolean
        get() = toTrueFalseBoolean(delete)
        set(value) {
            delete = toTrueFalseInt(value)
        }

    var isMute: Boolean
        get() = toTrueFalseBoolean(mute)
        set(value) {
            mute = toTrueFalseInt(value)
        }

    var isSendFail: Boolean
        get() = toTrueFalseBoolean(sendFail)
        set(value) {
            sendFail = toTrueFalseInt(value)
        }

    var isTop: Boolean
        get() = toTrueFalseBoolean(top)
        set(value) {
            top = toTrueFalseInt(value)
        }

    /**
     * 转换为（旧）会话实例
     */
    fun toLegacy() =
        Conversation().also {
            // Attaching this instance lets fromLegacy return it unchanged, so fields the legacy
            // class has no slot for (draft, mute, sendFail, lastViewedMsgTime, prefix) survive a
            // round trip. As an example, a row that is both top and deleted gets state 1 or 2 = 3
            // below.
            it.setNewConversationData(this)
            it.rowid = this.id
            it.cid = this.cid
            it.targetId = this.targetId
            it.newConversationType = this.type
            it.name = this.name
            it.remark = this.remark
            it.avatar = this.avatar
            // 状态位：1 置顶，2 删除
            it.state = (if (isTop) 1 else 0)
                .or(if (isDelete) 2 else 0)
            it.unreadCount = this.unread
            it.lastMsgTime = this.lastMsgTime
            it.lastMsgContent = this.lastMsgContent
        }

    /**
     * 更新最后一条消息
     */
    fun updateLastMessage(msg: IMessage, addUnread: Boolean) {
        // Only the time, text and uuid are replaced; lastMsgContentPrefix and lastViewedMsgTime
        // keep their old values.
        lastMsgTime = msg.timestamp.toLong()
        lastMsgContent = IMFacade.getMessageBodyText(msg)
        lastMsgUuid = msg.uuid
        // The unread count grows by one per call with no upper bound, so repeated calls with the
        // same message count it more than once.
        if (addUnread) {
            // 累加未读数
            unread++
        }
    }

    /**
     * Both factories pass id 0, which Room's autoGenerate key treats as unset, so a new key is
     * assigned on insert.
     */
    companion object {

        /**
         * 表名
         */
        const val TABLE_NAME = "im_conversation"

        /**
         * These helpers are private to the companion but still reachable from the instance
         * properties above.
         */
        private fun toTrueFalseBoolean(value: Int): Boolean = IMDatabase.intToBool(value)

        private fun toTrueFalseInt(value: Boolean): Int = IMDatabase.boolToInt(value)

        /**
         * 普通（旧数据）转换为会话消息实体
         */
        fun fromLegacy(src: Conversation): IMConversationData {
            // An attached entity is returned as is, even if the legacy fields were changed after
            // toLegacy. Otherwise the row is rebuilt, with the delete and top flags taken from the
            // legacy state bits and with mute, sendFail, lastViewedMsgTime, prefix and draft reset
            // to zero or null.
            return src.newConversationData ?: IMConversationData(
                0,
                src.cid,
                src.newConversationType,
                src.targetId,
                src.name,
                src.avatar,
                src.remark,
                src.unreadCount,
                src.lastMsgTime,
                src.lastMsgContent,
                null,
                src.message?.uuid,
                0,
                toTrueFalseInt(src.stateIsDelete),
                toTrueFalseInt(src.stateIsTop),
                0,
                0,
                null
            )
        }

        /**
         * 创建一个新的空数据
         */
        fun newEmptyData(cid: Long, type: Int) =
            IMConversationData(0, cid, type, null, null, null, null, 0, 0, null, null, null, 0, 0, 0, 0, 0, null)
    }
}
