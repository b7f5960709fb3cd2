package com.ch999.lib.view.markdown

import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.ch999.lib.view.markdown.image.ImageLinkSpan
import io.noties.markwon.recycler.MarkwonAdapter

/**
 * Markdown shown in lists: the adapter of a reply's blocks, and the image links of a shown text.
 */
object MarkdownUtils {

    /**
     * An adapter that shows each markdown block in a text view; [builderConfigurator] adds the
     * views of other block types. The long press goes to each text view, and [tag] (the reply the
     * blocks belong to) is kept on them.
     */
    fun createAdapter(
        tag: Any?,
        builderConfigurator: (MarkwonAdapter.Builder.() -> Unit)? = null,
        longClickListener: View.OnLongClickListener? = null,
    ): MarkwonAdapter {
        val builder = MarkwonAdapter.builderTextViewIsRoot(android.R.layout.simple_list_item_1)
        builderConfigurator?.invoke(builder)
        val adapter = builder.build()
        return object : MarkwonAdapter() {
            override fun setMarkdown(markwon: io.noties.markwon.Markwon, markdown: String) = adapter.setMarkdown(markwon, markdown)
            override fun setParsedMarkdown(markwon: io.noties.markwon.Markwon, document: org.commonmark.node.Node) =
                adapter.setParsedMarkdown(markwon, document)
            override fun setParsedMarkdown(markwon: io.noties.markwon.Markwon, nodes: List<org.commonmark.node.Node>) =
                adapter.setParsedMarkdown(markwon, nodes)
            override fun getNodeViewType(node: Class<out org.commonmark.node.Node>): Int = adapter.getNodeViewType(node)
            override fun getItemCount(): Int = adapter.itemCount
            override fun getItemViewType(position: Int): Int = adapter.getItemViewType(position)
            override fun getItemId(position: Int): Long = adapter.getItemId(position)
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): Holder =
                adapter.onCreateViewHolder(parent, viewType).also {
                    it.itemView.tag = tag
                    it.itemView.setOnLongClickListener(longClickListener)
                }
            override fun onBindViewHolder(holder: Holder, position: Int) = adapter.onBindViewHolder(holder, position)
        }
    }

    /** The image links in the text that [view] shows, or null when it shows no styled text. */
    fun findImageLinkSpans(view: View): List<ImageLinkSpan>? {
        val text = (view as? TextView)?.text as? Spanned ?: return null
        return text.getSpans(0, text.length, ImageLinkSpan::class.java).toList()
    }
}
