package com.ch999.jiujibase.data

/** The in-store gifts of a page, as InStoreGiftRepository loads them; no caller reads a field yet. */
class GiftsInStoreVO
