// Stands in for GSYVideoPlayer's sample callback under the shrunken name i9.b (the library is not served): every notice empty; d1 is the notice that the player has left its small window, which the markdown video rows override. This stand-in draws no small window, so d1 is not called by it.
package i9;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class b extends GSYSampleCallBack {
    public void d1(String url, Object... objects) {
    }
}
