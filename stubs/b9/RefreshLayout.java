// Stands in for SmartRefreshLayout's RefreshLayout api under its shrunken package; the layout is a refresh.RefreshEvent.
package b9;

public interface RefreshLayout extends refresh.RefreshEvent {
}
