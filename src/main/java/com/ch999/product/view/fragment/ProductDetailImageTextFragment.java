/*
 * Shows a product's introduction in a web view that can be expanded and collapsed, with an
 * expand/collapse label under it. The host calls loadIntroduction to pass in the content and a
 * product image URL. The content is loaded either as a URL or as raw HTML. The image URL backs a
 * hidden gesture: three taps on the intro view within three seconds open an image gallery. The
 * root view is inflated once and kept across view recreations until an observed lifecycle reaches
 * ON_DESTROY, and expand clicks report a statistics event using the id from the latest
 * loadIntroduction call.
 */
package com.ch999.product.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.ch999.View.ImageGalleryActivity;
import com.ch999.baseres.BaseActivity;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.product.R;
import com.ch999.product.customize.CustomWebView;
import com.ch999.product.utils.ActionListener;
import com.ch999.product.utils.ContentExpandHelper;
import com.ch999.product.view.baseview.ScrollAbleFragment;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import java.util.ArrayList;

public class ProductDetailImageTextFragment extends ScrollAbleFragment implements LifecycleObserver {
    private ContentExpandHelper expandHelper;
    private View introView;
    private TextImageView expandTextView;
    private String htmlContent;
    private CustomWebView webView;
    private boolean loaded = false;
    private View rootView;
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Taps counted in the current sequence; 0 means no sequence is open, so the next tap always
     * starts a new one.
     */
    private int tapCount = 0;
    /**
     * Time of the first tap in the current sequence, not of the most recent tap; the three-second
     * window is measured from it.
     */
    private long lastTapTime = 0L;
    /**
     * Becomes true on the first click of the expand label and is never reset here; the helper
     * callbacks post their bus event only once it is true.
     */
    private boolean expanded = false;
    private String statisticsId;

    /**
     * Drops the cached root so the next onCreateView inflates a fresh layout.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destoryWebView() {
        rootView = null;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the earlier inflated root while it is still held, so a recreated view keeps the
        // same web view instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_product_detail_image_text, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up before bindListeners, which attaches listeners to them.
        initViews();
        bindListeners();

    }


    @Override
    public void initViews() {
        webView = (CustomWebView) rootView.findViewById(R.id.wv);
        introView = rootView.findViewById(R.id.tvProductIntroduction);

        expandHelper = new ContentExpandHelper(webView, 0, DensityUtils.dp2px(context, 400));
        expandHelper.setDuration(800);

        expandTextView = rootView.findViewById(R.id.expand_click_tv);
    }

    @Override
    public void onInitData() {

    }

    @Override
    public void bindListeners() {
        webView.getSettings().setJavaScriptEnabled(true);
        introView.setOnTouchListener((view, motionEvent) -> {
            int action = motionEvent.getAction();
            // Only the initial press of each gesture is counted, so one tap registers once rather
            // than once for each move or up event.
            if (action != MotionEvent.ACTION_DOWN) {
                return false;
            }

            return onIntroTouch(view, motionEvent);
        });

        expandHelper.setExpandEnabled(true);
        expandTextView.setOnClickListener(this::onExpandClick);
        // onPrepare sets the label to expand with a down arrow and onRelease sets it to collapse
        // with an up arrow; both post bus event 11009 only after the user has clicked the label at
        // least once.
        expandHelper.setActionListener(new ActionListener() {
            @Override
            public void onPrepare() {
                expandTextView.setText("展开");
                expandTextView.setRightDrawable(ResourceUtils.getDrawable(R.mipmap.comment_down_arrow_down), SizeUtils.dp2px(14.0F));
                if (expanded) {
                    BusProvider.getInstance().post(new BusEvent(11009));
                    expanded = true;
                }
            }

            @Override
            public void onRelease() {
                expandTextView.setText("收起");
                expandTextView.setRightDrawable(ResourceUtils.getDrawable(R.mipmap.comment_down_arrow_up), SizeUtils.dp2px(14.0F));
                if (expanded) {
                    BusProvider.getInstance().post(new BusEvent(11009));
                    expanded = true;
                }
            }
        });
    }

    private boolean onIntroTouch(View view, MotionEvent motionEvent) {
        // 检测是否在短时间内连续点击三次，如果是，则打开图片查看

        long clickTime = System.currentTimeMillis();
        // Example: taps at 0 ms, 1000 ms and 2500 ms give counts 1, 2 and 3, which opens the
        // gallery and resets the count to 0. A second tap at 3200 ms instead falls through and
        // restarts the sequence at 1.
        if (clickTime - lastTapTime < 3000 && tapCount != 0) {
            tapCount++;
            if (tapCount >= 3) {
                tapCount = 0;
                // If no product image URL was loaded, the third tap only resets the count.
                if (CollectionUtils.isNotEmpty(imageUrls)) {
                    ImageGalleryActivity.start(context, imageUrls, 2, 0, null);
                }
            }
            // Every branch returns false, so the touch is never consumed and the intro view still
            // gets its normal handling.
            return false;
        }
        tapCount = 1;
        lastTapTime = System.currentTimeMillis();

        // 容器是 BaseActivity 时，暂时关闭其触摸检测
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setTouchDetectEnabled(false);

            //三秒过后调用enableActivityTouch，置为true
            introView.postDelayed(this::enableActivityTouch, 3000);
        }

        return false;
    }

    /**
     * The statistics event is sent only on a collapsed-to-expanded click, because the state is
     * checked before toggle changes it.
     */
    private void onExpandClick(View view) {
        expanded = true;
        if (!expandHelper.isExpanded()) {
            Statistics2.INSTANCE.reportRaw("Product_ImgTextExpend", statisticsId, "商详图文详情展开点击");
        }
        expandHelper.toggle();
    }

    /**
     * Only posted from onIntroTouch after it has checked that context is a BaseActivity, so the
     * cast holds.
     */
    private void enableActivityTouch() {
        ((BaseActivity) context).setTouchDetectEnabled(true);
    }

    public void loadIntroduction(String statisticsId, String introductionInfo, String productImageUrl) {
        // When the page is inactive the whole call is dropped, including the statistics id and the
        // image URL.
        if (!isPageActive()) {
            return;
        }
        this.statisticsId = statisticsId;
        imageUrls.clear();
        // imageUrls ends up with zero or one entry; the list is cleared even when the new URL is
        // empty.
        if (!TextUtils.isEmpty(productImageUrl)) {
            imageUrls.add(productImageUrl);
        }

        if (introductionInfo != null) {// 内容相同时不重复加载
            // Identical content returns before reloading, but the statistics id and image list
            // above have already been updated.
            if (introductionInfo.equals(htmlContent)) {
                return;
            }
            // Returning before htmlContent is stored means the same content can still be loaded by
            // a later call once the web view exists.
            if (webView == null) {
                return;
            }
            htmlContent = introductionInfo;
            loaded = false;
            // Content starting with http is treated as a page address; anything else is rendered
            // as an HTML string decoded as UTF-8.
            if (introductionInfo.startsWith("http")) {
                webView.loadUrl(introductionInfo);
            } else {
                webView.loadData(introductionInfo, "text/html; charset=UTF-8", null);
            }
        }
    }
}
