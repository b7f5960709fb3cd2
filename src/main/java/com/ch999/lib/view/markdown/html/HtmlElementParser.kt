package com.ch999.lib.view.markdown.html

import org.commonmark.node.Block
import org.commonmark.node.HtmlBlock
import org.commonmark.parser.block.AbstractBlockParser
import org.commonmark.parser.block.AbstractBlockParserFactory
import org.commonmark.parser.block.BlockContinue
import org.commonmark.parser.block.BlockStart
import org.commonmark.parser.block.MatchedBlockParser
import org.commonmark.parser.block.ParserState
import java.util.regex.Pattern

/**
 * An html element that stands alone on its lines, kept as one [HtmlBlock] from its start tag to its end tag,
 * blank lines included (an element without an end tag, such as `<img>` or `<br/>`, is its first
 * line alone).
 */
class HtmlElementParser(private val tagName: String, private val singleLine: Boolean) : AbstractBlockParser() {

    private val block = HtmlBlock()
    private val content = NewlineBuilder()
    private val endTag = Pattern.compile("</$tagName\\s*>", Pattern.CASE_INSENSITIVE)
    private var finished = false

    override fun getBlock(): Block = block

    override fun tryContinue(state: ParserState): BlockContinue? =
        if (finished) BlockContinue.none() else BlockContinue.atIndex(state.index)

    override fun addLine(line: CharSequence) {
        content.appendLine(line)
        if (singleLine || endTag.matcher(line).find()) {
            finished = true
        }
    }

    override fun closeBlock() {
        block.literal = content.toText()
    }

    class Factory : AbstractBlockParserFactory() {
        override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStart? {
            if (state.indent >= 4) {
                return BlockStart.none()
            }
            val line = state.line
            val matcher = startTag.matcher(line.subSequence(state.nextNonSpaceIndex, line.length))
            if (!matcher.lookingAt()) {
                return BlockStart.none()
            }
            val tag = matcher.group(1)!!.lowercase()
            // As with markdown's own html blocks, a line that goes on with text after its start
            // tag is a paragraph, unless the line is the whole element.
            val rest = line.subSequence(state.nextNonSpaceIndex + matcher.end(), line.length)
            if (rest.isNotBlank() && !line.trimEnd().endsWith("</$tag>", ignoreCase = true)) {
                return BlockStart.none()
            }
            val singleLine = matcher.group(2) == "/>" || tag in voidTags
            return BlockStart.of(HtmlElementParser(tag, singleLine)).atIndex(state.index)
        }
    }

    companion object {
        private val startTag = Pattern.compile("<([A-Za-z][A-Za-z0-9-]*)(?:\\s[^>]*?)?(/?>|$)")
        private val voidTags = setOf(
            "area", "base", "br", "col", "embed", "hr", "img", "input", "link", "meta", "param", "source", "track", "wbr"
        )
    }
}
