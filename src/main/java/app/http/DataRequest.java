/*
 * One request from a Context to a URL, answered through DataResponse.
 */
package app.http;

import android.content.Context;

import com.gardevex.mylib.http.iface.DataResponse;

public interface DataRequest {
    void send(Context context, String url, DataResponse response);
}
