package com.ch999.im.imui.kulakeyboard.data;

/** A common phrase of the words panel, as the chat server lists them; the first commit reads no field of it. */
public class IMCommonWordsBean {
}
