// Stands in for the activity router's Routers: a route table from url patterns to screens, and opening them.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Routers {
    /** The extra that holds the url a screen was opened with. */
    public static final String KEY_RAW_URL = "com.github.mzule.activityrouter.router.KeyRawUrl";
    /** The extra that holds the url before any rewriting by the caller. */
    public static final String b = "com.github.mzule.activityrouter.router.KeyOriginalUrl";

    private static final List<Route> routes = new ArrayList<>();
    private static boolean loaded;

    private Routers() {
    }

    /** Registers a route; a path segment ":name" matches any segment and becomes the extra "name". */
    public static synchronized void map(String format, Class<? extends Activity> activity, Object methodInvoker, ExtraTypes extraTypes) {
        routes.add(new Route(format, activity, extraTypes == null ? new ExtraTypes() : extraTypes));
    }

    /** The intent that opens the url's screen, or null when no route matches. */
    public static Intent resolve(Context context, String url) {
        return resolve(context, Uri.parse(url));
    }

    public static boolean open(Context context, String url, RouterCallback callback) {
        return open(context, Uri.parse(url), callback);
    }

    public static boolean open(Context context, Uri uri, RouterCallback callback) {
        if (callback == null && context.getApplicationContext() instanceof RouterCallbackProvider) {
            callback = ((RouterCallbackProvider) context.getApplicationContext()).provideRouterCallback();
        }
        if (callback != null && callback.beforeOpen(context, uri)) {
            return false;
        }
        Intent intent = resolve(context, uri);
        if (intent == null) {
            if (callback != null) callback.notFound(context, uri);
            return false;
        }
        try {
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            if (callback != null) callback.error(context, uri, e);
            return false;
        }
        if (callback != null) callback.afterOpen(context, uri);
        return true;
    }

    private static synchronized Intent resolve(Context context, Uri uri) {
        if (!loaded) {
            loaded = true;
            try {
                // the generated table of tables; it registers every module's routes
                Class.forName("com.github.mzule.activityrouter.router.RouterInit").getMethod("init").invoke(null);
            } catch (ReflectiveOperationException e) {
                // no route tables in this build: nothing is registered
            }
        }
        // a route whose path matches the uri's case wins over one that differs only in case
        Route found = null;
        Map<String, String> params = null;
        for (int pass = 0; pass < 2 && params == null; pass++) {
            for (Route route : routes) {
                params = route.match(uri, pass == 1);
                if (params != null) {
                    found = route;
                    break;
                }
            }
        }
        if (params != null) {
            Route route = found;
            Intent intent = new Intent(context, route.activity);
            Bundle extras = new Bundle();
            for (Map.Entry<String, String> param : params.entrySet()) {
                put(extras, route.extraTypes, param.getKey(), param.getValue());
            }
            extras.putString(KEY_RAW_URL, uri.toString());
            intent.putExtras(extras);
            return intent;
        }
        return null;
    }

    private static void put(Bundle extras, ExtraTypes types, String name, String value) {
        String key = types.extraName(name);
        if (types.isInt(name)) {
            try {
                extras.putInt(key, Integer.parseInt(value));
                return;
            } catch (NumberFormatException ignored) {
                // not a number: kept as text below
            }
        } else if (types.isBoolean(name)) {
            extras.putBoolean(key, Boolean.parseBoolean(value));
            return;
        }
        extras.putString(key, value);
    }

    private static final class Route {
        final Class<? extends Activity> activity;
        final ExtraTypes extraTypes;
        final String scheme;
        final String host;
        final List<String> segments;

        Route(String format, Class<? extends Activity> activity, ExtraTypes extraTypes) {
            this.activity = activity;
            this.extraTypes = extraTypes;
            Uri uri = Uri.parse(format);
            if (format.contains("://")) {
                scheme = uri.getScheme();
                host = uri.getHost();
                segments = uri.getPathSegments();
            } else {
                scheme = null;
                host = format;
                segments = new ArrayList<>();
            }
        }

        /** The route's parameters for the uri (path captures and query), or null when it does not match. */
        Map<String, String> match(Uri uri, boolean ignoreCase) {
            List<String> path;
            if (scheme == null) {
                // a bare name such as "City": matched against the whole uri without a scheme
                String bare = uri.getScheme() == null ? uri.getPath() : uri.getHost();
                if (bare == null || !bare.equals(host)) return null;
                if (uri.getScheme() == null) return query(uri, new LinkedHashMap<String, String>());
                path = uri.getPathSegments();
                if (!path.isEmpty()) return null;
                return query(uri, new LinkedHashMap<String, String>());
            }
            if (!scheme.equalsIgnoreCase(String.valueOf(uri.getScheme()))
                    || !host.equalsIgnoreCase(String.valueOf(uri.getHost()))) return null;
            path = uri.getPathSegments();
            if (path.size() != segments.size()) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segments.size(); i++) {
                String expected = segments.get(i);
                if (expected.startsWith(":")) {
                    params.put(expected.substring(1), path.get(i));
                } else if (ignoreCase ? !expected.equalsIgnoreCase(path.get(i)) : !expected.equals(path.get(i))) {
                    return null;
                }
            }
            return query(uri, params);
        }

        private static Map<String, String> query(Uri uri, Map<String, String> params) {
            if (uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    params.put(name, uri.getQueryParameter(name));
                }
            }
            return params;
        }
    }
}
