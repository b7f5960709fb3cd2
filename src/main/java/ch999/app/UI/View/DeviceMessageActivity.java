/*
 * Fills one text view with several lines: the device name and model as the request header code
 * reports them, the Android release and SDK level, and the app's version name and code. A toolbar
 * whose menu click closes the page sits above it.
 */
package ch999.app.UI.View;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ch999.View.MDToolbar;

import ch999.app.UI.BuildConfig;
import ch999.app.UI.R;
import ch999.app.UI.Request.HeaderInterceptor;

/**
 * The device message page (route "deviceMessage"): the device and app values that the requests
 * send, for support staff.
 */
public class DeviceMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_message);
        setTitle(R.string.device_message_title);
        MDToolbar toolbar = findViewById(R.id.toolbar);
        // An empty back title leaves only the arrow, and the main title is the page title set just
        // above.
        toolbar.setBackTitle("");
        toolbar.setMainTitle(getTitle());
        toolbar.setOnMenuClickListener(this::finish);
        TextView message = findViewById(R.id.device_message);
        message.setText(getDeviceMessage());
    }

    /**
     * Each value sits on its own line; for example, release 13 at API level 33 gives the line
     * "Android: 13 (33)".
     */
    public String getDeviceMessage() {
        return "Device: " + HeaderInterceptor.getDeviceName() + "\n"
                + "Model: " + HeaderInterceptor.getDeviceModel() + "\n"
                + "Android: " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")\n"
                + "App: " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")";
    }
}
