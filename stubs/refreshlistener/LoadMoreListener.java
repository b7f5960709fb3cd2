// Stands in for SmartRefreshLayout's OnLoadMoreListener: told when the layout loads more.
package refreshlistener;

import refreshapi.RefreshEvent;

public interface LoadMoreListener {
    void onLoadMore(RefreshEvent refreshLayout);
}
