package app.markdown.table;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.ext.gfm.tables.TableBody;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.ext.gfm.tables.TableHead;
import org.commonmark.ext.gfm.tables.TableRow;
import org.commonmark.node.Block;
import org.commonmark.node.Node;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.AbstractBlockParserFactory;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.BlockStart;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A markdown table: a header row, the alignment row (the line that starts the table, such as
 * {@code | :--- | :---: |}) and the body rows that follow while each line holds a '|'.
 */
public class TableBlockParser extends AbstractBlockParser {

    private static final Pattern ALIGNMENT_CELL = Pattern.compile(":?-+:?");

    private final TableBlock block = new TableBlock();
    private final List<TableCell.Alignment> alignments;
    private final List<String> headerColumns;
    private final List<CharSequence> rowLines = new ArrayList<>();
    private boolean alignmentLineSkipped;

    public TableBlockParser(List<TableCell.Alignment> alignments, List<String> headerColumns) {
        this.alignments = alignments;
        this.headerColumns = headerColumns;
    }

    @Override
    public Block getBlock() {
        return block;
    }

    @Override
    public BlockContinue tryContinue(ParserState state) {
        return state.getLine().toString().indexOf('|') >= 0
                ? BlockContinue.atIndex(state.getIndex())
                : BlockContinue.none();
    }

    @Override
    public void addLine(CharSequence line) {
        // The first line is the alignment row the table started on; its cells are already parsed.
        if (!alignmentLineSkipped) {
            alignmentLineSkipped = true;
            return;
        }
        rowLines.add(line);
    }

    @Override
    public void parseInlines(InlineParser inlineParser) {
        TableHead head = new TableHead();
        head.appendChild(row(inlineParser, headerColumns, true));
        block.appendChild(head);
        if (rowLines.isEmpty()) {
            return;
        }
        TableBody body = new TableBody();
        for (CharSequence line : rowLines) {
            body.appendChild(row(inlineParser, splitRow(line), false));
        }
        block.appendChild(body);
    }

    /** A row has as many cells as the header: missing ones are empty, extra ones are dropped. */
    private Node row(InlineParser inlineParser, List<String> cells, boolean header) {
        TableRow row = new TableRow();
        for (int i = 0; i < headerColumns.size(); i++) {
            TableCell cell = new TableCell();
            cell.setHeader(header);
            cell.setAlignment(i < alignments.size() ? alignments.get(i) : null);
            inlineParser.parse(i < cells.size() ? cells.get(i) : "", cell);
            row.appendChild(cell);
        }
        return row;
    }

    /**
     * The alignments of an alignment row, one a cell ({@code :---} left, {@code :---:} center,
     * {@code ---:} right, {@code ---} none), or null when the line is not an alignment row.
     */
    public static List<TableCell.Alignment> parseAlignments(CharSequence line) {
        if (line.toString().indexOf('|') < 0) {
            return null;
        }
        List<TableCell.Alignment> alignments = new ArrayList<>();
        for (String cell : splitRow(line)) {
            if (!ALIGNMENT_CELL.matcher(cell).matches()) {
                return null;
            }
            boolean left = cell.startsWith(":");
            boolean right = cell.endsWith(":");
            alignments.add(left && right ? TableCell.Alignment.CENTER
                    : left ? TableCell.Alignment.LEFT
                    : right ? TableCell.Alignment.RIGHT
                    : null);
        }
        return alignments;
    }

    /**
     * The trimmed cells of a row: the line is cut at each '|' that no backslash escapes, without
     * the empty cells before a leading and after a trailing '|'; "\|" stands for a '|' in a cell.
     */
    public static List<String> splitRow(CharSequence line) {
        String text = line.toString().trim();
        List<String> cells = new ArrayList<>();
        StringBuilder cell = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length() && text.charAt(i + 1) == '|') {
                cell.append('|');
                i++;
            } else if (c == '|') {
                if (i > 0) {
                    cells.add(cell.toString().trim());
                }
                cell.setLength(0);
            } else {
                cell.append(c);
            }
        }
        if (cell.length() > 0 || !text.endsWith("|")) {
            cells.add(cell.toString().trim());
        }
        return cells;
    }

    /**
     * Starts a table on an alignment row whose paragraph, a single line holding a '|', is its
     * header row, when the alignment row has a cell for each header cell.
     */
    public static class Factory extends AbstractBlockParserFactory {
        @Override
        public BlockStart tryStart(ParserState state, MatchedBlockParser matchedBlockParser) {
            CharSequence paragraph = matchedBlockParser.getParagraphContent();
            if (paragraph == null || paragraph.toString().indexOf('\n') >= 0
                    || paragraph.toString().indexOf('|') < 0) {
                return BlockStart.none();
            }
            CharSequence line = state.getLine();
            List<TableCell.Alignment> alignments =
                    parseAlignments(line.subSequence(state.getIndex(), line.length()));
            if (alignments == null || alignments.isEmpty()) {
                return BlockStart.none();
            }
            List<String> headerColumns = splitRow(paragraph);
            if (alignments.size() < headerColumns.size()) {
                return BlockStart.none();
            }
            return BlockStart.of(new TableBlockParser(alignments, headerColumns))
                    .atIndex(state.getIndex())
                    .replaceActiveBlockParser();
        }
    }
}
