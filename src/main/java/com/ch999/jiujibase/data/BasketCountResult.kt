package com.ch999.jiujibase.data

/** The answer to changing a scan cart line's count; no caller reads a field yet. */
class BasketCountResult
