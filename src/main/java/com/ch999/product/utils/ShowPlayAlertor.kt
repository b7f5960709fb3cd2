package com.ch999.product.utils

/**
 * The show-play reminder: when the show-play page last alerted the user is kept under SHOW_TIME_KEY.
 */
object ShowPlayAlertor {
    const val SHOW_TIME_KEY = "show_play_alert_time"
}
