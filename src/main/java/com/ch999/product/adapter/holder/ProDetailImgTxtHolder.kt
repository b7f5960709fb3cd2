package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.jiujibase.exposure.setExposureTag
import com.ch999.product.adapter.ProductDetailAdapter
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.customize.CustomWebView
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.ProDetailIntroductionAIQuestionData
import com.ch999.product.data.ProImgTxtBean
import com.ch999.product.databinding.FragmentProductDetailImageTextBinding

/**
 * 商品介绍: the picture-and-text page. A shared web view (already loading the page) is shown in
 * the floor in place of its own; without one the floor loads the page itself. The AI questions
 * show only when asked for and given.
 */
class ProDetailImgTxtHolder(
    parent: ViewGroup,
    private val sharedWebView: CustomWebView?,
    private val vHCallback: ProductDetailAdapter.ScrollCallback,
    private val questions: ProDetailIntroductionAIQuestionData?,
    private val showQuestions: Boolean
) : ProDetailBaseHolder<FragmentProductDetailImageTextBinding>(
    FragmentProductDetailImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    init {
        binding.root.setExposureTag("商详商品介绍曝光")
        binding.expandClickText.visibility = View.GONE
        binding.questionListBinding.root.visibility =
            if (showQuestions && questions != null) View.VISIBLE else View.GONE
        binding.productIntroText.text = "商品介绍"
        sharedWebView?.let { web ->
            (web.parent as? ViewGroup)?.removeView(web)
            binding.webView.visibility = View.GONE
            (binding.root as ViewGroup).addView(web)
            web.visibility = View.VISIBLE
        }
    }

    override fun bindItem(item: ProDetailFloorBean) {
        val url = (item.data as ProImgTxtBean).url
        if (sharedWebView == null && !url.isNullOrEmpty()) {
            binding.webView.loadPage(url)
        }
    }
}
