package productdisplay

import com.ch999.product.detail.staffmode.model.data.HomeSearchProductCollapsibleData

/**
 * 展示处理：根据 data 的折叠状态判定是否展开显示。
 */
object SearchCollapseHelper {

    /** 正文是否应展开显示 */
    @JvmStatic
    fun isContentExpanded(data: HomeSearchProductCollapsibleData): Boolean =
        !data.isContentCollapse

    /** 标题行是否应展开显示 */
    @JvmStatic
    fun isTitleExpanded(data: HomeSearchProductCollapsibleData): Boolean =
        !data.isTitleCollapse

    /** 委托给 [isContentExpanded] */
    @JvmStatic
    fun checkContentExpanded(data: HomeSearchProductCollapsibleData): Boolean =
        isContentExpanded(data)

    /** 委托给 [isTitleExpanded] */
    @JvmStatic
    fun checkTitleExpanded(data: HomeSearchProductCollapsibleData): Boolean =
        isTitleExpanded(data)
}
