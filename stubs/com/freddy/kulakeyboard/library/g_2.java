// Stands in for the KulaKeyboard library's input-state listener (OnInputStateChangedListener) under its shrunken name: the library is not served here.
// The input panel tells which panel it switches to: a() the blank panel, b() the voice input, c() the more panel,
// d() the common words, e() the expressions, f() the soft keyboard.
package com.freddy.kulakeyboard.library;

public interface g_2 {
    void a();

    void b();

    void c();

    void d();

    void e();

    void f();
}
