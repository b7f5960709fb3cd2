package com.ch999.jiujibase.helper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.lib.statistics.Statistics2;

import kotlin.jvm.functions.Function0;

/**
 * Reports the exposure of a page's recommended products: each time the list comes to rest, and
 * each time the page comes back, the page tells how many recommended products it holds and which
 * page of them it has shown, and that count is reported under the page's exposure id once.
 */
public class ExposureHelper {

    /** What the page has shown: the number of recommended products, their page, and whether to force the report. */
    public static class ExposureParams {
        private final int exposeNumber;
        private final int pageNumber;
        private final boolean forceReport;

        public ExposureParams(int exposeNumber, int pageNumber, boolean forceReport) {
            this.exposeNumber = exposeNumber;
            this.pageNumber = pageNumber;
            this.forceReport = forceReport;
        }
    }

    private final int spanCount;
    private final String exposureId;
    private final String pageId;
    private final Function0<ExposureParams> paramsProvider;
    private String lastReported;

    public ExposureHelper(RecyclerView recyclerView, LifecycleOwner owner, int spanCount, String exposureId,
                          String pageId, Function0<ExposureParams> paramsProvider) {
        this.spanCount = Math.max(spanCount, 1);
        this.exposureId = exposureId;
        this.pageId = pageId;
        this.paramsProvider = paramsProvider;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    report();
                }
            }
        });
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                report();
            }
        });
    }

    private void report() {
        ExposureParams params = paramsProvider.invoke();
        if (params == null || params.exposeNumber <= 0) {
            return;
        }
        // The products are laid out spanCount to a row; the rows shown go with the count.
        int rows = (params.exposeNumber + spanCount - 1) / spanCount;
        String key = params.exposeNumber + ":" + params.pageNumber;
        if (!params.forceReport && key.equals(lastReported)) {
            return;
        }
        lastReported = key;
        Statistics2.trackExposure(exposureId, String.valueOf(params.exposeNumber),
                params.pageNumber + "," + rows, pageId, params.forceReport);
    }
}
