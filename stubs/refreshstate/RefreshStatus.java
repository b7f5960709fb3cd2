// Stands in for SmartRefreshLayout's RefreshState as multi-purpose listeners receive it (same states as c9.RefreshState).
package refreshstate;

public enum RefreshStatus {
    None,
    Refreshing,
    RefreshFinish,
    Loading,
    LoadFinish
}
