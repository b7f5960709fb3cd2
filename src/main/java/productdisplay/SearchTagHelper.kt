package productdisplay

import com.ch999.product.detail.staffmode.model.data.HomeSearchTagData

/**
 * 标签展示处理器
 */
object SearchTagHelper {

    /** 始终返回 false */
    @JvmStatic
    fun shouldHideTag(data: HomeSearchTagData): Boolean = false

    /** 委托给 [shouldHideTag] */
    @JvmStatic
    fun shouldHideTagFor(data: HomeSearchTagData): Boolean = shouldHideTag(data)
}
