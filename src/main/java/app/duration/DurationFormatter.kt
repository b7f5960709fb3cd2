package app.duration

import kotlin.math.roundToInt

object DurationFormatter {

    fun format(duration: Long): String =
        buildString {
            val min = duration / 1000 / 60
            // Seconds are rounded, not truncated: 125400 ms gives min 2, sec 5, so "02:05".
            val sec= (duration % 60000 / 1000f).roundToInt()

            if (min < 10){
                append("0")
            }
            append("$min:")

            if (sec < 10){
                append("0")
            }
            append(sec)
        }
}
