/*
 * Renders message extras through a ViewBinding-based view holder, with subclasses supplying only
 * the inflation and content filling. createViewHolder inflates the binding, puts its root under
 * the message container, sets its width and wraps it in an IMViewBindingViewHolder. bind and
 * bindView then update message state, read the message extras as extraClass and pass them to
 * applyItemStyle. applyItemStyle sets the background and long-click handling for EBCommonExtra
 * items and finally calls bindContent. bindView only binds content when the holder is an
 * IMViewBindingViewHolder, which createViewHolder always returns.
 */
package com.ch999.im.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.im.IMFacade
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBCommonExtra
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.imkit.R
import com.ch999.im.imui.viewholder.IMViewBindingViewHolder
import com.ch999.im.imui.viewholder.ImViewHolder
import im.chat.binder.ViewHolderBinder

abstract class ViewBindingMessageContent<VB : ViewBinding, T : Text.MsgBodyBean.ExtrasBean>(
    type: String,
    clazz: Class<T>
) : ExtraMessageProvider<T>(type, clazz) {

    /**
     * Binds in non-chat mode with no dependency, then runs the optional binder after the content
     * has been bound.
     */
    override fun bind(holder: ImViewHolder, msg: IMessage, binder: ViewHolderBinder?) {
        bindView(holder, msg, false, null)
        binder?.bind(holder, msg)
    }

    override fun bindView(
        holder: ImViewHolder,
        msg: IMessage,
        isFromChat: Boolean,
        dependency: IMChatAdapterDependency?
    ) {
        // Runs before the early returns, so message state is bound even when the holder type or
        // the extras do not match.
        dependency?.messageStateBinder?.bind(msg, holder)
        val viewBindingHolder =
            (holder as? IMViewBindingViewHolder<*>) ?: return
        val binding = viewBindingHolder.messageContentViewBinding
        // Returns without styling or binding content when the extras cannot be read as extraClass.
        val item = IMFacade.getExtras(msg, extraClass) ?: return

        // Unchecked cast that relies on the holder having been created by this provider's
        // createViewHolder, so its binding is this VB.
        @Suppress("UNCHECKED_CAST")
        val contentBinding = binding as VB
        @Suppress("UNCHECKED_CAST")
        applyItemStyle(
            holder = viewBindingHolder as IMViewBindingViewHolder<VB>,
            binding = contentBinding,
            msg = msg,
            item = item as T,
            isFromChat = isFromChat,
            dependency = dependency
        )
    }

    override fun createViewHolder(
        itemView: View,
        inflater: LayoutInflater,
        messageContentParent: ViewGroup,
        isFromChat: Boolean
    ): ImViewHolder {
        val binding = inflateBinding(messageContentParent, inflater)
        val bindingRoot = binding.root
        // Move the content root under the message container if it is attached elsewhere
        if (messageContentParent.indexOfChild(bindingRoot) == -1) {
            (bindingRoot.parent as? ViewGroup)?.removeView(bindingRoot)
            messageContentParent.addView(bindingRoot)
        }
        // Chat mode caps the container width, while other modes stretch the content root to the
        // parent's width.
        if (isFromChat) {
            adjustContentWidth(messageContentParent, binding)
        } else {
            bindingRoot.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        return IMViewBindingViewHolder(itemView, binding)
    }

    /**
     * Makes no change unless the container uses ConstraintLayout params, the root has layout
     * params and a maximum width exists. For example, with a maximum of 600, a MATCH_PARENT root
     * fixes the container width to 600. Any other root width only sets matchConstraintMaxWidth to
     * 600.
     */
    protected open fun adjustContentWidth(
        messageContentParent: ViewGroup,
        messageContentBinding: VB
    ) {
        val contentWidthLayoutParams =
            messageContentParent.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val messageContentLayoutParams = messageContentBinding.root.layoutParams ?: return
        val maxItemMessageContentWidth = getMaxItemMessageContentWidth() ?: return
        if (messageContentLayoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            contentWidthLayoutParams.width = maxItemMessageContentWidth
        } else {
            contentWidthLayoutParams.matchConstraintMaxWidth = maxItemMessageContentWidth
        }
    }

    /**
     * Returning null skips the width adjustment entirely.
     */
    protected open fun getMaxItemMessageContentWidth(): Int? {
        return IMFacade.maxItemMessageContentWidth
    }

    protected open fun applyItemStyle(
        holder: IMViewBindingViewHolder<VB>,
        binding: VB,
        msg: IMessage,
        item: T,
        isFromChat: Boolean,
        dependency: IMChatAdapterDependency?
    ) {
        // Background and long-click handling only apply to EBCommonExtra items, while other extras
        // go straight to bindContent.
        if (item is EBCommonExtra) {
            if (isFromChat) {
                if (item.isUseCommonMessageBackground) {
                    binding.root.setBackgroundResource(
                        if (msg.isOutgoing) {
                            R.drawable.jmui_msg_send_bg
                        } else {
                            R.drawable.jmui_msg_receive_bg
                        }
                    )
                    // The divider is optional and is only recoloured in layouts that contain
                    // viewDivider.
                    binding.root.findViewById<View>(R.id.viewDivider)?.setBackgroundResource(
                        if (msg.isOutgoing) {
                            R.color.im_item_message_divider_send
                        } else {
                            R.color.im_item_message_divider_receive
                        }
                    )
                }
            } else {
                // Outside chat, the background is cleared whatever isUseCommonMessageBackground
                // says.
                binding.root.background = null
            }
            if (isFromChat && item.isContentLongClickEnable) {
                binding.root.setOnLongClickListener {
                    onContentLongClick(dependency, holder, it)
                }
            } else {
                // Clearing the listener keeps a reused holder from keeping one set by an earlier
                // bind.
                binding.root.setOnLongClickListener(null)
            }
        }
        bindContent(binding, item, isFromChat, dependency)
    }

    /**
     * The returned root may or may not already be attached, because createViewHolder moves it
     * under the container in either case.
     */
    protected abstract fun inflateBinding(
        parent: ViewGroup,
        inflater: LayoutInflater
    ): VB

    protected abstract fun bindContent(
        binding: VB,
        item: T,
        isFromChat: Boolean,
        dependency: IMChatAdapterDependency?
    )

    /**
     * Returns false when there is no dependency, so the long click is not consumed. The adapter
     * position is read at click time.
     */
    private fun onContentLongClick(
        dependency: IMChatAdapterDependency?,
        holder: IMViewBindingViewHolder<*>,
        view: View
    ): Boolean {
        if (dependency == null) return false
        return dependency.onMessageContentLongClick(holder.adapterPosition, view)
    }
}
