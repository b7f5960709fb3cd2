// Stands in for the KulaKeyboard library's keyboard helper (KeyboardHelper): the library is not served here. Its
// companion keeps the heights that the input panel animates between, in pixels: keyboardHeight the soft keyboard,
// expressionPanelHeight and morePanelHeight those panels, and under their shrunken names a() the blank panel, h() the
// common-words panel, g() the chat list's visible height. The chat screen sets them as it measures its panels; 0 until
// then. An instance serves one input panel: L() puts its keyboard and panels away.
package com.freddy.kulakeyboard.library

class KeyboardHelper(private val inputPanel: IPanel? = null) {
    fun L() {
        inputPanel?.reset()
    }

    companion object {
        var blankPanelHeight = 0
        var expressionPanelHeight = 0
        var keyboardHeight = 0
        var morePanelHeight = 0
        var commonWordPanelHeight = 0
        var recyclerViewHeight = 0

        fun a(): Int = blankPanelHeight
        fun g(): Int = recyclerViewHeight
        fun h(): Int = commonWordPanelHeight
    }
}
