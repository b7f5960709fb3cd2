/*
 * Shows a "localSelfServiceList" message as a horizontal strip of service entries, each with a
 * title and an image loaded through IMFacade. createViewHolder builds the common list binding with
 * extra start and bottom padding. bindContent then fills its RecyclerView through a nested quick
 * adapter, which is created once per list view and reused when the view is bound again. Taps on an
 * entry go to the adapter dependency.
 */
package com.ch999.im.message.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import app.im.IMFacade
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.message.EBLocalSelfServiceList
import com.torvinor.imkit.R
import com.ch999.im.imui.databinding.ImMessageCommonListBinding
import com.ch999.im.imui.databinding.ImMessageLocalSelfServiceBinding
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.im.imui.viewholder.IMViewBindingViewHolder
import com.ch999.im.imui.viewholder.ImViewHolder
import com.ch999.im.message.CommonListMessageRegistry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IMLocalSelfServiceListRegistryItem : CommonListMessageRegistry<ImMessageCommonListBinding, EBLocalSelfServiceList>(
    type = "localSelfServiceList",
    clazz = EBLocalSelfServiceList::class.java,
    inflateBinding = ImMessageCommonListBinding::inflate
) {

    /**
     * Each row binds the im_message_local_self_service layout by calling bind on the recycled
     * itemView in every convert.
     */
    class LocalSelfServiceAdapter : BaseQuickAdapter<IMWelcomeInfoBean.FunctionConfigsBean, BaseViewHolder>(R.layout.im_message_local_self_service){

        override fun convert(holder: BaseViewHolder, item: IMWelcomeInfoBean.FunctionConfigsBean) {
            val binding = ImMessageLocalSelfServiceBinding.bind(holder.itemView)
            binding.name.text = item.title
            IMFacade.loadImage(binding.icon, item.image, null)
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        isOutgoing: Boolean
    ): ImViewHolder {
        val binding = inflateBinding(parent, inflater)
        binding.root.apply {
            // Sets 10dp at the start and 16dp at the bottom, converted to pixels with the view's
            // own context. Turning clipToPadding off lets items draw into the padded area instead
            // of being cut off at it.
            setPaddingRelative(
                DensityUtils.dpToPx(binding.root.context, 10f),
                0,
                0,
                DensityUtils.dpToPx(binding.root.context, 16f)
            )
            clipToPadding = false
        }
        return IMViewBindingViewHolder(binding.root, binding)
    }

    override fun bindContent(
        binding: ImMessageCommonListBinding,
        item: EBLocalSelfServiceList,
        isFromChat: Boolean,
        dependency: IMChatAdapterDependency?
    ) {
        // Reuse the adapter already attached to the list, if any
        val adapter = (binding.recyclerView.adapter as? LocalSelfServiceAdapter) ?: LocalSelfServiceAdapter().also {
            binding.recyclerView.adapter = it
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.HORIZONTAL, false)
            // The listener is set only when the adapter is first created, so it captures the
            // dependency from that first bind. getItemOrNull skips positions past the current
            // list.
            it.setOnItemClickListener { _, _, position ->
                it.getItemOrNull(position)
                    ?.let { item -> dependency?.onLocalSelfServiceClick(item) }
            }
        }
        // setList replaces the whole data set on every bind, so a recycled view never shows stale
        // entries.
        adapter.setList(item.list)
    }
}
