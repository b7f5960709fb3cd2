// Stands in for SmartRefreshLayout's OnRefreshLoadMoreListener: told when the layout refreshes and when it loads more.
package refreshlistener;

public interface RefreshLoadMoreListener extends RefreshListener, LoadMoreListener {
}
