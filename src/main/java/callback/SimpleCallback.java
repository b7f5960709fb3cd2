package callback;

import com.gardevex.baselib.http.callback.HttpCallback;

/**
 * A DataCallback that a presenter hands to its repository. The serializer that callers pass is
 * not needed: the repository delivers data that it has already parsed.
 */
public abstract class SimpleCallback<T> implements DataCallback<T> {

    public SimpleCallback(HttpCallback serializer) {
    }
}
