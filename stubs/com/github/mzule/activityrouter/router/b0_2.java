// Stands in for the activity router's SimpleRouterCallback under its shrunken name: a callback that does nothing.
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.net.Uri;

public class b0_2 implements g_2 {
    @Override
    public boolean a(Context context, Uri uri) {
        return false;
    }

    @Override
    public void b(Context context, Uri uri, Throwable cause) {
    }

    @Override
    public void c(Context context, Uri uri) {
    }

    @Override
    public void d(Context context, Uri uri) {
    }
}
