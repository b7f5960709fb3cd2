/*
 * Supplies a MarkdownVideoHelper instance to whoever needs one.
 */
package com.ch999.lib.view.markdown.video

interface VideoHelperProvider {
    fun markdownVideoHelper(): MarkdownVideoHelper
}
