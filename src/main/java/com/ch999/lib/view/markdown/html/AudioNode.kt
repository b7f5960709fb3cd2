package com.ch999.lib.view.markdown.html

/**
 * An `<audio>` element of a markdown text.
 */
class AudioNode(
    outerHtml: String?,
    attributes: String?,
    innerHtml: String?
) : MarkdownNode(outerHtml, attributes, innerHtml)
