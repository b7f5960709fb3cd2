// Stands in for the KulaKeyboard library's panel type enum (PanelType): the library is not served here.
package com.freddy.kulakeyboard.library;

public enum PanelType {
    INPUT_MOTHOD, VOICE, EXPRESSION, MORE, BLANK, COMMON_WORD, NONE
}
