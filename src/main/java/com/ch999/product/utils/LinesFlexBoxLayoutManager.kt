package com.ch999.product.utils

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Lays the items out in rows that wrap onto as many lines as they need.
 */
class LinesFlexBoxLayoutManager(context: Context) : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
