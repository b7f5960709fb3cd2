/*
 * Binds function config entries (title plus loaded image) into list cells sized so that four cells
 * span the screen width minus 71dp.
 */
package com.ch999.imjiuji.adapter

import com.ch999.commonUI.DensityUtils
import com.ch999.im.imui.R
import com.ch999.im.imui.databinding.ImChatItemSelfServiceListChildBinding
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper.loadImage

class SelfServiceListAdapter(datas: MutableList<IMWelcomeInfoBean.FunctionConfigsBean>) : BaseQuickAdapter<IMWelcomeInfoBean.FunctionConfigsBean, BaseViewHolder>(R.layout.im_chat_item_self_service_list_child, datas) {

    override fun convert(holder: BaseViewHolder, item: IMWelcomeInfoBean.FunctionConfigsBean) {
        val binding = ImChatItemSelfServiceListChildBinding.bind(holder.itemView)
        binding.tvTitle.text = item.title
        loadImage(item.image, binding.ivImage)
        val screenWidth = context.resources.displayMetrics.widthPixels
        // With a 1080px screen and 71dp equal to 213px at density 3, each cell is (1080 - 213) /
        // 4, about 216px.
        val width = (screenWidth - DensityUtils.dpToPx(context, 71f)) / 4
        binding.root.layoutParams.width = width
        // The image is a square about 63% of the cell width, truncated to whole pixels; a 216px
        // cell gives 136px.
        val imageWidth = (width * 0.631f).toInt()
        binding.ivImage.layoutParams.width = imageWidth
        binding.ivImage.layoutParams.height = imageWidth
    }

}
