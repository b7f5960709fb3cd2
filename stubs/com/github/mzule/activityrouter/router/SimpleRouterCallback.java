// Stands in for the activity router's SimpleRouterCallback: a callback that does nothing.
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.net.Uri;

public class SimpleRouterCallback implements RouterCallback {
    @Override
    public boolean beforeOpen(Context context, Uri uri) {
        return false;
    }

    @Override
    public void error(Context context, Uri uri, Throwable cause) {
    }

    @Override
    public void afterOpen(Context context, Uri uri) {
    }

    @Override
    public void notFound(Context context, Uri uri) {
    }
}
