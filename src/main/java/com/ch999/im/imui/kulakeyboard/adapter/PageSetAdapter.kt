package com.ch999.im.imui.kulakeyboard.adapter

import com.ch999.im.imui.kulakeyboard.data.PageSetEntity

/** The emoticon sets that the expression panel shows, and whether the panel is hidden. */
class PageSetAdapter {
    private val pageSetEntityList = mutableListOf<PageSetEntity<*>>()

    var isPanelHidden = true
        private set

    fun add(pageSetEntity: PageSetEntity<*>) {
        pageSetEntityList.add(pageSetEntity)
    }

    fun getPageSetEntityList(): List<PageSetEntity<*>> = pageSetEntityList

    fun setPanelHidden(hidden: Boolean) {
        isPanelHidden = hidden
    }
}
