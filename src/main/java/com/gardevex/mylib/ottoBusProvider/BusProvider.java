package com.gardevex.mylib.ottoBusProvider;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's one event bus. Events posted from a background thread are delivered on the main
 * thread.
 */
public class BusProvider extends Bus {
    private static final BusProvider INSTANCE = new BusProvider();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BusProvider() {
        super(ThreadEnforcer.ANY);
    }

    public static BusProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(() -> BusProvider.super.post(event));
        }
    }
}
