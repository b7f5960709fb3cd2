/*
 * Binds sales service entries through the quick adapter. Each row shows a title, and shows the
 * description only when the adapter is built for a dialog. The arrow is hidden when there is no
 * jump link, and a tap routes to that link.
 */
package com.ch999.product.adapter

import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.product.R
import com.ch999.product.data.DetailStaticEntity.ServiceContentBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *   销售服务
 */
class SalesServiceAdapter : BaseQuickAdapter<ServiceContentBean, BaseViewHolder> {
    /**
     * Set from isDialogAdapter. In convert it only decides whether the description text is filled
     * in.
     */
    private val mIsShowArrow: Boolean

    constructor(
        layoutResId: Int,
        data: MutableList<ServiceContentBean>,
        isDialogAdapter: Boolean = false
    ) : super(layoutResId, data) {
        mIsShowArrow = isDialogAdapter
    }

    override fun convert(helper: BaseViewHolder, item: ServiceContentBean) {
        helper.setText(R.id.tv_service_title, item.title)
        if (mIsShowArrow) {
            helper.setText(R.id.tv_service_content, item.description)
        }
        helper.setGone(R.id.link_arrow_iv, item.jumpLinks == null || item.jumpLinks.isNullOrEmpty())

        // The listener is attached whether or not a link exists, and the link is passed to
        // UrlNavigator unchanged.
        helper.itemView.setClickListener {
            UrlNavigator.routeTo(context, item.jumpLinks)
        }

    }
}
