/*
 * Stateless helpers that turn raw strings and numbers into display values, falling back to zero or
 * a fixed string instead of throwing, plus one that edits a string map kept in PrefStore.
 */
package com.torvinor.bauhinia.tools

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.util.PrefStore
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object ImKitUtils {

    /**
     * 对文字中指定区间设置前景色
     */
    fun changeTextColor(
        text: String?,
        color: Int,
        start: Int,
        end: Int
    ): SpannableString? {
        val spStr = SpannableString(text)
        val span = ForegroundColorSpan(color)
        // Start and end must lie within the text with start not after end, or setSpan throws; the
        // exclusive flags leave text later inserted at either edge uncoloured.
        spStr.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spStr
    }

   fun parseToDouble(str: String?): Double {
        // Null or unparseable input yields 0.0, for example "abc" returns 0.0, so callers cannot
        // tell a failure from a real zero.
        var result = 0.0
        try {
            if (str != null) {
                result = str.toDouble()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun parseToLong(str: String?): Long {
        var result = 0L
        try {
            if (str != null) {
                result = str.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun secondToMinuteStr(second: Int): String? {
      return try {
            // For example, 125 seconds becomes 125000 ms and formats as "02:05"; hours are
            // dropped, so 3725 seconds also gives "02:05".
            val date = Date(second * 1000L)
            val simpleDateFormat: DateFormat = SimpleDateFormat("mm:ss")
            // Formatting in GMT keeps the device's zone offset out of the result; a half-hour
            // offset would otherwise shift the minutes.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0:00"))
            simpleDateFormat.format(date)
        } catch (e: Exception) {
            println(e.message)
            "00:00"
        }
    }

    fun checkAndRemoveSendFail(convId: String) {
        val map = PrefStore.getStringMap("sendFailForConv")
        map?.let {
            // The map is written back only when the conversation had an entry, so a missing map or
            // key causes no store write.
            if (it.containsKey(convId)) {
                it.remove(convId)
                PrefStore.putStringMap("sendFailForConv", it)
            }
        }
    }

}
