/*
 * Shows the picture and video thumbnails chosen for an evaluation as one horizontal row, with each
 * thumbnail sized so that about three and a half fit across the screen. An extra "add" tile, built
 * from the same empty-item layout, sits before the thumbnails as a header while fewer than 6 items
 * exist. When the list is empty, a full-width copy of that tile serves as the empty view instead.
 * Add taps and remove taps both go to the caller through onAddOrRemoveClick, and each list change
 * refreshes the header.
 */
package com.ch999.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ch999.View.ImageGalleryActivity
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.databinding.ViewPicBinding
import com.ch999.jiujibase.util.UiHelper
import com.ch999.order.R
import com.ch999.order.databinding.ItemEvaluatePicEmptyBinding
import com.ch999.order.model.bean.PicSelectEvaluateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper
import kotlin.math.roundToInt

class PicSelectEvaluateAdapter(
    context: Context,
    parent: RecyclerView,
    data: MutableList<PicSelectEvaluateBean>,
    private val onAddOrRemoveClick: (isAdd: Boolean, item: PicSelectEvaluateBean?) -> Unit
) : BaseQuickAdapter<PicSelectEvaluateBean, BaseViewHolder>(R.layout.view_pic, data) {

    private val dp10 = DensityUtils.dp2px(context, 10f)
    private val dp8 = DensityUtils.dp2px(context, 8f)
    /**
     * Takes the screen width minus four 10dp and three 8dp gaps, then divides by 3.5; if dp10 is
     * 30 and dp8 is 24 on a 1080px screen, (1080 - 120 - 72) / 3.5 = 253.7, which rounds to 254.
     */
    private val itemWidth =
        ((context.resources.displayMetrics.widthPixels - dp10 * 4 - dp8 * 3) / 3.5F).roundToInt()
    private val headerBinding: ItemEvaluatePicEmptyBinding

    init {
        // The empty view spans the full width, while the header built next is exactly one
        // thumbnail wide.
        val emptyBinding = createEmptyBinding(context, parent, ViewGroup.LayoutParams.MATCH_PARENT)
        setEmptyView(emptyBinding.root)
        headerBinding = createEmptyBinding(context, parent, itemWidth)
        updateHeader(context)
    }

    /**
     * Both tiles come from here, and each is always itemWidth tall; a tap on either asks the
     * caller to add, passing a null item.
     */
    private fun createEmptyBinding(
        context: Context,
        parent: ViewGroup = recyclerView,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        text: CharSequence = ""
    ): ItemEvaluatePicEmptyBinding {
        val inflater = LayoutInflater.from(context)
        return ItemEvaluatePicEmptyBinding.inflate(inflater, parent, false).also { binding ->
            val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            lp.width = width
            lp.height = itemWidth
            // Only the full-width empty view gets side margins, so the header tile lines up with
            // the thumbnails.
            if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                lp.marginStart = dp10
                lp.marginEnd = dp10
            }
            binding.root.setOnClickListener { onAddOrRemoveClick(true, null) }
            if (text.isNotEmpty()) {
                binding.textView.text = text
            }
        }
    }

    // At most 6 pictures; the header shows how many may still be added.
    private fun updateHeader(context: Context) {
        // With an empty list, the header is left as it is, because the empty view takes over.
        if (data.isNotEmpty()) {
            if (6 > data.size) {
                val count = 6 - data.size
                headerBinding.textView.text = UiHelper.highlightText(
                    "可再传 $count 张",
                    ContextCompat.getColor(context, R.color.es_red1), 4, 4 + count.toString().length
                )
                setHeaderView(headerBinding.root, 0, LinearLayout.HORIZONTAL)
            } else {
                removeAllHeaderView()
            }
        }
    }

    override fun setList(list: Collection<PicSelectEvaluateBean>?) {
        // Replacing the list can change the remaining count, so the header is recomputed after the
        // super call.
        super.setList(list)
        updateHeader(context)
    }

    override fun convert(holder: BaseViewHolder, item: PicSelectEvaluateBean) {
        val binding = ViewPicBinding.bind(holder.itemView)
        // A local file path wins; the remote image is used only when the local path is null or
        // empty.
        ImageLoaderHelper.loadImage(item.localImage.orEmpty().ifEmpty { item.image }, binding.ivPic, R.mipmap.default_log)
        (binding.ivPic.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = itemWidth
            height = itemWidth
            // The first thumbnail gets the 10dp outer margin only when no header tile stands
            // before it.
            marginStart = if (hasHeaderLayout() || holder.absoluteAdapterPosition != 0) dp8 else dp10
            // Only the last row gets the 10dp trailing margin.
            marginEnd = if (holder.absoluteAdapterPosition == itemCount - 1) dp10 else 0
        }
        binding.mask.isVisible = item.uploadState == 1
        binding.ivRemove.isVisible = item.image.isNotEmpty()
        binding.ivPlay.isVisible = item.isVideo
        binding.ivPic.setOnClickListener {
            // The gallery is given only the remote image, plus the video URL when the item is a
            // video that has one.
            ImageGalleryActivity.start(context, arrayListOf(item.image), 2, 1, if (item.isVideo && item.video.isNotEmpty()) item.video else "")
        }
        binding.ivRemove.setOnClickListener {
            data.remove(item)
            notifyItemRemoved(holder.absoluteAdapterPosition)
            if (data.isNotEmpty())
                // The item that is now last is rebound so it picks up the 10dp trailing margin;
                // for example, going from 5 items to 4 rebinds position headerLayoutCount + 3.
                notifyItemChanged(headerLayoutCount + data.size - 1)
            updateHeader(context)
            onAddOrRemoveClick(false, item)
        }
    }
}
