package com.torvinor.bauhinia.db.message

/** Extras whose message can be copied: the text copied, and the short text shown for it. */
interface EBCopyableExtra {
    val copyContent: String
    val previewContent: String
}
