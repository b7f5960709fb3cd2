// Stands in for the KulaKeyboard library's keyboard helper (KeyboardHelper) under its shrunken name: the library is not
// served here. Its companion p keeps the heights that the input panel animates between, in pixels: a() the blank panel,
// b() the expression panel, c() the soft keyboard, f() the more panel, h() the common-words panel, g() the chat list's
// visible height. The chat screen sets them as it measures its panels; 0 until then. An instance serves one input
// panel: L() puts its keyboard and panels away.
package com.freddy.kulakeyboard.library

class d_2(private val inputPanel: c_2? = null) {
    fun L() {
        inputPanel?.reset()
    }

    companion object p {
        var blankPanelHeight = 0
        var expressionPanelHeight = 0
        var keyboardHeight = 0
        var morePanelHeight = 0
        var commonWordPanelHeight = 0
        var recyclerViewHeight = 0

        fun a(): Int = blankPanelHeight
        fun b(): Int = expressionPanelHeight
        fun c(): Int = keyboardHeight
        fun f(): Int = morePanelHeight
        fun g(): Int = recyclerViewHeight
        fun h(): Int = commonWordPanelHeight
    }
}
