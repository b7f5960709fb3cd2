// Stands in for the activity router's RouterCallback under its shrunken name: told around each open.
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.net.Uri;

public interface g_2 {
    /** Before a route opens; true means the callback took the uri over and nothing is opened. */
    boolean a(Context context, Uri uri);

    /** The screen for the uri failed to open. */
    void b(Context context, Uri uri, Throwable cause);

    /** The screen for the uri was opened. */
    void c(Context context, Uri uri);

    /** No route matches the uri. */
    void d(Context context, Uri uri);
}
