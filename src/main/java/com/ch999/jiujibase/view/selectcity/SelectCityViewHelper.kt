package com.ch999.jiujibase.view.selectcity

import com.gardevex.mylib.Tools.LogUtils

/**
 * The city picker's helper. [handle] takes the picker's trace of how it restores a choice (which
 * ids it was given and which level it found them at) and writes it to the log.
 */
interface SelectCityViewHelper {
    companion object {
        private const val TAG = "SelectCity"

        @JvmStatic
        fun handle(data: Any?) {
            LogUtils.d(TAG, data.toString())
        }
    }
}
