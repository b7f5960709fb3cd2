// Stands in for the KulaKeyboard library's panel type enum (PanelType) under its shrunken name: the library is not served here.
package com.freddy.kulakeyboard.library;

public enum h_2 {
    INPUT_MOTHOD, VOICE, EXPRESSION, MORE, BLANK, COMMON_WORD, NONE
}
