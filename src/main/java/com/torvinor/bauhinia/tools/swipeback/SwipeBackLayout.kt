package com.torvinor.bauhinia.tools.swipeback

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root view of im_swipeback_layout. No screen of the tree attaches it to a page or listens for a
 * swipe on it, so it holds its children as a FrameLayout does.
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
