// Stands in for the KulaKeyboard library's panel view interface (IPanelView) under its shrunken name: the library is not served here. A panel tells its height and hides itself on reset().
package com.freddy.kulakeyboard.library;

public interface c_2 {
    int getPanelHeight();

    void reset();
}
