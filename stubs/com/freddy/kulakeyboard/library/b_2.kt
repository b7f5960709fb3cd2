// Stands in for the KulaKeyboard library's input panel interface (IInputPanel) under its shrunken name: the library is
// not served here. The input panel is a panel that tells its state changes and animates the switch between panels.
package com.freddy.kulakeyboard.library

interface b_2 : c_2 {
    fun setOnInputStateChangedListener(listener: g_2?)

    fun setOnLayoutAnimatorHandleListener(listener: ((h_2, h_2, Float, Float, Float, Float) -> Unit)?)

    /** The soft keyboard opened. */
    fun b()

    /** The soft keyboard closed. */
    fun e()

    fun onShowVoicePanel()

    fun onShowBlankPanel()
}
