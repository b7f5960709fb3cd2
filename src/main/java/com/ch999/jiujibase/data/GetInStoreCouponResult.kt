package com.ch999.jiujibase.data

/** The answer to taking an in-store coupon, as InStoreGiftRepository loads it; no caller reads a field yet. */
class GetInStoreCouponResult
