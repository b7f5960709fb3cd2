// Stands in for the BGA QR code library's screen base (cn.bingoogolapple.qrcode.zxing.BaseActivity, not served): the
// hooks that a scan screen fills in: its handler, the code that was read, the end of a read, and the status bar's room.
package cn.bingoogolapple.qrcode.zxing;

import android.net.Uri;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    /** The screen's handler for decode results. */
    public abstract Handler l6();

    /** A code was read: from the camera (uri null) or from a picture. */
    public abstract void m6(String result, Uri uri);

    /** A read ended with a code. */
    public abstract void n6();

    /** Gives the top bar room for the status bar. */
    public abstract void o6(int statusHeight);
}
