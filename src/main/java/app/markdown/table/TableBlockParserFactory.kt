/*
 * Recognizes a table whose header row is the rest of an open paragraph after its first line, with
 * the current line as the alignment delimiter row. When every check passes, the paragraph's first
 * line stays a paragraph and a TableBlockParser replaces the active parser. Any failed check falls
 * back to the parent factory's tryStart.
 */
package app.markdown.table

import org.commonmark.internal.ParagraphParser
import org.commonmark.parser.block.BlockStart
import org.commonmark.parser.block.MatchedBlockParser
import org.commonmark.parser.block.ParserState

class TableBlockParserFactory : TableBlockParser.Factory() {
    override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStart? {
        val paragraphContent = matchedBlockParser.paragraphContent ?: return super.tryStart(state, matchedBlockParser)

        // A single-line paragraph has no second line to act as the header, so it falls back.
        val pipeOffset = paragraphContent.indexOf('\n')
        if (pipeOffset == -1) {
            return super.tryStart(state, matchedBlockParser)
        }

        // 段落第一个换行之后的内容作为表头行
        val separatorLine = paragraphContent.subSequence(pipeOffset + 1, paragraphContent.length)
        if (!separatorLine.contains("|"))
            return super.tryStart(state, matchedBlockParser)

        // 当前行作为对齐分隔行
        val line = state.line
        val alignments = TableBlockParser.parseAlignments(
            line.subSequence(state.index, line.length)
        ) ?: return super.tryStart(state, matchedBlockParser)

        if (alignments.isEmpty())
            return super.tryStart(state, matchedBlockParser)

        val headerColumns = TableBlockParser.splitRow(separatorLine)
        // Falls back when the delimiter row has fewer cells than the header, e.g. 2 alignments
        // against 3 header cells.
        if (alignments.size < headerColumns.size)
            return super.tryStart(state, matchedBlockParser)

        // 第一行保留为普通段落，其余部分交给表格解析
        return BlockStart.of(
            ParagraphParser().apply {
                addLine(paragraphContent.subSequence(0, pipeOffset))
            },
            TableBlockParser(alignments, headerColumns)
        ).atIndex(state.index).replaceActiveBlockParser()
    }
}
