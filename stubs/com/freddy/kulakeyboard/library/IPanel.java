// Stands in for the KulaKeyboard library's panel interface (IPanel): the library is not served here. A panel tells its height and hides itself on reset().
package com.freddy.kulakeyboard.library;

public interface IPanel {
    int getPanelHeight();

    void reset();
}
