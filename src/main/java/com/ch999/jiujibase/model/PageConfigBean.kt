package com.ch999.jiujibase.model

/**
 * One entry of a page's configuration (pageContent/query/list): a titled link or setting with its
 * picture or local icon, the module and page it belongs to, and its child entries.
 */
class PageConfigBean @JvmOverloads constructor(
    var title: String? = null,
    var iconResId: Int = 0
) {
    var moduleId: String? = null
    var pageId: String? = null
    var link: String? = null
    /** 1: the entry is shown only, not opened */
    var action: Int = 0
    var image: String? = null
    var description: String? = null
    var isAndroidApp: Boolean = false
    var showFlag: Boolean? = null
    var children: List<PageConfigBean>? = null
}
