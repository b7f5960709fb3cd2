// Stands in for the activity router's RouterCallbackProvider: the application hands out the global callback.
package com.github.mzule.activityrouter.router;

public interface RouterCallbackProvider {
    RouterCallback provideRouterCallback();
}
