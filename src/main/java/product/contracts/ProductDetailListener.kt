package product.contracts

import com.ch999.product.data.ProductBuyTypeBean
import com.ch999.product.data.ProductFirstScreenData

/**
 * What the product detail pieces (floors, dialogs) ask of the screen that hosts them.
 */
interface ProductDetailListener {
    /** Scrolls the detail content to the tab at position. */
    fun slideContent(position: Int, fromTag: Boolean = false, scrollTop: Boolean = false)

    fun onBottomButtonChanged()

    fun onInteraction(type: Int)

    fun showFirstScreen(data: ProductFirstScreenData?) {}

    fun showBuyType(bean: ProductBuyTypeBean.ItemBean?) {}
}
