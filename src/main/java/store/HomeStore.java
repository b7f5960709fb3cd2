package store;

import android.content.Context;

/**
 * The home page's store, made by HomePresenter for its context.
 */
public class HomeStore {

    private final Context context;

    public HomeStore(Context context) {
        this.context = context;
    }
}
