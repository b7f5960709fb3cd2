package com.ch999.lib.view.markdown.html

import org.commonmark.node.CustomBlock

/**
 * One html element of a markdown text, shown as a row of its own: the whole element, the text of
 * its start tag's attributes and what stands between its start and end tags.
 */
open class HtmlNode(
    val outerHtml: String?,
    val attributes: String?,
    val innerHtml: String?
) : CustomBlock()
