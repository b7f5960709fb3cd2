package com.ch999.lib.view.markdown

/**
 * The markdown helpers for a screen that holds no host of its own, such as
 * `MarkdownHelper.createVideoHelper(activity) { finish() }`.
 */
object MarkdownHelper : MarkdownHost
