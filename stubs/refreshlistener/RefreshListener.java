// Stands in for SmartRefreshLayout's OnRefreshListener: told when the layout refreshes.
package refreshlistener;

import refreshapi.RefreshEvent;

public interface RefreshListener {
    void onRefresh(RefreshEvent refreshLayout);
}
