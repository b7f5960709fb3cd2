/*
 * One request from an Activity to a URL, answered through DataResponse.
 */
package app.http;

import android.app.Activity;

import com.gardevex.mylib.http.iface.DataResponse;

public interface ActivityRequest {
    void request(Activity context, String productUrl, DataResponse response);
}
