// Stands in for SmartRefreshLayout's RefreshLayout api under a second shrunken name; the layout is a refresh.RefreshEvent.
package b9;

public interface j_2 extends refresh.RefreshEvent {
}
