package com.ch999.lib.view.markdown

/**
 * What the markdown helpers (the block adapter, the video helper, the image spans of a view) are
 * offered on, as extensions.
 */
interface MarkdownHost
