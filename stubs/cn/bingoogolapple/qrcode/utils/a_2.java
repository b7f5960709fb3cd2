// Stands in for the BGA QR code library's beep manager under its shrunken name: a short beep when a code is read.
package cn.bingoogolapple.qrcode.utils;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

public class a_2 {
    private ToneGenerator tone;

    public a_2(Activity activity) {
    }

    /** Gets the beep ready (when the screen comes back). */
    public synchronized void e() {
        if (tone == null) {
            try {
                tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            } catch (RuntimeException e) {
                tone = null;
            }
        }
    }

    /** Plays the beep. */
    public synchronized void c() {
        if (tone != null) {
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
    }

    /** Lets the beep go. */
    public synchronized void b() {
        if (tone != null) {
            tone.release();
            tone = null;
        }
    }
}
