/*
 * Generic RecyclerView adapter that puts header views before a list of T items and can cap the
 * number of rows shown. Headers fill positions 0 to headerCount-1, and each header gets its own
 * view type, HEADER_VIEW_TYPE plus its position, so onCreateViewHolder can find its view. Body
 * rows map to dataList at position minus headerCount and are inflated either from one layout id or
 * from a view-type-to-layout map that the subclass fills through registerLayout in initLayoutMap.
 * Subclasses implement onBindItem and may override the other bind hooks. Under a
 * GridLayoutManager, headers span the full row.
 */
package com.ch999.payment.utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapterCommon<T> extends RecyclerView.Adapter<RecyclerViewHolderCommon> {
    public static final int LINEAR_SPAN_COUNT = 3;
    public static final int GRID_SPAN_COUNT = 4;
    protected static final String NOT_NULL_TAG = "not null";
    /**
     * Header view types start here, one per header position. No value returned by getBodyViewType
     * may fall in that range, or body rows would be bound as headers.
     */
    private static final int HEADER_VIEW_TYPE = 98427;

    /**
     * Layout inflated for body rows; in map mode, onCreateViewHolder overwrites it for each view
     * type.
     */
    private int layoutResId;
    /**
     * Set to 4 for a GridLayoutManager and to 3 otherwise, in onAttachedToRecyclerView or
     * setLayoutManager; it is not read from the manager's own span count.
     */
    private int spanCount;
    protected int headerCount;
    /**
     * Row cap. Until setMaxCount is called, it equals the list size plus the headers as of the
     * last setDataList.
     */
    private int maxCount;
    /**
     * Records whether setDataList has run, so setMaxCount notifies only once there is data.
     */
    private boolean dataSet;
    private boolean limitEnabled;
    private boolean useLayoutMap;
    private ArrayList<T> dataList;
    private RecyclerView recyclerView;
    private SparseArray<View> headerViews;
    private SparseIntArray layoutIdMap;

    /**
     * initLayoutMap runs from the constructor before subclass field initializers, so an override
     * must not depend on the subclass's own instance fields.
     */
    public RecyclerViewAdapterCommon() {
        this.initLayoutMap();
    }

    /**
     * setDataList runs first and dereferences the list, so initList must be non-null.
     */
    public RecyclerViewAdapterCommon(ArrayList<T> initList) {
        setDataList(initList);
        this.initLayoutMap();
    }

    protected abstract void initLayoutMap();

    private boolean isHeaderPosition(int position) {
        return position < headerCount;
    }

    /**
     * Clears the stored list in place, so the same list object passed to setDataList is emptied
     * too.
     */
    public final void clearData() {
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the adapter position with headers counted, not the data index.
     */
    protected int getBodyViewType(int position) {
        return 0;
    }

    public final ArrayList<T> getDataList() {
        return dataList;
    }

    public final int getSpanCount() {
        return spanCount;
    }

    /**
     * Applies the same cap as getItemCount; for example, maxCount 5 with 10 items and 1 header
     * gives 5. It needs a list to have been set.
     */
    public final int getTotalCount() {
        return maxCount < dataList.size() + headerCount ? maxCount : dataList.size() + headerCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolderCommon holder, int position) {
        // Header positions call both onBindHeader and onBindFooter with the same position. Body
        // positions subtract headerCount, so position 3 with 2 headers binds dataList.get(1).
        if (isHeaderPosition(position)) {
            onBindHeader(holder, position);
            onBindFooter(holder, position);
        } else {
            onBindItem(holder, dataList.get(position - headerCount), position);
            onBindItemExtra(holder, dataList.get(position - headerCount), position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolderCommon holder, int position, List<Object> payloads) {
        // Payload-only rebinds apply to body rows; headers and empty payload lists fall back to a
        // full bind.
        if (payloads.isEmpty() || isHeaderPosition(position)) this.onBindViewHolder(holder, position);
        else onBindPartial(holder, dataList.get(position - headerCount), position, payloads);
    }

    @Override
    public final RecyclerViewHolderCommon onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= RecyclerViewAdapterCommon.HEADER_VIEW_TYPE
                && viewType < RecyclerViewAdapterCommon.HEADER_VIEW_TYPE + headerCount) {
            // Each header position has its own view type, so the header view is looked up by the
            // position encoded in that type.
            return new RecyclerViewHolderCommon(
                    headerViews.get(viewType - RecyclerViewAdapterCommon.HEADER_VIEW_TYPE)).setHeader(true);
        }
        // Every body view type must be registered, because SparseIntArray.get returns 0 for an
        // unknown key.
        if (useLayoutMap && layoutIdMap != null) {
            layoutResId = layoutIdMap.get(viewType);
        }
        return new RecyclerViewHolderCommon(
                LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false))
                .setHeader(false);
    }

    protected void onBindPartial(RecyclerViewHolderCommon holder, T data, int position, List<Object> payLoadList) {
    }

    /**
     * Switches the adapter to map mode; call it from initLayoutMap once for each body view type.
     */
    protected final void registerLayout(Integer viewType, Integer layoutId) {
        useLayoutMap = true;
        if (layoutIdMap == null) {
            layoutIdMap = new SparseIntArray();
        }
        layoutIdMap.put(viewType, layoutId);
    }

    public final void refresh() {
        this.notifyDataSetChanged();
    }

    /**
     * Neither notifies the adapter nor recomputes maxCount, so call refresh afterwards.
     */
    public final void clearHeaders() {
        if (headerViews != null) {
            headerViews.clear();
        }
        headerCount = 0;
    }

    public final void setDataList(ArrayList<T> list) {
        this.dataSet = true;
        this.dataList = list;
        if (!this.limitEnabled) {
            // maxCount is recomputed here only while no limit is set.
            maxCount = list.size() + headerCount;
        }
        notifyDataSetChanged();
    }

    protected final void setLayoutResId(int id) {
        useLayoutMap = false;
        layoutResId = id;
    }

    /**
     * No shown code clears limitEnabled, so once a limit is set it stays on.
     */
    public final void setMaxCount(int max) {
        limitEnabled = true;
        maxCount = max;
        if (dataSet) this.notifyDataSetChanged();
    }

    /**
     * Headers are stored by index in insertion order. The adapter is not notified, so add headers
     * before setting data or refresh afterwards.
     */
    public final void addHeader(View header) {
        if (headerViews == null) {
            headerViews = new SparseArray<>();
        }
        headerViews.put(headerCount, header);
        headerCount++;
    }

    @Override
    public final int getItemCount() {
        // A null list gives 0 even with headers. Otherwise, 2 headers and 10 items give 12 with no
        // limit and 5 with a limit of 5.
        if (dataList == null) {
            return 0;
        } else if (!limitEnabled) {
            return dataList.size() + headerCount;
        } else {
            return maxCount <= dataList.size() + headerCount ? maxCount : dataList.size() + headerCount;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return RecyclerViewAdapterCommon.HEADER_VIEW_TYPE + position;
        }
        return getBodyViewType(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView rv) {
        recyclerView = rv;
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = 4;
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers take the whole grid row, while each body item takes one span.
                    return isHeaderPosition(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        } else {
            spanCount = 3;
        }
    }

    protected void onBindHeader(RecyclerViewHolderCommon holder, int pos) {
    }

    protected void onBindFooter(RecyclerViewHolderCommon holder, int pos) {
    }

    protected abstract void onBindItem(RecyclerViewHolderCommon holder, T data, int pos);

    protected void onBindItemExtra(RecyclerViewHolderCommon holder, T data, int pos){}

    /**
     * The adapter must already be attached, since recyclerView is set only in
     * onAttachedToRecyclerView. This repeats the span setup for the new manager, then removes the
     * current child views.
     */
    public final void setLayoutManager(RecyclerView.LayoutManager lm) {
        this.recyclerView.setLayoutManager(lm);
        if (lm instanceof GridLayoutManager) {
            spanCount = 4;
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeaderPosition(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        } else {
            spanCount = 3;
        }
        recyclerView.removeAllViews();
    }
}
