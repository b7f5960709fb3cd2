/*
 * Holds one purchased item's review draft and the points it would earn. setStarPoint and
 * updatePoint both create localPoints on first use, and updatePoint then fills its content and
 * file points from an Area rule.
 */
package com.ch999.order.model.bean

data class ProductCommentBean(
    //商品ID
    var productId: Int = 0,
    //商品属性
    var ppid: Int = 0,
    //购物清单ID
    var basketId: Int = 0,
    //购买时间
    var buyTime: String = "",
    //下单时间
    var submitTime: String = "",
    //订单区域名称
    var shopName: String = "",
    //商品名称
    var productName: String = "",
    //商品颜色
    var productColor: String = "",
    //商品图片
    var productImg: String = "",
    //星级评价
    var score: Int = 0,
    //评论UI展开标记
    var isEvaluateExpand: Boolean = false,
    //评论内容
    var content: String = "",
    //评价缓存在本地的，本地缓存
    var localContent: LocalContent? = null,
    //是否已评论，true：已评论，false：未评论
    var comment: Boolean = false,
    var commentId: String = "",
    //评价图片
    var files: MutableList<PicSelectEvaluateBean> = mutableListOf<PicSelectEvaluateBean>(),
    //评价标签，用户选中的标签
    var tags: MutableList<ForecastTagData>? = null,
    //评论积分
    var localPoints: PointsItem? = null
) {

    /**
     * True when the review has images, typed text or cached local text; score and tags alone don't
     * count.
     */
    val hasContent: Boolean
        get() = files.isNullOrEmpty().not() || content.isNullOrEmpty().not() || localContent?.content.isNullOrEmpty().not()

    private fun initLocalPoints() {
        if (localPoints == null) {
            localPoints = PointsItem()
        }
    }

    fun setStarPoint(point: Int) {
        initLocalPoints()
        localPoints?.star = point
    }

    fun updatePoint(validTxtCount: Int? = null, pointsRule: Area?) {
        initLocalPoints()
        // A null rule replaces localPoints with a new PointsItem, so any star value set earlier is
        // dropped.
        if (pointsRule == null) {
            localPoints = PointsItem()
            return
        }
        //按有效字数匹配内容积分
        validTxtCount?.let {
            localPoints?.content = if (it > pointsRule.content.numberOfWords) {
                pointsRule.content.points
            } else {
                0
            }
        }

        //如果有内容积分并且有图片，计算图片积分
        localPoints?.file = if ((localPoints?.content ?: 0) > 0 && files.isNotEmpty()) {
            pointsRule.file.points
        } else {
            0
        }
    }
}
