/*
 * Receives each touch event a BaseActivity dispatches, before that activity handles it.
 */
package com.ch999.baseres;

import android.app.Activity;
import android.view.MotionEvent;

public interface TouchEventListener {
    void onActivityDispatchTouchEvent(Activity activity, MotionEvent ev);
}
