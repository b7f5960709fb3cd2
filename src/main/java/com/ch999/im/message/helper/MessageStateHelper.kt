/*
 * Default interface methods that find outgoing group messages whose read state has changed and
 * remove them from the chat adapter. collectGroupReadState selects outgoing, unread messages with
 * a uuid and fetches their states in coroutineScope through the implementer's fetchReadStates.
 * refreshReadState then passes each message and its matching state to syncReadState, removes the
 * messages that call accepts from the adapter, and writes them to groupMessageDB.
 * handleReadStateChanged runs the same filter-and-remove path over the adapter's current data when
 * a list of state changes arrives.
 */
package com.ch999.im.message.helper

import com.torvinor.bauhinia.db.IMessage
import com.ch999.im.model.data.IMMessageReadStateData
import com.ch999.im.util.ChatIdUtil
import com.ch999.im.util.ChatLogger
import com.ch999.im.util.isRead
import com.ch999.im.util.syncReadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 消息状态管理辅助类
 * 负责处理消息已读状态、群消息数量变化、消息清理等功能
 */
interface MessageStateHelper {
    
    /**
     * 获取消息适配器
     */
    val messageAdapter: com.ch999.im.message.MessageAdapter?

    /**
     * 获取群消息数据库
     */
    val groupMessageDB: com.torvinor.bauhinia.db.GroupMessageDB?

    /**
     * 获取聊天类型
     */
    val chatType: Int

    /**
     * 获取协程作用域（供辅助方法使用）
     */
    val coroutineScope: CoroutineScope

    /**
     * 收集并查询群消息已读状态
     * @param messages 消息列表
     */
    fun collectGroupReadState(messages: List<IMessage>?) {
        // Private chats and a null list stop here, so only group chats ever query read states.
        if (messages == null || !ChatIdUtil.isGroupChat(chatType)) return
        val unreadUuIds = messages.filter {
            it.isOutgoing && !it.isRead && !it.uuid.isNullOrEmpty()
        }
        if (unreadUuIds.isEmpty()) return

        // A failed Result is dropped without retry; on success the whole messages list is
        // refreshed, but only messages with a uuid in the result can change.
        coroutineScope.launch {
            val result = fetchReadStates(unreadUuIds)
            if (result.isSuccess) {
                refreshReadState(messages, result.getOrThrow())
            }
        }
    }
    
    /**
     * 查询群消息已读状态
     * @param messages 需要查询已读状态的消息列表
     * @return Result<List<IMMessageReadStateData>> 查询结果
     */
    suspend fun fetchReadStates(messages: List<IMessage>): Result<List<IMMessageReadStateData>>
    
    /**
     * 刷新已读状态数据
     * @param messageList 需要刷新的消息列表
     * @param stateDataList 已读状态数据列表
     */
    fun refreshReadState(messageList: List<IMessage>, stateDataList: List<IMMessageReadStateData>) {
        // 改变数据状态后刷新UI列表
        val readList = filterReadMessages(messageList, stateDataList)
        // 从适配器中移除已读消息
        removeMessagesFromAdapter(readList)
        // 更新数据库中消息已读状态
        coroutineScope.launch(Dispatchers.IO) {
            // The database write runs on Dispatchers.IO after the adapter removal and is skipped
            // when groupMessageDB is null.
            groupMessageDB?.updateMessageReadStateAndReadCount(readList)
        }
    }
    
    /**
     * 筛选已读消息
     * @param filterList 需要筛选的消息列表
     * @param stateDataList 已读状态数据列表
     * @return List<IMessage> 已读消息列表
     */
    fun filterReadMessages(
        filterList: List<IMessage>,
        stateDataList: List<IMMessageReadStateData>
    ): List<IMessage> {
        val readMessages = mutableListOf<IMessage>()
        // Each message does a linear search of stateDataList by uuid; messages with no match are
        // skipped, and for duplicate uuids only the first state is used.
        filterList.forEachIndexed { _, item ->
            val extra = stateDataList.firstOrNull { it.uuid == item.uuid } ?: return@forEachIndexed
            // Only messages for which syncReadState returns true are collected; the others stay in
            // the adapter.
            if (item.syncReadState(extra)) {
                readMessages.add(item)
            }
        }
        return readMessages
    }
    
    /**
     * 从适配器中移除消息
     * @param removeList 需要移除的消息列表
     */
    fun removeMessagesFromAdapter(removeList: List<IMessage>) {
        val adapter = messageAdapter ?: return
        // Walking backwards keeps removeAt from shifting unvisited items, e.g. removing index 3 of
        // 5 leaves indices 0 to 2 unchanged.
        for (index in adapter.data.indices.reversed()) {
            val item = adapter.data[index]
            // 移除本地ID与待移除列表中某条消息相同的消息
            if (removeList.any { it.msgLocalID == item.msgLocalID }) {
                adapter.removeAt(index)
            }
        }
    }
    
    /**
     * 处理群消息数量变化
     * @param stateDataList 已读状态数据列表
     */
    fun handleReadStateChanged(stateDataList: List<IMMessageReadStateData>) {
        ChatLogger.log("收到群消息数量变化 rt ${stateDataList.size} 条")
        if (stateDataList.isEmpty()) return
        // With no adapter the list is empty, so nothing is filtered or removed.
        val adapterData = messageAdapter?.data ?: emptyList()
        val readMessages = filterReadMessages(adapterData, stateDataList)
        removeMessagesFromAdapter(readMessages)
    }
}
