package com.ch999.jiujibase.view.dialog.select

/**
 * An item of a two-level choice ([TwoLevelSelectDialogHelper]): the [text] shown for it and, on
 * the first level, the items of the second level under it.
 */
open class TextCopier(val text: String?, val children: List<TextCopier>?)
