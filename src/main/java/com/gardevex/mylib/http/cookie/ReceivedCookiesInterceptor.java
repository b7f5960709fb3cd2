package com.gardevex.mylib.http.cookie;

import android.content.Context;

import com.ch999.util.CookieTools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps each cookie that a response sets, under its request's host, so that later requests
 * (AddCookiesInterceptor) and the web pages carry it.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    private final Context context;

    public ReceivedCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String host = chain.request().url().host();
        for (String cookie : response.headers("Set-Cookie")) {
            CookieTools.setCookie(context, host, cookie);
        }
        return response;
    }
}
