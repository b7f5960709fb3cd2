/*
 * Holds one process-wide ordered list of registry items, each keyed by its extra type. A list
 * position is encoded into a view type as the offset plus twice the index, plus one for outgoing
 * messages. The create methods decode a view type back to a position, while the bind,
 * message-holder and extras-parsing methods look items up by the message's extra type. Registering
 * a type that already exists replaces the item in place, so view types handed out earlier still
 * decode to the same slot. Lookups for unknown types, out-of-range view types or null inputs
 * return null or do nothing.
 */
package com.ch999.im.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.Text
import com.ch999.im.imui.viewholder.ImViewHolder
import com.ch999.im.util.getExtraType
import com.google.gson.Gson
import com.google.gson.JsonObject
import im.chat.binder.ViewHolderBinder

object MessageTypeRegistry :MessageChecker,ExtrasParser{

    private const val ITEM_VIEW_TYPE_OFFSET = 1000
    /**
     * List order is significant: an item's index decides its view types.
     */
    private val registries = mutableListOf<MessageRegistryItem<*>>()

    override fun registerItem(registryItem: MessageRegistryItem<*>) {
        // A duplicate extra type overwrites the old item at its index rather than appending.
        val indexOfFirst = registries.indexOfFirst { it.getExtraType() == registryItem.getExtraType() }
        if (indexOfFirst != -1) {
            registries[indexOfFirst] = registryItem
        } else {
            registries.add(registryItem)
        }
    }

    // Each registered item owns two view types after the offset: even for incoming, odd for outgoing.
    override fun getViewType(extraType: String?, isOutgoing: Boolean): Int? {
        if (extraType == null) {
            return null
        }
        val index = registries.indexOfFirst {
            it.getExtraType() == extraType
        }

        return if (index == -1) {
            null
        } else {
            // Example: the item at index 2 gives 1004 for incoming and 1005 for outgoing.
            val registryIndex = index * 2 + ITEM_VIEW_TYPE_OFFSET
            registryIndex + if(isOutgoing) 1 else 0
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater?
    ): ImViewHolder? {
        // Integer division drops the direction bit: 1004 and 1005 both decode to index 2;
        // getOrNull turns an index past the list end into null.
        val registryIndex = (viewType - ITEM_VIEW_TYPE_OFFSET) / 2
        return registries.getOrNull(registryIndex)?.createHolder(parent, inflater)
    }

    override fun bindViewHolder(holder: ImViewHolder, msg: IMessage, dependency: IMChatAdapterDependency?) {
        val extraType = msg.getExtraType()
        registries.find {
            it.getExtraType() == extraType
        }?.bindHolder(holder, msg, true, dependency)
    }

    override fun createViewHolderForType(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): ImViewHolder? {
        val registryIndex = viewType - ITEM_VIEW_TYPE_OFFSET
        val createIndex = registryIndex / 2
        // The low bit carries the direction: 1005 gives index 2 with isSender true, and 1004 gives
        // index 2 with false.
        val isSender = (registryIndex and 0x01) == 0x01
        return registries.getOrNull(createIndex)?.createHolderForType(parent, inflater, isSender)
    }

    override fun bindViewHolderWithBinder(holder: ImViewHolder, msg: IMessage, binder: ViewHolderBinder?) {
        val extraType = msg.getExtraType()
        registries.find {
            it.getExtraType() == extraType
        }?.bindWithBinder(holder, msg, binder)
    }

    /**
     * Builds and binds a standalone holder for one message, inflating from the group's own
     * context.
     */
    override fun createViewHolderForMessage(message: IMessage?, group: ViewGroup?): ImViewHolder? {
        if (message == null){
            return  null
        }
        if (group == null){
            return  null
        }
        val extraType = message.getExtraType()
        return registries.find {
            it.getExtraType() == extraType
        }?.let { item ->
            item.createHolderForGroup(group, LayoutInflater.from(group.context)).also {
                // Bound right after creation with the flag false and no dependency.
                item.bindHolder(it, message, false, null)
            }
        }
    }

    override fun parseExtras(
        gson: Gson?,
        jsonObject: JsonObject?,
        type: String?
    ): Text.MsgBodyBean.ExtrasBean? {
        if (gson == null) {
            return null
        }
        if (jsonObject == null) {
            return null
        }
        if (type == null) {
            return null
        }

        return registries.find {
            it.getExtraType() == type
        }?.let {
            // Deserializes into the extras class that the matching item declares; an unregistered
            // type yields null.
            gson.fromJson(jsonObject, it.getExtrasClass())
        }
    }
}
