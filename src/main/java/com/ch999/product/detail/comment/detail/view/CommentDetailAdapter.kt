/*
 * Drives the comment detail list from one mixed list of beans, with five registered item providers
 * that each render the rows of their own bean type.
 */
package com.ch999.product.detail.comment.detail.view

import com.ch999.lib.view.recyclerview.adapter.AutoItemTypeProviderAdapter
import com.ch999.product.data.ProductCommentReplyEntity

class CommentDetailAdapter(callback: CommentDetailCallback) : AutoItemTypeProviderAdapter() {
    init {
        addItemProviderCompat(CommentDetailCommentItemProvider())
        addItemProviderCompat(CommentDetailSubItemProvider())
        // Only the reply provider receives the callback.
        addItemProviderCompat(CommentDetailReplyItemProvider(callback))
        addItemProviderCompat(CommentDetailOtherItemProvider())
        addItemProviderCompat(CommentDetailEmptyItemProvider())
    }

    fun updateList(styleBeans: List<Any>, entity: ProductCommentReplyEntity) {
        setList(styleBeans)
    }
}
