// Stands in for the loadinglayout library's LoadingLayout: shows its content, or a loading, empty, error or no-network state with retry.
package com.example.ricky.loadinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    public static final int LOADING = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int NO_NETWORK = 3;
    public static final int CONTENT = 4;

    /** Told when retry is tapped on the error or no-network state. */
    public interface OnRefreshListener {
        void onReload();
    }

    private TextView stateView;
    private int layer = CONTENT;
    private Runnable retry;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The other name the screens make the state view ready by. */
    public void prepare() {
        init();
    }

    /** The shrunken name the coupon pages make the state view ready by. */
    public void c() {
        init();
    }

    /** Makes the state view ready; the layout also does this itself on first use. */
    public void init() {
        if (stateView != null) return;
        stateView = new TextView(getContext());
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(GONE);
        stateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((layer == ERROR || layer == NO_NETWORK) && retry != null) retry.run();
            }
        });
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getDisplayViewLayer() {
        return layer;
    }

    /** Shows one layer: 0 loading, 1 empty, 2 error, 3 no network, 4 the content. */
    public void setDisplayViewLayer(int layer) {
        LoadingLayoutConfig config = LoadingLayoutConfig.getInstance();
        switch (layer) {
            case LOADING:
                show(layer, "", "", config.loadingImage, Gravity.CENTER);
                break;
            case EMPTY:
                show(layer, config.emptyText, "", config.emptyImage, Gravity.CENTER);
                break;
            case ERROR:
                show(layer, config.errorText, config.retryText, config.errorImage, Gravity.CENTER);
                break;
            case NO_NETWORK:
                show(layer, config.noNetworkText, config.noNetworkRetryText, config.noNetworkImage, Gravity.CENTER);
                break;
            default:
                show(CONTENT, "", "", 0, Gravity.CENTER);
        }
    }

    public void showLoading() {
        setDisplayViewLayer(LOADING);
    }

    /** Shows a state layer with its own text and retry text, placed by gravity. */
    public void showStateView(int layer, String text, String retryText, int gravity) {
        LoadingLayoutConfig config = LoadingLayoutConfig.getInstance();
        int image = layer == EMPTY ? config.emptyImage : layer == ERROR ? config.errorImage
                : layer == NO_NETWORK ? config.noNetworkImage : config.loadingImage;
        show(layer, text, retryText, image, gravity);
    }

    private void show(int layer, String text, String retryText, int image, int gravity) {
        init();
        this.layer = layer;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) child.setVisibility(layer == CONTENT ? VISIBLE : GONE);
        }
        stateView.setVisibility(layer == CONTENT ? GONE : VISIBLE);
        if (layer == CONTENT) return;
        stateView.setGravity(gravity);
        stateView.setText(retryText == null || retryText.isEmpty() ? text : text + "\n" + retryText);
        stateView.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
        stateView.bringToFront();
    }

    public void setOnLoadingRepeatListener(final LoadingCallbacks.OnLoadingRepeatListener listener) {
        retry = new Runnable() {
            @Override
            public void run() {
                listener.onLoadingRepeat();
            }
        };
    }

    public void setOnLoadingRepeatListener(final LoadingCallbacks.OnRepeatListener listener) {
        retry = new Runnable() {
            @Override
            public void run() {
                if (layer == NO_NETWORK) listener.onReload();
                else listener.onRetry();
            }
        };
    }

    public void setOnLoadingRepeatListener(final LoadingHelper.OnLoadingRepeatListener listener) {
        retry = new Runnable() {
            @Override
            public void run() {
                listener.onRefresh();
            }
        };
    }

    public void setOnLoadingRepeatListener(final OnRefreshListener listener) {
        retry = new Runnable() {
            @Override
            public void run() {
                listener.onReload();
            }
        };
    }

    public void setOnLoadingRepeatListener(final c_2.c_3 listener) {
        retry = new Runnable() {
            @Override
            public void run() {
                listener.t();
            }
        };
    }
}
