/*
 * Opens a bottom sheet at 70% of screen height that shows one product's status nodes through
 * ProStateAdapter. The init block sizes the sheet, clears the container background and opens it
 * expanded. It also adds a callback that closes the dialog when the sheet is swiped hidden.
 * showProduct fills the header, hands the nodes to the adapter and shows the dialog, but only when
 * the product has non-empty mkcInfoNew data.
 */
package com.ch999.order.view.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.order.R
import com.ch999.order.adapter.ProStateAdapter
import com.ch999.order.databinding.DialogNewProductStatusBinding
import com.ch999.order.model.bean.NewOrderData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import v2.ImageLoader
import kotlin.math.roundToInt

class OrderProductStateDialog(context: Context) : BottomSheetDialog(context) {
    private val binding = DialogNewProductStatusBinding.inflate(LayoutInflater.from(context))
    private val adapter = ProStateAdapter()

    init {
        // For example, a 2000px-tall screen gives a content height of 1400px.
        val height = (context.resources.displayMetrics.heightPixels * 0.7f).roundToInt()
        setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
        val sheet = delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Clearing the sheet container's color leaves only the content layout's own background
        // visible.
        sheet?.setBackgroundColor(Color.TRANSPARENT)
        // After setContentView the root sits inside the sheet container. Setting peekHeight to the
        // full content height means the collapsed state still shows the whole sheet.
        val behavior = BottomSheetBehavior.from(binding.root.parent as View)
        behavior.peekHeight = height
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiped away: close the dialog and reset the sheet for the next show
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                    // Without this reset, the sheet would stay hidden and the next show() would
                    // show nothing.
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.btnOk.setOnClickListener { dismiss() }
        binding.recyclerView.adapter = adapter
    }

    fun showProduct(data: NewOrderData.ProductListBean) {
        // When mkcInfoNew is null or empty, the method returns without showing, and any previous
        // content is left as it was.
        if (data.mkcInfoNew?.isNotEmpty() != true) return
        ImageLoader.loadWithPlaceholder(binding.productImage, data.image, R.mipmap.default_log)
        binding.tvProductName.text = "${data.name} ${data.specifications}"
        // A single product shows its status line. In any other case the line is hidden, and the
        // same flag also goes to the adapter.
        val isSinglePro = data.mkcInfoNew?.isSinglePro == true
        if (isSinglePro) {
            binding.tvState.visibility = View.VISIBLE
            binding.tvState.text = data.mkcInfoNew.status
        } else {
            binding.tvState.visibility = View.GONE
        }
        adapter.setNodes(data.mkcInfoNew.mkcNodes, isSinglePro)
        show()
    }
}
