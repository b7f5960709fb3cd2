// Stands in for SmartRefreshLayout's RefreshLayout api as its listeners receive it; it is each of the api's other names.
package refreshapi;

public interface RefreshEvent extends refresh.RefreshEvent, b9.RefreshLayout, b9.j_2 {
}
