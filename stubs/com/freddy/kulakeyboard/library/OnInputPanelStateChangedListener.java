// Stands in for the KulaKeyboard library's input-state listener (OnInputPanelStateChangedListener): the library is not served here.
// The input panel tells which panel it switches to; a() the blank panel and d() the common words keep their shrunken names.
package com.freddy.kulakeyboard.library;

public interface OnInputPanelStateChangedListener {
    void a();

    void onShowVoicePanel();

    void onShowMorePanel();

    void d();

    void onShowExpressionPanel();

    void onShowInputMethodPanel();
}
