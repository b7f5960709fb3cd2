/*
 * Records in SharedPreferences when markSaved last ran and reports whether more than two hours
 * have passed since then.
 */
package com.ch999.jiujibase.view

import com.blankj.utilcode.util.SPUtils
import com.gardevex.mylib.Tools.StringUtils2

object TwoHourSaveGuard {
    fun reset(){
        SPUtils.getInstance().put(AddressSwitchPopup.SAVE_TWO_HOUR,"")
    }

    /**
     * An empty value, meaning never saved or reset, counts as expired; a stored value that does
     * not parse as a number counts as not expired.
     */
    fun isExpired(): Boolean{
        val timeStr = SPUtils.getInstance().getString(AddressSwitchPopup.SAVE_TWO_HOUR, "")
        return if (StringUtils2.isEmpty(timeStr)){
            true
        }else{
            try {
                val saveTime = timeStr.toLong()
                val elapsed = System.currentTimeMillis() - saveTime
                // 2 × 60 × 60 × 1000 = 7,200,000 ms, and an elapsed time of exactly two hours is
                // not yet expired.
                elapsed > 2 * 60 * 60 * 1000
            }catch (e: Exception){
                false
            }
        }
    }

    fun markSaved() {
        SPUtils.getInstance().put(AddressSwitchPopup.SAVE_TWO_HOUR, System.currentTimeMillis().toString())
    }
}
