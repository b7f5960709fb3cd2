package com.ch999.jiujibase.data

/**
 * One tag of a second-hand product's title: its text, drawn in textColor on bgColor ("#RRGGBB").
 */
data class SecondGoodsTagBean(val text: String, val textColor: String, val bgColor: String)
