// Stands in for the activity router's RouterCallbackProvider under its shrunken name: the application hands out the global callback.
package com.github.mzule.activityrouter.router;

public interface h_2 {
    g_2 a();
}
