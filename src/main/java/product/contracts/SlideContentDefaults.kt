/*
 * Java-callable static helpers that stand in for ProductDetailListener behaviour. The first-screen
 * and buy-type callbacks do nothing, and slideContent forwards to the listener.
 */
package product.contracts

import com.ch999.product.data.ProductBuyTypeBean
import com.ch999.product.data.ProductFirstScreenData

object SlideContentDefaults {
    /**
     * 首屏数据回调的默认空实现
     */
    @JvmStatic
    fun showFirstScreen(listener: ProductDetailListener, data: ProductFirstScreenData?) {
    }

    /**
     * 购买方式回调的默认空实现
     */
    @JvmStatic
    fun showBuyType(listener: ProductDetailListener, bean: ProductBuyTypeBean.ItemBean?) {
    }

    @JvmStatic
    fun slideContent(listener: ProductDetailListener, position: Int, fromTag: Boolean = false, scrollTop: Boolean = false) {
        listener.slideContent(position, fromTag, scrollTop)
    }

    /**
     * The Default variants only delegate to the empty implementations above, so they also do
     * nothing.
     */
    @JvmStatic
    fun showFirstScreenDefault(listener: ProductDetailListener, data: ProductFirstScreenData?) {
        showFirstScreen(listener, data)
    }

    @JvmStatic
    fun showBuyTypeDefault(listener: ProductDetailListener, bean: ProductBuyTypeBean.ItemBean?) {
        showBuyType(listener, bean)
    }
}
