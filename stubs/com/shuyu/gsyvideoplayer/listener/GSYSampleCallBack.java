// Stands in for GSYVideoPlayer's GSYSampleCallBack (the library is not served): the player's callback with every notice empty; onAutoComplete is its end-of-play notice and onQuitSmallWidget the notice that the player has left its small window, which the callers override. This stand-in decodes no media and draws no small window, so neither is called.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onAutoComplete(String url, Object... objects) {
    }

    public void onQuitSmallWidget(String url, Object... objects) {
    }
}
