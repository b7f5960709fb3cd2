package com.ch999.lib.view.dialog.common

import android.content.Context
import android.util.AttributeSet

/**
 * The dialog's scroll view: [com.ch999.View.MaxHeightScrollView] under the name its layout uses.
 */
class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : com.ch999.View.MaxHeightScrollView(context, attrs)
