/*
 * Declares the comment-screen helper: it turns comment labels into tab titles, restyles a tab's
 * title, and sets up the view trees of the all, image and normal comment fragments.
 */
package com.ch999.product.view.fragment.comment

import android.view.View
import com.ch999.product.data.ProductDetailCommentDataEntity
import com.google.android.material.tabs.TabLayout

interface CommentFragmentHelper {
    fun toLabelNames(labelBeanList: List<ProductDetailCommentDataEntity.LabelBean>?): Array<CharSequence>
    fun getTabName(labelBean: ProductDetailCommentDataEntity.LabelBean): CharSequence
    fun styleTab(tab: TabLayout.Tab?)
    fun initAllCommentFragmentView(rootView: View)
    fun initImageCommentFragmentView(rootView: View)
    fun initNormalCommentFragmentView(rootView: View)
}
