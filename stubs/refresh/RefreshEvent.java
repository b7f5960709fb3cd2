// Stands in for SmartRefreshLayout's RefreshLayout api, as the refresh layout that a listener is told about.
package refresh;

import android.view.ViewGroup;

public interface RefreshEvent {
    /** The layout view itself. */
    ViewGroup getLayout();
}
