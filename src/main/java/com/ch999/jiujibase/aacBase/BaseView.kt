package com.ch999.jiujibase.aacBase

/**
 * The screen side of a [BaseViewModel]: the activity or fragment that the view model hands its
 * results to.
 */
interface BaseView
