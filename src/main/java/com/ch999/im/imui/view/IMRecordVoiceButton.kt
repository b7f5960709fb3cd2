package com.ch999.im.imui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The input panel's hold-to-talk button. Recording needs the device's microphone, which is not here: the button keeps
 * its listener (the input panel) and records nothing.
 */
class IMRecordVoiceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** Told of a recording; the input panel is the one that listens. */
    interface RecordListener

    var recordListener: RecordListener? = null
        private set

    fun setRecordListener(listener: RecordListener?) {
        recordListener = listener
    }
}
