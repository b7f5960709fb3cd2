/*
 * Markwon plugin that replaces CommonMark's built-in HTML block parsing with
 * HtmlElementParser.Factory when the parser is configured.
 */
package com.ch999.lib.view.markdown.html

import io.noties.markwon.AbstractMarkwonPlugin
import org.commonmark.internal.DocumentParser
import org.commonmark.node.HtmlBlock
import org.commonmark.parser.Parser

/**
 * html元素自定义标签解析
 */
class HtmlBlockPlugin : AbstractMarkwonPlugin() {

    override fun configureParser(builder: Parser.Builder) {
        // Copying the defaults into a LinkedHashSet keeps their order; dropping HtmlBlock turns
        // the built-in HTML block parser off, and the factory registered next takes its place.
        val set = LinkedHashSet(DocumentParser.getDefaultBlockParserTypes())
        set.remove(HtmlBlock::class.java)
        builder.enabledBlockTypes(set)
        builder.customBlockParserFactory(HtmlElementParser.Factory())
    }

    companion object {

        /**
         * @return instance of [HtmlBlockPlugin]
         *
         * @see HtmlBlockPlugin
         */
        fun create(): HtmlBlockPlugin {
            return HtmlBlockPlugin()
        }
    }
}
