package com.ch999.jiujibase.util

import android.view.View

/**
 * Clicks go through PririlixCommonUtils debouncing, so fast repeated taps are filtered.
 */
fun View?.setClickListener(onClickListner:View.OnClickListener){
    PririlixCommonUtils.setDebouncedClickListener(this,onClickListner)
}
