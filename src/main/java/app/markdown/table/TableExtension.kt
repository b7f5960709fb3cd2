/*
 * Markwon plugin that registers TableBlockParserFactory as a custom block parser on the commonmark
 * Parser builder; create only constructs a new instance.
 */
package app.markdown.table

import io.noties.markwon.AbstractMarkwonPlugin
import org.commonmark.parser.Parser

class TableExtension : AbstractMarkwonPlugin() {
    override fun configureParser(builder: Parser.Builder) {
        // 将自定义的 `表格块解析工厂类`  注册到 Parser
        builder.customBlockParserFactory(TableBlockParserFactory())
    }

    companion object Factory {
        fun create(): TableExtension {
            return TableExtension()
        }
    }
}
