package repository

import app.userinfo.AppUrls
import com.gardevex.baselib.http.HttpClient
import com.gardevex.baselib.http.callback.BaseCallback

/**
 * A store's comments, a page at a time (stores/comment/list/v1: current, size, areaCode and the
 * tenant when there is one).
 */
class CommentRepository {

    fun request(params: Map<String, String>, callback: BaseCallback<*>) {
        HttpClient().get().url(AppUrls.getBaseUrl() + "stores/comment/list/v1")
            .addParams(params)
            .build().execute(callback)
    }
}
