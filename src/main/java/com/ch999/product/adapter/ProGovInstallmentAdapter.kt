/*
 * Binds each instalment bean to a tips text and an action button. The content is parsed as HTML,
 * and the button shows a right arrow only when the bean has a link. A click on the button passes
 * item.link to openPath. The given list is copied into a mutable list for the base adapter.
 */
package com.ch999.product.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.R
import com.ch999.product.data.ProGovInstallmentBean
import com.ch999.product.databinding.LayoutGovInstallmentBinding

class ProGovInstallmentAdapter(data: List<ProGovInstallmentBean>) :
    PririlixViewBindingAdapter<LayoutGovInstallmentBinding, ProGovInstallmentBean>(data.toMutableList()) {

    override fun bindItem(binding: LayoutGovInstallmentBinding, item: ProGovInstallmentBean) {
        // A null content is shown as an empty HTML string.
        binding.tvTips.text = HtmlCompat.fromHtml(item.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btnAction.text = item.linkTitle ?: ""
        if (!item.link.isNullOrEmpty()) {
            binding.btnAction.setRightDrawable(R.mipmap.ic_new_arrow_right)
        } else {
            // The cast picks the Drawable overload, so the arrow left by a recycled item with a
            // link is cleared.
            binding.btnAction.setRightDrawable(null as Drawable?)
        }
        // The listener is set whether or not a link exists; what happens for an empty link is
        // decided by openPath.
        binding.btnAction.setOnClickListener {
            context.openPath(item.link)
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): LayoutGovInstallmentBinding {
        return LayoutGovInstallmentBinding.inflate(layoutInflater, parent, false)
    }

}
