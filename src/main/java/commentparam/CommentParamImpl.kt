package commentparam

import com.ch999.product.data.ProductDetailCommentDataEntity

/**
 * A CommentParam that reads each value from its list screen when asked, so the rows always see
 * the screen's current state.
 */
class CommentParamImpl(
    private val foldCountSource: () -> Int,
    private val commentDesSource: () -> ProductDetailCommentDataEntity.CommentDesBean?,
    private val productIdSource: () -> String?,
    private val parentProductIdSource: () -> String?
) : CommentParam {
    override val foldCount: Int
        get() = foldCountSource()
    override val commentDes: ProductDetailCommentDataEntity.CommentDesBean?
        get() = commentDesSource()
    override val productId: String?
        get() = productIdSource()
    override val parentProductId: String?
        get() = parentProductIdSource()
    override val commentCount: String?
        get() = null
}
