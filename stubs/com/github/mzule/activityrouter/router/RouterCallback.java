// Stands in for the activity router's RouterCallback: told around each open.
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.net.Uri;

public interface RouterCallback {
    /** Before a route opens; true means the callback took the uri over and nothing is opened. */
    boolean beforeOpen(Context context, Uri uri);

    /** The screen for the uri failed to open. */
    void error(Context context, Uri uri, Throwable cause);

    /** The screen for the uri was opened. */
    void afterOpen(Context context, Uri uri);

    /** No route matches the uri. */
    void notFound(Context context, Uri uri);
}
