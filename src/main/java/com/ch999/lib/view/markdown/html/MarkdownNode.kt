/*
 * HTML node that lazily pulls a media address out of a src attribute, first from its attributes
 * text and then from its inner HTML. Subclasses can rewrite that address through transformSrc, and
 * a .jpg thumbnail address is derived from the result. Both values are cached after the first
 * read, and an empty string is cached when nothing matches.
 */
package com.ch999.lib.view.markdown.html

import java.util.regex.Pattern

/**
 * 暂定用于处理可指向 Markdown 资源的节点
 */
open class MarkdownNode(
    outerHtml: String?,
    attributes: String?,
    innerHtml: String?
) : HtmlNode(outerHtml, attributes, innerHtml) {
    private var _src: String? = null
    /**
     * markdown元素里的地址，一般会是携带后缀名的地址，具体实现类需要在[transformSrc]处理完后再返回
     */
    val src: String
        get() {
            if (_src == null) {
                _src = extractSrc()
            }
            return _src ?: ""
        }

    private fun extractSrc(): String {
        // The lazy group takes the shortest text between quotes, so for attributes controls
        // src="a/b.mp4" group 1 is a/b.mp4.
        val pattern = Pattern.compile("src\\s*=\\s*[\"'](.+?)[\"']")
        if (!attributes.isNullOrEmpty()) {
            val matcher = pattern.matcher(attributes)
            if (matcher.find()) {
                matcher.group(1)?.let {
                    if (it.isEmpty())
                        return@let
                    return transformSrc(it)
                }
            }
        }
        if (!innerHtml.isNullOrEmpty()) {
            val matcher = pattern.matcher(innerHtml)
            if (matcher.find()) {
                matcher.group(1)?.let {
                    if (it.isEmpty())
                        return@let
                    return transformSrc(it)
                }
            }
        }
        return ""
    }

    /**
     * The default keeps the match unchanged; whatever an override returns is what src caches and
     * srcThumbnail builds on.
     */
    protected open fun transformSrc(src: String): String {
        return src
    }

    /**
     * The address that a player plays: [src].
     */
    fun sourceUrl(): String = src

    private var _srcThumbnail: String? = null
    /**
     * 优先在[transformSrc]处理成功后才去尝试创建缩略图地址
     */
    val srcThumbnail: String
        get() {
            if (_srcThumbnail == null) {
                _srcThumbnail = extractThumbnail()
            }
            return _srcThumbnail ?: ""
        }

    private fun extractThumbnail(): String {
        val src = src
        val source = if (src.endsWith(".m3u8")) {
            // m3u8 地址去掉最后一个后缀后再生成缩略图地址
            src.substringBeforeLast(".m3u8")
        } else {
            src
        }
        // Example: /v/playlist/12/a.m3u8 loses .m3u8, and /playlist/12/ becomes /frame/, giving
        // /v/frame/a.jpg; an empty src stays empty and gets no .jpg suffix.
        return if (source.isEmpty()) {
            source
        } else {
            source.replace("/(playlist/\\d+|download)/".toRegex(), "/frame/") + ".jpg"
        }
    }
}
