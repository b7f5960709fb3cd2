/*
 * Turns phone-number-like runs in a possibly null string into clickable spans, each handing its
 * matched text to StringUtils2.callPhone. A regex finds candidates, neighbor checks drop those
 * touching other digits, and a length check drops short ones.
 */
package com.ch999.jiujibase.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import com.ch999.commonUI.autolinktextview.LinkSpan
import com.ch999.lib.common.provider.PririlixContextProvider
import com.gardevex.mylib.Tools.StringUtils2
import java.util.regex.Pattern

object PhoneNumberLinker {

    /**
     * Both colors passed to LinkSpan are the same. The dialed text is the raw match, including any
     * space or hyphen separators.
     */
    private class PhoneLinkSpan(linkTextColor: Int, private val phone: String) : LinkSpan(linkTextColor, linkTextColor, false) {

        override fun onClick(widget: View) {
            StringUtils2.callPhone(PririlixContextProvider.getContext(), phone)
        }
    }

    //匹配手机和固定电话的号码
    fun String?.linkifyPhoneNumbers(linkTextColor: Int = Color.parseColor("#F21C1C")): SpannableString {
        val spanString = SpannableString(this ?: "")
        // The first alternative is a mobile form starting with 1, with optional space or hyphen
        // separators. The second is an optional 2–4 digit prefix, then 3–4 digits and 4 digits,
        // each joined by an optional hyphen.
        val pattern = "([1][3,4,5,6,7,8,9][0-9]( |-)?[0-9]{4}( |-)?[0-9]{4})|((\\d{2,4}|\\d{0})-?(\\d{3,4}-?\\d{4}))"
        val matcher = Pattern.compile(pattern).matcher(spanString)
        //电话号码连续出现处理
        var mEnd = -1
        while (matcher.find()) {
            try {
                val mStart = matcher.start()
                val mEnd2 = matcher.end()
                // mEnd is the end of the last match that passed the neighbor checks, linked or
                // not; a match starting exactly there is skipped.
                if (mEnd == mStart) {
                    continue
                }
                //通编号前面或者后面是数字都不匹配
                if (mStart > 0 && StringUtils2.isNumber(spanString[mStart - 1].toString())) {
                    continue
                } else if (mEnd2 < spanString.length && StringUtils2.isNumber(spanString[mEnd2].toString())) {
                    continue
                } else {
                    mEnd = matcher.end()
                    val phoneNum = matcher.group()
                    //电话号码必须超过8位才匹配 否则容易匹配到其他文本
                    if (phoneNum.length > 8) {
                        spanString.setSpan(PhoneNumberLinker.PhoneLinkSpan(linkTextColor, phoneNum), mStart, mEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return spanString
    }

}
