package com.ch999.lib.view.markdown.html

/**
 * A `<video>` element of a markdown text.
 */
class VideoNode(
    outerHtml: String?,
    attributes: String?,
    innerHtml: String?
) : MarkdownNode(outerHtml, attributes, innerHtml)
