package commentparam

import com.ch999.product.data.ProductDetailCommentDataEntity

/**
 * What a comment list hands its rows: how many comments are folded away, the comments'
 * description, the product and its parent product, and the comment count shown on the detail.
 */
interface CommentParam {
    val foldCount: Int
    val commentDes: ProductDetailCommentDataEntity.CommentDesBean?
    val productId: String?
    val parentProductId: String?
    val commentCount: String?
}
