// Stands in for SmartRefreshLayout's RefreshState under its shrunken package: the layout's state.
package c9;

public enum RefreshState {
    None,
    Refreshing,
    RefreshFinish,
    Loading,
    LoadFinish
}
