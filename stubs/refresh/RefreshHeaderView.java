// Stands in for SmartRefreshLayout's RefreshHeader: a header view that the layout moves while it is pulled.
package refresh;

import android.view.View;

public interface RefreshHeaderView {
    View getView();
}
