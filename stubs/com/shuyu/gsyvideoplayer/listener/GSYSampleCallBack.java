// Stands in for GSYVideoPlayer's GSYSampleCallBack (the library is not served): the player's callback with every notice empty; j0 is its end-of-play notice under the shrunken name that the callers override. This stand-in decodes no media, so nothing plays to its end and j0 is not called.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void j0(String url, Object... objects) {
    }
}
