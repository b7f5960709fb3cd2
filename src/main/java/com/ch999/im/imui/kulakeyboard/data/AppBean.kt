package com.ch999.im.imui.kulakeyboard.data

/** One entry of the chat's "more" panel: its icon and its name. */
class AppBean(var icon: Int, var funcName: String?)
