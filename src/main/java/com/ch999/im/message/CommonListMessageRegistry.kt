package com.ch999.im.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ch999.im.imui.viewholder.ImViewHolder
import com.torvinor.bauhinia.db.message.Text

/**
 * A message type whose row is its own content alone, on either side, without the bubble row of a
 * common message: the item builds the row's holder itself from its binding.
 */
abstract class CommonListMessageRegistry<VB : ViewBinding, T : Text.MsgBodyBean.ExtrasBean>(
    type: String,
    clazz: Class<T>,
    inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : ViewBindingMessageContent<VB, T>(type, clazz) {

    private val bindingInflater = inflateBinding

    override fun inflateBinding(parent: ViewGroup, inflater: LayoutInflater): VB =
        bindingInflater(inflater, parent, false)

    abstract fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater, isOutgoing: Boolean): ImViewHolder

    override fun createHolderForType(parent: ViewGroup, inflater: LayoutInflater, isSender: Boolean): ImViewHolder =
        createViewHolder(parent, inflater, isSender)
}
