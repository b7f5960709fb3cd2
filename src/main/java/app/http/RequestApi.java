/*
 * POST with a JSON body and GET, both answered through DataResponse.
 */
package app.http;

import android.content.Context;

import com.gardevex.mylib.http.iface.DataResponse;

public interface RequestApi {
    void post(Context context, String url, String json, DataResponse response);
    void get(Context context, String url, DataResponse response);
}
