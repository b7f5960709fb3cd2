/*
 * Turns a millisecond count into zero-padded minutes:seconds text, rounding to the nearest second.
 */
package app.duration

object DurationFormatter {

    fun format(duration: Long): String =
        buildString {
            // For example, 59600 ms rounds to 60 s, giving 01:00.
            val min = (duration + 500) / 1000 / 60
            val sec= ((duration + 500) / 1000 % 60).toInt()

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
