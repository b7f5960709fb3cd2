// Stands in for SmartRefreshLayout's OnMultiPurposeListener: told of header moves, state changes, refreshes and loads.
package refreshlistener;

import refresh.RefreshEvent;
import refresh.RefreshHeaderView;
import refreshstate.RefreshStatus;

public interface MultiPurposeListener {
    void onHeaderMoving(RefreshHeaderView header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    void onLoadMore(RefreshEvent refreshLayout);

    void onStateChanged(RefreshEvent refreshLayout, RefreshStatus oldState, RefreshStatus newState);

    void onRefresh(RefreshEvent refreshLayout);
}
