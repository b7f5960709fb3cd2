package com.ch999.topic.module.comment.model.data

import com.ch999.topic.model.ShopdetailData

/**
 * A page of a store's comments: the comments, the page, the page count and the total.
 */
class StoreCommentListData {
    var current: Int = 1
    var pages: Int = 0
    var total: Int = 0
    var records: MutableList<ShopdetailData.CommentBean> = mutableListOf()
}
