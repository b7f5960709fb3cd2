package com.gardevex.mylib.http.cookie;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.util.CookieTools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies kept for a request's address (those the server set and those the app set for
 * its domain) in its Cookie header.
 */
public class AddCookiesInterceptor implements Interceptor {

    private final Context context;

    public AddCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cookie = CookieTools.getCookie(context, request.url().toString());
        if (TextUtils.isEmpty(cookie) || request.header("Cookie") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Cookie", cookie).build());
    }
}
