package app.callbacks;

import android.view.View;

/**
 * @description：自定义布局回调
 */
public interface CustomLayoutCallback {
    /**
     * 自定义布局
     * @param contentView 内容View
     */
    void customLayout(View contentView);
}
