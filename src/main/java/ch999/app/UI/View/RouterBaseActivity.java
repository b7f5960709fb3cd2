package ch999.app.UI.View;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.gardevex.mylib.Routers.RouterHelper;

/**
 * Receives the links that other apps open (the app's scheme and its web host) and hands each to
 * the router, which opens the screen the link names; then it closes.
 */
public class RouterBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            new RouterHelper.RouterBuilder().url(uri.toString()).context(this).go();
        }
        finish();
    }
}
