/*
 * Quote message extra that copies as its own content, or empty if that is null. It previews as a
 * fixed label and uses the common message background.
 */
package com.torvinor.bauhinia.db.message

class EBQuote(
    val content: String?,
    val quote: String?,
    val quoteUser: String?,
    val quoteUUID: String?
) : EBCommonExtra(EXTRA_TYPE), EBCopyableExtra {
    override val copyContent: String
        get() = content ?: ""

    override val previewContent: String
        get() = "[引用消息]"

    override val isUseCommonMessageBackground: Boolean
        get() = true

    companion object {
        const val EXTRA_TYPE = "quote"
    }
}
