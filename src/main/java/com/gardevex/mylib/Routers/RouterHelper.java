/*
 * Starts an Activity for a url. RouterBuilder gathers a context, url, extras bundle and optional
 * request code. open() decodes an encoded url, tells the UrlHandler, lets a RouterCallback
 * intercept it, resolves it to an Intent through Routers.resolve, and starts that Intent. The
 * callback, if there is one, hears beforeOpen and then one of notFound, error or afterOpen. The
 * static urls, scheme and handler are shared by every builder in the process.
 */
package com.gardevex.mylib.Routers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.github.mzule.activityrouter.router.Routers;
import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.RouterCallbackProvider;

/**
 * Opens the screen that a url names, through the route tables of the activity router. The
 * application's router callback (RouterCallbackProvider) sees each url first and may take it over.
 */
public class RouterHelper {

    /** Told of each url before it is opened. */
    public interface UrlHandler {
        void handle(String url);
    }

    /**
     * These start as empty strings, not null, so their getters return "" until set; open reads
     * only urlHandler among these fields.
     */
    private static String pendingUrl = "";
    private static String currentUrl = "";
    private static String scheme = "";
    private static UrlHandler urlHandler;

    public static String getPendingUrl() {
        return pendingUrl;
    }

    public static void setPendingUrl(String url) {
        pendingUrl = url;
    }

    public static String getCurrentUrl() {
        return currentUrl;
    }

    public static void setCurrentUrl(String url) {
        currentUrl = url;
    }

    public static void setScheme(String prefix) {
        scheme = prefix;
    }

    public static String getSchemePrefix() {
        return scheme;
    }

    public static void setUrlHandler(UrlHandler handler) {
        urlHandler = handler;
    }

    public static class RouterBuilder {
        private Context context;
        private String url;
        private Bundle bundle;
        /**
         * -1 means no result is wanted; only a value of 0 or more starts the activity for a
         * result.
         */
        private int requestCode = -1;

        public RouterBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public RouterBuilder context(Context context) {
            return setContext(context);
        }

        public RouterBuilder from(Context context) {
            return setContext(context);
        }

        public RouterBuilder with(Context context) {
            return setContext(context);
        }

        public RouterBuilder withContext(Context context) {
            return setContext(context);
        }

        public RouterBuilder create(Context context) {
            return setContext(context);
        }

        public RouterBuilder setActivity(Activity activity) {
            return setContext(activity);
        }

        public RouterBuilder fromActivity(Activity activity) {
            return setContext(activity);
        }

        /**
         * A fragment not attached to an activity yields a null context, and open then returns
         * false without doing anything.
         */
        public RouterBuilder setActivity(Fragment fragment) {
            return setContext(fragment == null ? null : fragment.getActivity());
        }

        public RouterBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public RouterBuilder url(String url) {
            return setUrl(url);
        }

        public RouterBuilder withUrl(String url) {
            return setUrl(url);
        }

        public RouterBuilder link(String url) {
            return setUrl(url);
        }

        public RouterBuilder setLink(String url) {
            return setUrl(url);
        }

        public RouterBuilder path(String url) {
            return setUrl(url);
        }

        public RouterBuilder setPath(String url) {
            return setUrl(url);
        }

        public RouterBuilder build(String url) {
            return setUrl(url);
        }

        public RouterBuilder setBundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public RouterBuilder bundle(Bundle bundle) {
            return setBundle(bundle);
        }

        public RouterBuilder withBundle(Bundle bundle) {
            return setBundle(bundle);
        }

        public RouterBuilder withParams(Bundle bundle) {
            return setBundle(bundle);
        }

        public RouterBuilder extras(Bundle bundle) {
            return setBundle(bundle);
        }

        public RouterBuilder requestCode(int requestCode) {
            return setRequestCode(requestCode);
        }

        public RouterBuilder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Context getContext() {
            return context;
        }

        public String getUrl() {
            return url;
        }

        public boolean navigate() {
            return open(null);
        }

        public boolean go() {
            return open(null);
        }

        public boolean start() {
            return open(null);
        }

        public boolean open() {
            return open(null);
        }

        public boolean startWithCallback(RouterCallback callback) {
            return open(callback);
        }

        public boolean openWithCallback(RouterCallback callback) {
            return open(callback);
        }

        /**
         * Opens the url's screen with the bundle as extras. Without a callback the application's
         * router callback is used. Returns whether a screen was started.
         */
        private boolean open(RouterCallback callback) {
            // A missing context, or a null or empty url, ends at once with false, before the
            // handler or any callback is told.
            if (context == null || TextUtils.isEmpty(url)) {
                return false;
            }
            // a link kept URL-encoded (the sign-in's "redirect", AppUrlRouter) is decoded once
            if (url.matches("[A-Za-z][A-Za-z0-9+.-]*%3[Aa].*")) {
                url = Uri.decode(url);
            }
            // The handler hears the decoded url even when the callback then intercepts it or no
            // route matches.
            if (urlHandler != null) {
                urlHandler.handle(url);
            }
            Uri uri = Uri.parse(url);
            // An explicit callback passed to startWithCallback or openWithCallback replaces the
            // application's callback rather than adding to it.
            if (callback == null && context.getApplicationContext() instanceof RouterCallbackProvider) {
                callback = ((RouterCallbackProvider) context.getApplicationContext()).provideRouterCallback();
            }
            // beforeOpen returning true means the callback took the url over, so nothing is
            // started and false is returned.
            if (callback != null && callback.beforeOpen(context, uri)) {
                return false;
            }
            // A null Intent means no route table knows the url, and the callback hears notFound.
            Intent intent = Routers.resolve(context, url);
            if (intent == null) {
                if (callback != null) {
                    callback.notFound(context, uri);
                }
                return false;
            }
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // The final url, after any decoding, goes along as an extra under Routers.b; it is
            // added after the bundle, so it overrides a bundle key of the same name.
            intent.putExtra(Routers.b, url);
            try {
                if (context instanceof Activity) {
                    if (requestCode >= 0) {
                        ((Activity) context).startActivityForResult(intent, requestCode);
                    } else {
                        context.startActivity(intent);
                    }
                } else {
                    // Starting an activity from a non-Activity context requires NEW_TASK, and in
                    // this branch any request code is ignored.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (RuntimeException e) {
                // Start failures, such as no matching activity, go to callback.error and yield
                // false; afterOpen is reached only after a successful start.
                if (callback != null) {
                    callback.error(context, uri, e);
                }
                return false;
            }
            if (callback != null) {
                callback.afterOpen(context, uri);
            }
            return true;
        }
    }

    /** The same builder under its short name. */
    public static class Builder extends RouterBuilder {
    }
}
