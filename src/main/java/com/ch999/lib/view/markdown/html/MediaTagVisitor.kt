/*
 * Markwon reducer that takes a node's children one by one, unlinking each from the tree, and
 * returns them as a flat list. Soft line breaks are dropped. Each HtmlBlock is split around audio
 * and video elements, so each element becomes its own node between HtmlBlocks holding the
 * surrounding text.
 */
package com.ch999.lib.view.markdown.html

import io.noties.markwon.MarkwonReducer
import org.commonmark.node.HtmlBlock
import org.commonmark.node.Node
import org.commonmark.node.SoftLineBreak as s_2
import java.util.regex.Matcher
import java.util.regex.Pattern

class MediaTagVisitor : MarkwonReducer() {
    /**
     * Group 1 is the tag name, group 2 its attributes and group 3 the content; the backreference
     * makes the closing tag match the opening one, and DOTALL lets content span lines.
     */
    private val elementPattern =
        Pattern.compile("<(audio|video)([^>]*)>(.*?)</(\\1)>", Pattern.DOTALL)

    private fun createMediaNode(matcher: Matcher): HtmlNode {
        val str = matcher.group()
        val group1 = matcher.group(1)
        val group2 = matcher.group(2)
        val group3 = matcher.group(3)
        return when (group1) {
            "audio" -> {
                return AudioNode(str, group2, group3)
            }

            "video" -> {
                return VideoNode(str, group2, group3)
            }

            else -> HtmlNode(str, group2, group3)
        }
    }

    private fun splitMediaNodes(list: MutableList<Node>, node: Node) {
        if (node is HtmlBlock) {
            val plainText = node.literal
            if (plainText != null) {
                if (!plainText.isBlank()) {
                    val matcher = elementPattern.matcher(plainText)
                    // end marks where unconsumed text begins; for a<video src=x></video>b the list
                    // gets HtmlBlock a, the video node, then HtmlBlock b.
                    var end = 0
                    while (matcher.find()) {
                        val start = matcher.start()
                        if (start > end) {
                            list.add(HtmlBlock().also {
                                it.literal = plainText.substring(end, start)
                            })
                        }
                        list.add(createMediaNode(matcher))
                        end = matcher.end()
                    }
                    if (end < plainText.length) {
                        // end still 0 means nothing matched, so the original block is kept rather
                        // than copied.
                        if (end == 0) {
                            list.add(node)
                        } else {
                            list.add(HtmlBlock().also {
                                it.literal = plainText.substring(end)
                            })
                        }
                    }
                    return
                }
            }
            list.add(node)
        } else {
            list.add(node)
        }
    }

    override fun reduce(node: Node): MutableList<Node> {
        // A node without children comes back alone in a one-element list.
        val head = node.firstChild ?: return mutableListOf(node)
        var current: Node? = head
        val list = mutableListOf<Node>()
        while (current != null) {
            if (current !is s_2) {
                splitMediaNodes(list, current)
            }
            // next is read before unlink because unlinking clears the node's sibling links.
            val next = current.next
            current.unlink()
            current = next
        }
        return list
    }
}
