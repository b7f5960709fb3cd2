package com.ch999.lib.common.util

import android.os.Handler
import android.os.Looper

/**
 * Posts code to the main thread.
 */
object MainHandler : Handler(Looper.getMainLooper())
