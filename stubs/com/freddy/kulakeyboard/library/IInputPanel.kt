// Stands in for the KulaKeyboard library's input panel interface (IInputPanel): the library is not served
// here. The input panel is a panel that tells its state changes and animates the switch between panels.
package com.freddy.kulakeyboard.library

interface IInputPanel : IPanel {
    fun setOnInputStateChangedListener(listener: OnInputPanelStateChangedListener?)

    fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float, Float, Float) -> Unit)?)

    /** The soft keyboard opened. */
    fun onSoftKeyboardOpened()

    /** The soft keyboard closed. */
    fun onSoftKeyboardClosed()

    fun onShowVoicePanel()

    fun onShowBlankPanel()
}
