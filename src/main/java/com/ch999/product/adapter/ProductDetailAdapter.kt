package com.ch999.product.adapter

/**
 * The product detail's floor list. Its floors that scroll together with a web view (the params,
 * the picture-and-text page, the waterfall) reach the list through [ScrollCallback].
 */
class ProductDetailAdapter {

    interface ScrollCallback {
        /** The list's scroll offset that the floor measures from. */
        fun getOffset(): Int

        /** Scrolls the list by dy pixels. */
        fun scrollBy2(dy: Int)

        /** Marks that a floor changed its height (the params expanded or folded). */
        fun setRefreshFlag(flag: Boolean)

        /** Whether a scroll to the picture-and-text floor met a height change; clears both marks. */
        fun consumeScrollFlags(): Boolean

        /** The list's header rows, before the first floor. */
        fun headerCount(): Int = 0
    }
}
