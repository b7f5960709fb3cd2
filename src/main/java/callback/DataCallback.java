package callback;

import okhttp3.Call;

/**
 * Where a repository delivers what it has read: onSucc with the parsed data (its id tells a cached
 * copy from a fresh one), onError with the failed call. Presenters that serve several requests
 * through one view get them by type through onResult and onFail.
 */
public interface DataCallback<T> {

    default void onSucc(Object response, String extraData, String extraMsg, int id) {
    }

    default void onError(Call call, Exception e, int id) {
    }

    default void onResult(int type, Object result) {
    }

    default void onFail(int type, String message) {
    }
}
